/*
 * Models one form-template control: its position, size, colors, font, binding, default value and
 * 21 generic extension strings, loaded either from a database row map or from an XML element.
 * getObjectByType reads the type code and builds the matching control subclass, moving the att
 * slots into that subclass's named properties and then copying every base property across. toXML
 * writes the same tag names that the Element constructor reads. The two HTML builders emit the
 * same absolutely positioned span with color and font style, and differ only in what they place
 * inside it. Static helpers resolve option lists for select-style bindings, count substring
 * occurrences and measure display width.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;
import com.mimelor.platform.missive.dao.MissiveAdminDAO;
import com.mimelor.platform.missive.util.MissiveBeanFactory;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * <p>标题: 文件模板控件基类</p>
 */
public class FormObjectVO implements Serializable
{
	
	/**
	 * @uml.property  name="mAX_LENGTH"
	 */
	protected static short MAX_LENGTH = 9999;
	/**
	 * Control type codes held in the type field; getObjectByType and parseType both switch on
	 * these values, so adding a code needs a case in each, and a code with no case falls to their
	 * default branch.
	 */
	public static final short TYPE_TEXT_OBJECT = 1;
	public static final short TYPE_COMBO_OBJECT_OBJECT =2;
	public static final short TYPE_CHECK_BOX_OBJECT = 3;
	public static final short TYPE_RADIO_OBJECT = 4;
	public static final short TYPE_KEYWORD_OBJECT = 5;
	public static final short TYPE_OPINION_OBJECT = 6;
	public static final short TYPE_SIGN_OBJECT = 7;
	public static final short TYPE_SERIAL_OBJECT = 8;
	public static final short TYPE_LINE_OBJECT = 9;
	public static final short TYPE_LABEL_OBJECT = 10;
	public static final short TYPE_PICTURE_OBJECT = 11;
	public static final short TYPE_HYPER_LINK_OBJECT = 12;
	public static final short TYPE_HIDDEN_OBJECT = 13;
	public static final short TYPE_JAVASCRIPT_OBJECT = 14;
	public static final short TYPE_POPUP_OBJECT = 15;
	public static final short TYPE_DATE_OBJECT = 16;
	public static final short TYPE_ADDRESS_BOOK_OBJECT = 17;
	public static final short TYPE_ORG_OBJECT = 18;
	public static final short TYPE_BUTTON_OBJECT = 19;
	public static final short TYPE_OPINION_LIST_OBJECT = 20;
	public static final short TYPE_MULTI_CHOOSER_OBJECT = 21;
	public static final short TYPE_TEXT_HTML = 22;
	public static final short TYPE_NEST_JSP = 23;
	/**
	 * Fixed colors given as red, green and blue components in the 0–255 range, plus border style
	 * and width strings, published as constants.
	 */
	public final static Color EDIT_BG_COLOR = new Color(225,225,225);
	public final static Color EDIT_BORDER_COLOR = new Color(204,204,204);
	public final static String BORDER_STYLE = "solid";
	public final static String BORDER_WIDTH = "1";	
	//公共属性--------------------------------------------------------------------------------------------
	/**
	 * 编号
	 * @uml.property  name="id"
	 */
	protected int id;
	/**
	 * 名称
	 * @uml.property  name="name"
	 */
	protected String name;
	/**
	 * 描述
	 * @uml.property  name="desc"
	 */
	protected String desc;
	/**
	 * 前景色
	 * @uml.property  name="frontColor"
	 */
	protected String frontColor;
	/**
	 * 背景色
	 * @uml.property  name="bgColor"
	 */
	protected String bgColor;
	/**
	 * 字体
	 * @uml.property  name="font"
	 */
	protected String font;
	/**
	 * 起始点y
	 * @uml.property  name="top"
	 */
	protected int top;
	/**
	 * 起始点x
	 * @uml.property  name="left"
	 */
	protected int left;
	/**
	 * 控件宽度
	 * @uml.property  name="width"
	 */
	protected int width;
	/**
	 * 控件高度
	 * @uml.property  name="height"
	 */
	protected int height;
	/**
	 * 对齐方式
	 * @uml.property  name="align"
	 */
	protected String align;
	/**
	 * 提示信息
	 * @uml.property  name="tip"
	 */
	protected String tip;
	/**
	 * 透明度 
	 * @uml.property  name="transparence"
	 */
	protected short transparence;
	/**
	 * 控件类别
	 * @uml.property  name="type"
	 */
	protected short type;
	/**
	 * 扩展属性 1
	 * @uml.property  name="att1"
	 */
	protected String att1;
	/**
	 * 扩展属性 2
	 * @uml.property  name="att2"
	 */
	protected String att2;
	/**
	 * 扩展属性 3
	 * @uml.property  name="att3"
	 */
	protected String att3;
	/**
	 * 扩展属性 4
	 * @uml.property  name="att4"
	 */
	protected String att4;
	/**
	 * 扩展属性 5
	 * @uml.property  name="att5"
	 */
	protected String att5;
	/**
	 * 扩展属性 6
	 * @uml.property  name="att6"
	 */
	protected String att6;
	/**
	 * 扩展属性 7
	 * @uml.property  name="att7"
	 */
	protected String att7;
	/**
	 * 扩展属性 8
	 * @uml.property  name="att8"
	 */
	protected String att8;
	/**
	 * 扩展属性 9
	 * @uml.property  name="att9"
	 */
	protected String att9;
	/**
	 * 扩展属性 10
	 * @uml.property  name="att10"
	 */
	protected String att10;
	/**
	 * 扩展属性 11
	 * @uml.property  name="att11"
	 */
	protected String att11;
	/**
	 * 扩展属性 12
	 * @uml.property  name="att12"
	 */
	protected String att12;
	/**
	 * 扩展属性 13
	 * @uml.property  name="att13"
	 */
	protected String att13;
	/**
	 * 扩展属性 14
	 * @uml.property  name="att14"
	 */
	protected String att14;
	/**
	 * 扩展属性 15
	 * @uml.property  name="att15"
	 */
	protected String att15;
	/**
	 * 扩展属性 16
	 * @uml.property  name="att16"
	 */
	protected String att16;
	/**
	 * 扩展属性 17
	 * @uml.property  name="att17"
	 */
	protected String att17;
	/**
	 * 扩展属性 18
	 * @uml.property  name="att18"
	 */
	protected String att18;
	/**
	 * 扩展属性 19
	 * @uml.property  name="att19"
	 */
	protected String att19;
	/**
	 * 扩展属相 20
	 * @uml.property  name="att20"
	 */
	protected String att20;
	/**
	 * 扩展属性 21
	 * @uml.property  name="att21"
	 */
	protected String att21;
	/**
	 * 表单域绑定数据
	 * @uml.property  name="bindingDataName"
	 */
	protected String bindingDataName;
	/**
	 * 数据应用
	 * @uml.property  name="dataApp"
	 */
	protected String dataApp;
	/**
	 * 默认值
	 * @uml.property  name="defaultValue"
	 */
	protected String defaultValue; 
	/**
	 * 控件位置
	 * @uml.property  name="zIndex"
	 */
	protected short zIndex;
	/**
	 * 是否为空
	 * @uml.property  name="isNull"
	 */
	protected short isNull;
	/**
	 * 最大长度
	 * @uml.property  name="maxLength"
	 */
	protected short maxLength;
	/**
	 * 子模板编号
	 * @uml.property  name="subformId"
	 */
	protected Integer subformId;
	/**
	 * @uml.property  name="subFormVO"
	 */
	protected SubFormVO subFormVO = null;
	/**
	 * 是否在可编辑视图中着色
	 * @uml.property  name="editBG"
	 */
	protected boolean editBG = false;
	/**
	 * 表单可编辑视图：是否显示边框
	 * @uml.property  name="editBorderColor"
	 */
	protected boolean editBorderColor = true;
	/**
	 * 表单域切换顺序
	 * @uml.property  name="tabIndex"
	 */
	protected int tabIndex=0;
	/**FormObjectVO构造函数**/
	public FormObjectVO()
	{
		
	}
	/**
	 * Turns this generic record into the subclass for its type code. The case first moves the att
	 * strings (and for some types defaultValue or dataApp) into the subclass's own named
	 * properties, then BeanUtils copies every base property of this onto the new object, so the
	 * caller gets one object with both sets filled. Call it after type and the att fields are
	 * loaded, from either constructor; with type still 0 the default branch returns this
	 * unchanged.
	 */
	public FormObjectVO getObjectByType()
	{
		FormObjectVO vo = null;
		// The same meaning sits in different slots per type: onchange is att1 for text controls
		// but att3 for combo boxes, onclick is att1 for check boxes but att4 for multi choosers,
		// so a new setting must be read from the slot the designer writes for that type.
		switch(getType()){
			case FormObjectVO.TYPE_TEXT_OBJECT :{
				vo = new TextObjectVO();				
				((TextObjectVO)vo).setOnchange(att1);
				((TextObjectVO)vo).setScrollAble(att2);
				((TextObjectVO)vo).setLineWrap(att3);
				((TextObjectVO)vo).setReadOnly(att4);
				((TextObjectVO)vo).setIsBorder(att5);
				((TextObjectVO)vo).setHorizontalAlignment(att6);
				((TextObjectVO)vo).setVerticalAlignment(att7);
				break;
			}
			case FormObjectVO.TYPE_COMBO_OBJECT_OBJECT : {
				vo = new ComboBoxObjectVO();
				((ComboBoxObjectVO)vo).setSelectData(att1);
				((ComboBoxObjectVO)vo).setBEdit(att2);
				((ComboBoxObjectVO)vo).setOnchange(att3);
				((ComboBoxObjectVO)vo).setSelectBindingData(att4);
				break;
			}
			case FormObjectVO.TYPE_CHECK_BOX_OBJECT : {
				vo = new CheckBoxObjectVO();
				((CheckBoxObjectVO)vo).setOnclick(att1);
				break;
			}
			case FormObjectVO.TYPE_RADIO_OBJECT : {
				vo = new RadioObjectVO();				
				((RadioObjectVO)vo).setSelectData(att1);
				((RadioObjectVO)vo).setArrange(att2);
				((RadioObjectVO)vo).setOnclick(att3);
				((RadioObjectVO)vo).setSelectBindingData(att4);
				break;
			}
			case FormObjectVO.TYPE_KEYWORD_OBJECT : {
				vo = new KeywordObjectVO();
				((KeywordObjectVO)vo).setScrollAble(att1);
				((KeywordObjectVO)vo).setLineWrap(att2);
				break;
			}
			case FormObjectVO.TYPE_OPINION_OBJECT : {
				// Opinion controls take their edit row count from defaultValue and their format
				// from dataApp, skip att7 to att9, and read the button position from att10.
				vo = new OpinionObjectVO();				
				((OpinionObjectVO)vo).setEditRows(defaultValue);
				((OpinionObjectVO)vo).setAtt1(att1);
				((OpinionObjectVO)vo).setTextForeground(att2);
				((OpinionObjectVO)vo).setTextFont(att3);
				((OpinionObjectVO)vo).setActName(att4);
				((OpinionObjectVO)vo).setNotNullActName(att5);
				((OpinionObjectVO)vo).setPriority(att6);
				((OpinionObjectVO)vo).setButtonPostion(att10);
				((OpinionObjectVO)vo).setFormat(dataApp);
				break;
			}
			case FormObjectVO.TYPE_SIGN_OBJECT : {
				vo = new SignObjectVO();				
				((SignObjectVO)vo).setScale(att1);
				break;
			}
			case FormObjectVO.TYPE_SERIAL_OBJECT : {
				// The serial control's select binding comes from defaultValue rather than an att
				// slot, while its two default/binding pairs sit in att2 to att5.
				vo = new SerialObjectVO();
				((SerialObjectVO)vo).setButtonCaption(att1);
				((SerialObjectVO)vo).setDefault1Value(att2);
				((SerialObjectVO)vo).setBinding1Data(att3);
				((SerialObjectVO)vo).setDefault2Value(att4);
				((SerialObjectVO)vo).setBinding2Data(att5);
				((SerialObjectVO)vo).setSelectBindingData(defaultValue);
				break;
			}
			case FormObjectVO.TYPE_LINE_OBJECT :{
				vo = new LineObjectVO();				
				((LineObjectVO)vo).setThickness(att1);
				((LineObjectVO)vo).setOrientation(att2);
				((LineObjectVO)vo).setLength(att3);				
				break;
			}
			case FormObjectVO.TYPE_LABEL_OBJECT : {
				vo = new LabelObjectVO();				
				((LabelObjectVO)vo).setHorizontalAlignment(att1);
				((LabelObjectVO)vo).setVerticalAlignment(att2);								
				break;
			}
			case FormObjectVO.TYPE_PICTURE_OBJECT : {
				vo = new PictureObjectVO();				
				((PictureObjectVO)vo).setFileType(att1);
				((PictureObjectVO)vo).setOnclick(att2);
				((PictureObjectVO)vo).setBorderWidth(att3);
				((PictureObjectVO)vo).setBorderColor(att4);
				break;
			}
			case FormObjectVO.TYPE_HYPER_LINK_OBJECT : {
				vo = new HyperLinkObjectVO();
				((HyperLinkObjectVO)vo).setTitle(att1);
				((HyperLinkObjectVO)vo).setTarget(att2);
				((HyperLinkObjectVO)vo).setOnclick(att3);				
				break;
			}
			case FormObjectVO.TYPE_HIDDEN_OBJECT : {
				vo = new HiddenObjectVO();				
				((HiddenObjectVO)vo).setCaption(att1);
				break;
			}
			case FormObjectVO.TYPE_JAVASCRIPT_OBJECT : {
				vo = new JavascriptObjectVO();				
				((JavascriptObjectVO)vo).setLanguage(att1);
				((JavascriptObjectVO)vo).setUrl(att2);
				((JavascriptObjectVO)vo).setStrJsFn(defaultValue);
				break;
			}
			case FormObjectVO.TYPE_POPUP_OBJECT : {
				vo = new PopupObjectVO();
				((PopupObjectVO)vo).setButtonTitle(att1);
				((PopupObjectVO)vo).setScrollAble(att2);
				((PopupObjectVO)vo).setLineWrap(att3);
				((PopupObjectVO)vo).setUrl(att4);
				((PopupObjectVO)vo).setDlgSize(att5);
				break;
			}
			case FormObjectVO.TYPE_DATE_OBJECT : {
				vo = new DateObjectVO();				
				((DateObjectVO)vo).setButtonCaption(att1);
				((DateObjectVO)vo).setFormatPattern(att2);
				break;
			}
			case FormObjectVO.TYPE_ADDRESS_BOOK_OBJECT : {
				vo = new AddressBookObjectVO();
				((AddressBookObjectVO)vo).setButtonCaption(att1);
				((AddressBookObjectVO)vo).setAddressType(att2);
				((AddressBookObjectVO)vo).setParam(att3);
				((AddressBookObjectVO)vo).setLineWrap(att4);
				((AddressBookObjectVO)vo).setIsMulti(att5);
				break;
			}
			case FormObjectVO.TYPE_ORG_OBJECT : {
				vo = new OrgObjectVO();
				((OrgObjectVO)vo).setButtonCaption(att1);
				((OrgObjectVO)vo).setScrollAble(att2);
				((OrgObjectVO)vo).setLineWrap(att3);
				((OrgObjectVO)vo).setOrgType(att4);
				break;
			}
			case FormObjectVO.TYPE_BUTTON_OBJECT : {
				vo = new ButtonObjectVO();
				((ButtonObjectVO)vo).setCaption(att1);
				((ButtonObjectVO)vo).setOnclick(att2);
				break;
			}
			case FormObjectVO.TYPE_OPINION_LIST_OBJECT : {
				vo = new OpinionListObjectVO();				
				((OpinionListObjectVO)vo).setActName(defaultValue);
				((OpinionListObjectVO)vo).setCaption(att1);
				((OpinionListObjectVO)vo).setLabelForegroundColor(att2);
				((OpinionListObjectVO)vo).setLabelFont(att3);
				((OpinionListObjectVO)vo).setTextForegroundColor(att4);
				((OpinionListObjectVO)vo).setTextFont(att5);
				((OpinionListObjectVO)vo).setFormat(dataApp);
				break;
			}
			case FormObjectVO.TYPE_MULTI_CHOOSER_OBJECT : {
				vo = new MultiChooserObjectVO();
				((MultiChooserObjectVO)vo).setSelectData(att1);
				((MultiChooserObjectVO)vo).setViewMode(att2);
				((MultiChooserObjectVO)vo).setArrange(att3);
				((MultiChooserObjectVO)vo).setOnclick(att4);	
				((MultiChooserObjectVO)vo).setSelectBindingData(att5);								
				break;
			}
			case FormObjectVO.TYPE_TEXT_HTML : {
				// The HTML editor uses no att slot; its only extra setting is dataApp, passed as
				// the default file.
				vo = new HTMLEditor();				
				((HTMLEditor)vo).setDefaultFile(this.dataApp);
				break;
			}
			case FormObjectVO.TYPE_NEST_JSP : {
				// This is the only case that reads att15 (as the JSP type); att2 holds the URL and
				// att1 the title, and defaultValue carries the script function text.
				vo = new NestJspObjectVO();				
				((NestJspObjectVO)vo).setUrl(att2);
				((NestJspObjectVO)vo).setJspType(att15);
				((NestJspObjectVO)vo).setJspTitle(att1);
				((NestJspObjectVO)vo).setStrJsFn(defaultValue);
				break;
			}
			// An unknown code, including 0, returns this same object rather than a copy, so later
			// changes by the caller affect the original record and no BeanUtils copy runs.
			default:
				return this;
		}
		try {
			// copyProperties(dest, orig) copies each property readable on this and writable on vo.
			// It runs after the case setters, so a property the base also owns (for example att1
			// set on an opinion control) ends with the base value, while names only the subclass
			// has, such as onchange or scale, keep what the case set.
			BeanUtils.copyProperties(vo,this);
		}
		catch(Exception e) {
			e.printStackTrace();
			// Any copy failure prints the trace and is rethrown as an unchecked RuntimeException
			// with no message or cause, so callers see only the type of the failure.
			throw new RuntimeException();
		}

		return vo;
	}
	/**
	 * Loads a row whose keys are the lower-case column names. Numeric columns must arrive as the
	 * exact wrapper type cast here: object_id, top, left, width, height and tabindex as Integer;
	 * transparence, type, z_index, is_null and max_length as Short. A missing numeric key fails
	 * with NullPointerException on unboxing and a wrong wrapper fails with ClassCastException.
	 * String columns and subform_id may be absent and stay null. editBG, editBorderColor and
	 * subFormVO keep their field defaults.
	 */
	public FormObjectVO(Map map)
	{
		id = ((Integer) map.get("object_id")).intValue();
		name = (String) map.get("name");
		desc = (String) map.get("desc");
		frontColor = (String) map.get("front_color");
		bgColor = (String) map.get("bgcolor");
		font = (String) map.get("font");
		top = ((Integer) map.get("top")).intValue();
		left = ((Integer) map.get("left")).intValue();
		width = ((Integer) map.get("width")).intValue();
		height = ((Integer) map.get("height")).intValue();
		align = (String) map.get("align");
		tip = (String) map.get("tip");
		transparence = ((Short) map.get("transparence")).shortValue();
		type = ((Short) map.get("type")).shortValue();
		att1 = (String) map.get("att1");
		att2 = (String) map.get("att2");
		att3 = (String) map.get("att3");
		att4 = (String) map.get("att4");
		att5 = (String) map.get("att5");
		att6 = (String) map.get("att6");
		att7 = (String) map.get("att7");
		att8 = (String) map.get("att8");
		att9 = (String) map.get("att9");
		att10 = (String) map.get("att10");
		att11 = (String) map.get("att11");
		att12 = (String) map.get("att12");
		att13 = (String) map.get("att13");
		att14 = (String) map.get("att14");
		att15 = (String) map.get("att15");
		att16 = (String) map.get("att16");
		att17 = (String) map.get("att17");
		att18 = (String) map.get("att18");
		att19 = (String) map.get("att19");
		att20 = (String) map.get("att20");
		att21 = (String) map.get("att21");
		// The key here is all lower case ("tabindex"), unlike the camel-case XML tag, and it must
		// hold an Integer.
		tabIndex=((Integer)map.get("tabindex")).intValue();
		
		bindingDataName = (String) map.get("binding_data_name");
		dataApp = (String) map.get("data_app");
		defaultValue = (String) map.get("default_value");
		// These three Short values are auto-unboxed into short fields, so a null column throws
		// here; subform_id stays an Integer and may be null.
		zIndex = ((Short) map.get("z_index"));
		isNull = ((Short) map.get("is_null"));
		maxLength = ((Short) map.get("max_length"));
		subformId = (Integer) map.get("subform_id");
	}
	
