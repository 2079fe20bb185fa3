/*
 * Describes a form set: its id and guid, name and description, creator, folder, organisation, edit
 * and published version ids, the names of a data processor class and a save entry, and a list of
 * forms. It is built either empty, with an empty forms list, or from a map of column names to
 * values. Callers then read and change it through plain accessors.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class FormsetVO implements Serializable{

    private int id;


    /**
     * guid, saveEntry and dataprocessorClass start as empty strings, but the map constructor
     * overwrites them with whatever the map holds, null included.
     */
    protected String guid="";
    private String name;

    private String saveEntry="";


    private String dataprocessorClass="";


    private String desc;

    private String creator;

    private int creatorId;

    private Date createTime;

    private Integer folderId;

    /**
     * Raw list. The no-argument constructor creates an empty one; the map constructor leaves it
     * null until setForms is called.
     */
    private ArrayList forms;

    private int editVersionId;

    private int pubVersionId;

    private Integer orgId;
    private String orgName;

    public FormsetVO() {
        forms=new ArrayList();
    }

    /**
     * formset_id, creator_id, edit_version_id and pub_version_id go to int setters, so each must
     * be present as an Integer or unboxing throws. folder_id may be null because its setter takes
     * an Integer. A value of any other type throws ClassCastException.
     */
    public FormsetVO(Map map){
        setId((java.lang.Integer)map.get("formset_id"));
        setName((java.lang.String)map.get("name"));
        setDesc((java.lang.String)map.get("descri"));
        setCreator((java.lang.String)map.get("creator"));
        setCreatorId((java.lang.Integer)map.get("creator_id"));
        setCreateTime((java.util.Date)map.get("create_time"));
        setFolderId((java.lang.Integer)map.get("folder_id"));
        setEditVersionId((java.lang.Integer)map.get("edit_version_id"));
        setPubVersionId((java.lang.Integer)map.get("pub_version_id"));

        setGuid((java.lang.String)map.get("guid"));
        setDataprocessorClass((java.lang.String)map.get("dataprocessor_class"));
        setSaveEntry((java.lang.String)map.get("save_entry"));
        // The organisation fields are taken only as a pair: if either org_id or org_name is
        // missing or null, both stay null.
        if(map.get("org_id")!=null && map.get("org_name")!=null){
            setOrgId((java.lang.Integer)map.get("org_id"));
            setOrgName((java.lang.String)map.get("org_name"));
        }
    }





    public Date getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDesc() {
        return desc;
    }

    public int getEditVersionId() {
        return editVersionId;
    }

    public Integer getFolderId() {
        return folderId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public ArrayList getForms() {
        return forms;
    }



    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPubVersionId() {
        return pubVersionId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEditVersionId(int editVersionId) {
        this.editVersionId = editVersionId;
    }

    public void setFolderId(Integer folderId) {
        this.folderId = folderId;
    }

    public void setForms(ArrayList forms) {
        this.forms = forms;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPubVersionId(int pubVersionId) {
        this.pubVersionId = pubVersionId;
    }

    public int getCreatorId() {
        return this.creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }



    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDataprocessorClass() {
        return this.dataprocessorClass;
    }

    public String getSaveEntry() {
        return this.saveEntry;
    }

    public void setDataprocessorClass(String dataprocessorClass) {
        this.dataprocessorClass = dataprocessorClass;
    }

    public void setSaveEntry(String saveEntry) {
        this.saveEntry = saveEntry;
    }

    public Integer getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
