/*
 * Holds one flow definition's fields and writes most of them into a processor XML element. Those
 * fields cover id, folder, name, description, creator, edit and published version ids, guid and
 * owning organization, plus a list of the flow's steps or nodes. Values come either from the
 * setters or from the Map constructor, which reads column-style keys. The default constructor
 * creates an empty procInfos list, while the Map constructor leaves it null, so getProcInfos
 * returns null for map-built instances until setProcInfos is called.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>
 * Title: 流程VO对象
 * </p>
 * <p>
 * Description:流程VO对象
 * </p>
 * 
 */
@SuppressWarnings("serial")
public class FlowVO implements Serializable {
    /**
     * 流程guid，用于同服务器同步
     */
    protected String guid = "";

    /**
     * 流程id
     */
    private int id;

    /**
     * 流程所属文件夹id
     */
    private Integer folderId;

    /**
     * 流程名称
     */
    private String name;

    /**
     * 流程描述
     */
    private String desc;

    /**
     * 流程创建人
     */
    private String creator;

    /**
     * 流程创建人id
     */
    private int creatorId;

    /**
     * 流程创建时间
     */
    private Date createTime;
    
    /**
     * 编辑时流程版本id
     */
    private int editVersionId;
    
    /**
     * 发布时流程版本id
     */
    private int pubVersionId;
    
    /**
     * 流程中环节VO或者节点VO
     */
    private ArrayList procInfos;
	
	/**
	 * Organization id and name; both stay null unless the map holds both org_id and org_name.
	 */
	private Integer orgId;
	private String orgName;
    /**
     * 默认构造函数
     */
    public FlowVO() {
        procInfos = new ArrayList();
    }

    /**
     * 根据map构造流程VO
     * 
     * @param map
     *            VO参数map
     */
    public FlowVO(Map map) {
        // flow_id must be present and an Integer, since it is unboxed without a null check. A
        // missing name, descri, creator, create_time or folder_id just leaves that field null.
        this.setId(((Integer) map.get("flow_id")).intValue());
        this.setName((String) map.get("name"));
        this.setDesc((String) map.get("descri"));
        this.setCreator((String) map.get("creator"));
        this.setCreateTime((Date) map.get("create_time"));
        this.setFolderId((Integer) map.get("folder_id"));
        // Version ids and creator_id are optional, and an absent key leaves them at 0.
        if (map.get("edit_version_id") != null)
            this.setEditVersionId(((Integer) map.get("edit_version_id")).intValue());
        if (map.get("pub_version_id") != null)
            this.setPubVersionId(((Integer) map.get("pub_version_id")).intValue());
        // guid is overwritten with the map's value, so a missing key turns the default empty
        // string into null.
        this.setGuid((String) map.get("guid"));
        if (map.get("creator_id") != null)
            this.setCreatorId(((Integer) map.get("creator_id")).intValue());	
		// Both keys must be non-null; if only org_id is present, neither field is set.
		if(map.get("org_id")!=null&&map.get("org_name")!=null){
			this.setOrgId((Integer)map.get("org_id"));
		    this.setOrgName( (String)map.get("org_name"));
		}
    }

    /**
     * 取得流程创建时间
     * 
     * @return 流程创建时间
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * 取得流程描述
     * 
     * @return 流程描述
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 取得流程所属文件夹id
     * 
     * @return 流程所属文件夹id
     */
    public Integer getFolderId() {
        return folderId;
    }

    /**
     * 取得流程id
     * 
     * @return 流程id
     */
    public int getId() {
        return id;
    }

    /**
     * 取得流程名称
     * 
     * @return 流程名称
     */
    public String getName() {
        return name;
    }

    /**
     * 取得流程中的环节或者节点
     * 
     * @return ArrayList 流程中的环节或者节点
     */
    public ArrayList getProcInfos() {
        // Returns the stored list itself, so adding to it changes this flow's steps.
        return procInfos;
    }

    /**
     * 设置流程创建时间
     * 
     * @param newCreateTime
     *            流程创建时间
     */
    public void setCreateTime(Date newCreateTime) {
        createTime = newCreateTime;
    }

    /**
     * 设置流程描述
     * 
     * @param newDesc
     *            流程描述
     */
    public void setDesc(String newDesc) {
        desc = newDesc;
    }

    /**
     * 设置流程所属文件夹id
     * 
     * @param newFolderId
     *            流程所属文件夹id
     */
    public void setFolderId(Integer newFolderId) {
        folderId = newFolderId;
    }

    /**
     * 设置流程id
     * 
     * @param newId
     *            流程id
     */
    public void setId(int newId) {
        id = newId;
    }

    /**
     * 设置流程名称
     * 
     * @param newName
     *            流程名称
     */
    public void setName(String newName) {
        name = newName;
    }

