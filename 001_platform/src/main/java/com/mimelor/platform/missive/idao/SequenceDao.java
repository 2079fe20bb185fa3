package com.mimelor.platform.missive.idao;

/**
 * Title:流程数据接口 Description:为工作流提供持久化数据
 */
public interface SequenceDao {
	/**
	 * 
	 * 取得当前序列名
	 * 
	 * @return
	 */
	public String getSequenceName();

	/**
	 * 设定序列名
	 * 
	 * @param seqName
	 */
	public void setSequenceName(String seqName);

	/**
	 * 获取下一序列值
	 * 
	 * @return
	 */
	public int getNextId();
}
