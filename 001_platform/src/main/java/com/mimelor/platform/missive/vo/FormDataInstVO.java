package com.mimelor.platform.missive.vo;

import com.mimelor.platform.missive.util.PathUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>Title: 表单实例数据VO对象</p>
 * <p>Description:表单实例数据VO对象 </p>
 * 
 */
@SuppressWarnings("serial")
public class FormDataInstVO implements Serializable{
    /**
     * 表单数据实例guid，用于服务器同步实例数据
     */
    protected String guid="";
    
    /**
     * 自定义扩展字段1
     */
    protected String ext1="";
    
    /**
     * 自定义扩展字段2
     */
    protected int ext2;
    
    /**
     * 自定义扩展字段3
     */
    protected short ext3;
    
    /**
     * 自定义扩展字段4
     */
    protected Date ext4;
    
    /**
     * 自定义扩展字段5
     */
    protected String ext5;
    
    /**
     * 数据实例ID
     */
    protected int id;
    
    /**
     * 表单数据代表的域名称
     */
    protected String name;
    
    /**
     * 表单数据实例类型
     * <ul>
     * 类型: 
     * </ul>
     * <ul>
     * 1：数字型
     * </ul>
     * <ul>
     * 2：字符型
     * </ul>
     * <ul>
     * 3：日期时间型
     * </ul>
     * <ul>
     * 4：签名型
     * </ul>
     * <ul>
     * 5：意见型
     * </ul>
     * <ul>6：地址簿
     * </ul>
     * <ul>
     * 7：boolean型
     * </ul>
     * <ul>
     * 8：选项型
     * </ul>
     * <ul>
     * 9：HTML型
     * </ul>
     * <ul>
     * 10: NEST JSP代码型
     * </ul>
     * ...
     * <ul>
     * 
     */
    protected short type;
    
    /**
     * 数据实例所在表单实例id
     */
    protected int formsetInstId;
    
    /**
     * 表单数据实例表示其代表的域的值
     */
    protected String value;
    
    /**
     * 表单数据实例描述，可为空
     */
    protected String desc;
    
    /**
     * 操作类型
     */
    protected String opType="";
    
    /**
     * 默认构造函数
     *
     */
    public FormDataInstVO() {
        // New instances are marked "add"; instances built from a map keep the "" default opType.
        opType = "add";
    }
    
    /**
     * 从map构造表单数据
     * @param map map中包括表单数据的各个属性
     */
    public FormDataInstVO(Map map) {
        // form_data_inst_id, type and formset_inst_id must be present, since they are unboxed
        // without null checks.
        setId( ((Integer) map.get("form_data_inst_id")).intValue() );
        setType(((Short) map.get("type")).shortValue());
        setName((String)map.get("name"));
        setDesc((String)map.get("descri"));
        
        String value = (String) map.get("value");
        if(value != null){
        	// Trailing whitespace is dropped before storing, so "abc \r\n" becomes "abc". Leading
        	// spaces stay.
        	value = trimSuffixSpace(value);
        }
        setValue(value);
        setFormsetInstId(((Integer)map.get("formset_inst_id")).intValue());
        setGuid((String)map.get("guid"));
        setExt1((String) map.get("ext1"));
        if (map.get("ext2") != null)
            setExt2(((Integer)map.get("ext2")).intValue());
        if (map.get("ext3") != null)
            setExt3(((Short)map.get("ext3")).shortValue());
        setExt4((Date)map.get("ext4")); 
        if(map.get("ext5")!=null)
            setExt5((String)map.get("ext5"));
        // Must run last, because the file name comes from id and formsetInstId set above. File
        // content replaces the trimmed value without being trimmed; with no file, the map value is
        // kept.
        if (type == FormDataVO.DATA_NEST_JSP) {
            setValueByFile();
        }
    }
    
    /**
     * 去除字符串尾部空白字符
     * @param str 原字符串
     * @return 去除尾部空白后的字符串
     */
    private String trimSuffixSpace(String str){
    	if(str == null){
    		return str;
    	}
    	
    	// The pattern matches the whitespace run at the end, so an all-blank string becomes empty.
    	return str.replaceAll("\\s*$", "");
    }
    
    /**
     * 获取表单数据实例描述
     * @return String 表单数据实例描述
     */
    public String getDesc() {
        return desc;
    }
    
    /**
     * 获取数据实例所在表单实例id
     * @return 数据实例所在表单实例id
     */
    public int getFormsetInstId() {
        return formsetInstId;
    }
    
    /**
     * 获取表单数据实例id
     * @return 表单数据实例id
     */
    public int getId() {
        return id;
    }
    
    /**
     * 获取表单数据实例值
     * @return 表单数据实例值
     */
    public String getValue() {
        return value;
    }
    
    
    /**
     * 设置表单数据实例描述
     * @param newDesc 表单数据实例描述
     */
    public void setDesc(String newDesc) {
        desc = newDesc;
    }
    
    /**
     * 设置数据实例所在表单实例id
     * @param newFormsetInstId 数据实例所在表单实例id
     */
    public void setFormsetInstId(int newFormsetInstId) {
        formsetInstId = newFormsetInstId;
    }
    
    /**
     * 设置表单数据实例id
     * @param newId 表单数据实例id
     */
    public void setId(int newId) {
        id = newId;
    }
    
