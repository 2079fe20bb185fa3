/*
 * Integration-tests the time-limit DAO against a database, with the DAO supplied through its
 * setter. Each test inserts a fresh record and relies on the insert writing the sequence id back
 * onto the object. It then reads, updates, queries or deletes that record by its id.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.TimeLimitDao;
import com.mimelor.platform.missive.vo.TimeLimitVO;

import java.util.List;

public class TimeLimitSqlMapDaoInteTest extends AbstractSpringDaoTest
{

    private TimeLimitDao timeLimitDao;
    
    
    
    public void setTimeLimitDao(TimeLimitDao timeLimitDao)
    {
        this.timeLimitDao = timeLimitDao;
    }

    public void testInsertTimelimit()
    {
        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimitDao.insertTimelimit(timeLimit);
        // A positive id shows that insertTimelimit set the sequence value on the passed object.
        assertTrue("Correct id",timeLimit.getId()>0);
    }

    public void testUpdateTimeLimit()
    {
        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimit.setRemindTitle("tile");
        timeLimitDao.insertTimelimit(timeLimit);

        timeLimit.setRemindTitle("tile1");    
        timeLimitDao.updateTimeLimit(timeLimit);
        
        // Reading the record back by id proves the update reached storage. Checking the local
        // object would only show the tile1 just set on it.
        assertEquals("Correct remind title","tile1",timeLimitDao.getTimeLimitById(timeLimit.getId()).getRemindTitle());
    }

    public void testGetTimeLimitById()
    {
        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimit.setRemindTitle("tile");
        timeLimitDao.insertTimelimit(timeLimit);

        assertNotNull("Correctly get timelimit",timeLimitDao.getTimeLimitById(timeLimit.getId()));
        
    }

    public void testGetByTypeAndObjectAndActId()
    {
        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimit.setRemindTitle("title");
        timeLimit.setObjectType((short)5);
        timeLimit.setObjectId(1000);
        timeLimit.setObjectActivityId(100);
       
        
        timeLimitDao.insertTimelimit(timeLimit);

        // The arguments repeat the object type 5, object id 1000 and activity id 100 set above.
        // Only the first row returned is checked for the title.
        List list = timeLimitDao.getByTypeAndObjectAndActId((short)5, 1000, 100);
        assertEquals("Correctly get timelimit by actId","title",((TimeLimitVO)list.get(0)).getRemindTitle());
    }

    public void testIsHasTimeLimitById()
    {
        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimitDao.insertTimelimit(timeLimit);
        assertTrue("has timelimit", timeLimitDao.isHasTimeLimitById(timeLimit.getId()));
        // The id one past the new record is expected to have no row, for example 1000 present and
        // 1001 absent.
        assertFalse("has no timelimit", timeLimitDao.isHasTimeLimitById(timeLimit.getId()+1));
    }

    public void testDelTimeLimitById()
    {
        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimitDao.insertTimelimit(timeLimit);
        
        timeLimitDao.delTimeLimitById(timeLimit.getId());
        
        // After deletion the lookup by id must return null rather than a stale object.
        assertNull("Correclty del", timeLimitDao.getTimeLimitById(timeLimit.getId()));
    }

}
