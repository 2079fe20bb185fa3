/*
 * Holds one transition between two activities of a process. It is built either empty through
 * setters or from a column map whose keys the map constructor reads. That constructor fills only
 * the numeric process and activity ids, so procInfo, fromActivity and toActivity stay null until
 * their setters are called. The fromFlag and toFlag fields take the SEND_ and RECEIVE_ constants
 * below, where 1 marks a compulsory end and 0 an optional one.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Map;

public class TransitionVO implements Serializable {

  /**
   * The send and receive constants share the values 1 and 0, so a flag value alone does not say
   * which end it belongs to; the field holding it does.
   */
  public static final short SEND_COMPULSORY = 1; // 强制发送端
  public static final short SEND_OPTIONAL = 0; // 可选发送段
  public static final short RECEIVE_COMPULSORY = 1; // 强制接收端
  public static final short RECEIVE_OPTIONAL = 0; // 可选接收断

  private int id;
  private ProcInfoVO procInfo;
  private Integer procInfoId;
  private Integer fromActId;
  private Integer toActId;
  private String name;// 名称
  private String desc;// 描述
  private String tranDesc; // 流转描述
  private short priority; // 优先级
  private String condition; // 流转条件
  private short fromFlag; // 是否强制发送端
  private short toFlag;// 是否强制接收段
  private short filter;
  private ActivityVO fromActivity;// 源活动
  private ActivityVO toActivity;// 目标活动
  private String points;

  public TransitionVO() {
  }

  /**
   * A null map leaves every field at its default: id and the short fields 0, strings and Integer
   * ids null.
   */
  public TransitionVO(Map data) {
    if (data != null) {
      // "tra_id" must be present and an Integer, since it is unboxed into the int id; a missing
      // key throws NullPointerException here.
      setId((Integer) data.get("tra_id"));
      setCondition((String) data.get("condition"));
      setDesc((String) data.get("descri"));
      setName((String) data.get("name"));
      setTranDesc((String) data.get("tran_desc"));
      setPoints((String) data.get("points"));
      // These three Integer ids are kept boxed, so an absent key simply leaves them null.
      setProcInfoId((Integer) data.get("proc_id"));
      setFromActId((Integer) data.get("from_act_id"));
      setToActId((Integer) data.get("to_act_id"));
      // The short fields are parsed from toString, so a column may arrive as any number type or a
      // numeric string; for example, a Long 3 becomes (short) 3. An absent key leaves the field at
      // 0, and a value outside the short range throws NumberFormatException.
      if (data.get("filter") != null) {
        setFilter(Short.parseShort(data.get("filter").toString()));
      }
      if (data.get("from_flag") != null) {
        setFromFlag(Short.parseShort(data.get("from_flag").toString()));
      }
      if (data.get("to_flag") != null) {
        setToFlag(Short.parseShort(data.get("to_flag").toString()));
      }
      if (data.get("priority") != null) {
        setPriority(Short.parseShort(data.get("priority").toString()));
      }
    }
  }

  public String getCondition() {
    return condition;
  }

  public String getDesc() {
    return desc;
  }

  public ActivityVO getFromActivity() {
    return fromActivity;
  }

  public short getFromFlag() {
    return fromFlag;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public short getPriority() {
    return priority;
  }

  public ProcInfoVO getProcInfo() {
    return procInfo;
  }

  public ActivityVO getToActivity() {
    return toActivity;
  }

  public short getToFlag() {
    return toFlag;
  }

  public void setCondition(String value) {
    condition = value;
  }

  public void setDesc(String value) {
    desc = value;
  }

  public void setFromActivity(ActivityVO value) {
    fromActivity = value;
  }

  public void setFromFlag(short value) {
    fromFlag = value;
  }

  public void setId(int value) {
    id = value;
  }

  public void setName(String value) {
    name = value;
  }

  public void setPriority(short value) {
    priority = value;
  }

  public void setProcInfo(ProcInfoVO value) {
    procInfo = value;
  }

  public void setToActivity(ActivityVO value) {
    toActivity = value;
  }

  public void setToFlag(short value) {
    toFlag = value;
  }

  public short getFilter() {
    return filter;
  }

  public void setFilter(short value) {
    filter = value;
  }

  public String getPoints() {
    return points;
  }

  public void setPoints(String value) {
    points = value;
  }

  public Integer getFromActId() {
    return fromActId;
  }

  public void setFromActId(Integer fromActId) {
    this.fromActId = fromActId;
  }

  public Integer getProcInfoId() {
    return procInfoId;
  }

  public void setProcInfoId(Integer procInfoId) {
    this.procInfoId = procInfoId;
  }

  public Integer getToActId() {
    return toActId;
  }

  public void setToActId(Integer toActId) {
    this.toActId = toActId;
  }

  public String getTranDesc() {
    return tranDesc;
  }

  public void setTranDesc(String value) {
    tranDesc = value;
  }
}
