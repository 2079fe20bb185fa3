package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表单集实例DAO层.
 * 
 */
public class FormSetInstSqlMapDao extends BaseSqlMapDao implements FormSetInstDao {
    
    /**
     * 根据流程ID获取表单集实例数.
     * 
     * @param procId 流程ID
     * 
     * @return 表单集实例数
     */
    public int getFormInsetCountByProcId(int procId) {
        // The count is read through the inherited getId, so the statement must return a single
        // integer.
        return getId("getFormInsetCountByProcId", new Integer(procId));
    }

    /**
     * 保存一个表单实例.
     * 
     * @param formSetInst 表单集实例
     */
    public void insertFormSetInst(FormSetInstVO formSetInst) {
        // The sequence id is written into formSetInst before the insert, so the caller sees the
        // new id and any earlier id is replaced.
        formSetInst.setId(getSequenceDao("FORM_SET_INST").getNextId());
        getSqlMapClientTemplate().update("insertFormSetInst", formSetInst);
    }
    
    /**
     * 根据表单集ID,获取表单集实例数.
     * 
     * @param formsetId 表单集ID
     * 
     * @return 表单集实例数
     */
    public int getInstNumByFormsetId(int formsetId) {
        return getId("getInstNumByFormsetId", new Integer(formsetId));
    }

    /**
     * 根据表单ID,获取表单实例数.
     * 
     * @param formId 表单ID
     * 
     * @return 表单实例数
     */
    public int getInstNumByFormId(int formId) {
        return getId("getInstNumByFormId", new Integer(formId));
    }

    /**
     * 更新表单实例的锁信息.
     * 
     * @param lockOfFrmSetInst 表单锁信息
     */
    public void updateForAddLockByLockOfFormSetInst(LockOfFormSetInstVO lockOfFrmSetInst) {
        // Also used to clear a lock: updateForUnlockById passes a null locker and lock time, so
        // this statement writes those fields even when they are null.
        getSqlMapClientTemplate().update("updateForAddLockByLockOfFormSetInst", lockOfFrmSetInst);
    }

    /**
     * 根据实例标识，取得实例对应的锁.
     * 
     * @param instId 实例标识
     * 
     * @return 锁
     */
    public LockOfFormSetInstVO getInstLockByInstId(int instId) {
        return (LockOfFormSetInstVO) getSqlMapClientTemplate()
                .queryForObject("getInstLockByInstId", new Integer(instId));
    }

    /**
     * 根据实例标识删除相应实例锁.
     * 
     * @param instId 实例标识
     */
    public void updateForRemoveIntLockById(int instId) {
        LockOfFormSetInstVO lockOfFrmSetInst = new LockOfFormSetInstVO();
        // Leaves lockingActivity as the new VO has it. updateForUnLockById differs only by setting
        // it to "".
        updateForUnlockById(instId, lockOfFrmSetInst);
    }

    /**
     * 将该ID对应的表单实例的锁相关信息置空.
     * 
     * @param instId 实例ID
     * @param lockOfFrmSetInst 表单实例锁
     */
    private void updateForUnlockById(int instId, LockOfFormSetInstVO lockOfFrmSetInst) {
        // Reuses the add-lock statement. lockerId 0 together with a null locker and lock time is
        // the unlocked state the tests check for.
        lockOfFrmSetInst.setInstId(instId);
        lockOfFrmSetInst.setLocker(null);
        lockOfFrmSetInst.setLockTime(null);
        lockOfFrmSetInst.setLockerId(0);
        updateForAddLockByLockOfFormSetInst(lockOfFrmSetInst);
    }

    /**
     * 根据实例ID判断实例是否存在.
     * 
     * @param instId 表单集实例ID
     * 
     * @return 存在则返回true，不存在则返回false
     */
    public boolean isExistInstById(int instId) {
        return isExist("isExistInstById", new Integer(instId));
    }

    /**
     * 根据实例标识得到实例锁标识.
     * 
     * @param instId 实例标识
     * 
     * @return 实例锁标识
     */
    public int getLockIdById(int instId) {
        // Throws NullPointerException when no instance has this id, since getInstLockByInstId then
        // returns null.
        return getInstLockByInstId(instId).getLockerId();
    }

    /**
     * 根据表单集实例ID获取表单集实例数据.
     * 
     * @param instId 表单集实例ID
     * @return 表单集实例
     */
    public FormSetInstVO getFormSetInstById(int instId) {
        return (FormSetInstVO) getSqlMapClientTemplate().queryForObject("getFormSetInstById", 
                new Integer(instId));
    }

    /**
     * 根据实例ID解锁实例.
     * 
     * @param instId 表单实例ID
     */
    public void updateForUnLockById(int instId) {
        LockOfFormSetInstVO lockOfFrmSetInst = new LockOfFormSetInstVO();
        // This is the only step that differs from updateForRemoveIntLockById.
        lockOfFrmSetInst.setLockingActivity("");
        updateForUnlockById(instId, lockOfFrmSetInst);
    }

    /**
     * 根据实例ID修改假删除状态.
     * 
     * @param instId 实例ID
     * @param status 状态
     */
    public void updateStatusByInstId(int instId, short status) {
        // The keys must match the parameter names used by the "updateStatusByInstId" statement.
        Map map = new HashMap();
        map.put("status", new Short(status));
        map.put("instId", new Integer(instId));
        // Only the status changes and the row stays, unlike delFormSetInstById.
        getSqlMapClientTemplate().update("updateStatusByInstId", map);
    }

    /**
     * 根据实例ID删除实例.
     * 
     * @param instId 实例ID
     */
    public void delFormSetInstById(int instId) {
        getSqlMapClientTemplate().update("delFormSetInstById", new Integer(instId));
    }

    /**
     * 更新表单实例.
     * 
     * @param inst 表单实例
     */
    public void updateFormSetInst(FormSetInstVO inst) {
        // Every mapped field is written from inst, so the caller should pass a fully loaded
        // instance.
        getSqlMapClientTemplate().update("updateFormSetInst", inst);
    }

    /**
     * 批量获取实例列表.
     * 
     * @param list 实例ID列表
     * 
     * @return 实例列表
     */
    public List getInstListByInstIdList(List list) {
        // The list itself is the parameter object, so the statement has to iterate over it.
        return getSqlMapClientTemplate().queryForList("getAssignmentListByInstIdList", list);
    }

}
