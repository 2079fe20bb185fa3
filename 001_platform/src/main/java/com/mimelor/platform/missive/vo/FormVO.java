/*
 * Holds one form row together with its data items and subforms, and answers lookups over them. The
 * Map constructor fills the row fields from column keys, while the two lists start empty and are
 * filled by callers. Data-item values are resolved against a FormSetInstVO: the 31 fixed names in
 * DS_NAMES go by position to getDsValueByDsIndex, and other names go to the instance's data
 * entries. Subform and form-object lookups walk the subforms list in order and return the first id
 * match. The form script moves to and from a per-id file through PathUtil.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.platform.missive.util.PathUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 表单（表单集合的一个版本）：mv_form 的一行，加上其数据项和子表单。
 * 新建表单时还带着所属表单集合的名称、说明和 guid。
 */
public class FormVO implements Serializable{

    /** 表单实例上固定存放的数据项，顺序即 FormSetInstVO.getDsValueByDsIndex 的序号 */
    private static final String[] DS_NAMES = {"name","ext1","ext2","ext3","ext4","ext5","ext6",
            "ext7","ext8","ext9","ext10","ext11","ext12","ext13","ext14","ext15","ext16","ext17",
            "ext18","ext19","ext20","ext21","ext22","ext23","ext24","ext25","ext26","ext27",
            "ext28","ext29","ext30"};

    private int id;

    private Integer formsetId;

    private int procInfoId;

    private short status;

    private String creator;

    private int creatorId;

    private Date createTime;

    private Date editTime;

    private String textMode;

    private String attNames;

    private String dataProcessor;

    private String script;

    private Integer orgId;
    private String orgName;

    private int folderId;

    private String formSetName;

    private String formSetDesc;

    private String formSetGuid;

    private int instCount;

    /**
     * Raw list of FormDataVO items. getFormDatas returns this list itself, while getAllDataSource
     * hands out a copy of it.
     */
    private List formDatas;

    private List subforms;

    public FormVO() {
        formDatas=new ArrayList();
        subforms=new ArrayList();
    }

