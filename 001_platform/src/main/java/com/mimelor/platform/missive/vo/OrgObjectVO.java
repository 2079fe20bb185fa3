/*
 * Describes a form control for choosing an external unit: a text area with a select button to its
 * right, stored under the tag "FSelectOrgCtrl" with type code 18. The XML constructor lets the
 * superclass parse the common settings, then reads four extra child tags (button caption, scroll
 * flag, line-wrap flag, unit type), and toXML writes them back under the same tag names. Each of
 * these setters also copies its value into an inherited slot (att1 caption, att2 scroll flag, att3
 * line wrap, att4 unit type). toHTML builds the runtime markup, sizing the text area and button so
 * that together they fill the control's width.
 */
package com.mimelor.platform.missive.vo;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OrgObjectVO extends FormObjectVO{

	/**
	 * 按钮标题
	 */
	private String buttonCaption;

	/**
	 * 是否有滚动条
	 */
	private String scrollAble;

	/**
	 * 是否换行
	 */
	private String lineWrap;
	
	/**
	 * 辅助信息，外单位类型
	 */
	private String orgType = "";
	
	/**
	 * 构造器
	 */
	public OrgObjectVO() {
		super();
		// Set after the superclass constructor so this code is the one that remains.
		type = 18;
	}

	/**
	 * 构造器
	 * @param e Element
	 * @param pageVO SubFormVO
	 */
	public OrgObjectVO(Element e, SubFormVO pageVO) {
		// The superclass parses the shared attributes first; the loop below only picks up the four
		// tags specific to this control.
		super(e,pageVO);
		type = 18;

		int iCount = e.getChildNodes().getLength();
		for(int i = 0 ;i < iCount ;i++){
			// Every child node is cast to Element, so the element is expected to hold only element
			// children; a text or comment node here throws ClassCastException.
			Element eTmp = ((Element)e.getChildNodes().item(i));
			String tagName = eTmp.getTagName();
			// An empty tag gets a default (caption "选择", scroll and wrap "true", unit type ""); a
			// tag that is absent leaves the field untouched, which is null for the first three and
			// "" for orgType.
			if(tagName.equals("button-title")){
				Node firstChild = eTmp.getFirstChild();
				if(firstChild != null){
					String strValue = firstChild.getNodeValue();
					// Goes through the setter so att1 is updated together with the field.
					this.setButtonCaption(strValue);
				}else{
					this.setButtonCaption("选择");
				}
			}else if(tagName.equals("scrollAble")){
				Node firstChild = eTmp.getFirstChild();
				if(firstChild != null){
					String strValue = firstChild.getNodeValue();
					this.setScrollAble(strValue);
				}else{
					this.setScrollAble("true");
				}
			}else if(tagName.equals("lineWrap")){
				Node firstChild = eTmp.getFirstChild();
				if(firstChild != null){
					String strValue = firstChild.getNodeValue();
					this.setLineWrap(strValue);
				}else{
					this.setLineWrap("true");
				}
			}else if(tagName.equals("org-type")){
				Node firstChild = eTmp.getFirstChild();
				if(firstChild != null){
					String strValue = firstChild.getNodeValue();
					this.setOrgType(strValue);
				}else{
					this.setOrgType("");
				}
			}
		}//for
	}

	/**
	 * 取得按钮显示的信息
	 * @return String 按钮显示的信息
	 */
	public String getButtonCaption() {
		return buttonCaption;
	}

	/**
	 * 是否自动换行
	 * @return String 是否自动换行
	 */
	public String getLineWrap() {
		return lineWrap;
	}

	/**
	 * 是否有滚动条
	 * @return String 是否有滚动条
	 */
	public String getScrollAble() {
		return scrollAble;
	}

	/**
	 * 设置按钮显示的信息
	 * @param buttonCaption String 按钮显示的信息
	 */
	public void setButtonCaption(String buttonCaption) {
		this.buttonCaption = buttonCaption;
		// Keeps the inherited att1 slot equal to the caption.
		this.att1 = buttonCaption;
	}

	/**
	 * 设置是否自动换行
	 * @param lineWrap String 是否自动换行
	 */
	public void setLineWrap(String lineWrap) {
		this.lineWrap = lineWrap;
		// Keeps the inherited att3 slot equal to the line-wrap flag.
		this.att3 = lineWrap;
	}

	/**
	 * 设置是否有滚动条
	 * @param scrollAble String 是否有滚动条
	 */
	public void setScrollAble(String scrollAble) {
		this.scrollAble = scrollAble;
		// Keeps the inherited att2 slot equal to the scroll flag.
		this.att2 = scrollAble;
	}

	/**
	 * 输出XML
	 * @param doc Document
	 * @return Element
	 */
	public Element toXML(Document doc) {
		if(doc == null)
			return null;
		
		// The superclass builds the base element; the four children added below use exactly the
		// tag names the XML constructor reads, so the output can be parsed back.
		Element e = toXML(doc,"FSelectOrgCtrl");
		
		Element eTmp = doc.createElement("button-title");
		eTmp.appendChild(doc.createTextNode(this.getButtonCaption()));
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("scrollAble");
		eTmp.appendChild(doc.createTextNode(this.getScrollAble()));
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("lineWrap");
		eTmp.appendChild(doc.createTextNode(this.getLineWrap()));
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("org-type");
		eTmp.appendChild(doc.createTextNode(this.getOrgType()));
		e.appendChild(eTmp);
				
		return e;
	}
	
	/**
	 * 输出表单设计状态下的HTML
	 * @param iLeft int
	 * @param iTop int
	 * @return String "" => HTML SCRIPT
	 */
	public String toDesignHTML(int iLeft, int iTop) {
		// Design-time rendering is entirely the superclass's, keyed by this control's tag name.
		return this.toDesignHTML(iLeft,iTop,"FSelectOrgCtrl");
	}

	/**
	 * 输出该控件在表单运行状态下对应的HTML
	 * @param iLeft int
	 * @param iTop int
	 * @param strValue String
	 * @param bReadOnly boolean
	 * @return String
	 */
	public String toHTML(int iLeft, int iTop, String strValue, boolean bReadOnly) {
		// Builds a TEXTAREA followed by a button; in read-only mode the text area gets readonly,
		// the button gets disabled, and no tabindex or event handlers are written.
		StringBuffer strHTML = new StringBuffer("");
		String strTmp = "";

		String bIsNull = "true";
		// isNull is "false" only when getIsNull() returns exactly 0; any other value gives "true".
		if(getIsNull() == 0)
			bIsNull = "false";
		
		// With no binding name the data-source name is empty; it is trimmed before being placed in
		// attributes and handler calls.
		String dsName = "";
		if(getBindingDataName() != null)
			dsName = this.getBindingDataName();
		dsName = dsName.trim();
		
		java.awt.Color clr = Color.WHITE;
		// The background colour is parsed as a decimal packed RGB integer, e.g. "16711680" gives
		// RGB(255,0,0); with no colour it is white.
		if(getBgColor() != null)
			clr = new java.awt.Color(Integer.parseInt(getBgColor()));
		// In edit mode with the edit-background flag set, EDIT_BG_COLOR replaces any configured
		// background.
		if(bReadOnly == false)
		{
			if(this.isEditBG() == true)
				clr = EDIT_BG_COLOR;
		}
		String strBgColor = "RGB(";
		strBgColor += clr.getRed();
		strBgColor += ",";
		strBgColor += clr.getGreen();
		strBgColor += ",";
		strBgColor += clr.getBlue();
		strBgColor += ")";
		
		clr = Color.BLACK;
		// Foreground uses the same decimal RGB parsing, with black as the default.
		if(getFrontColor()!= null)
			clr = new Color(Integer.parseInt(getFrontColor()));
		String strFrontColor = "RGB(";
		strFrontColor += clr.getRed();
		strFrontColor += ",";
		strFrontColor += clr.getGreen();
		strFrontColor += ",";
		strFrontColor += clr.getBlue();
		strFrontColor += ")";
		
		//获取字体信息
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "14";
		strTmp = getFont();
		if(strTmp == null)
			strTmp = "";
		// The font string is "name;style;size": style "1" is bold, "2" italic, "3" both, and later
		// parts are ignored; "Arial;3;12" gives Arial bold italic 12px. A null or empty font
		// splits into one empty part, so the font name becomes empty rather than keeping the
		// default.
		String[] strArr = strTmp.split(";");
		for(int i=0;i<strArr.length;i++){
			if(i==0)
				strFontName = strArr[i];
			else if(i==2)
				strFontSize = strArr[i];
			else if(i==1){
				if(strArr[i].equals("1") || strArr[i].equals("3"))
					strFontWeight = "bold";
				if(strArr[i].equals("2") || strArr[i].equals("3"))
					strFontStyle = "italic";			
			}
		}
		
		// The initial 66 is always replaced below; the width is 8 per counted character of the
		// caption plus 6, so a count of 4 gives 38 px.
		int btnWidth = 66;
		String strCaption = "选择";
		if(this.getButtonCaption() != null)
			strCaption =  this.getButtonCaption();
		//8*strLength + 6
		btnWidth = 8*FormObjectVO.getStringCharCount(strCaption)+6;
		
		String bEdit = "true";
		if(bReadOnly == true)
			bEdit = "false";
		
		strHTML.append("<TEXTAREA maxLength='");
		// A max length of 0 means the shared FormObjectVO.MAX_LENGTH limit is used instead.
		strHTML.append( (this.getMaxLength() == 0) ? (int) FormObjectVO.MAX_LENGTH : (int) this.getMaxLength());
		strHTML.append("' isNull='");
		strHTML.append(bIsNull);
		strHTML.append("' bEdit='");
		strHTML.append(bEdit);
		strHTML.append("' type='text' dsName='");
		strHTML.append(dsName);
		strHTML.append("' id='");
		// The element id "FSelectOrgCtrl" plus the control id is repeated in every handler call,
		// and the button uses "FSelectOrgCtrlButton" plus the same id.
		strHTML.append("FSelectOrgCtrl");
		strHTML.append(getId());
		strHTML.append("' name='");
		strHTML.append(getName());
		strHTML.append("' ");

		strHTML.append("style='POSITION: absolute;border-style:");
		strHTML.append("solid");
		strHTML.append(";border-width:");
		strHTML.append("1");
		strHTML.append("px;");
		// The text area has no right border so it meets the button's border, and its width is the
		// control width minus the button width; for width 200 and a 38 px button the text area is
		// 162 px and the button starts at left 162.
		strHTML.append("border-right-width:0px;");
		strHTML.append("OVERFLOW:auto;");
		strHTML.append("left: 0px;top:0px;");	
		strHTML.append("width:");
		strHTML.append( (getWidth()-btnWidth));
		strHTML.append("px;");
		strHTML.append("height:");
		strHTML.append(getHeight());
		strHTML.append("px");
		// The edit border colour is applied only to editable controls with the flag set.
		if((this.isEditBorderColor() == true) && (bReadOnly == false))
		{
			Color borderColor = EDIT_BORDER_COLOR;
			String strBorderColor = "RGB(";
			strBorderColor += borderColor.getRed();
			strBorderColor += ",";
			strBorderColor += borderColor.getGreen();
			strBorderColor += ",";
			strBorderColor += borderColor.getBlue();
			strBorderColor += ")";
			strHTML.append(";border-color:");
			strHTML.append(strBorderColor);
		}
		strHTML.append(";background-color:");
		strHTML.append(strBgColor);
		strHTML.append(";color:");
		strHTML.append(strFrontColor);
		//获取字体信息
		strHTML.append(";Font-family:");
		strHTML.append(strFontName);
		strHTML.append(";font-size:");
		strHTML.append(strFontSize);
		strHTML.append("px;");
		strHTML.append("font-weight:");
		strHTML.append(strFontWeight);
		strHTML.append(";font-style:");
		strHTML.append(strFontStyle);
		strHTML.append("'");
		strHTML.append(" hiddenValue='");
		// The value is also kept, HTML-encoded, in a hiddenValue attribute; a null value becomes
		// an empty string.
		strHTML.append(encodeHtml(strValue));
		strHTML.append("'");
		if(bReadOnly == false)
		{
			strHTML.append(" tabindex='");
			strHTML.append(this.getTabIndex());
			strHTML.append("'");
		}
		if(bReadOnly == true)
		{
			strHTML.append(" readonly");
		}
		else
		{
			// Each handler receives event, control id, name, data-source name and element id,
			// followed by empty trailing arguments: one for the three key handlers, two for the
			// mouse, focus, click and change handlers.
			strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");
			
			strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");
			
			strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");
						
			strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");

			strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");

			strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");
			
			strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");

			strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");

			strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");
						

			strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");
			
			strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");

			strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append(this.getName());
			strHTML.append("','");
			strHTML.append(dsName);
			strHTML.append("','");
			strHTML.append("FSelectOrgCtrl");
			strHTML.append(getId());
			strHTML.append("','");
			strHTML.append("','");
			strHTML.append("')");
			strHTML.append("\"");
		}

		// A null value renders as an empty text area body.
		String strTmpValue = strValue;
		if(strTmpValue == null)
			strTmpValue = "";

		strHTML.append(" >");

		strHTML.append(encodeHtml(strTmpValue));
		strHTML.append("</TEXTAREA>");
		
		strHTML.append("<input type='button' title='点击这里，选择外部单位信息！'");
		strHTML.append(" id='FSelectOrgCtrlButton");
		strHTML.append(getId());
		strHTML.append("'");
		strHTML.append(" style='cursor:hand;BORDER-STYLE: ");
		strHTML.append("solid");
		strHTML.append(";border-width:");
		strHTML.append("1");
		strHTML.append("px;");
		strHTML.append("POSITION: absolute;");
		//获取字体信息
		strHTML.append("font-size:14px;");
		strHTML.append("Font-family:宋体;");
		strHTML.append("left:");
		strHTML.append( (getWidth()-btnWidth));
		strHTML.append("px;");
		strHTML.append("top:0px;");
		strHTML.append("width:");
		strHTML.append( (btnWidth) );
		strHTML.append("px;");
		strHTML.append("height:");
		strHTML.append(getHeight());
		strHTML.append("px'");
		if(bReadOnly == true)
			strHTML.append(" disabled");
		
		// The trimmed unit type (empty when null) is passed as the fifth argument to
		// org_OnSelect_Event, after the same id, name, data-source and element-id arguments,
		// followed by one empty argument.
		String strOrgType = this.getOrgType();
		strOrgType = (strOrgType == null) ? "" : strOrgType.trim();
		
		strHTML.append(" value='");
		strHTML.append(strCaption);
		strHTML.append("'");
		strHTML.append(" onclick=\"");
		strHTML.append("javascript:org_OnSelect_Event('");
		strHTML.append(getId());
		strHTML.append("','");
		strHTML.append(this.getName());
		strHTML.append("','");
		strHTML.append(dsName);
		strHTML.append("','");
		strHTML.append("FSelectOrgCtrl");
		strHTML.append(getId());
		strHTML.append("','");
		strHTML.append(strOrgType);
		strHTML.append("','");
		strHTML.append("')");
		strHTML.append("\"");
		strHTML.append(" >");		

		return strHTML.toString();
	}

	/**
	 * 对文本进行HTML编码
	 * @param str String
	 * @return String
	 */
	private static String encodeHtml(String str) {
		// Escapes the five characters that are special in HTML text and quoted attributes, one
		// character at a time, so "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;"; null gives "".
		if(str == null)
			return "";
		StringBuffer sb = new StringBuffer(str.length());
		for(int i = 0; i < str.length(); i++){
			char c = str.charAt(i);
			switch(c){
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

	/**
	 * 取得外单位类型
	 * @return String
	 */
	public String getOrgType() {
		return orgType;
	}

	/**
	 * 设置单位类型
	 * @param orgType String
	 */
	public void setOrgType(String orgType) {
		this.orgType = orgType;
		// Keeps the inherited att4 slot equal to the unit type; the field's initial "" is not
		// copied there until this setter runs.
		this.att4 = this.orgType;
	}
	
}