    /**
     * 设置流程中的环节或者节点
     * 
     * @param newProcInfos
     *            流程中的环节或者节点
     */
    public void setProcInfos(ArrayList newProcInfos) {
        // Stores the given list itself, so later changes to it show through getProcInfos.
        procInfos = newProcInfos;
    }

    /**
     * 取得流程创建人人名
     * 
     * @return 流程创建人人名
     */
    public String getCreator() {
        return creator;
    }

    /**
     * 设置流程创建人人名
     * 
     * @param newCreator
     *            流程创建人人名
     */
    public void setCreator(String newCreator) {
        creator = newCreator;
    }

    /**
     * 取得编辑时流程版本id
     * @return 编辑时流程版本id
	 */
	public int getEditVersionId() {
        return editVersionId;
    }

    /**
     * 取得发布时流程版本id
     * @return 发布时流程版本id
	 */
	public int getPubVersionId() {
        return pubVersionId;
    }

    /**
     * 设置编辑时流程版本id
     * @param newEditVersionId 编辑时流程版本id
	 */
	public void setEditVersionId(int newEditVersionId) {
        editVersionId = newEditVersionId;
    }

    /**
     * 设置发布时流程版本id
     * @param newPubVersionId 发布时流程版本id
	 */
	public void setPubVersionId(int newPubVersionId) {
        pubVersionId = newPubVersionId;
    }

    /**
     * 取得流程创建人id
     * @return 流程创建人id
	 */
	public int getCreatorId() {
        return creatorId;
    }

    /**
     * 设置流程创建人id
     * @param newCreatorId 流程创建人id
	 */
	public void setCreatorId(int newCreatorId) {
        creatorId = newCreatorId;
    }

    /**
     * 将流程VO对象转换成XML Element对象
     * 
     * @param doc
     *            XML doc对象
     * @return Element 流程VO对象转换成XML Element对象
     */
    public Element toXML(Document doc) {
        Element eRet = null;

        Element eTmp = null;

        // 创建main流程元素
        eRet = doc.createElement("processor");

        // id
        eTmp = doc.createElement("id");
        // Each child is attached before its text is added, and that order makes no difference to
        // the resulting tree.
        eRet.appendChild(eTmp);
        eTmp.appendChild(doc.createTextNode(getId() + ""));

        // guid
        eTmp = doc.createElement("guid");
        eRet.appendChild(eTmp);
        // guid is the one field here that is null-checked, so a null guid gives an empty element,
        // while other null fields concatenate to the text null.
        if (getGuid() != null)
            eTmp.appendChild(doc.createTextNode(getGuid() + ""));
        else
            eTmp.appendChild(doc.createTextNode(""));

        // folder id
        eTmp = doc.createElement("folder-id");
        eRet.appendChild(eTmp);
        eTmp.appendChild(doc.createTextNode(getFolderId() + ""));

        // name
        eTmp = doc.createElement("name");
        eRet.appendChild(eTmp);
        eTmp.appendChild(doc.createTextNode(getName() + ""));

        // descri
        eTmp = doc.createElement("descri");
        eRet.appendChild(eTmp);
        eTmp.appendChild(doc.createTextNode(getDesc() + ""));

        // creator
        eTmp = doc.createElement("creator");
        eRet.appendChild(eTmp);
        eTmp.appendChild(doc.createTextNode(getCreator() + ""));

        // createTime
        eTmp = doc.createElement("create_time");
        eRet.appendChild(eTmp);
        // create_time uses Date.toString() rather than a fixed pattern, so its text follows the
        // JVM's default format and time zone, and a null time becomes null.
        eTmp.appendChild(doc.createTextNode(getCreateTime() + ""));

        // edit_version_id
        eTmp = doc.createElement("edit_version_id");
        eRet.appendChild(eTmp);
        eTmp.appendChild(doc.createTextNode(getEditVersionId() + ""));

        // pub_version_id
        eTmp = doc.createElement("pub_version_id");
        eRet.appendChild(eTmp);
        eTmp.appendChild(doc.createTextNode(getPubVersionId() + ""));

        return eRet;
    }

    /**
     * 获取流程guid
     * @return 流程guid
	 */
	public String getGuid() {
        return guid;
    }

    /**
     * 设置流程guid
     * @param newGuid 流程guid
	 */
	public void setGuid(String newGuid) {
        guid = newGuid;
    }
	
	public Integer getOrgId(){
		return orgId;
	}
	public String getOrgName(){
		return orgName;
	}
	public void setOrgId(Integer newOrgId){
		this.orgId=newOrgId;
	}
	public void setOrgName(String newOrgName){
		this.orgName=newOrgName;
	}
	
}