    /**
     * form_id must be a non-null Integer, since it is unboxed unconditionally. procinfo_id, status
     * and creator_id are unboxed only when present, so absent ones keep 0. Every other value is
     * cast directly, so a column of another type fails with ClassCastException. The script,
     * organisation, folder, form-set and count fields are not touched.
     */
    public FormVO(Map map){
        // Runs the no-arg constructor first, so formDatas and subforms are empty lists rather than
        // null.
        this();
        setId(((java.lang.Integer)map.get("form_id")).intValue());
        setFormsetId((java.lang.Integer)map.get("formset_id"));
        if(map.get("procinfo_id")!=null){
            setProcInfoId(((java.lang.Integer)map.get("procinfo_id")).intValue());
        }
        if(map.get("status")!=null){
            // Any Number is accepted and narrowed to short; for example, a Long 3 becomes 3.
            setStatus(((java.lang.Number)map.get("status")).shortValue());
        }
        setCreator((java.lang.String)map.get("creator"));
        if(map.get("creator_id")!=null){
            setCreatorId(((java.lang.Integer)map.get("creator_id")).intValue());
        }
        setCreateTime((java.util.Date)map.get("create_time"));
        setEditTime((java.util.Date)map.get("edit_time"));
        setTextMode((java.lang.String)map.get("text_mode"));
        setAttNames((java.lang.String)map.get("att_names"));
        setDataProcessor((java.lang.String)map.get("dataprocessor_class"));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getFormsetId() {
        return formsetId;
    }

    public void setFormsetId(Integer formsetId) {
        this.formsetId = formsetId;
    }

    public int getProcInfoId() {
        return procInfoId;
    }

    public void setProcInfoId(int procInfoId) {
        this.procInfoId = procInfoId;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getEditTime() {
        return editTime;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public String getTextMode() {
        return textMode;
    }

    public void setTextMode(String textMode) {
        this.textMode = textMode;
    }

    /**
     * 表单的元素名（mv_form.att_names），以";"分隔；数据项（mv_form_data）不在其中。
     */
    public String getAttNames() {
        return attNames;
    }

    public void setAttNames(String attNames) {
        this.attNames = attNames;
    }

    public String getDataProcessor() {
        return dataProcessor;
    }

    public void setDataProcessor(String dataProcessor) {
        this.dataProcessor = dataProcessor;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getFormSetName() {
        return formSetName;
    }

    public void setFormSetName(String formSetName) {
        this.formSetName = formSetName;
    }

    public String getFormSetDesc() {
        return formSetDesc;
    }

    public void setFormSetDesc(String formSetDesc) {
        this.formSetDesc = formSetDesc;
    }

    public String getFormSetGuid() {
        return formSetGuid;
    }

    public void setFormSetGuid(String formSetGuid) {
        this.formSetGuid = formSetGuid;
    }

    public int getInstCount() {
        return instCount;
    }

    public void setInstCount(int instCount) {
        this.instCount = instCount;
    }

    public List getFormDatas() {
        return formDatas;
    }

    public void setFormDatas(List formDatas) {
        this.formDatas = formDatas;
    }

    public List getSubforms() {
        return subforms;
    }

    public void setSubforms(List subforms) {
        this.subforms = subforms;
    }

    /**
     * 全部数据项（FormDataVO）。
     */
    public ArrayList getAllDataSource() {
        // Returns a new ArrayList, so adding to or removing from the result leaves formDatas
        // unchanged; the elements themselves are shared. The result is null only when formDatas
        // was set to null.
        return formDatas==null ? null : new ArrayList(formDatas);
    }

    /**
     * 数据项名称在表单实例固定字段中的序号（0 为 name，1 到 30 为 ext1 到 ext30），其他名称返回 -1。
     */
    public int getDsIndexByDsName(String dsName) {
        // Linear match against DS_NAMES, so the index is the array position: "name" gives 0,
        // "ext3" gives 3 and "ext30" gives 30. A null or unknown name, or a different case such as
        // "Ext3", gives -1.
        for(int i=0;i<DS_NAMES.length;i++){
            if(DS_NAMES[i].equals(dsName)){
                return i;
            }
        }
        return -1;
    }

    /**
     * 按数据项名称取表单实例中的值：固定字段按序号取，其余取同名的数据实例。
     */
    public String getDsValueByDsName(FormSetInstVO formsetInstVO, String dsName) {
        // formsetInstVO must not be null, because both branches call it. A fixed name such as
        // "ext5" reads position 5; any other name is looked up among the instance's data entries
        // and yields null when none has that name.
        int iTmp = getDsIndexByDsName(dsName);
        if(iTmp>-1){
            return formsetInstVO.getDsValueByDsIndex(iTmp);
        }
        FormDataInstVO dataVO = formsetInstVO.getFormDataInstVOByDsName(dsName);
        return dataVO==null ? null : dataVO.getValue();
    }

    public SubFormVO getSubFormById(Integer subFormId) {
        // A null subforms list or a null id ends the loop before any cast and gives null;
        // otherwise the first subform whose int id equals the value wins.
        for(int i=0;subforms!=null && subFormId!=null && i<subforms.size();i++){
            SubFormVO subForm=(SubFormVO)subforms.get(i);
            if(subForm.getId()==subFormId.intValue()){
                return subForm;
            }
        }
        return null;
    }

    public FormObjectVO getFormObjectById(Integer objectId) {
        // Searches the objects of every subform in list order and returns the first with the id,
        // so an id present in two subforms resolves to the earlier subform's object. Subforms
        // without an object list are skipped.
        for(int i=0;subforms!=null && objectId!=null && i<subforms.size();i++){
            List objs=((SubFormVO)subforms.get(i)).getFormObjects();
            for(int j=0;objs!=null && j<objs.size();j++){
                FormObjectVO obj=(FormObjectVO)objs.get(j);
                if(obj.getId()==objectId.intValue()){
                    return obj;
                }
            }
        }
        return null;
    }

    /**
     * 各子表单中指定类型的表单对象。
     */
    public ArrayList getFormObjectSByObjectType(short iType) {
        // Never null: with no subforms the list is empty. Results are appended subform by subform,
        // so their order follows subforms. Each subform's result must be a non-null collection,
        // because addAll is called on it.
        ArrayList arrRet = new ArrayList();
        for(int i=0;subforms!=null && i<subforms.size();i++){
            arrRet.addAll(((SubFormVO)subforms.get(i)).getFormObjectSByObjectType(iType));
        }
        return arrRet;
    }

    /**
     * 表单脚本存于文件 <id>_form.js（按 id 分目录），空脚本则删除该文件。
     */
    public void setScriptToFile(int id) {
        // Uses the id argument, not this form's id field, for both the directory and the file
        // name; for example, id 42 gives 42_form.js in the directory for 42. Ids of 0 or below do
        // nothing.
        if(id>0){
            try{
                if(script==null || "".equals(script)){
                    PathUtil.deleteFile(PathUtil.getScriptPathString(PathUtil.FLOWJS, id, false)+id+"_form.js");
                }else{
                    PathUtil.setScriptToFile(PathUtil.getScriptPathString(PathUtil.FLOWJS, id, true), id+"_form.js", script);
                }
            }catch(IOException e){
                // Unlike getScriptFromFile and deleteScriptFiles, a failed write or delete here
                // reaches the caller as an unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }

    public void getScriptFromFile() {
        if(id>0){
            try{
                // Reads <id>_form.js using this form's own id field; ids of 0 or below leave
                // script as it is.
                String s=PathUtil.getScriptFormFile(PathUtil.getScriptPathString(PathUtil.FLOWJS, id, false)+id+"_form.js");
                // A missing or blank file keeps the current script instead of replacing it with
                // empty text, and a read error is only printed.
                if(StringUtils.trimToNull(s)!=null){
                    this.script=s;
                }
            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Static, so script files can be removed by id without loading the form; errors are printed,
     * not thrown.
     */
    public static void deleteScriptFiles(int id) {
        if(id>0){
            try{
                PathUtil.deleteFile(PathUtil.getScriptPathString(PathUtil.FLOWJS, id, false)+id+"_form.js");
            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }
}
