package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>标题: 公文锁定VO对象 </p>
 * <p>描述: 类用于公文锁定相关的VO</p>
 * <p>包: com.mimelor.platform.missive.vo</P>
 *
 */

public class LockOfFormSetInstVO implements Serializable {

    /**
     * When unset, instId and lockerId read as 0, and the name, time and activity read as null.
     */
    private int instId;
    /**
     * The locker's name and lockerId are set separately, and nothing here keeps them consistent.
     */
    private String locker;
    private Date lockTime;
    private int lockerId;

    private String lockingActivity;//表单锁定时所在的活动


    public String getLockingActivity() {
		return lockingActivity;
	}
	public void setLockingActivity(String lockingActivity) {
		this.lockingActivity = lockingActivity;
	}
	/**
     * 构造方法
     */
    public LockOfFormSetInstVO() {
    }

    /**
     * 返回实例Id
     * @return 返回本地数据库中的实例Id int
     */
    public int getInstId() {
        return instId;
    }

    /**
     * 返回锁定人的名字
     * @return 锁定人的名字 String
     */
    public String getLocker() {
        return locker;
    }

    /**
     * 获取锁定时间
     * @return 公文被锁定的时间 Date
     */
    public Date getLockTime() {
        return lockTime;
    }

    /**
     * 设定实例Id
     * @param instId int
     */
    public void setInstId(int instId) {
        this.instId = instId;
    }
    /**
     * 设定锁定人的名字
     * @param locker String
     */
    public void setLocker(String locker) {
        this.locker = locker;
    }


    /**
     * 设定此公文的锁定时间
     * @param lockTime Date
     */
    public void setLockTime(Date lockTime) {
        // The Date is kept by reference, so later changes to the caller's object change this lock
        // time.
        this.lockTime = lockTime;
    }

    /**
     * 获得锁定人的id
     * @return int
     */
    public int getLockerId() {
        return lockerId;
    }

    /**
     * 设定锁定人的id
     * @param lockerId int
     */
    public void setLockerId(int lockerId) {
        this.lockerId = lockerId;
    }
}
