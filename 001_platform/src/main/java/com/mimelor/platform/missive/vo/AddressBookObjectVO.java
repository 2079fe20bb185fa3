/*
 * Holds the settings of an address-book form control and turns them into XML or runtime HTML. The
 * element constructor reads the child tags address-type, button-caption, param, lineWrap and
 * isMulti through the setters, and toXML writes the same tags back under an FAddressList element,
 * so the two round-trip. Each setter also copies its value into an inherited att1 to att5 field.
 * toHTML renders a textarea beside a button whose width comes from its caption, and the two
 * together fill the control's width.
 */
package com.mimelor.platform.missive.vo;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 通讯簿控件
 */
public class AddressBookObjectVO extends FormObjectVO {
	//地址簿分类
	private String addressType;
	//按钮的标题
	private String buttonCaption;
	//自定义参数
	private String param = "";
	//用于显示地址本内容的换行
	private String lineWrap;
	//是否多选地址簿
	private String isMulti = "true";
	
	/**
	 * Sets the same type code as the element constructor; the fields keep their initial values,
	 * with param "" and isMulti "true".
	 */
	public AddressBookObjectVO() {
		type = 17;
	}
	
	/**
	 * Reads only the recognised child tags and ignores the rest. A tag with no text child leaves
	 * its field unchanged, except button-caption, which falls back to the default caption. A null
	 * element leaves only the inherited setup and the type code.
	 */
	public AddressBookObjectVO(Element obj, SubFormVO pageVO) {
		super(obj, pageVO);
		type = 17;
		if (obj == null)
			return;
		int iCount = obj.getChildNodes().getLength();
		for (int i = 0; i < iCount; i ++) {
			Element eTmp = (Element)obj.getChildNodes().item(i);
			String tagName = eTmp.getTagName();
			if (tagName.equals("address-type")) {
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null) {
					String strValue = eTmp1.getNodeValue();
					setAddressType(strValue);
				}
			} else if(tagName.equals("button-caption")) {
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1!=null) {
					String strValue = eTmp1.getNodeValue();
					setButtonCaption(strValue);
				} else {
					// An empty button-caption tag gets the default caption; a missing tag leaves
					// it null, which toHTML covers with the same default.
					setButtonCaption("地址本");
				}
			} else if (tagName.equals("param")){
				Node eTmp1 = eTmp.getFirstChild();
				if(eTmp1!=null){
					String strValue = eTmp1.getNodeValue();
					setParam(strValue);
				}
			} else if (tagName.equals("lineWrap")) {
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null) {
					String strValue = eTmp1.getNodeValue();
					setLineWrap(strValue);
				}
			} else if (tagName.equals("isMulti")) {
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null) {
					String strValue = eTmp1.getNodeValue();
					setIsMulti(strValue);
				}
			}
				
		}
	}
	
	public String getAddressType() {
		return addressType;
	}
	
	public String getLineWrap() {
		return lineWrap;
	}
	
	/**
	 * Keeps att2 in step with the address type; set it through this method rather than the field
	 * so both change together.
	 */
	public void setAddressType(String value) {
		addressType = value;
		att2 = value;
	}
	
	public void setLineWrap(String value) {
		lineWrap = value;
		att4 = value;
	}
	
	/**
	 * A null document gives null. The tag names match the ones the element constructor reads, so
	 * XML written here parses back into the same values.
	 */
	public Element toXML(Document doc) {
		if (doc == null)
			return null;
		Element obj = toXML(doc, "FAddressList");
		Element eTmp = doc.createElement("address-type");
		eTmp.appendChild(doc.createTextNode(getAddressType()));
		obj.appendChild(eTmp);
		
		eTmp = doc.createElement("button-caption");
		eTmp.appendChild(doc.createTextNode(getButtonCaption()));
		obj.appendChild(eTmp);
		
		eTmp = doc.createElement("param");
		eTmp.appendChild(doc.createTextNode(getParam()));
		obj.appendChild(eTmp);
		
		eTmp = doc.createElement("lineWrap");
		eTmp.appendChild(doc.createTextNode(getLineWrap()));
		obj.appendChild(eTmp);
		
		eTmp = doc.createElement("isMulti");
		eTmp.appendChild(doc.createTextNode(getIsMulti()));
		obj.appendChild(eTmp);
		
		return obj;
	}
	
	public String toDesignHTML(int iLeft, int iTop) {
		return toDesignHTML(iLeft, iTop, "FAddressList");			
	}
	
	public String getButtonCaption() {
		return buttonCaption;
	}
	
	public void setButtonCaption(String value) {
		buttonCaption = value;
		att1 = value;
	}
	
	/**
	 * Builds the runtime markup: a textarea holding the display text and a hiddenValue attribute,
	 * followed by a button placed just to its right. bReadOnly decides bEdit, whether event
	 * handlers are attached, and whether the button is disabled or given a tab index.
	 */
	public String toHTML(int iLeft, int iTop, String strValue, boolean bReadOnly)     	{
   	   	StringBuffer strHTML = new StringBuffer("");
       	String strTmp = "";
       	String bIsNull = "true";
       	// isNull is "true" unless getIsNull() returns 0.
       	if (getIsNull() == 0)
       		bIsNull = "false";
       	String dsName = "";
       	if (getBindingDataName() != null)
       		dsName = getBindingDataName();
       	dsName = dsName.trim();
   		Color clr = Color.WHITE;
   		if (getBgColor() != null)
    		clr = new Color(Integer.parseInt(getBgColor()));
    	// An editable control with isEditBG set uses EDIT_BG_COLOR, whatever background is stored.
    	if ((!bReadOnly) && isEditBG())
       	   	clr = EDIT_BG_COLOR;
    	String strBgColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";
    	clr = Color.BLACK;
   		if (getFrontColor() != null)
    		clr = new Color(Integer.parseInt(getFrontColor()));
    	String strFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";
    	String strFontName = "宋体";
    	String strFontWeight = "normal";
    	String strFontStyle = "normal";
    	String strFontSize = "14";
    	strTmp = getFont();
    	if (strTmp == null)
    		strTmp = "";
    	// Font is "name;style;size", where style 1 is bold, 2 is italic and 3 is both. For
    	// "宋体;3;12" the loop sets family 宋体, bold, italic and 12px, and any missing parts keep the
    	// defaults above. A null or empty font gives an empty family name, because splitting ""
    	// yields one empty part.
    	String[] strArr = strTmp.split(";");
    	for (int i = 0; i < strArr.length; i ++) {
    		if (i == 0)
    			strFontName = strArr[i];
    		else if (i == 2)
    			strFontSize = strArr[i];
    		else if (i == 1) {
    			if (strArr[i].equals("1") || strArr[i].equals("3"))
    				strFontWeight = "bold";
        		if (strArr[i].equals("2") || strArr[i].equals("3"))
        			strFontStyle = "italic";
    		}
    	}
    	int btnWidth = 0;
    	String strCaption = "地址本";
    	if (getButtonCaption() != null)
    		strCaption = getButtonCaption();
    	// Button width is 8px per counted character plus 6. If getStringCharCount returns 3, the
    	// button is 30px wide and the textarea gets getWidth() minus 30, so together they span the
    	// control.
    	btnWidth = 8 * FormObjectVO.getStringCharCount(strCaption) + 6;			
		String bEdit = "true";				
   		if (bReadOnly)					
   			bEdit = "false";
    	// A max length of 0 falls back to MAX_LENGTH. The right border is 0 so the textarea meets
    	// the button's left border.
    	strHTML.append("<TEXTAREA maxLength='" + (getMaxLength() == 0? (int) MAX_LENGTH: (int) getMaxLength()) + "' isNull='" + bIsNull + "' bEdit='" + bEdit + "' dsName='" + dsName + "' id='FAddressList" + getId() + "' name='" + getName() + "' style='border-style:solid;border-left-width:1px;border-top-width:1px;border-right-width:0px;border-bottom-width:1px");
    	strHTML.append(";OVERFLOW:auto;POSITION: absolute;left:" + (0) + "px;top:" + (0) + "px;width:" + (getWidth() - btnWidth) + "px;height:" + getHeight() + "px");
    	strHTML.append(";background-color:" + strBgColor + ";color:" + strFrontColor);
    	if (this.isEditBorderColor() && !bReadOnly) {				
    		Color borderColor = FormObjectVO.EDIT_BORDER_COLOR;				
    		String strBorderColor = "RGB(" + borderColor.getRed() + "," + borderColor.getGreen() + "," + borderColor.getBlue() + ")";				
    		strHTML.append(";border-color:" + strBorderColor);				
    	}
    	strHTML.append(";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "'");
    	strTmp = "";
    	if (strValue != null)
    		strTmp = strValue;
    	// Each ;-separated entry is trimmed and kept only if it has at least three comma fields.
    	// Its second field goes to the visible text, joined by commas, and the whole entry goes to
    	// hiddenValue, joined by semicolons. For example, "a,N1,x; b,N2,y;bad" shows "N1,N2" and
    	// stores "a,N1,x;b,N2,y".
    	strArr = strTmp.split(";");
    	String strTmpValue = "";
    	int iCount = strArr.length;
    	String strTmp1 = "";
    	for (int i = 0; i < iCount; i ++) {
    		String strTmp2 = strArr[i];
    		strTmp2 = strTmp2.trim();
    		if (!strTmp2.equals("")) {
    			String[] tmpArr = strTmp2.split(",");
    			if (tmpArr.length > 2) {
    				if (strTmp1.equals(""))
    					strTmp1 = tmpArr[1];
    				else
    					strTmp1 += "," + tmpArr[1];
    				if (strTmpValue.equals(""))
    					strTmpValue = strTmp2;
    				else
    					strTmpValue += ";" + strTmp2;
    			}
    		}
    	}
    	strHTML.append(" hiddenValue=\"" + escapeHtml(strTmpValue) + "\"");
    	// Event handlers are attached only when editable; each passes the id, name, data-source
    	// name and the textarea's id to the page script.
    	if (!bReadOnly) {
	    	strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','')\"");
	    	strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','')\"");
	    	strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','')\"");
	    	strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','','')\"");
	    	strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','','')\"");
	    	strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','','')\"");
	    	strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','','')\"");
	    	strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','','')\"");
	    	strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','','')\"");
	    	strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','','')\"");
	    	strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','','')\"");
	    	strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','','')\"");    		
    	}
    	// readOnly is written in both modes; bReadOnly only changes bEdit, the handlers and the
    	// button.
    	strHTML.append(" readOnly");				
    	strHTML.append(" >");
    	strHTML.append(escapeHtml(strTmp1));
    	strHTML.append("</TEXTAREA>");
    	strHTML.append("<input type='button' title='点击这里，选择用户、组和部门信息！' id='FAddressListButton" + getId() + "' style='cursor:hand");
    	strHTML.append(";border-style: solid;border-left-width:1px;border-top-width:1px;border-right-width:1px;border-bottom-width:1px");
    	strHTML.append(";POSITION: absolute;left:" + (getWidth() - btnWidth) + "px;top:" + (0) + "px;width:" + btnWidth + "px;height:" + getHeight() + "px");
    	// The click passes the address type and param joined by "#" (a null param becomes empty),
    	// plus the isMulti flag.
    	strHTML.append("' value='" + strCaption + "' onclick=javascript:address_OnSelect_Event('" + getId() + "','" + getName() + "','" + dsName + "','FAddressList" + getId() + "','" + getAddressType() + "#" + (this.getParam()==null?"":this.getParam()) + "','" + this.getIsMulti() + "')"); 
    	if (bReadOnly)
    		strHTML.append(" disabled");
    	else
    		strHTML.append(" tabindex='" + getTabIndex() + "'");
    	strHTML.append(" >");
    	return strHTML.toString();
    }

    public String getIsMulti() {
		return isMulti;
	}
    
	/**
	 * A null value resets both isMulti and att5 to the default "true".
	 */
	public void setIsMulti(String isMulti) {
		if (isMulti != null) {
			this.isMulti = isMulti;
			this.att5 = isMulti;
		} else {
			this.isMulti = "true";
			this.att5 = "true";
		}
	}
	
	public String getParam() {
		return param;
	}
	
	public void setParam(String value) {
		param = value;
		att3 = param;
	}
	
	/**
	 * Replaces the five characters that are special in HTML text and quoted attributes with
	 * entities, so "a<b'" becomes "a&lt;b&#39;"; null gives "".
	 */
	private static String escapeHtml(String value) {
		if (value == null)
			return "";
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i ++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
