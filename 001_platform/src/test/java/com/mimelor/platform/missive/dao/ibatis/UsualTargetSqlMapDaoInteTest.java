/*
 * Integration tests for UsualTargetDao against the configured data layer, with the DAO set through
 * its setter. They check three things: an insert assigns a positive id, the count statement
 * matches two records saved with identical fields, and each update raises the stored use count.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.UsualTargetDao;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.UsualTargetVO;

import java.util.ArrayList;

public class UsualTargetSqlMapDaoInteTest extends AbstractSpringDaoTest {

    private UsualTargetDao usualTargetDao;

    public void setUsualTargetDao(UsualTargetDao usualTargetDao) {
        this.usualTargetDao = usualTargetDao;
    }

    public void testGetUsualTargetCount() {
        UsualTargetVO ut1 = new UsualTargetVO();
        UsualTargetVO ut2 = new UsualTargetVO();

        ArrayList list = new ArrayList();

        ParticipantVO part1 = new ParticipantVO();
        ParticipantVO part2 = new ParticipantVO();

        part1.setObjectId(2);
        part1.setName("name1");
        part2.setObjectId(3);
        part2.setName("name2");

        list.add(part1);
        list.add(part2);

        // Both records share the same participant list object and the same source, destination,
        // user and form values. The expected count of 2 assumes no other stored rows match these
        // values.
        ut1.setParticipants(list);
        ut2.setParticipants(list);

        ut1.setSrcActId(1);
        ut2.setSrcActId(1);
        ut1.setDestActId(2);
        ut2.setDestActId(2);
        ut1.setUserId(1);
        ut2.setUserId(1);
        ut1.setFormId(888);
        ut2.setFormId(888);

        usualTargetDao.insertUsualTarget(ut1);
        usualTargetDao.insertUsualTarget(ut2);

        assertEquals("Correct count", 2, usualTargetDao.getUsualTargetCount(ut1));
    }

    public void testUpdateUsualTarget() {
        UsualTargetVO ut1 = new UsualTargetVO();

        ArrayList list = new ArrayList();

        ParticipantVO part1 = new ParticipantVO();
        ParticipantVO part2 = new ParticipantVO();

        part1.setObjectId(2);
        part1.setName("name1");
        part2.setObjectId(3);
        part2.setName("name2");

        list.add(part1);
        list.add(part2);

        ut1.setParticipants(list);

        ut1.setSrcActId(1);
        ut1.setDestActId(2);
        ut1.setUserId(1);
        ut1.setFormId(888);

        usualTargetDao.insertUsualTarget(ut1);

        // The same unchanged VO is passed to both updates, yet the stored count is expected to go
        // from 2 to 3. The statement must therefore raise the stored value itself rather than
        // write utVO's useCount.
        usualTargetDao.updateUsualTarget(ut1);

        assertEquals("Correct count", 2, usualTargetDao.getUsualTargetById(ut1.getId()).getUseCount());

        usualTargetDao.updateUsualTarget(ut1);

        assertEquals("Correct count", 3, usualTargetDao.getUsualTargetById(ut1.getId()).getUseCount());
    }

    /**
     * Describe <code>testInsertUsualTarget</code> 新增常用流转对象记录的测试方法
     *
     */
    public void testInsertUsualTarget() {
        // Even with no fields set, the insert must still assign an id from the sequence.
        UsualTargetVO ut = new UsualTargetVO();
        usualTargetDao.insertUsualTarget(ut);

        assertTrue("Correct id", ut.getId() > 0);
    }

}
