package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 代码表VO对象
 */
public class OptionListVO implements Serializable {

	private int id;
	//see the option ID(like "SYS_MESSAGE")
	private String type;
	//see the option dic code(like "receiptMobile")
	private String dicCode;
	//see the option name(like "短信回执平台接收人")
	private String name;
	//see the option content
	private String content;
	//see the option order number
	private int orderNum;
	//see the option rank
	private int rank;
	//see the option content2
	private String content2;
	//see the option content3
	private String content3;
	//see the option content4
	private String content4;
	//see the option code2
	private String code2;
	//see the option code3
	private String code3;
	//see the option code4
	private String code4;
	
	private String ext1;
	
	private int treeId;
	
	private int ext2;
	
	private String pid;
	
	private String remark;
	
	
	
	/** 默认构造函数 */
	public OptionListVO() {
		super();
	}

	/**
	 * 构造函数
	 */
	public OptionListVO(Map map) {
		super();
		this.id = Integer.parseInt(map.get("option_id").toString());
		this.name = (String) map.get("name");
		this.name="null".equals(name) ? "": name;
		this.type = (String) map.get("type");
		this.dicCode = (String) map.get("dic_code");
		this.content = (String) map.get("content");
		this.content2 = (String) map.get("content2");
		this.content3 = (String) map.get("content3");
		this.content4 = (String) map.get("content4");
		this.code4 = (String) map.get("code4");
		this.code2 = (String) map.get("code2");
		this.code3 = (String) map.get("code3");
		this.pid = (String) map.get("pid");
		this.remark = (String) map.get("remark");
		this.ext1 = (String)map.get("ext1");
		if(map.get("ext2") != null) {	
		   this.ext2 = Integer.parseInt(map.get("ext2").toString());
		}
		if(map.get("tree_id") != null) {
		   this.treeId = Integer.parseInt(map.get("tree_id")
				   			.toString());
		}
		if(map.get("rank") != null) {
		   this.rank = Integer.parseInt(map.get("rank")
							.toString());		
		}
		if(map.get("order_num") != null) {
		   this.orderNum = Integer.parseInt(map.get("order_num")
							.toString());
		}		
		
		
	}

	public Map getMap() {
		Map m = new HashMap();
		m.put("option_id", new Integer(this.id));
		m.put("name", this.name);
		m.put("type", this.type);
		m.put("dic_code", this.dicCode);
		m.put("content", this.content);
		m.put("content2", this.content2);
		m.put("content3", this.content3);
		m.put("content4", this.content4);
		m.put("code4", this.code4);
		m.put("code2", this.code2);
		m.put("code3", this.code3);
		m.put("pid", this.pid);
		m.put("pId", this.pid);
		m.put("remark", this.remark);
		m.put("ext1", this.ext1);
		m.put("ext2", new Integer(this.ext2));
		m.put("tree_id", new Integer(this.treeId));		
		m.put("rank", new Integer(this.rank));		
		m.put("order_num", new Integer(this.orderNum));
		return m;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * see OptionListVO getOrderNum
	 * @return the orderNum
	 */
	public int getOrderNum() {
		return orderNum;
	}

	/**
	 * see OptionListVO setOrderNum
	 * @param orderNum the orderNum to set
	 */
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	/**
	 * see OptionListVO getDicCode
	 * @return the dicCode
	 */
	public String getDicCode() {
		return dicCode;
	}

	/**
	 * see OptionListVO setDicCode
	 * @param dicCode the dicCode to set
	 */
	public void setDicCode(String dicCode) {
		this.dicCode = dicCode;
	}

	/**
	 * see OptionListVO getRank
	 * @return the rank
	 */
	public int getRank() {
		return rank;
	}

	/**
	 * see OptionListVO setRank
	 * @param rank the rank to set
	 */
	public void setRank(int rank) {
		this.rank = rank;
	}

	/**
	 * see OptionListVO getCode2
	 * @return the code2
	 */
	public String getCode2() {
		return code2;
	}

	/**
	 * see OptionListVO setCode2
	 * @param code2 the code2 to set
	 */
	public void setCode2(String code2) {
		this.code2 = code2;
	}

	/**
	 * see OptionListVO getCode3
	 * @return the code3
	 */
	public String getCode3() {
		return code3;
	}

	/**
	 * see OptionListVO setCode3
	 * @param code3 the code3 to set
	 */
	public void setCode3(String code3) {
		this.code3 = code3;
	}

	/**
	 * see OptionListVO getContent2
	 * @return the content2
	 */
	public String getContent2() {
		return content2;
	}

	/**
	 * see OptionListVO setContent2
	 * @param content2 the content2 to set
	 */
	public void setContent2(String content2) {
		this.content2 = content2;
	}

	/**
	 * see OptionListVO getContent3
	 * @return the content3
	 */
	public String getContent3() {
		return content3;
	}

	/**
	 * see OptionListVO setContent3
	 * @param content3 the content3 to set
	 */
	public void setContent3(String content3) {
		this.content3 = content3;
	}

	/**
	 * see OptionListVO getTreeId
	 * @return the treeId
	 */
	public int getTreeId() {
		return treeId;
	}

	/**
	 * see OptionListVO setTreeId
	 * @param treeId the treeId to set
	 */
	public void setTreeId(int treeId) {
		this.treeId = treeId;
	}

	/**
	 * see OptionListVO getExt1
	 * @return the ext1
	 */
	public String getExt1() {
		return ext1;
	}

	/**
	 * see OptionListVO setExt1
	 * @param ext1 the ext1 to set
	 */
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	/**
	 * see OptionListVO getExt2
	 * @return the ext2
	 */
	public int getExt2() {
		return ext2;
	}

	/**
	 * see OptionListVO setExt2
	 * @param ext2 the ext2 to set
	 */
	public void setExt2(int ext2) {
		this.ext2 = ext2;
	}

	/**
	 * see OptionListVO getPid
	 * @return the pid
	 */
	public String getPid() {
		return pid;
	}

	/**
	 * see OptionListVO setPid
	 * @param pid the pid to set
	 */
	public void setPid(String pid) {
		this.pid = pid;
	}

	/**
	 * see OptionListVO getRemark
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * see OptionListVO setRemark
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * see OptionListVO getCode4
	 * @return code4
	 */
	public String getCode4(){
		return code4;
	}
	
	/**
	 * see OptionListVO setCode4
	 * @param code4
	 */
	public void setCode4(String code4){
		this.code4 = code4;
	}

	/**
	 * see OptionListVO getContent4
	 * @return content4
	 */
	public String getContent4(){
		return content4;
	}
	
	/**
	 * see OptionListVO setContent4
	 * @param content4
	 */
	public void setContent4(String content4){
		this.content4 = content4;
	}

}
