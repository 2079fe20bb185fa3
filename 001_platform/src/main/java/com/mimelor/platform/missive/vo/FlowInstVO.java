/*
 * Holds one flow instance's row data and renders it as XML. That data covers ids, the creator with
 * department and unit, folder, status, and lock holder and time. The Map constructor fills fields
 * from column-keyed values through the setters, and setVO copies them from another instance. toXML
 * writes a subset into a DOM element, which toString serializes to a string. Status codes 0 to 5
 * are the class constants, which getInstStatusDesc maps to display text; name is the only field
 * whose setter changes the value, capping it at 255 characters on every path that sets it.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>
 * Title: 按程序管理流程实例VO对象
 * </p>
 * <p>
 * Description:按程序管理流程实例VO对象
 * </p>
 * 
 */
public class FlowInstVO implements Serializable {
    /**
     * 流程实例状态：就绪
     */
    public static final short INACTIVE = 0;

    /**
     * 流程实例状态：运行中
     */
    public static final short RUNNING = 1;

    /**
     * 流程实例状态：运行中
     */
    public static final short ACTIVE = 2;

    /**
     * 流程实例状态：挂起
     */
    public static final short SUSPENDED = 3;

    /**
     * 流程实例状态：完成
     */
    public static final short COMPLETED = 4;

    /**
     * 流程实例状态：结束
     */
    public static final short TERMINATED = 5;

    /**
     * 流程实例id
     */
    private int id;

    /**
     * 流程id
     */
    private Integer flowId;

    /**
     * 流程guid，用于服务器上同步
     */
    private String guid = "";

    /**
     * 流程绑定的根节点id
     */
    private Integer procInfoId;

    /**
     * 流程名
     */
    private String name;

    /**
     * 创建人id
     */
    private int creatorId;

    /**
     * 创建人人名
     */
    private String creator;

    /**
     * Creator department id; the Map constructor sets it only when creator_dept_id is present, so
     * it stays 0 otherwise.
     */
    private int creatorDeptId;
    private String creatorDept;
    
    /**
     * Creator unit id and name start at 0 and null, and keep those values when the map has no
     * creator_unit_id or creator_unit.
     */
    private int creatorUnitId=0;
    private String creatorUnit=null;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 流程实例状态,定义为流程实例状态常量
     */
    private short status;

    /**
     * 当前流程实例锁定人id
     */
    private int lockerId;

    /**
     * 当前流程实例锁定人人名
     */
    private String locker;

    /**
     * 流程实例加锁时间
     */
    private Date lockTime;

    /**
     * 流程所在文件夹
     */
    private String folderName;

    /**
     * 流程所在文件夹id
     */
    private int folderId;

    /**
     * 默认构造函数
     */
    public FlowInstVO() {
    }

    /**
     * 静态方法：根据流程状态获取流程状态描述
     * 
     * @param iStatus
     *            流程状态
     * @return 流程状态描述
     */
    public static String getInstStatusDesc(short iStatus) {
        // No case matches a code outside 0 to 5 and there is no default branch, so such codes
        // return this empty string.
        String strRet = "";

        switch (iStatus) {
        case INACTIVE:
            strRet = "就绪";
            break;
        case RUNNING:
            strRet = "运行中";
            break;
        // RUNNING and ACTIVE share one description, so the text alone can't tell codes 1 and 2
        // apart.
        case ACTIVE:
            strRet = "运行中";
            break;
        case SUSPENDED:
            strRet = "挂起";
            break;
        case COMPLETED:
            strRet = "结束";
            break;
        // COMPLETED and TERMINATED likewise share one description.
        case TERMINATED:
            strRet = "结束";
            break;
        }

        return strRet;
    }

