/*
 * Hands out the next key value of one named sequence by calling the getPkValue statement. The name
 * must be set through setSequenceName after construction. Equality and the hash code depend only
 * on that name.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;

import java.util.HashMap;
import java.util.Map;

public class SequenceSqlMapDao extends BaseSqlMapDao implements SequenceDao
{
	private String name=""; //表名
	
	//获取下一个序列号
	@Override
	public synchronized int getNextId()
	{
		//判断表名是否为空，或空字符
		if(name == null || "".equals(name))
		{
			throw new RuntimeException("未指定序列名称");
		}
		else 
		try 
		{
			//调用数据库sql，获取序列
			Map map = new HashMap();
			// The statement must write the new value back into the keyvalue entry of this same
			// map; if it leaves the entry alone, this 0 is returned.
			Integer temp = new Integer(0);
			map.put("tablename", name);
			map.put("keyvalue", temp);
			getSqlMapClientTemplate().update("getPkValue", map);
			int tempValue = ((Integer)map.get("keyvalue")).intValue();
			 //返回序列值
			 return tempValue; 
		}
		catch(Exception e) 
		{
			 // Any failure of the call is printed and then rethrown unchecked.
			 e.printStackTrace();
			 throw new RuntimeException(e);
		} 
	 }
	
	//返回当前序列名称
	@Override
	public String getSequenceName(){
		return name;
	}
	
	//[设置序列]当构造dao后，设置序列名称
	@Override
	public void setSequenceName(String name)
	{
		// A null or empty name is ignored, and the previous name stays.
		if(name != null && !"".equals(name))
			this.name = name;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		boolean isEqual = false;
		if(obj instanceof SequenceDao)
		{
			SequenceDao temp = (SequenceDao)obj;
			if(name.equals(temp.getSequenceName()) )
				isEqual = true;
		}
		return isEqual;
	}
	
	//返回对象的hash码
	@Override
	public int hashCode()
	{
		int result = 38;
		// With 38 as the seed, the result is 646 plus the name's hash.
		result = 17 * result + name.hashCode();
		return result;
	}
}
