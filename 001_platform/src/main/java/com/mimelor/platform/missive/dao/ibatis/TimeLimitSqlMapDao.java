/*
 * Persists time-limit records through named SQL-map statements, taking new ids from the TIME_LIMIT
 * sequence before inserting. Lookups by id return one object. The existence check goes through the
 * base class's isExist. Updates and deletes both run through the template's update call.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.TimeLimitDao;
import com.mimelor.platform.missive.vo.TimeLimitVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeLimitSqlMapDao extends BaseSqlMapDao implements TimeLimitDao
{

    public void insertTimelimit(TimeLimitVO timeLimit)
    {
        // Setting the id on the passed object lets callers read the new key once the call returns.
        timeLimit.setId(getSequenceDao("TIME_LIMIT").getNextId());
        this.getSqlMapClientTemplate().update("insertTimeLimit",timeLimit);
    }

    public void updateTimeLimit(TimeLimitVO timeLimit)
    {
        this.getSqlMapClientTemplate().update("updateTimeLimit",timeLimit);
    }

    public TimeLimitVO getTimeLimitById(int id)
    {
        return (TimeLimitVO) this.getSqlMapClientTemplate().queryForObject("getTimeLimitById", new Integer(id));
    }

    public List getByTypeAndObjectAndActId(short type, int objectId, int actId)
    {
        // The three filters travel as one map whose keys type, objectId and actId are the names
        // the statement reads, and the primitives are boxed because map values must be objects.
        Map map = new HashMap();
        map.put("type",new Short(type));
        map.put("objectId", new Integer(objectId));
        map.put("actId", new Integer(actId));
        return this.getSqlMapClientTemplate().queryForList("getByTypeAndObjectAndActId",map);
    }

    public boolean isHasTimeLimitById(int id)
    {
        return isExist("isHasTimeLimitById", new Integer(id));
    }

    public void delTimeLimitById(int id)
    {
        this.getSqlMapClientTemplate().update("delTimeLimitById", new Integer(id));
    }


}
