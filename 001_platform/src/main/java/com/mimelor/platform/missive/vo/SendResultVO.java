/*
 * Serializable holder for the outcome of a send: title, success flag, captured exception, activity
 * name, receiver, memo, sender name and id, and a raw list. Each getter returns the field exactly
 * as it was set. Fields that were never set keep the Java defaults of null, false and 0.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 发送结果
 */
public class SendResultVO implements Serializable{

  /**
   * 标题
   */
  private String title;
  /**
   * 执行成功标识
   */
  private boolean success;
  /**
   * 异常信息
   */
  private java.lang.Exception exception;
  /**
   * 发送活动名
   */
  private String actName;
  /**
   * 接收人
   */
  private String receiver;
  /**
   * 列表
   */
  List list;
  /**
   * 留言
   */
  private String memo;
  /**
   * 发送人姓名
   */
  private String sender;
  /**
   * 发送人id
   */
  private int senderId;
 
  /**
   * Returns false until setSuccess(true) is called.
   */
  public boolean isSuccess() {
    return success;
  }

  public java.lang.Exception getException() {
    return exception;
  }

  public String getTitle() {
    return title;
  }

  public void setSuccess(boolean value) {
    this.success = value;
  }

  public void setTitle(String value) {
    this.title = value;
  }

  public void setException(java.lang.Exception exception) {
    this.exception = exception;
  }

  public String getActName()
  {
    return actName;
  }
 
  public String getReceiver() {
    return receiver;
  }

  public void setActName(String value)
  {
    actName = value;
  }
 

  public void setReceiver(String value) {
    receiver = value;
  }

  public List getList() {
    return list;
  }

  /**
   * Stores the caller's list reference. The List is a raw type, so the types of its elements are
   * up to the caller.
   */
  public void setList(List list) {
    this.list = list;
  }
 
  public String getMemo() {
    return memo;
  }

  public void setMemo(String value) {
    this.memo = value;
  }

  public String getSender() {
    return sender;
  }

  public int getSenderId() {
    return senderId;
  }

  public void setSender(String value) {
    this.sender = value;
  }

  public void setSenderId(int value) {
    this.senderId = value;
  }
 
}
