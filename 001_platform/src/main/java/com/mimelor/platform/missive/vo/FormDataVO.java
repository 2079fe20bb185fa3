package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * <p>Title: 表单数据VO对象类</p>
 * <p>Description:表单数据VO对象类 </p>
 */
@SuppressWarnings("serial")
public class FormDataVO implements Serializable{
    /**
     * 表单定义数据项类型为 数字型
     */
    public static final short DATA_TYPE_NUMBER = 1;
    
    /**
     * 表单定义数据项类型为 字符型
     */
    public static final short DATA_TYPE_CHARACTER = 2;
    
    /**
     * 表单定义数据项类型为 日期时间型
     */
    public static final short DATA_TYPE_DATETIME = 3;
    
    /**
     * 表单定义数据项类型为 签名型
     */
    public static final short DATA_TYPE_SIGN = 4;
    
    /**
     * 表单定义数据项类型为 意见型
     */
    public static final short DATA_TYPE_OPINION = 5;
    
    /**
     * 表单定义数据项类型为 地址簿
     */
    public static final short DATA_TYPE_ADDRESS = 6;
    
    /**
     * 表单定义数据项类型为 boolean型
     */
    public static final short DATA_TYPE_BOOLEAN = 7;
    
    /**
     * 表单定义数据项类型为 选项型
     */
    public static final short DATA_TYPE_OPTION = 8;
    
    /**
     * 表单定义数据项类型为 HTML型
     */
    public static final short DATA_TYPE_HTML = 9;
    
    /**
     * 表单定义数据项类型为 NEST JSP代码型
     */
    public static final short DATA_NEST_JSP = 10;
    
    /**
     * 表单数据定义id
     */
    private int id;
    
    /**
     * 表单数据定义所在的表单定义
     */
    private FormVO formSet;
    
    /**
     * 表单数据名称
     */
    private String name;
    
    /**
     * 表单数据类型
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
    private short type;
    
    /**
     * 表单id
     */
    private Integer formId;
    
    /**
     * 构造函数
     * 
     */
    public FormDataVO() {
        
    }
    
    /**
     * 从map构造表单数据
     * @param map map中包括表单数据的各个属性
     */
    public FormDataVO(Map map) {
        // form_data_id and type must be present. type is unboxed from Short, so a missing key
        // throws NullPointerException.
        this.setId( ((Integer) map.get("form_data_id")).intValue() );
        this.setFormId((Integer)map.get("form_id"));
        this.setName((String)map.get("name"));
        this.setType((Short)map.get("type"));
    }

    /**
     * 构造函数
     * 
     * @param e 表单数据对应的XML element对象
     */
    public FormDataVO(Element e) {
        // A null element leaves every field at its default.
        if (e == null) return;
        
        int iCount = 0;
        Element eTmp = null;
        NodeList ndList = e.getChildNodes();
        if (ndList != null) iCount = ndList.getLength();
        
        // Every child node is cast to Element, so the input must contain only element children,
        // with no whitespace text between them. Each id, name or type element must hold a text
        // child. Other tags are ignored, and order does not matter.
        for (int i = 0; i < iCount; i++) {
            eTmp = (Element)ndList.item(i);
            String tagName = eTmp.getTagName();
            if (tagName.equals("id")) {
                Node ndTmp = eTmp.getFirstChild();
                String strValue = (ndTmp.getNodeValue());
                // A non-numeric id or type throws NumberFormatException.
                this.setId(Integer.parseInt(strValue));
            } else if (tagName.equals("name")) {
                Node ndTmp = eTmp.getFirstChild();
                String strValue = (ndTmp.getNodeValue());
                this.setName(strValue);
            } else if (tagName.equals("type")) {
                Node ndTmp = eTmp.getFirstChild();
                String strValue = (ndTmp.getNodeValue());
                this.setType(Short.parseShort(strValue));
            }
        }
        
    }
    
    /**
     * 获取表单数据定义所在的表单定义
     * @return 表单定义
     */
    public FormVO getFormSet() {
        return formSet;
    }
    
    /**
     * 获取表单数据id
     * @return 表单数据id
     */
    public int getId() {
        return id;
    }
    
    /**
     * 获取表单数据名称
     * @return 表单数据名称
     */
    public String getName() {
        return name;
    }
    
    /**
     * 获取表单数据类型
     * @return 表单数据类型
     */
    public short getType() {
        return type;
    }
    
    /**
     * 设置表单数据定义所在的表单定义
     * @param newFormSet 表单定义
     */
    public void setFormSet(FormVO newFormSet) {
        formSet = newFormSet;
    }
    
    /**
     * 设置表单数据id
     * @param newId 表单数据id
     */
    public void setId(int newId) {
        id = newId;
    }
    
    /**
     * 设置表单数据名称
     * @param newName 表单数据名称
     */
    public void setName(String newName) {
        name = newName;
    }
    
    /**
     * 设置表单数据类型
     * @param newType 表单数据类型
     */
    public void setType(short newType) {
        type = newType;
    }
    
    /**
     * toXML
     * @param doc Document
     * @return Element
     */
    public Element toXML(Document doc) {
        Element e = null;
        
        // Returns null when no document is given.
        if (doc == null)
            return e;
        
        // Writes name, type and id, the tags the Element constructor reads. formId and formSet are
        // not written.
        e = doc.createElement("form-data");
        Element eTmp = doc.createElement("name");
        
        eTmp.appendChild(doc.createTextNode(getName()));
        e.appendChild(eTmp);
        
        eTmp = doc.createElement("type");
        eTmp.appendChild(doc.createTextNode(getType() + ""));
        e.appendChild(eTmp);
        
        eTmp = doc.createElement("id");
        eTmp.appendChild(doc.createTextNode(getId() + ""));
        e.appendChild(eTmp);
        
        return e;
    }
    
    /**
     * 获取表单id
     * @return 表单id
     */
    public Integer getFormId() {
        return formId;
    }
    
    /**
     * 设置表单id
     * @param newFormId  表单id
     */
    public void setFormId(Integer newFormId) {
        formId = newFormId;
    }
}
