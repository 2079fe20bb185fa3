package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 限时基类，限时包括三类主要行为（跟引擎概念相同）：
 * 格式单创建、格式单实例创建、待办事宜提交。
 * 
 */
public class TimeLimitVO implements Serializable {

  /**
   * deadlineType and urgencyType both take these three codes. 0 means no limit.
   */
  public static final short USE_NONE = 0; // 不设定限时
  public static final short USE_ABSOLUTE = 1; // 使用绝对时间
  public static final short USE_RELATIVE = 2; // 使用相对时间

  /**
   * objectType takes these codes. Codes 2 and 7 carry the same comment but are different values,
   * so they must not be merged.
   */
  public static final short TYPE_FORMSET = 1; // 格式单创建
  public static final short TYPE_ACTIVITY_OF_FORMSET = 2; // 活动模板创建
  public static final short TYPE_FORMSET_INST = 3; // 格式单实例创建
  public static final short TYPE_ACTIVITY_OF_FORMSET_INST = 4; // 活动实例创建
  public static final short TYPE_WORKITEM = 5; // 待办事宜提交
  public static final short TYPE_FLOW = 6;// 流程
  public static final short TYPE_ACTIVITY_OF_FLOW = 7; // 活动模板创建

  protected int id;
  protected short deadlineType; // 办结限时类型，0表示不使用限时；1表示使用绝对时间；2表示使用相对时间的时间间隔
  /**
   * Date and interval are stored side by side. Nothing here checks them against deadlineType, so
   * both may be set at once.
   */
  protected Date deadlineDate = null; // 办结时间
  protected int deadlineInterval = 0; // 办结时间的时间间隔
  protected String deadlineApplication; // 方案，用于相对时间的区别
  protected short urgencyType; // 紧急限时类型，0表示不使用限时；1表示使用绝对时间；2表示使用相对时间的时间间隔
  protected Date urgencyDate = null;// 紧急时间
  protected int urgencyInterval = 0; // 紧急时间的时间间隔
  protected String urgencyApplication; // 方案，用于相对时间的区别
  protected String urger; // 催办人
  protected String remindUser; // 相关人
  protected String remindTitle; // 提醒标题
  protected String remindContent; // 提醒内容
  protected short objectType; // 限时类型
  protected int objectId; // 实体ID
  /**
   * objectId and objectType also start at 0. 0 is not one of the TYPE_ codes, so a fresh instance
   * has no valid object type.
   */
  protected int objectActivityId = 0; // 实体活动ID

  public String getDeadlineApplication() {
    return deadlineApplication;
  }

  public Date getDeadlineDate() {
    // Returns the stored Date object itself, so changing it also changes this VO.
    return deadlineDate;
  }

  public int getDeadlineInterval() {
    return deadlineInterval;
  }

  public short getDeadlineType() {
    return deadlineType;
  }

  public int getId() {
    return id;
  }

  public String getRemindContent() {
    return remindContent;
  }

  public String getRemindTitle() {
    return remindTitle;
  }

  public String getRemindUser() {
    return remindUser;
  }

  public String getUrgencyApplication() {
    return urgencyApplication;
  }

  public Date getUrgencyDate() {
    // Returns the stored Date object itself, as getDeadlineDate does.
    return urgencyDate;
  }

  public int getUrgencyInterval() {
    return urgencyInterval;
  }

  public short getUrgencyType() {
    return urgencyType;
  }

  public String getUrger() {
    return urger;
  }

  public void setDeadlineApplication(String value) {
    deadlineApplication = value;
  }

  public void setDeadlineDate(Date value) {
    deadlineDate = value;
  }

  public void setDeadlineInterval(int value) {
    deadlineInterval = value;
  }

  public void setDeadlineType(short value) {
    deadlineType = value;
  }

  public void setId(int value) {
    id = value;
  }

  public void setRemindContent(String value) {
    remindContent = value;
  }

  public void setRemindTitle(String value) {
    remindTitle = value;
  }

  public void setRemindUser(String value) {
    remindUser = value;
  }

  public void setUrgencyApplication(String value) {
    urgencyApplication = value;
  }

  public void setUrgencyDate(Date value) {
    urgencyDate = value;
  }

  public void setUrgencyInterval(int value) {
    urgencyInterval = value;
  }

  public void setUrgencyType(short value) {
    urgencyType = value;
  }

  public void setUrger(String value) {
    urger = value;
  }

  /**
   * Gets the objectActivityId attribute of the TimeLimitVO object
   * 
   * @return The objectActivityId value
   */
  public int getObjectActivityId() {
    return objectActivityId;
  }

  /**
   * Gets the objectId attribute of the TimeLimitVO object
   * 
   * @return The objectId value
   */
  public int getObjectId() {
    return objectId;
  }

  /**
   * Gets the objectType attribute of the TimeLimitVO object
   * 
   * @return The objectType value
   */
  public short getObjectType() {
    return objectType;
  }

  /**
   * Sets the objectActivityId attribute of the TimeLimitVO object
   * 
   * @param value
   *          The new objectActivityId value
   */
  public void setObjectActivityId(int value) {
    objectActivityId = value;
  }

  /**
   * Sets the objectId attribute of the TimeLimitVO object
   * 
   * @param value
   *          The new objectId value
   */
  public void setObjectId(int value) {
    objectId = value;
  }

  /**
   * Sets the objectType attribute of the TimeLimitVO object
   * 
   * @param value
   *          The new objectType value
   */
  public void setObjectType(short value) {
    objectType = value;
  }
}
