/*
 * Base for the iBATIS DAOs: gives subclasses the Spring SqlMapClientTemplate, a lookup of named id
 * sequences through SequenceFactory, and helpers that turn a single-value query into an int, a
 * short or an existence flag.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.util.SequenceFactory;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class BaseSqlMapDao extends SqlMapClientDaoSupport{

    //每页最大显示数据条数
    protected static final int PAGE_SIZE = 10;

    public SequenceDao getSequenceDao(String seqName) {
        return SequenceFactory.getSequenceDao(seqName);
    }

    /**
     * 获取某条记录的ID(返回整形)
     */
    protected int getId(String statement, Object object){
        // The statement must return an Integer or nothing; a null result becomes 0, so a missing
        // row and a stored 0 look the same.
        Object ob = getSqlMapClientTemplate().queryForObject(statement, object);
        if(ob != null)
            return  ((Integer)ob).intValue();
        else
            return 0;
    }

    protected short getShortId(String statement, Object object){
        Object ob = getSqlMapClientTemplate().queryForObject(statement, object);
        // Parses the text form, so any integral type works: a Long 7 becomes 7, while 40000 throws
        // NumberFormatException.
        if(ob != null)
            return  Short.parseShort(ob.toString());
        else
            return 0;
    }

    /**
     * 查看某行记录在数据库里是否存在
     */
    protected boolean isExist(String statement, Object object){
        int num = this.getId(statement, object);
        if(num == 0)
            return false;
        else
            return true;
    }

}
