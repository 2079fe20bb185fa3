package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;

import java.util.List;

/**
 * Title:Formsetinst数据接口
 */
public interface FormSetInstDao {

    /**
     * 取得该流程已发起的文单数量
     * 
     * @param procId
     * @return
     */
    public int getFormInsetCountByProcId(int procId);

    /**
     * 插入Formsetinst
     * 
     * @param formSetInst
     */
    public void insertFormSetInst(FormSetInstVO formSetInst);

    /**
     * 根据文单id查询文单实例数
     * 
     * @param formsetId
     * @return
     */
    public int getInstNumByFormsetId(int formsetId);
    
    /**
     * 根据文单版本id查询文单实例数
     * 
     * @param formId
     * @return
     */
    public int getInstNumByFormId(int formId);
    
    
    /**
     * 将文单被操作的实例(文单实例也一样)放入锁定表中
     * 
     * @param lock
     */
    public void updateForAddLockByLockOfFormSetInst(LockOfFormSetInstVO lock);
    
    /**
     * 根据实例id查询被锁对象
     * 
     * @param instId
     * @return
     */
    public LockOfFormSetInstVO getInstLockByInstId(int instId);

    /**
     * 删除实例加锁
     * 
     * @param lockId
     */
    public void updateForRemoveIntLockById(int lockId);

    /**
     * 判断实例是否存在
     * 
     * @param instId
     * @return
     */
    public boolean isExistInstById(int instId);

    /**
     * 判断实例是否有锁
     * 
     * @param instId
     * @return
     */
    public int getLockIdById(int instId);

    /**
     * 查询文单实例
     * 
     * @param id
     * @return
     */
    public FormSetInstVO getFormSetInstById(int id);

    /**
     * 解锁
     * 
     * @param id
     */
    public void updateForUnLockById(int id);
    
    /**
     * 修改流程/文单的实例状态
     * 
     * @param instId
     * @param status
     */
    public void updateStatusByInstId(int instId, short status);

    /**
     * 根据文单实例id删除相关信息
     * 
     * @param instId
     * 文单实例id
     */
    public void delFormSetInstById(int instId);
    
    /**
     * 修改文单实例的公文经办类型、签收号、签收时间
     * 
     * @param formsetInst
     */
    public void updateFormSetInst(FormSetInstVO formsetInst);
    
    /**
     * 根据id列表获取实例对象
     * @param formsetInstIdList
     * @return
     */
    public List getInstListByInstIdList(List formsetInstIdList);
}