    /**
     * 设置表单数据实例值
     * @param newValue 表单数据实例值
     */
    public void setValue(String newValue) {
        value = newValue;
    }

    
    /**
     * 获取数据域名称
     * @return String 数据域名称
     */
    public String getName() {
        return name;
    }
    
    /**
     * 获取数据域类型
     * @return short 数据域类型
     */
    public short getType() {
        return type;
    }
    
    /**
     * 设置数据域名称
     * @param newName 数据域名称
     */
    public void setName(String newName) {
        name = newName;
    }
    
    /**
     * 设置数据域类型
     * @param newType 数据域类型
     */
    public void setType(short newType) {
        type = newType;
    }
    
    /**
     * 获取操作类型
     * 
     * @return 操作类型
     */
    public String getOpType() {
        return opType;
    }
    
    /**
     * 设置操作类型
     * @param newOpType 操作类型
     */
    public void setOpType(String newOpType) {
        opType = newOpType;
    }
    
    /**
     * 将表单数据实例转换成XML element对象
     * @param doc XML doc对象
     * @return Element 表单数据实例VO对象转换成XML element对象
     */
    public Element toXML(Document doc) {
        Element e = doc.createElement("dataInst");
        Element eTmp = doc.createElement("id");
        eTmp.appendChild(doc.createTextNode(getId() + ""));
        e.appendChild(eTmp);
        eTmp = doc.createElement("name");
        eTmp.appendChild(doc.createTextNode(getName() + ""));
        e.appendChild(eTmp);
        eTmp = doc.createElement("type");
        eTmp.appendChild(doc.createTextNode(getType() + ""));
        e.appendChild(eTmp);
        // A null value is written as the text "null".
        eTmp = doc.createElement("value");
        eTmp.appendChild(doc.createTextNode(getValue() + ""));
        e.appendChild(eTmp);
        return e;
    }
    
    /**
     * 取得自定义扩展字段1
     * @return String 自定义扩展字段1
     */
    public String getExt1() {
        return ext1;
    }

    /**
     * 取得自定义扩展字段2
     * @return int 自定义扩展字段2
     */
    public int getExt2() {
        return ext2;
    }

    /**
     * 取得自定义扩展字段3
     * @return short 自定义扩展字段3
     */
    public short getExt3() {
        return ext3;
    }

    /**
     * 取得自定义扩展字段4
     * @return Date 自定义扩展字段4
     */
    public Date getExt4() {
        return ext4;
    }

    /**
     * 获取自定义扩展字段5
     * @return String 自定义扩展字段5
     */
    public String getExt5() {
        return ext5;
    }

    /**
     * 获取表单数据实例guid
     * @return String 表单数据实例guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * 设置自定义扩展字段1
     * @param newExt1 自定义扩展字段1
     */
    public void setExt1(String newExt1) {
        ext1 = newExt1;
    }

    /**
     * 设置自定义扩展字段2
     * @param newExt2 自定义扩展字段2
     */
    public void setExt2(int newExt2) {
        ext2 = newExt2;
    }

    /**
     * 设置自定义扩展字段3
     * @param newExt3 自定义扩展字段3
     */
    public void setExt3(short newExt3) {
        ext3 = newExt3;
    }

    /**
     * 设置自定义扩展字段4
     * @param newExt4 自定义扩展字段4
     */
    public void setExt4(Date newExt4) {
        ext4 = newExt4;
    }

    /**
     * 设置自定义扩展字段5
     * @param newExt5 自定义扩展字段5
     */
    public void setExt5(String newExt5) {
        ext5 = newExt5;
    }

    /**
     * 设置表单实例数据guid
     * @param newGuid 表单实例数据guid
     */
    public void setGuid(String newGuid) {
        guid = newGuid;
    }
    
    /**
     * 保存表单的NEST JSP型的数据到文件，文件名为"数据实例id_表单实例id"。
     *
     */
    public void saveToFiles() {
        // The file name is id_formsetInstId: id 12 in form instance 7 gives "12_7". setValueByFile
        // reads the same name.
        String strJsFn = getId() + "" + "_" + getFormsetInstId();
        String strPath = "";
        try {
            strPath = PathUtil.getScriptPathString("nestjsp", this.getId(), true);
            strPath += strJsFn;
            File file = new File(strPath);
            // An existing file is removed first so the write replaces it whole.
            if (file.exists()) {
                file.delete();
            }
            FileWriter fw = new FileWriter(strPath);
            try {
                fw.write(value);
                fw.flush();
            } finally {
                fw.close();
            }
        } catch (Exception e) {
            // Failures are printed and passed on, so the caller's save fails with them.
            e.printStackTrace();
            strJsFn = "";
            throw new RuntimeException(e);
        }
    }
    
    /**
     * 从文件中把值取出来，设置数据值
     *
     */
    public void setValueByFile() {
        String strJsFn = getId() + "" + "_" + getFormsetInstId();
        String strPath = PathUtil.getScriptPathString("nestjsp", this.getId(), false);
        strPath += strJsFn;
        StringBuffer strBuf = new StringBuffer("");
        File pf = new File(strPath);
        // Without a regular file at the path, value is left as it was.
        if (pf.exists() && pf.isFile()) {
            try {
                BufferedReader in = new BufferedReader(new FileReader(strPath));
                try {
                    // Characters are read as saved, so line breaks in a saved value are kept on
                    // reload.
                    int c;
                    while((c = in.read()) != -1) {
                        strBuf.append((char) c);
                    }
                } finally {
                    in.close();
                }
                this.value = strBuf.toString();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }
    
}
