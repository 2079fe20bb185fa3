package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 流程意见VO对象
 *
 */
public class OpinionVO implements Serializable {

  private int id;
  //意见标识
  private String account; 
  //意见属性，取值见 PUBLIC_OPINION / PRIVATE_OPINION
  private short control;
  
  //意见内容
  private String content;
  //意见优先级
  private String priority;
  
  public static final String PUBLIC_OPINION = "1";//公共批注
  public static final String PRIVATE_OPINION = "0";//私有批注
 
  
  
  /** 默认构造函数 */
  public OpinionVO() {
    super();
  }

  /**
   * 构造函数
   */
  public OpinionVO(Map m) {
    super();
    this.id = Integer.parseInt(m.get("opinion_id").toString());
    this.account = (String)m.get("account");
    this.control = Short.parseShort(m.get("control").toString());
    this.content = (String)m.get("content");
    this.priority = (String)m.get("priority");
  }
  
  public Map getMap() {
    Map m1 = new HashMap();
    m1.put("opinion_id", new Integer( this.id));
    m1.put("account",this.account);
    m1.put("control",new Short( this.control));
    m1.put("content",this.content);
    m1.put("priority",this.priority);
    return m1;
  }

  /**
   * @return the content
   */
  public String getContent() {
    return content;
  }

  /**
   * @return the control
   */
  public short getControl() {
    return control;
  }

  /**
   * @return the id
   */
  public int getId() {
    return id;
  }

  /**
   * @param content the content to set
   */
  public void setContent(String content) {
    this.content = content;
  }

  /**
   * @param control the control to set
   */
  public void setControl(short control) {
    this.control = control;
  }

  /**
   * @param id the id to set
   */
  public void setId(int id) {
    this.id = id;
  }

/**
	 * @return the account
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * @param account the account to set
	 */
	public void setAccount(String account) {
		this.account = account;
	}
	
  /**
   * @return the priority
   */
  public String getPriority() {
    return priority;
  }
  
  /**
   * @param priority the priority to set
   */
  public void setPriority(String priority) {
    this.priority = priority;
  }
}
