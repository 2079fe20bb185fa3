/*
 * Inserts delegation records through DelegateDao against a real database and reads them back by
 * each lookup path. Every test builds a record with delegant 1, object 100 and activity 50 and
 * varies only the object type, so each lookup is checked with the type it filters on.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.DelegateDao;
import com.mimelor.platform.missive.vo.DelegateVO;

import java.util.List;

public class DelegateSqlMapDaoInteTest extends AbstractSpringDaoTest {
    private DelegateDao delegateDao;

    /**
     * Every test uses this DAO without a null check, so it must be injected before the tests run.
     */
    public void setDelegateDao(DelegateDao delegateDao) {
        this.delegateDao = delegateDao;
    }

    public void testGetDelegateByDelegantIdAndFormSetIdAndActId() {
        DelegateVO delegate = new DelegateVO();
        delegate.setObjectType((short) 1);
        delegate.setObjectId(100);
        delegate.setDelegantId(1);
        delegate.setObjectActivityId(50);
        delegate.setDelegatee("乔布斯");
        delegateDao.insertDelegate(delegate);

        // The argument order is delegant, formset, activity, so (1, 100, 50) matches the record
        // just inserted.
        DelegateVO delegate1 = delegateDao.getDelegateByDelegantIdAndFormSetIdAndActId(1, 100, 50);
        assertEquals("Correct delegatee", "乔布斯", delegate1.getDelegatee());
    }

    public void testGetDelegateByFormsetIdAndDelegantId() {
        DelegateVO delegate = new DelegateVO();
        // Object type 1 is needed because getDelegateByFormsetIdAndDelegantId filters on 1; with
        // any other type the list would be empty and get(0) would throw.
        delegate.setObjectType((short) 1);
        delegate.setObjectId(100);
        delegate.setDelegantId(1);
        delegate.setObjectActivityId(50);
        delegate.setDelegatee("乔布斯");
        delegateDao.insertDelegate(delegate);

        List list = delegateDao.getDelegateByFormsetIdAndDelegantId(100, 1);
        assertEquals("Correct delegatee", "乔布斯", ((DelegateVO) list.get(0)).getDelegatee());
    }

    public void testGetByFormSetInstIdAndDelegant() {
        DelegateVO delegate = new DelegateVO();
        // Type 2 matches the filter that getByFormSetInstIdAndDelegant passes.
        delegate.setObjectType((short) 2);
        delegate.setObjectId(100);
        delegate.setDelegantId(1);
        delegate.setObjectActivityId(50);
        delegate.setDelegatee("乔布斯");
        delegateDao.insertDelegate(delegate);

        List list = delegateDao.getByFormSetInstIdAndDelegant(100, 1);
        assertEquals("Correct delegatee", "乔布斯", ((DelegateVO) list.get(0)).getDelegatee());
    }

    public void testDelegateCRUD() {
        DelegateVO delegate = new DelegateVO();
        delegate.setObjectType((short) 1);
        delegate.setObjectId(100);
        delegate.setDelegantId(1);
        delegate.setObjectActivityId(50);
        delegate.setDelegatee("乔布斯");
        // insertDelegate sets the id from the sequence, so getId() afterwards names the new row.
        delegateDao.insertDelegate(delegate);
        assertEquals("Correct delegatee", "乔布斯", delegateDao.getDelegateById(delegate.getId())
                .getDelegatee());

        delegate.setDelegatee("比尔");
        delegateDao.updateDelegate(delegate);
        assertEquals("Correct delegatee", "比尔", delegateDao.getDelegateById(delegate.getId())
                .getDelegatee());

        delegateDao.delDelegateById(delegate.getId());
        // After deletion, getDelegateById returns null rather than throwing.
        assertNull("Correctly del", delegateDao.getDelegateById(delegate.getId()));

    }
}