    /**
     * 根据map构造流程实例VO
     * 
     * @param map
     *            VO参数map
     */
    public FlowInstVO(Map map) {
        // Each value is cast to the type its setter expects, so a value of another type, such as a
        // Long under flow_inst_id, throws ClassCastException. flow_inst_id is also unboxed into an
        // int, so a missing key throws NullPointerException.
        this.setId((Integer) map.get("flow_inst_id"));
        this.setFlowId((Integer) map.get("flow_id"));
        this.setGuid((String) map.get("guid"));        
        this.setCreatorDept((String) map.get("creator_dept"));
        // Optional int keys are checked for null before unboxing, so an absent creator_dept_id,
        // creator_unit_id, creator_id or locker_id leaves that field at 0.
        if (map.get("creator_dept_id") != null)
            this.setCreatorDeptId(((Integer) map.get("creator_dept_id")).intValue());        
        this.setCreatorUnit((String) map.get("creator_unit"));
        if (map.get("creator_unit_id") != null)
            this.setCreatorUnitId(((Integer) map.get("creator_unit_id")).intValue());        
        
        this.setProcInfoId((Integer) map.get("proc_id"));
        // folder_id and status are unboxed without a null check, so these keys must be present;
        // proc_id and flow_id may be missing and then stay null.
        this.setFolderId(((Integer) map.get("folder_id")).intValue());
        this.setFolderName((String) map.get("folder_name"));
        this.setStatus(((Short) map.get("status")).shortValue());
        // The map must carry a non-null name here, because setName reads its length.
        this.setName((String) map.get("name"));
        this.setCreateTime((Date) map.get("create_time"));
        this.setCreator((String) map.get("creator"));
        
        if (map.get("creator_id") != null)
            this.setCreatorId(((Integer) map.get("creator_id")).intValue());
        
        // locker and lock_time are assigned as given, so both are null when their keys are
        // missing.
        if (map.get("locker_id") != null)
            this.setLockerId(((Integer) map.get("locker_id")).intValue());
        this.setLocker((String) map.get("locker"));
        this.setLockTime((Date) map.get("lock_time"));
    }

    /**
     * 取得流程创建时间
     * 
     * @return 流程创建时间
     */
    public Date getCreateTime() {
        // Returns the stored Date object itself, so a caller that mutates it changes this
        // instance's creation time.
        return createTime;
    }

    /**
     * 取得创建人人名
     * 
     * @return 创建人人名
     */
    public String getCreator() {
        return creator;
    }

    /**
     * 取得流程实例id
     * 
     * @return int 流程实例id
     */
    public int getId() {
        return id;
    }
    
    /**
     * 取得流程根环节id
     * 
     * @return 流程根环节id
     */    
    public Integer getProcInfoId() {
        return procInfoId;
    }
    
    /**
     * 设置流程创建时间
     * 
     * @param newCreateTime
     *            流程创建时间
     */
    public void setCreateTime(Date newCreateTime) {
        // Keeps a reference to the caller's Date rather than a copy.
        createTime = newCreateTime;
    }

    /**
     * 设置流程创建人
     * 
     * @param newCreator
     *            流程创建人
     */
    public void setCreator(String newCreator) {
        creator = newCreator;
    }

    /**
     * 设置流程实例id
     * 
     * @param newId
     *            流程实例id
     */
    public void setId(int newId) {
        id = newId;
    }
    