	/**
	 * Maps a type code to its Chinese display label. Each listed code returns a fixed label, for
	 * example 8 gives the serial-number label; code 22 and any code without a case return the
	 * empty string rather than null.
	 */
	public static String parseType(short type)
	{
		String r = "";
		switch(type){
			case FormObjectVO.TYPE_TEXT_OBJECT :{
				r="文本框控件";
				break;
			}
			case FormObjectVO.TYPE_COMBO_OBJECT_OBJECT : {
				r="下拉填写框控件";
				break;
			}
			case FormObjectVO.TYPE_CHECK_BOX_OBJECT : {
				r="复选控件";
				break;
			}
			case FormObjectVO.TYPE_RADIO_OBJECT : {
				r="单选控件";
				break;
			}
			case FormObjectVO.TYPE_KEYWORD_OBJECT : {
				r="主题词控件";
				break;
			}
			case FormObjectVO.TYPE_OPINION_OBJECT : {
				r="意见栏控件";
				break;
			}
			case FormObjectVO.TYPE_SIGN_OBJECT : {
				r="手写签名控件";
				break;
			}
			case FormObjectVO.TYPE_SERIAL_OBJECT : {
				r="文号控件";
				break;
			}
			case FormObjectVO.TYPE_LINE_OBJECT :{
				r="直线控件";
				break;
			}
			case FormObjectVO.TYPE_LABEL_OBJECT : {
				r="文本标签控件";
				break;
			}
			case FormObjectVO.TYPE_PICTURE_OBJECT : {
				r="图控件";
				break;
			}
			case FormObjectVO.TYPE_HYPER_LINK_OBJECT : {
				r="超连接控件";
				break;
			}
			case FormObjectVO.TYPE_HIDDEN_OBJECT : {
				r="隐藏域控件";
				break;
			}
			case FormObjectVO.TYPE_JAVASCRIPT_OBJECT : {
				r="脚本控件";
				break;
			}
			case FormObjectVO.TYPE_POPUP_OBJECT : {
				r="弹出页控件";
				break;
			}
			case FormObjectVO.TYPE_DATE_OBJECT : {
				r="日期选择控件";
				break;
			}
			case FormObjectVO.TYPE_ADDRESS_BOOK_OBJECT : {
				r="地址本控件";
				break;
			}
			case FormObjectVO.TYPE_ORG_OBJECT : {
				r="外部单位控件";
				break;
			}
			case FormObjectVO.TYPE_BUTTON_OBJECT : {
				r="按钮控件";
				break;
			}
			case FormObjectVO.TYPE_OPINION_LIST_OBJECT : {
				r="意见列表控件";
				break;
			}
			case FormObjectVO.TYPE_MULTI_CHOOSER_OBJECT : {
				r="多项选择控件";
				break;
			}
			case FormObjectVO.TYPE_NEST_JSP : {
				r="嵌套JSP";
				break;
			}					
		}
		
		return r;
	}
	/**
	 * 利用XML创建FormObjectVO
	 * @param   e  --XML元素
	 * @param   pageVO  --所属子模板
	 */
	public FormObjectVO(Element e, SubFormVO pageVO)
	{
		// Builds the control from an XML element whose children are single-value tags such as id,
		// name, left and font. Each recognized tag overwrites its field; unknown tags, including
		// type, are skipped, and tags that are absent leave the field at its Java default. pageVO
		// is stored as the owning sub-template only when e is non-null.
		Node eTmp1 = null;
		// A null element leaves every field at its default and subFormVO null.
		if (e == null)
		{
			return;
		}
		this.subFormVO = pageVO;
		int iCount = e.getChildNodes().getLength();
		for (int i = 0; i < iCount; i++)
		{
			// Every child node is cast to Element, so the input must carry no text, whitespace or
			// comment nodes between tags; a formatted document with indentation fails here with
			// ClassCastException.
			Element eTmp = (Element) e.getChildNodes().item(i);
			String tagName = eTmp.getTagName();
			// Numeric tags use Integer.parseInt or Short.parseShort on the raw text; an empty tag
			// gives 0, but non-numeric text throws NumberFormatException out of the constructor.
			if (tagName.equals("id"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setId(Integer.parseInt(strValue));
				}else{
					this.setId(0);
				}
			}
			else if (tagName.equals("name"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setName(strValue);
				}else{
					this.setName("");
				}
			}
			else if (tagName.equals("tip"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setTip(strValue);
				}else{
					this.setTip("");
				}
			}
			else if (tagName.equals("zIndex"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setZIndex(Short.parseShort(strValue));
				}else{
					this.setZIndex((short)0);
				}
			}
			else if (tagName.equals("foregroundColor"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setFrontColor(strValue);
				}else{
					// An empty foregroundColor stores the fixed literal shown and an empty
					// backgroundColor stores "0"; the HTML builders later pass these strings to
					// Integer.parseInt to build a Color.
					this.setFrontColor("9999999");
				}
			}
			else if (tagName.equals("backgroundColor"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setBgColor(strValue);
				}else{
					this.setBgColor("0");
				}
			}
			else if (tagName.equals("left"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setLeft(Integer.parseInt(strValue));
				}
				else{
					this.setLeft(0);
				}
			}
			else if (tagName.equals("top"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setTop(Integer.parseInt(strValue));
				}else{
					this.setTop(0);
				}
			}
			else if (tagName.equals("width"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setWidth(Integer.parseInt(strValue));
				}else{
					this.setWidth(0);
				}
			}
			else if (tagName.equals("height"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setHeight(Integer.parseInt(strValue));
				}else{
					this.setHeight(0);
				}
			}
			else if (tagName.equals("default-value"))
			{
				Node eTmp1_ = eTmp.getFirstChild();
				if (eTmp1_ != null)
				{
					String strValue = eTmp1_.getNodeValue();
					this.setDefaultValue(strValue);
				}else{
					this.setDefaultValue("");
				}
			}				
			else if (tagName.equals("font"))
			{
				// Rebuilds the font as "name;style;size" by joining the non-empty name, style and
				// size children in document order with semicolons. For
				// <name>Arial</name><style>1</style><size>14</size> the result is "Arial;1;14". An
				// empty child is skipped without a placeholder, so with an empty name the result
				// is "1;14" and readers of the string then take "1" as the font name.
				String strValue = "";
				for (int j = 0; j < eTmp.getChildNodes().getLength(); j++)
				{
					Element eTmp2 = (Element) eTmp.getChildNodes().item(j);
					// Reassigning tagName here does not affect the outer else-if chain, which has
					// already chosen the font branch for this child.
					tagName = eTmp2.getTagName();
					if (tagName.equals("name"))
					{
						Node eTmp1_ = eTmp2.getFirstChild();
						if (eTmp1_ != null)
						{
							String strValue1 = eTmp1_.getNodeValue();
							if(strValue.equals("")){
								strValue=strValue1;
							}
							else{
								strValue=strValue+";"+strValue1;
							}
						}
					}
					else if (tagName.equals("style"))
					{
						Node eTmp1_ = eTmp2.getFirstChild();
						if (eTmp1_ != null)
						{
							String strValue1 = eTmp1_.getNodeValue();
							if(strValue.equals("")){
								strValue=strValue1;
							}
							else{
								strValue=strValue+";"+strValue1;
							}
						}
					}
					else if (tagName.equals("size"))
					{
						Node eTmp1_ = eTmp2.getFirstChild();
						if (eTmp1_ != null)
						{
							String strValue1 = eTmp1_.getNodeValue();
							if(strValue.equals("")){
								strValue=strValue1;
							}
							else{
								strValue=strValue+";"+strValue1;
							}
						}
					}
				}
				this.setFont(strValue);
			}
			else if (tagName.equals("align"))
			{
				// Unlike most tags, an empty align leaves the field as it was (null unless set
				// earlier) instead of storing a default.
				eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					this.setAlign(strValue);
				}
			}
			else if (tagName.equals("transparence"))
			{
				eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					// Only the exact text "true" gives 1; any other text gives 0, while an empty
					// tag gives 1. toXML writes 0 as "false" and any other value as "true", so
					// values round-trip as 0 or 1.
					if (strValue.equals("true"))
						this.setTransparence((short)1);
					else
						this.setTransparence((short)0);
				}else	this.setTransparence((short)1);
			}	
			else if (tagName.equals("binding-data"))
			{
				eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					this.setBindingDataName(strValue);
				}else{
					this.setBindingDataName("");
				}
			}
			else if (tagName.equals("data-app"))
			{
				eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					this.setDataApp(strValue);
				}else{
					this.setDataApp("");
				}
			}
			else if (tagName.equals("isNull"))
			{
				// Same mapping as transparence: "true" gives 1, other text gives 0, and an empty
				// tag gives 1.
				eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					short iNull = 0;
					if(strValue.equals("true"))iNull = 1;
					else iNull = 0;
					this.setIsNull(iNull);
				}else{
					this.setIsNull((short)1);
				}
			}
			else if (tagName.equals("max-length"))
			{
				eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					// Short.parseShort limits the value to −32768..32767; "40000" throws
					// NumberFormatException.
					this.setMaxLength(Short.parseShort(strValue));
				}else{
					this.setMaxLength((short)0);
				}
			}
			else if (tagName.equals("tabIndex"))
			{
				// An empty tabIndex tag keeps the field default of 0.
				eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					this.setTabIndex(Integer.parseInt(strValue));
				}
			}
		}
	}
	
	/**
	 * @return
	 * @uml.property  name="align"
	 */
	public String getAlign()
	{
		return align;
	}

	/**
	 * @return
	 * @uml.property  name="bgColor"
	 */
	public String getBgColor()
	{
		return bgColor;
	}

	/**
	 * @return
	 * @uml.property  name="desc"
	 */
	public String getDesc()
	{
		return desc;
	}

	/**
	 * @return
	 * @uml.property  name="font"
	 */
	public String getFont()
	{
		return font;
	}

	/**
	 * @return
	 * @uml.property  name="frontColor"
	 */
	public String getFrontColor()
	{
		return frontColor;
	}

	/**
	 * @return
	 * @uml.property  name="height"
	 */
	public int getHeight()
	{
		return height;
	}

	/**
	 * @return
	 * @uml.property  name="id"
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * @return
	 * @uml.property  name="left"
	 */
	public int getLeft()
	{
		return left;
	}

	/**
	 * @return
	 * @uml.property  name="name"
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return
	 * @uml.property  name="top"
	 */
	public int getTop()
	{
		return top;
	}

	/**
	 * @return
	 * @uml.property  name="transparence"
	 */
	public short getTransparence()
	{
		return transparence;
	}

	/**
	 * @return
	 * @uml.property  name="width"
	 */
	public int getWidth()
	{
		return width;
	}

	/**
	 * @param  value
	 * @uml.property  name="align"
	 */
	public void setAlign(String value)
	{
		align = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="bgColor"
	 */
	public void setBgColor(String value)
	{
		bgColor = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="desc"
	 */
	public void setDesc(String value)
	{
		desc = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="font"
	 */
	public void setFont(String value)
	{
		font = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="frontColor"
	 */
	public void setFrontColor(String value)
	{
		frontColor = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="height"
	 */
	public void setHeight(int value)
	{
		height = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="id"
	 */
	public void setId(int value)
	{
		id = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="left"
	 */
	public void setLeft(int value)
	{
		left = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="name"
	 */
	public void setName(String value)
	{
		name = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="top"
	 */
	public void setTop(int value)
	{
		top = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="transparence"
	 */
	public void setTransparence(short value)
	{
		transparence = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="width"
	 */
	public void setWidth(int value)
	{
		width = value;
	}



	/**
	 * @return
	 * @uml.property  name="att1"
	 */
	public String getAtt1(){
		return att1;
	}
	

	/**
	 * @return
	 * @uml.property  name="att2"
	 */
	public String getAtt2(){
		return att2;
	}
	
	/**
	 * @return
	 * @uml.property  name="att3"
	 */
	public String getAtt3(){
		return att3;
	}


	/**
	 * @return
	 * @uml.property  name="att4"
	 */
	public String getAtt4(){
		return att4;
	}
	

	/**
	 * @return
	 * @uml.property  name="type"
	 */
	public short getType(){
		return type;
	}
	


	/**
	 * @param  value
	 * @uml.property  name="att1"
	 */
	public void setAtt1(String value){
		this.att1 = value;
	}
	

	/**
	 * @param  value
	 * @uml.property  name="att2"
	 */
	public void setAtt2(String value){
		this.att2 = value;
	}
	

	/**
	 * @param  value
	 * @uml.property  name="att3"
	 */
	public void setAtt3(String value){
		this.att3 = value;
	}
	

	/**
	 * @param  value
	 * @uml.property  name="att4"
	 */
	public void setAtt4(String value){
		this.att4 = value;
	}
	

	/**
	 * @param  value
	 * @uml.property  name="type"
	 */
	public void setType(short value){
		this.type = value;
	}

	/**
	 * @return
	 * @uml.property  name="att5"
	 */
	public String getAtt5() {
		return att5;
	}

	/**
	 * @param  value
	 * @uml.property  name="att5"
	 */
	public void setAtt5(String value) {
		this.att5 = value;
	}

	/**
	 * @return
	 * @uml.property  name="bindingDataName"
	 */
	public String getBindingDataName()
	{
		// Normalizes on read: null becomes "" and other values are trimmed, and the result is
		// written back, so after this call the field holds a non-null trimmed string even if a
		// constructor stored null or padded text.
		bindingDataName = bindingDataName == null ? "" : bindingDataName.trim();
		return bindingDataName;
	}

	/**
	 * @param  value
	 * @uml.property  name="bindingDataName"
	 */
	public void setBindingDataName(String value)
	{
		// Stores "" for null and trims the value, giving the same stored form the getter produces.
		if (value == null) {
			bindingDataName = "";
		}
		else {
			bindingDataName = value;
		}
		bindingDataName = bindingDataName.trim();
	}

	/**
	 * @return
	 * @uml.property  name="dataApp"
	 */
	public String getDataApp()
	{
		return dataApp;
	}

	/**
	 * @param  value
	 * @uml.property  name="dataApp"
	 */
	public void setDataApp(String value)
	{
		this.dataApp = value;
	}

	/**
	 * @return
	 * @uml.property  name="defaultValue"
	 */
	public String getDefaultValue()
	{
		return defaultValue;
	}

	/**
	 * @param  value
	 * @uml.property  name="defaultValue"
	 */
	public void setDefaultValue(String value)
	{
		defaultValue = value;
	}

	/**
	 * @return
	 * @uml.property  name="isNull"
	 */
	public short getIsNull()
	{
		return isNull;
	}

	/**
	 * @return
	 * @uml.property  name="maxLength"
	 */
	public short getMaxLength()
	{
		return maxLength;
	}

	/**
	 * @return
	 * @uml.property  name="tip"
	 */
	public String getTip()
	{
		return tip;
	}

	/**
	 * @return
	 * @uml.property  name="zIndex"
	 */
	public short getZIndex()
	{
		return zIndex;
	}

	/**
	 * @param  value
	 * @uml.property  name="isNull"
	 */
	public void setIsNull(short value)
	{
		isNull = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="maxLength"
	 */
	public void setMaxLength(short value)
	{
		maxLength = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="tip"
	 */
	public void setTip(String value)
	{
		this.tip = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="zIndex"
	 */
	public void setZIndex(short value)
	{
		zIndex = value;
	}


	/**
	 * Writes this control as a child element named tagName, in the tag order the Element
	 * constructor reads. A null document returns null. Numbers are written as decimal text;
	 * transparence and isNull become "true"/"false"; font is split back into name, style and size
	 * children.
	 */
	public Element toXML(Document doc, String tagName)
	{
		if (doc == null) {
			return null;
		}

		Element e = doc.createElement(tagName);
		Element eTmp = null;

		eTmp = doc.createElement("id");
		// Concatenating with "" turns the primitive into its decimal text, for example id 42
		// becomes "42".
		eTmp.appendChild(doc.createTextNode(getId() + ""));
		e.appendChild(eTmp);
		eTmp = doc.createElement("name");
		eTmp.appendChild(doc.createTextNode(getName()));
		e.appendChild(eTmp);
		
		// type is written, but the Element constructor has no branch for this tag.
		eTmp = doc.createElement("type");
		eTmp.appendChild(doc.createTextNode(getType() + ""));
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("tip");
		// A null tip still produces an empty tip element, which the reader turns back into "".
		if (getTip() != null) {
			eTmp.appendChild(doc.createTextNode(getTip()));
		}
		e.appendChild(eTmp);
		eTmp = doc.createElement("zIndex");
		eTmp.appendChild(doc.createTextNode(getZIndex() + ""));
		e.appendChild(eTmp);
		eTmp = doc.createElement("foregroundColor");
		// The concatenation writes a null color as the text "null"; read back, that string fails
		// Integer.parseInt in the HTML builders, which then fall back to black.
		eTmp.appendChild(doc.createTextNode(getFrontColor() + ""));
		e.appendChild(eTmp);
		eTmp = doc.createElement("backgroundColor");
		eTmp.appendChild(doc.createTextNode(getBgColor() + ""));
		e.appendChild(eTmp);
		eTmp = doc.createElement("left");
		eTmp.appendChild(doc.createTextNode(getLeft() + ""));
		e.appendChild(eTmp);
		eTmp = doc.createElement("top");
		eTmp.appendChild(doc.createTextNode(getTop() + ""));
		e.appendChild(eTmp);
		eTmp = doc.createElement("width");
		eTmp.appendChild(doc.createTextNode(getWidth() + ""));
		e.appendChild(eTmp);
		eTmp = doc.createElement("height");
		eTmp.appendChild(doc.createTextNode(getHeight() + ""));
		e.appendChild(eTmp);
		// FScriptCtrl 不输出默认值
		if(!tagName.equals("FScriptCtrl"))
		{
			eTmp = doc.createElement("default-value");
			if (getDefaultValue() != null) {
				eTmp.appendChild(doc.createTextNode(getDefaultValue()));
			}
			e.appendChild(eTmp);
		}
		eTmp = doc.createElement("transparence");
		// 0 is written as "false" and any other value as "true", matching the reader's mapping
		// back to 0 or 1.
		if (getTransparence() == 0){
			eTmp.appendChild(doc.createTextNode("false"));
		}else{
			eTmp.appendChild(doc.createTextNode("true"));
		}
		e.appendChild(eTmp);
		eTmp = doc.createElement("font");
		e.appendChild(eTmp);
		
		// "Arial;1;14" yields name Arial, style 1 and size 14; pieces past the third are dropped,
		// and a font with fewer pieces yields only the leading children.
		String strTmp = getFont();
		if (strTmp != null) {
			String strArray[] = strTmp.split(";");
			Element eTmp1 = null;
			for (int i = 0; i < strArray.length; i++) {
				if (i == 0) {
					eTmp1 = doc.createElement("name");
					eTmp1.appendChild(doc.createTextNode(strArray[0]));
					eTmp.appendChild(eTmp1);
				}
				if (i == 1) {
					eTmp1 = doc.createElement("style");
					eTmp1.appendChild(doc.createTextNode(strArray[1]));
					eTmp.appendChild(eTmp1);
				}
				if (i == 2) {
					eTmp1 = doc.createElement("size");
					eTmp1.appendChild(doc.createTextNode(strArray[2]));
					eTmp.appendChild(eTmp1);
				}
			}
		}
		eTmp = doc.createElement("align");
		if (getAlign() != null) {
			eTmp.appendChild(doc.createTextNode(getAlign()));
		}
		e.appendChild(eTmp);
		eTmp = doc.createElement("binding-data");
		if (getBindingDataName() != null) {
			eTmp.appendChild(doc.createTextNode(getBindingDataName()));
		}
		e.appendChild(eTmp);
		eTmp = doc.createElement("data-app");
		if (getDataApp() != null) {
			eTmp.appendChild(doc.createTextNode(getDataApp()));
		}
		e.appendChild(eTmp);
		eTmp = doc.createElement("isNull");
		// Only exactly 1 is written as "true"; 0 or any other value is written as "false".
		if (getIsNull() == 1) {
			eTmp.appendChild(doc.createTextNode("true"));
		}
		else {
			eTmp.appendChild(doc.createTextNode("false"));
		}
		e.appendChild(eTmp);
		eTmp = doc.createElement("max-length");
		eTmp.appendChild(doc.createTextNode(getMaxLength() + ""));
		e.appendChild(eTmp);
		// 添加切换顺序的节点
		eTmp = doc.createElement("tabIndex");
		eTmp.appendChild(doc.createTextNode(getTabIndex() + ""));
		e.appendChild(eTmp);
		
		return e;
	}
	
	/**
	 * 生成HTML(设计视图)
	 */
	public String toDesignHTML(int iLeft, int iTop,String strCtrlType)
	{
		// Builds the design-view HTML: a span positioned at this control's left/top plus the page
		// offsets, so left 10 with iLeft 100 gives left:110px. The span carries the size, z-index,
		// text color and font, and ctrlType, id and escaped title attributes; for FPainter it also
		// writes the signature script.
		StringBuffer strHTML = new StringBuffer("");
		// A null subformId appears in the attribute as the text "null".
		strHTML.append("<span subformId=\"" 
			+getSubformId()
			+"\" style=\"position:absolute;left:"
			+ (getLeft() + iLeft) 
			+ "px;top:"
			+ (getTop()+iTop)
			+ "px;width:"
			+ getWidth()
			+ "px;height:"
			+ getHeight()
			+ "px;z-index:"
			+ getZIndex()
			);
			
			//解析背景色			
			Color clr = Color.WHITE;
			String tmpColor = getBgColor();
			if(tmpColor!=null){
				tmpColor = tmpColor.trim();
				try{
					clr = new Color(Integer.parseInt(tmpColor));
				}catch(Exception e){
					clr = Color.WHITE;	
				}
				
			}
			
			// The color written to the style comes from frontColor. Color(int) reads the low 24
			// bits as packed RGB, so "255" gives RGB(0,0,255) and "16711680" gives RGB(255,0,0);
			// null or non-numeric text falls back to black.
			clr = Color.BLACK;
			tmpColor = getFrontColor();
			if(tmpColor!=null){
				tmpColor = tmpColor.trim();
				try{
					clr = new Color(Integer.parseInt(tmpColor));
				}catch(Exception e){
					clr = Color.BLACK;	
				}
				
			}
			strHTML.append(";color:RGB(" 
				+ clr.getRed() 
				+ "," 
				+ clr.getGreen() 
				+ "," 
				+ clr.getBlue() 
				+ ")");

			//设置字体
			String strFontName = "宋体";
			String strFontWeight = "normal";
			String strFontStyle = "normal";
			String strFontSize = "18";
			String strTmp = getFont();
			if (strTmp == null) {
				strTmp = "";
			}
			//设置字体样式		
			String[] strArr = strTmp.split(";");
			// The font string is "name;style;size". Style "1" gives bold, "2" italic and "3" both,
			// so "Arial;3;14" renders bold italic at 14px. A missing piece keeps its default, but
			// a null or empty font splits to one empty piece, which replaces the default name with
			// an empty font-family.
			for (int i=0;i<strArr.length;i++)
			{
				if (i == 0)
				{
					strFontName = strArr[i];
				}
				else if (i == 2)
				{
					strFontSize = strArr[i];
				}
				else if (i == 1)
				{
					if (strArr[i].equals("1") || strArr[i].equals("3"))
					{
						strFontWeight = "bold";
					}
					if (strArr[i].equals("2") || strArr[i].equals("3"))
					{
						strFontStyle = "italic";
					}
				}
			}
			strHTML.append(";Font-family:" 
				+ strFontName 
				+ ";font-size:" 
				+ strFontSize 
				+ "px;font-weight:" 
				+ strFontWeight 
				+ ";font-style:" 
				+ strFontStyle 
				+ ";\""
				);		
			String strTip = "";
			if(getTip()!=null){
				strTip = getTip();
			}
			strTip = strTip.trim();
			// The tip is trimmed and passed through HtmlIOUtil.filterForHtml before it goes inside
			// the double-quoted title attribute.
			strTip = HtmlIOUtil.filterForHtml(strTip);
			strHTML.append(" ctrlType='"+strCtrlType+"' id='ID"+getId()+"' name='"+getName()+"' title=\"" + strTip + "\" >\n");
			// This branch casts this to SignObjectVO, so passing "FPainter" for any other control
			// class throws ClassCastException.
			if (strCtrlType.equals("FPainter"))
			{
				strHTML.append("<script language=\"javascript\">\n");
				strHTML.append(((SignObjectVO)this).toJavaScript(iLeft,iTop,true));
				strHTML.append("</script>\n");
			}	
		strHTML.append("</span>\n");
		// The VBScript event handlers are named after the control id, for example
		// FPainter12_GetSeal, and are emitted through document.write after passing through
		// HtmlIOUtil.filterForScript, because the text goes inside a double-quoted JavaScript
		// string.
		if (strCtrlType.equals("FPainter"))
		{
			String vbscript = "<script language=\"vbscript\">\n";
			vbscript += "Sub FPainter" + getId() + "_GetSeal(FileName)\n";
			vbscript += "  FileName=sys_painterGetSeal()  \n";
			vbscript += "  End Sub\n";
			vbscript += "Sub FPainter" + getId() + "_GetFirstSeal(FileName)\n";
			vbscript += "  FileName=sys_painterGetFirstSeal()  \n";
			vbscript += "  End Sub\n";
			vbscript += "Sub FPainter" + getId() + "_OnChange()\n";
			vbscript += "  setModified(true)\n";
			vbscript += "end sub\n";

			vbscript += "</script>\n";

			strHTML.append("<script language=\"javascript\">\n");
			strHTML.append("document.write(\"" + HtmlIOUtil.filterForScript(vbscript) + "\");");
			strHTML.append("</script>\n");
		}
		return strHTML.toString();
	}
	/**
	 * @return
	 * @uml.property  name="subformId"
	 */
	public Integer getSubformId()
	{
		return subformId;
	}

	/**
	 * @param  value
	 * @uml.property  name="subformId"
	 */
	public void setSubformId(Integer value)
	{
		subformId = value;
	}
	
	
	/**
	 * Resolves a "系统::kind::argument" binding string into a list of options. For 文号分类 and 文号名称 it
	 * filters the DocSerialVO list passed in paramMap under "ziHaoList". For 外单位分类 it lists
	 * organisations from the DAO. Any other kind is passed to getOptionListByType. It returns null
	 * when selBD is null, the prefix differs, the kind is empty, or a lookup throws.
	 */
	public static Object getSelectBindingData(String selBD,HashMap paramMap)
	{
		Object retObj = null;
		if(selBD==null)return null;
		// For "系统::文号分类::X", tmpArr is ["系统","文号分类","X"] and regCount is 2. "系统::文号分类" has
		// regCount 1, fails the regCount>1 tests below, and reaches the final else with the kind
		// itself as the option type.
		String[] tmpArr = selBD.split("::");
		int regCount = getCountInString(selBD,"::");
	
		if(tmpArr[0].equals("系统"))
		{
			if(tmpArr.length>1)
			{
				String strType = tmpArr[1];
				// An empty kind such as "系统::" returns null before any DAO lookup.
				if(strType.equals(""))return retObj;
				try{
					// The DAO bean is fetched before the kind is checked, so a failed lookup is
					// caught below and null is returned, even for kinds that only filter paramMap.
					MissiveAdminDAO dao =(MissiveAdminDAO)MissiveBeanFactory.getBeanFactory().getBean("missiveAdminDao");
					if(strType.equals("文号分类")&&regCount>1){
						String ziHaoType = "";
						if(tmpArr.length>2)ziHaoType = tmpArr[2];
						ziHaoType = ziHaoType.trim();
						// A null paramMap throws NullPointerException inside the try and ends with
						// null; a missing "ziHaoList" entry also leaves the result null.
						if(paramMap.get("ziHaoList")!=null)
						{
							ArrayList arr = new ArrayList();
							ArrayList arrTmp = (ArrayList)paramMap.get("ziHaoList");
							int iCount = arrTmp.size();
							DocSerialVO docSerVO = null;
							OptionListVO optVO = null;
							for(int i=0;i<iCount;i++){
								docSerVO = (DocSerialVO)arrTmp.get(i);
								optVO = new OptionListVO();
								optVO.setId(i);
								optVO.setName(docSerVO.getName());
								optVO.setType(ziHaoType);
								//如果用户没有对文号类控件做配置，或者文号分类与文号类型相同，则显示此文号名称
								if(ziHaoType.equals("")){
									arr.add(optVO);
								}
								else if(ziHaoType.equals(docSerVO.getDocType())){
									arr.add(optVO);
								}
							}
							retObj = arr;
						}
					}
					else if(strType.equals("文号名称")&&regCount>1){
						String ziHaoNames = "";
						if(tmpArr.length>2)ziHaoNames = tmpArr[2];
						ziHaoNames = ziHaoNames.trim();
						
						
						// One trailing comma is removed before splitting: "A, B," becomes "A, B"
						// and splits to ["A"," B"], each trimmed when compared.
						if(ziHaoNames.endsWith(",")){
							ziHaoNames = ziHaoNames.substring(0,ziHaoNames.length()-1);
						}
						
						if(paramMap.get("ziHaoList")!=null)
						{
							ArrayList arr = new ArrayList();
							ArrayList arrTmp = (ArrayList)paramMap.get("ziHaoList");
							int iCount = arrTmp.size();
							DocSerialVO docSerVO = null;
							OptionListVO optVO = null;
							String[] ziHaoNameArr=ziHaoNames.split(",");
							for(int i=0;i<iCount;i++){
								docSerVO = (DocSerialVO)arrTmp.get(i);
								optVO = new OptionListVO();
								optVO.setId(i);
								optVO.setName(docSerVO.getName());
								optVO.setType(docSerVO.getDocType());
								//如果用户没有配置文号名称，或者文号名称与配置的名称之一相同，则显示此文号名称
								if(ziHaoNames.equals("")||ziHaoNames.equals(docSerVO.getName())){
									arr.add(optVO);
								}
								else if(ziHaoNameArr!=null&&ziHaoNameArr.length>0){
									for(int k=0;k<ziHaoNameArr.length;k++){
										String ziHaoTemp=ziHaoNameArr[k];
										if(ziHaoTemp!=null&&ziHaoTemp.trim().equals(docSerVO.getName()))arr.add(optVO);
									}
								}
							}
							retObj = arr;
						}
					}
					else if(strType.equals("外单位分类")&&regCount>1){
						// This kind ignores any third segment and always asks the DAO for
						// organisations with argument 0; a null list gives an empty result rather
						// than null.
						ArrayList arr = dao.getOrgBookListByOrg(0);
						OrgBookVO orgVO = null;
						OptionListVO optVO = null;
						int iCount = 0;
						retObj =  new ArrayList();
						if(arr!=null){
							iCount = arr.size();
						}
						for(int i=0;i<iCount;i++)
						{
							orgVO = (OrgBookVO)arr.get(i);
							optVO = new OptionListVO();
							optVO.setId(i);
							optVO.setName(orgVO.getName());
							optVO.setType("外单位分类");
							((ArrayList)retObj).add(optVO);
						}
					}
					else
					{
						// Reached by any other kind, and also by a known kind given with only one
						// "::", whose second segment then becomes the option type passed to the
						// DAO.
						ArrayList arr = dao.getOptionListByType(tmpArr[1]);
						retObj = arr;
					}
				}catch(Exception ejbE)
				{
					// Errors are printed and swallowed. If the organisation branch fails partway,
					// the partly filled list already in retObj is returned; in the other branches
					// the result stays null.
					ejbE.printStackTrace();
				}
			}
		}
		return retObj;
	}
	/**
	 * 获得字符串实际的长度，编码大于255的字符长度为2,其余字符长度为1
	 * @param str
	 * @return
	 */
	public static int getStringCharCount(String str)
	{
		// Counts characters whose code is above 255 as 2 and the rest as 1: "ab中" gives 1+1+2 = 4.
		// A null or empty string gives 0.
		int iRet = 0;
		int iCount = 0;
		if(str!=null){
			iCount = str.length();
		}
		int iCode = 0;
		for(int i=0;i<iCount;i++){
			iCode = 0+str.charAt(i);
			if(iCode>255){
				iRet = iRet+2;
			}
			else{
				iRet++;
			}
		}
		return iRet;
	}
	/**
	 * @return
	 * @uml.property  name="subFormVO"
	 */
	public SubFormVO getSubFormVO()
	{
		return subFormVO;
	}

	/**
	 * @param  formVO
	 * @uml.property  name="subFormVO"
	 */
	public void setSubFormVO(SubFormVO formVO)
	{
		subFormVO = formVO;
	}

	/**
	 * 获得指定字符串在被搜索字符串中包含的个数
	 * @param str
	 * @param strIn
	 * @return
	 */
	public static int getCountInString(String str,String strIn)
	{
		// Counts non-overlapping occurrences of strIn in str: ("a::b::c","::") gives 2. Null or
		// empty arguments give 0.
		int iRet = 0;
		if(str==null||strIn==null)return iRet;
		if(str.equals("")||strIn.equals(""))return iRet;
		int iIndex = 0;
		int pos = 0;
		String strTmp = str;
		// After a match the search restarts just past it, so occurrences do not overlap:
		// ("aaa","aa") finds the match at 0, continues with "a", and returns 1.
		while((iIndex=strTmp.indexOf(strIn))>-1)
		{
			iRet++;	
			pos = iIndex+strIn.length();
			// The loop also stops once the end of the match reaches the length of the original
			// string, as with "a::", where the match ends at 3 and the count is 1.
			if(pos>=str.length())
			{
				break;
			}
			else
			{
				strTmp = strTmp.substring(pos);
			}
		}
		return iRet;
	}
	/**
	 * 是否在可编辑视图中着色
	 * @return
	 * @uml.property  name="editBG"
	 */
	public boolean isEditBG() {
		return editBG;
	}

	/**
	 * @param  value
	 * @uml.property  name="editBG"
	 */
	public void setEditBG(boolean value) {
		this.editBG = value;
	}
	
	/**
	 * 表单可编辑视图：是否显示边框
	 * @return
	 * @uml.property  name="editBorderColor"
	 */
	public boolean isEditBorderColor() {
		return editBorderColor;
	}

	/**
	 * @param  value
	 * @uml.property  name="editBorderColor"
	 */
	public void setEditBorderColor(boolean value) {
		this.editBorderColor = value;
	}

	/**
	 * @return
	 * @uml.property  name="att10"
	 */
	public String getAtt10() {
		return att10;
	}

	/**
	 * @return
	 * @uml.property  name="att11"
	 */
	public String getAtt11() {
		return att11;
	}

	/**
	 * @return
	 * @uml.property  name="att12"
	 */
	public String getAtt12() {
		return att12;
	}

	/**
	 * @return
	 * @uml.property  name="att13"
	 */
	public String getAtt13() {
		return att13;
	}

	/**
	 * @return
	 * @uml.property  name="att14"
	 */
	public String getAtt14() {
		return att14;
	}

	/**
	 * @return
	 * @uml.property  name="att15"
	 */
	public String getAtt15() {
		return att15;
	}

	/**
	 * @return
	 * @uml.property  name="att16"
	 */
	public String getAtt16() {
		return att16;
	}

	/**
	 * @return
	 * @uml.property  name="att17"
	 */
	public String getAtt17() {
		return att17;
	}

	/**
	 * @return
	 * @uml.property  name="att18"
	 */
	public String getAtt18() {
		return att18;
	}

	/**
	 * @return
	 * @uml.property  name="att19"
	 */
	public String getAtt19() {
		return att19;
	}

	/**
	 * @return
	 * @uml.property  name="att20"
	 */
	public String getAtt20() {
		return att20;
	}

	/**
	 * @return
	 * @uml.property  name="att21"
	 */
	public String getAtt21() {
		return att21;
	}

	/**
	 * @return
	 * @uml.property  name="att6"
	 */
	public String getAtt6() {
		return att6;
	}

	/**
	 * @return
	 * @uml.property  name="att7"
	 */
	public String getAtt7() {
		return att7;
	}

	/**
	 * @return
	 * @uml.property  name="att8"
	 */
	public String getAtt8() {
		return att8;
	}

	/**
	 * @return
	 * @uml.property  name="att9"
	 */
	public String getAtt9() {
		return att9;
	}

	/**
	 * @param  value
	 * @uml.property  name="att10"
	 */
	public void setAtt10(String value) {
		this.att10 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att11"
	 */
	public void setAtt11(String value) {
		this.att11 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att12"
	 */
	public void setAtt12(String value) {
		this.att12 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att13"
	 */
	public void setAtt13(String value) {
		this.att13 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att14"
	 */
	public void setAtt14(String value) {
		this.att14 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att15"
	 */
	public void setAtt15(String value) {
		this.att15 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att16"
	 */
	public void setAtt16(String value) {
		this.att16 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att17"
	 */
	public void setAtt17(String value) {
		this.att17 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att18"
	 */
	public void setAtt18(String value) {
		this.att18 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att19"
	 */
	public void setAtt19(String value) {
		this.att19 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att20"
	 */
	public void setAtt20(String value) {
		this.att20 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att21"
	 */
	public void setAtt21(String value) {
		this.att21 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att6"
	 */
	public void setAtt6(String value) {
		this.att6 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att7"
	 */
	public void setAtt7(String value) {
		this.att7 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att8"
	 */
	public void setAtt8(String value) {
		this.att8 = value;
	}

	/**
	 * @param  value
	 * @uml.property  name="att9"
	 */
	public void setAtt9(String value) {
		this.att9 = value;
	}
	
	/**
	 * Builds the same positioned span and style as toDesignHTML, but fills it for a form instance.
	 * FPainter controls get an embedded signature object sized to the span; every other type gets
	 * the caller-rendered objHTML, so the caller must render the inner control first.
	 */
	public String toFormSetInstVOHTML(int iLeft, int iTop,String strCtrlType,String objHTML)
	{
		
		StringBuffer strHTML = new StringBuffer("");
		strHTML.append("<span subformId=\"" 
			+getSubformId()
			+"\" style=\"position:absolute;left:"
			+ (getLeft() + iLeft) 
			+ "px;top:"
			+ (getTop()+iTop)
			+ "px;width:"
			+ getWidth()
			+ "px;height:"
			+ getHeight()
			+ "px;z-index:"
			+ getZIndex()
			);
			
			//解析背景色			
			Color clr = Color.WHITE;
			String tmpColor = getBgColor();
			if(tmpColor!=null){
				tmpColor = tmpColor.trim();
				try{
					clr = new Color(Integer.parseInt(tmpColor));
				}catch(Exception e){
					clr = Color.WHITE;	
				}
				
			}
			
			clr = Color.BLACK;
			tmpColor = getFrontColor();

			if(tmpColor!=null){
				tmpColor = tmpColor.trim();
				try{
					clr = new Color(Integer.parseInt(tmpColor));
				}catch(Exception e){
					clr = Color.BLACK;	
				}
				
			}
			strHTML.append(";color:RGB(" 
				+ clr.getRed() 
				+ "," 
				+ clr.getGreen() 
				+ "," 
				+ clr.getBlue() 
				+ ")");

			//设置字体
			String strFontName = "宋体";
			String strFontWeight = "normal";
			String strFontStyle = "normal";
			String strFontSize = "18";
			String strTmp = getFont();
			if (strTmp == null) {
				strTmp = "";
			}
			//设置字体样式		
			String[] strArr = strTmp.split(";");
			for (int i=0;i<strArr.length;i++)
			{
				if (i == 0)
				{
					strFontName = strArr[i];
				}
				else if (i == 2)
				{
					strFontSize = strArr[i];
				}
				else if (i == 1)
				{
					if (strArr[i].equals("1") || strArr[i].equals("3"))
					{
						strFontWeight = "bold";
					}
					if (strArr[i].equals("2") || strArr[i].equals("3"))
					{
						strFontStyle = "italic";
					}
				}
			}
			strHTML.append(";Font-family:" 
				+ strFontName 
				+ ";font-size:" 
				+ strFontSize 
				+ "px;font-weight:" 
				+ strFontWeight 
				+ ";font-style:" 
				+ strFontStyle 
				+ ";\""
				);		
			String strTip = "";
			if(getTip()!=null){
				strTip = getTip();
			}
			strTip = strTip.trim();
			strTip = HtmlIOUtil.filterForHtml(strTip);
			strHTML.append(" ctrlType='" + strCtrlType + "' id='ID" + getId() + "' name='" + getName() + "' title=\"" + strTip + "\" >\n");
			
			/*****设置签章控件**********************************************************************************************************/
			if (strCtrlType.equals("FPainter"))
			{
				// The object sits at 0,0 inside the span with the control's own width and height,
				// and getBindingDataName supplies dsName, so it is never null here.
				strHTML.append("<object bEdit='true' id='FPainter" + getId() + "' dsName='" + getBindingDataName() 
							   + "' style='position:absolute;OVERFLOW:auto;left:"
							   + 0
							   + "px;top:"
							   + 0
							   + "px;width:"
							   + getWidth()
							   + "px;height:"
							   + getHeight()
							   + "px' " 
				);
				// The class id, cab file name and version come from SignObjectVO's static getters,
				// and the cab is loaded from a fixed path under /missive/cabs/.
				strHTML.append(" classid='clsid:" 
					+SignObjectVO.getCLSID() 
					+"' codebase='/missive/cabs/"
					+SignObjectVO.getCabName()
					+"#version="
					+SignObjectVO.getOcxVersion()
					+"' VIEWASTEXT='请安装手写签名控件' " 
					+ ">"
				);
				strHTML.append("</object>");
			}	
			else
			{
				// A null objHTML leaves the span with no inner content.
				if (objHTML != null)
				{
					strHTML.append(objHTML);
				}
			}
		strHTML.append("</span>\n");
		if (strCtrlType.equals("FPainter"))
		{
			// Unlike the design view, the script is written directly rather than through
			// document.write, and it defines only the GetSeal and OnChange handlers, with no
			// GetFirstSeal handler.
			strHTML.append("<script language=\"vbscript\">\n");
			strHTML.append("Sub FPainter" + getId() + "_GetSeal(FileName)\n");
			strHTML.append("  FileName=sys_painterGetSeal()  \n");
			strHTML.append("End Sub\n");
			strHTML.append("Sub FPainter" + getId() + "_OnChange()\n");
			strHTML.append("  setModified(true)\n");
			strHTML.append("end sub\n");
			strHTML.append("</script>\n");
		}
		return strHTML.toString();
	}
	
	/**
	 * 获得表单域切换顺序
	 * @return
	 * @uml.property  name="tabIndex"
	 */
	public int getTabIndex() {
		return tabIndex;
	}
	/**
	 * 设置表单域切换顺序
	 * @param tabIndex
	 * @uml.property  name="tabIndex"
	 */
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}
	
}