    /**
     * 设置流程根环节id
     * 
     * @param newProcInfoId
     *            流程根环节id
     */
    public void setProcInfoId(Integer newProcInfoId) {
        procInfoId = newProcInfoId;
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
     * 设置流程实例名称
     * 
     * @param newName
     *            流程实例名称
     */
    public void setName(String newName) {
        name = newName;
        // Names longer than 255 characters are cut to their first 255, so a 300-character name
        // keeps 255. A null name throws NullPointerException here.
        if (name.length() > 255) {
            // substring(0, 255) keeps characters at indexes 0 through 254.
            name = name.substring(0, 255);
        }
    }

    /**
     * 取得流程实例所在文件夹
     * 
     * @return String 流程实例所在文件夹
     */
    public String getFolderName() {
        return folderName;
    }

    /**
     * 取得流程实例锁定者
     * 
     * @return 流程实例锁定者
     */
    public String getLocker() {
        return locker;
    }

    /**
     * 取得流程实例锁定时间
     * 
     * @return 流程实例锁定时间
     */
    public Date getLockTime() {
        return lockTime;
    }

    /**
     * 取得流程实例状态
     * 
     * @return short 流程实例状态,定义为流程实例常量
     */
    public short getStatus() {
        return status;
    }

    /**
     * 设置流程实例的所在文件夹
     * 
     * @param newFolderName
     *            流程实例的所在文件夹的名字
     */
    public void setFolderName(String newFolderName) {
        folderName = newFolderName;
    }

    /**
     * 设置流程实例锁定者
     * 
     * @param newLocker
     *            流程实例锁定者
     */
    public void setLocker(String newLocker) {
        locker = newLocker;
    }

    /**
     * 设置流程实例锁定时间
     * 
     * @param newLockTime
     *            流程实例锁定时间
     */
    public void setLockTime(Date newLockTime) {
        lockTime = newLockTime;
    }

    /**
     * 设置流程实例状态，定义为流程实例状态常量
     * 
     * @param newStatus
     *            short 流程实例状态,定义为流程实例常量
     */
    public void setStatus(short newStatus) {
        status = newStatus;
    }

    /**
     * 取得流程实例创建人id
     * 
     * @return 流程实例创建人id
     */
    public int getCreatorId() {
        return creatorId;
    }

    /**
     * 设置流程实例创建人id
     * 
     * @param newCreatorId
     *            流程实例创建人id
     */
    public void setCreatorId(int newCreatorId) {
        creatorId = newCreatorId;
    }

    /**
     * 取得流程实例所在文件夹id
     * 
     * @return 流程实例所在文件夹id
     */
    public int getFolderId() {
        return folderId;
    }

    /**
     * 设置流程实例所在文件夹id
     * 
     * @param newFolderId
     *            流程实例所在文件夹id
     */
    public void setFolderId(int newFolderId) {
        folderId = newFolderId;
    }

    /**
     * 取得当前流程实例锁定人id
     * 
     * @return 当前流程实例锁定人id
     */
    public int getLockerId() {
        return lockerId;
    }

    /**
     * 设置当前流程实例锁定人id
     * 
     * @param newLockerId
     *            当前流程实例锁定人id
     */
    public void setLockerId(int newLockerId) {
        lockerId = newLockerId;
    }

    /**
     * 
     * 函数名称 : toString<br/>
     * 功能描述 : 转换成XML字符<br/>
     * 参数说明 : <br/>
     * 返回类型 : String<br/>
     */
    @Override
    public String toString() {
        // Any failure while building or serializing is printed and yields the empty string instead
        // of propagating, so callers can't tell an error from empty output.
        String strRet = "";

        try {
            // 创建Document对象
            DocumentBuilderFactory docBuilderF = DocumentBuilderFactory.newInstance();
            DocumentBuilder docBuilder = docBuilderF.newDocumentBuilder();
            // A fresh document is made on each call; the element from toXML is created by this
            // same document, which DOM requires before it can be appended here.
            Document docRet = docBuilder.newDocument();
            // 创建处理指令
            docRet.appendChild(docRet.createProcessingInstruction("xml", "version='1.0' encoding='GBK'"));

            // 创建flowInst元素
            Element formEl = this.toXML(docRet);
            // Appended after the processing instruction, so the document holds the declaration
            // first and then the flowInst root.
            docRet.appendChild(formEl);

            OutputFormat format = new OutputFormat(docRet);
            StringWriter stringOut = new StringWriter();
            XMLSerializer serial = new XMLSerializer(stringOut, format);
            serial.asDOMSerializer();
            // Serializes the element returned by toXML, not docRet itself, into the in-memory
            // writer.
            serial.serialize(formEl);
            strRet = stringOut.toString();
        } catch (Exception e) {
            e.printStackTrace();
            strRet = "";
        }

        return strRet;
    }

    /**
     * 将流程实例数据转换成XML element对象
     * 
     * @param doc
     *            Document对象
     * @return Element 流程实例对象对应的XML对象
     */
    public Element toXML(Document doc) {
        Element eRet = null;

        // A new formatter is made on each call with minute precision, so seconds are dropped from
        // createTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // The outer flowInst holds an inner flowInst whose children are id, flowId, procInfoId,
        // name, creatorId, creator, createTime, status, folderName and folderId, in that order.
        // guid, department, unit and lock fields are not written.
        eRet = doc.createElement("flowInst");

        // <flowInst>
        Element eFormInst = doc.createElement("flowInst");
        // Fields go on the inner element while the outer one is returned, so callers receive two
        // nested levels of flowInst.
        eRet.appendChild(eFormInst);

        // id
        Element eTmp = doc.createElement("id");
        eTmp.appendChild(doc.createTextNode(getId() + ""));
        eFormInst.appendChild(eTmp);

        // flow id
        eTmp = doc.createElement("flowId");
        // Appending "" turns a null Integer into the text null, so a missing flowId or procInfoId
        // is written as null rather than left empty.
        eTmp.appendChild(doc.createTextNode(getFlowId() + ""));
        eFormInst.appendChild(eTmp);

        // proc id
        eTmp = doc.createElement("procInfoId");
        eTmp.appendChild(doc.createTextNode(getProcInfoId() + ""));
        eFormInst.appendChild(eTmp);

        // name
        eTmp = doc.createElement("name");
        // name, creator and folderName follow the same rule: a null value becomes the text null.
        eTmp.appendChild(doc.createTextNode(getName() + ""));
        eFormInst.appendChild(eTmp);

        // creator id
        eTmp = doc.createElement("creatorId");
        eTmp.appendChild(doc.createTextNode(getCreatorId() + ""));
        eFormInst.appendChild(eTmp);

        // creator
        eTmp = doc.createElement("creator");
        eTmp.appendChild(doc.createTextNode(getCreator() + ""));
        eFormInst.appendChild(eTmp);

        // create time
        eTmp = doc.createElement("createTime");
        // createTime is the one field here that is null-checked, giving an empty element instead
        // of the text null.
        if (getCreateTime() != null)
            eTmp.appendChild(doc.createTextNode(df.format(getCreateTime())));
        else
            eTmp.appendChild(doc.createTextNode(""));
        eFormInst.appendChild(eTmp);

        // status
        eTmp = doc.createElement("status");
        // status is written as its number, for example 3 for SUSPENDED, not as the text from
        // getInstStatusDesc.
        eTmp.appendChild(doc.createTextNode(getStatus() + ""));
        eFormInst.appendChild(eTmp);

        // folder name
        eTmp = doc.createElement("folderName");
        eTmp.appendChild(doc.createTextNode(getFolderName() + ""));
        eFormInst.appendChild(eTmp);

        // folder id
        eTmp = doc.createElement("folderId");
        eTmp.appendChild(doc.createTextNode(getFolderId() + ""));
        eFormInst.appendChild(eTmp);

        // </flowInst>

        return eRet;
    }

    public Integer getFlowId() {
        return flowId;
    }

    public void setFlowId(Integer newFlowId) {
        flowId = newFlowId;
    }

    /**
     * 获取流程guid
     * 
     * @return 流程guid
     */
    public String getGuid() {
        // guid starts as the empty string, but the Map constructor replaces it with whatever the
        // map holds under guid, including null.
        return guid;
    }

    public void setGuid(String newGuid) {
        guid = newGuid;
    }

    public int getCreatorDeptId() {
        return creatorDeptId;
    }

    public void setCreatorDeptId(int newCreatorDeptId) {
        this.creatorDeptId = newCreatorDeptId;
    }

    public String getCreatorDept() {
        return creatorDept;
    }

    public void setCreatorDept(String newCreatorDept) {
        this.creatorDept = newCreatorDept;
    }

    /**
     * Copies another instance's fields into this one through the setters, so the name is capped at
     * 255 and a null name throws. guid and folderName are not copied and keep this object's
     * values, and a null vo throws NullPointerException.
     */
    public void setVO(FlowInstVO vo) {
        this.setCreateTime(vo.getCreateTime());
        this.setCreator(vo.getCreator());
        this.setCreatorDept(vo.getCreatorDept());
        this.setName(vo.getName());
        this.setId(vo.getId());
        this.setFlowId(vo.getFlowId());
        this.setCreatorDeptId(vo.getCreatorDeptId());
        this.setCreatorId(vo.getCreatorId());
        this.setFolderId(vo.getFolderId());
        this.setLockerId(vo.getLockerId());
        this.setLocker(vo.getLocker());
        this.setLockTime(vo.getLockTime());
        this.setProcInfoId(vo.getProcInfoId());
        this.setStatus(vo.getStatus());
        this.setCreatorUnit(vo.getCreatorUnit());
        this.setCreatorUnitId(vo.getCreatorUnitId());
    }


    public String getCreatorUnit() {
        return creatorUnit;
    }

    
    public int getCreatorUnitId() {
        return creatorUnitId;
    }

    
    public void setCreatorUnit(String newCreatorUnit) {
        creatorUnit=newCreatorUnit;
    }

    
    public void setCreatorUnitId(int newCreatorUnitId) {
        creatorUnitId=newCreatorUnitId;
    }
}
