/*
 * Models a text-area form control. The XML constructor reads its child elements into string
 * properties, and toXML writes the same seven child elements back under an "FTextArea" element, so
 * the two must stay in step. Each setter also copies its value into one of the inherited att1 to
 * att7 slots. toHTML builds an absolutely positioned TEXTAREA (or a span for read-only HTML
 * content) for the browser, toPdaHTML builds a simple table layout for PDA pages, and toDesignHTML
 * builds a placeholder span for the designer; the last two and toHTML decode alignment codes and
 * the font string the same way.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TextObjectVO extends FormObjectVO{
	
	/**
	 * Filled from the lineWrap element, with "true" when that element is empty; mirrored into
	 * att1.
	 */
	private String lineWrap;	//文本域控件: 换行(true/false)
	/**
	 * toHTML compares this with "false" to choose overflow hidden; any other value, null included,
	 * gives auto. Mirrored into att2.
	 */
	private String scrollAble;	//文本域控件: 可滚动(true/false)
	/**
	 * Read from and written to XML and mirrored into att3; the onChange attribute built in toHTML
	 * calls a fixed script function and does not use this value.
	 */
	private String onchange;	//文本域控件: 内容变化
	
	/**
	 * Only the exact string "true" forces read-only rendering in toHTML; the initializer sets the
	 * field directly, so att4 is only filled once the setter runs.
	 */
	private String readOnly = "false"; //公文控件：简单文本框：是否只读
	/**
	 * "true" gives a solid border in toHTML. "false", together with the edit border colour in edit
	 * mode, gives a bottom-only border.
	 */
	private String isBorder = "false";	//公文控件：简单文本框：是否显示边框线；
	/**
	 * Null or an unknown code falls through to left; an empty XML element yields "0", which means
	 * centred.
	 */
	private String horizontalAlignment; //简单文本框：水平对齐,0居中4或11右对齐,其余左对齐
	private String verticalAlignment;	 //简单文本框：垂直方向对齐方式,0居中3下对齐,其余上对齐
	
	/**
	 * Only type is set here, so every property except readOnly and isBorder stays null until its
	 * setter runs.
	 */
	public TextObjectVO(){
		this.type = 1;
	}
	
	/**
	 * The superclass parses the common attributes first. Then each known direct child element sets
	 * its property through the setter, which also fills the att slot. An empty element takes a
	 * default: onchange "", scrollAble "false", lineWrap "true", read-only "false", isBorder
	 * "false", both alignments "0". An absent element leaves the field at its initial value, and
	 * unknown tags are ignored.
	 */
	public TextObjectVO(Element e,SubFormVO pageVO){
		super(e,pageVO);
		this.type = 1;
		
		int iCount = e.getChildNodes().getLength();
		for(int i=0;i<iCount;i++){
	          Element eTmp = (Element)e.getChildNodes().item(i);
	          String tagName = eTmp.getTagName();
			if(tagName.equals("onchange")){
	        	  // The value is the text of the element's first child node; an empty element has
	        	  // no child and falls to the default below.
	        	  Node eTmp1 = eTmp.getFirstChild();
	  			if(eTmp1 != null){
	  				String strValue = eTmp1.getNodeValue();
	  				this.setOnchange(strValue);
	  			}else{
	  				this.setOnchange("");
	  			}
			}else if(tagName.equals("scrollAble")){
	        	  Node eTmp1 = eTmp.getFirstChild();
	  			if(eTmp1 != null){
	  				String strValue = eTmp1.getNodeValue();
	  				this.setScrollAble(strValue);
	  			}else{
	  				this.setScrollAble("false");
	  			}
			}else if(tagName.equals("lineWrap")){
	        	  Node eTmp1 = eTmp.getFirstChild();
	  			if(eTmp1 != null){
	  				String strValue = eTmp1.getNodeValue();
	  				this.setLineWrap(strValue);
	  			}else{
	  				this.setLineWrap("true");
	  			}
			}else if(tagName.equals("read-only")){
	        	  Node eTmp1 = eTmp.getFirstChild();
	  			if(eTmp1 != null){
	  				String strValue = eTmp1.getNodeValue();
	  				this.setReadOnly(strValue);
	  			}else{
	  				this.setReadOnly("false");
	  			}
			}else if(tagName.equals("isBorder")){
	        	  Node eTmp1 = eTmp.getFirstChild();
	  			if(eTmp1 != null){
	  				String strValue = eTmp1.getNodeValue();
	  				this.setIsBorder(strValue);
	  			}else{
	  				this.setIsBorder("false");
	  			}
			}else if(tagName.equals("horizontalAlignment")){
	        	  Node eTmp1 = eTmp.getFirstChild();
	  			if(eTmp1 != null){
	  				String strValue = eTmp1.getNodeValue();
	  				this.setHorizontalAlignment(strValue);
	  			}else{
	  				this.setHorizontalAlignment("0");
	  			}
			}else if(tagName.equals("verticalAlignment")){
	        	Node eTmp1 = eTmp.getFirstChild();
	  			if(eTmp1 != null){
	  				String strValue = eTmp1.getNodeValue();
	  				this.setVerticalAlignment(strValue);
	  			}else{
	  				this.setVerticalAlignment("0");
	  			}
			}
		}
	}
	
	public String getLineWrap(){
		return this.lineWrap;
	}
	
	public String getOnchange(){
		return this.onchange;
	}
	
	public String getScrollAble(){
		return this.scrollAble;
	}
	
	/**
	 * Mirrors into att1 so the generic attribute slot carries the same value.
	 */
	public void setLineWrap(String string){
		this.lineWrap = string;
		this.att1 = string;
	}
	
	/**
	 * Mirrors into att3.
	 */
	public void setOnchange(String string){
		this.onchange = string;
		this.att3 = string;
	}
	
	/**
	 * Mirrors into att2.
	 */
	public void setScrollAble(String string){
		this.scrollAble = string;
		this.att2 = string;
	}
	
	/**
	 * Returns null for a null document. Otherwise it takes the element from the base toXML, named
	 * "FTextArea", and appends the seven property elements using the same tag names the
	 * constructor reads, including "read-only" with a hyphen.
	 */
	public Element toXML(Document doc)  {
		
		if(doc == null)
			return null;

		Element e = toXML(doc,"FTextArea");
		
		Element eTmp = doc.createElement("onchange");		
		eTmp.appendChild(doc.createTextNode(this.getOnchange()));		
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("scrollAble");		
		eTmp.appendChild(doc.createTextNode(this.getScrollAble()));		
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("lineWrap");		
		eTmp.appendChild(doc.createTextNode(this.getLineWrap()));		
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("read-only");
		eTmp.appendChild(doc.createTextNode(this.getReadOnly()));		
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("isBorder");
		eTmp.appendChild(doc.createTextNode(this.getIsBorder()));		
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("horizontalAlignment");
		eTmp.appendChild(doc.createTextNode(this.getHorizontalAlignment()));		
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("verticalAlignment");
		eTmp.appendChild(doc.createTextNode(this.getVerticalAlignment()));		
		e.appendChild(eTmp);
		
		return e;
	}
	
	/**
	 * Render the textobject to a string of html for browser
	 * @param iLeft common offset x
	 * @param iTop common offset y
	 * @param strValue The textobject of value
	 * @param bbReadOnly Define the textobject read or modify 
	 * @return the html string
	 */
	public String toHTML(int iLeft,int iTop,String strValue,boolean bbReadOnly){
		// Passes isHtml as false, so this form always produces a TEXTAREA.
		return toHTML(iLeft, iTop, strValue, bbReadOnly, false);
	}

	/**
	 * The control is read-only when the caller asks for it or when readOnly is "true". The tag
	 * choice and the value encoding at the end depend only on the caller's bbReadOnly. For
	 * example, isHtml true, bbReadOnly false and readOnly "true" still give a TEXTAREA, marked
	 * readOnly.
	 */
	public String toHTML(int iLeft,int iTop,String strValue,boolean bbReadOnly,boolean isHtml){
		StringBuffer strHTML = new StringBuffer("");

		Color clr;
		String dsName = "";
		String strColor;
		String strFrontColor;
		String bEdit;
		String bIsNull;
		String strBorder;
		String halign,valign;
		
		boolean bReadOnly = false;
		if(bbReadOnly){
			bReadOnly = true;
		}
		if(this.getReadOnly() != null && "true".equals(this.getReadOnly())){
			bReadOnly = true;
		}
		if(this.getBindingDataName() != null){
			dsName = this.getBindingDataName();
		}

		dsName = dsName.trim();

		clr = Color.WHITE;
		if(this.getBgColor() != null){
			// The colour is a decimal int holding packed RGB, so "16711680" (0xFF0000) becomes
			// RGB(255,0,0). Non-numeric text throws NumberFormatException here.
			clr =  new Color(Integer.parseInt(this.getBgColor()));
		}
		
		// In edit mode the configured edit background replaces any stored colour.
		if(!bReadOnly && this.isEditBG()){
			clr = FormObjectVO.EDIT_BG_COLOR;
		}

		strColor =  "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";
		
		clr = Color.BLACK;
		if(this.getFrontColor() != null){
			// Uses the same decimal packed-RGB decoding as the background, with black when no
			// colour is set.
			clr =  new Color(Integer.parseInt(this.getFrontColor()));
		}
		
		strFrontColor =  "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";

		// bEdit and isNull are written as string attributes for client script; isNull is "false"
		// only when getIsNull() returns exactly 0.
		bEdit = "true";
		if(bReadOnly){
			bEdit = "false";
		}
		bIsNull = "true";
		if(this.getIsNull() == 0){
			bIsNull = "false";
		}

		strBorder = "none";
		String strScroll = "auto";
		if("false".equals(this.getScrollAble())){
			strScroll = "hidden"; 
		}
		
		// && binds tighter than ||, so the border is solid when isBorder is "true", or when the
		// edit border colour applies and the control is editable.
		if(this.getIsBorder() != null && this.getIsBorder().equals("true")
				|| this.isEditBorderColor() && (!bReadOnly)){
			strBorder = "solid";
		}
		//属性无边框，并且是编辑状态，只显示下边框
		if(this.getIsBorder() != null && this.getIsBorder().equals("false")
				&& this.isEditBorderColor() && (!bReadOnly)){
			strBorder = "none;border-bottom:solid";
		}
		String isEditBorderColor = ConfigHelper.fastGetConfig("missive", "textareaNeedEditBorderColor", "true");
		Color borderColor;
		String strBorderColor;
		if(bReadOnly || "false".equals(isEditBorderColor)){
		}

		// A maxLength of 0 falls back to FormObjectVO.MAX_LENGTH. A span is used only when isHtml
		// and the caller's bbReadOnly are both true.
		strHTML.append("<" + 
				(isHtml && bbReadOnly ? "span" : "TEXTAREA")
				+ " isHTMLEditor='"+isHtml+"' maxLength='" + 
						(this.getMaxLength() == 0 ? (int)FormObjectVO.MAX_LENGTH : (int)this.getMaxLength()) + 
				"' bEdit='" + bEdit + "' isNull='" + bIsNull + "' " + "dsName='" + dsName + "' ");
		
		valign = "top";
		halign = "left";
		// "0" gives middle and "3" gives bottom; null is treated as "" and gives top.
		String strTmp = this.getVerticalAlignment();
		if(strTmp == null){	strTmp = "";	}
		if(strTmp.equals("0")){		//居中
			valign = "middle";
		}else if(strTmp.equals("3")){ //底部	
			valign = "bottom";
		}
		strHTML.append("verticalAlignment='" + valign + "' ");
		
		// "0" gives center, "4" or "11" gives right; null and anything else give left.
		strTmp = this.getHorizontalAlignment();
		if(strTmp == null){	strTmp = "";	}
		if(strTmp.equals("0")){		//居中
			halign = "center";
		}else if(strTmp.equals("4") || strTmp.equals("11")){ //右对齐	
			halign = "right";
		}
		
		strHTML.append(" style='position:absolute;OVERFLOW:" + strScroll + ";border-style:"+strBorder +";background-color:" + 
		strColor + ";color:" + strFrontColor + ";left:" + 0 + "px;top:" + 0 + "px;width:" + 
				+ this.getWidth() + "px;height:" + this.getHeight() + "px");
		strHTML.append(";text-align:" + halign);
		//编辑与只读状态使用相同的边框颜色
		if(this.isEditBorderColor() && (!bReadOnly)){
			borderColor = FormObjectVO.EDIT_BORDER_COLOR;
			strBorderColor =  "RGB(170,177,189)";
			strHTML.append(";border-color:" + strBorderColor);
		}else{
			strBorderColor =  "RGB(170,177,189)";
			strHTML.append(";border-color:" + strBorderColor);
		}
		strHTML.append(";border-width:1px");

		
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "18";
		
		//处理字体
		strTmp = this.getFont();
		if(strTmp == null){	strTmp = "";	}
		strFontName = "宋体";
		strFontWeight = "normal";
		strFontStyle = "normal";
		strFontSize = "18";
		
		// The font string is "name;styleCode;size". Index 1 uses 1 for bold, 2 for italic and 3
		// for both, and the size is in px. For example, "Arial;3;14" gives Arial, bold, italic,
		// 14px. Fields missing at the end keep the defaults above.
		String[] strArr = strTmp.split(";");
		for(int i = 0; i < strArr.length; i++){
			if(i == 0){
				strFontName = strArr[i];
			}else if(i == 2){
				strFontSize = strArr[i];
			}else if(i == 1){
				if(strArr[i].equals("1") || strArr[i].equals("3")){	//加粗
					strFontWeight = "bold";
				}
				if(strArr[i].equals("2") || strArr[i].equals("3")){	//倾斜
					strFontStyle = "italic";
				}
			}			
		}
		
		strHTML.append(";Font-family:"+strFontName+";font-size:"+strFontSize+"px;font-weight:"+strFontWeight+";font-style:"+strFontStyle);
		
		strHTML.append("'");
		// The element id "FTextArea"+id is also passed to every event handler as the element to
		// act on.
		strHTML.append(" id='FTextArea" + this.getId() + "'");
		
		// A read-only control gets only the readOnly attribute. An editable one gets a tabindex
		// and twelve handlers, each passing the control id, name, dsName and element id. The key
		// handlers add one empty argument and the others add two.
		if(bReadOnly){
			strHTML.append(" readOnly");
		}else {
			
			strHTML.append(" tabindex='" + this.getTabIndex() + "'");

			strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId() +"','"+""+"')\"");
			strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea"+ this.getId() +"','"+""+"')\"");
			strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId() +"','"+""+"')\"");
			strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId()+"','"+""+"','"+""+"')\"");
			strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId()+"','"+""+"','"+""+"')\"");
			strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId()+"','"+""+"','"+""+"')\"");
			strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId()+"','"+""+"','"+""+"')\"");
			strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId()+"','"+""+"','"+""+"')\"");
			strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId()+"','"+""+"','"+""+"')\"");
			strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId()+"','"+""+"','"+""+"')\"");
			strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId()+"','"+""+"','"+""+"')\"");
			strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'"+ this.getId()+"','"+ this.getName()+"','"+ dsName+"','"+ "FTextArea" + this.getId()+"','"+""+"','"+""+"')\"");
		}
		
		strHTML.append(" >");
		
		// A null value leaves the element empty. The HTML span branch inserts the value as markup
		// so that it renders; the other branch entity-encodes it so that it shows as text.
		if(strValue != null){
			if(isHtml && bbReadOnly){
				strHTML.append(strValue.replaceAll("\"", "\\\"").replaceAll("\n", "\\\n"));
			}else{
				strHTML.append(encodeText(strValue));
			}
		}

		strHTML.append("</" + (isHtml && bbReadOnly ? "span" : "TEXTAREA") + ">");

		return strHTML.toString();
	}

	
	/**************************************************************
	 * 生成公文PDA显示的HTML字符串
	 * @param strValue 文本框的值
	 * @param bbReadOnly 该文本框是否只读
	 * @return 返回PDA上显示的未含<form>标签的HTML字符串
	 **************************************************************/
	public String toPdaHTML(String strValue,boolean bbReadOnly){
		
		// Only the caller's bbReadOnly picks the layout. Read-only gives a labelled table with the
		// encoded value. Editable adds three hidden inputs keyed by the control id next to a
		// TEXTAREA named "FTextArea"+id.
		StringBuffer pdaHtml = new StringBuffer("");

		String dsName = "";
		String readOnly = this.getReadOnly();
		
		if(this.getBindingDataName() != null)
			dsName = this.getBindingDataName();
		dsName = dsName.trim();
		// A null value becomes "" so encodeText can run on it.
		if(strValue == null)
			strValue = "";
		
		if(bbReadOnly){  //查询状态
			pdaHtml.append("<table><tr><td><span>" + dsName + ":" + "</td></tr>").append("<tr><td>" + encodeText(strValue) + "</td></span></tr></table>");
		}else{
			pdaHtml.append("<input type='hidden' name='objectId' value='" + this.getId() + "' />") ;
			pdaHtml.append("<input type='hidden' name='objectType_" + this.getId() + "' value='FTextArea' />") ;
			pdaHtml.append("<input type='hidden' name='objectDsName_" + this.getId() + "' value='" + dsName + "' /> ") ;
			pdaHtml.append("<table><tr><td>" + dsName) .append("："). append("</td></tr><tr><td>");
			pdaHtml.append("<TEXTAREA name='FTextArea" + this.getId() + "' >" + encodeText(strValue) + "</TEXTAREA></td></tr></table>");
		}	
		
		return pdaHtml.toString();
	}
	
	/**
	 * Replaces the five HTML-special characters with entities, so a<b & "c" becomes a&lt;b &amp;
	 * &quot;c&quot;. The argument must be non-null; both callers make sure of that.
	 */
	private static String encodeText(String s){
		StringBuffer sb = new StringBuffer(s.length());
		for(int i = 0; i < s.length(); i++){
			char c = s.charAt(i);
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
	
	
	/*
	 * to design html Rendering
	 */
	public String toDesignHTML(int iLeft,int iTop){
		// Unlike toHTML, the position adds the iLeft and iTop offsets to the control's own left
		// and top, and z-index is included.
		StringBuffer strHTML = new StringBuffer("");

		strHTML.append("<span subformId=\"" + this.getSubformId() + "\" "
				+ "style=\"position:absolute;left:" + (this.getLeft() +iLeft) + "px;top:" + (this.getTop() +iTop)
				+ "px;width:" + this.getWidth() + "px;height:" + this.getHeight() + "px;z-index:" + this.getZIndex());
		
		String halign = "left";
		String valign = "top";
		
		String strTmp = this.getHorizontalAlignment();
		if(strTmp == null){	strTmp = "";	}
		if(strTmp.equals("0")){		//居中
			halign = "center";
		}else if(strTmp.equals("4")||strTmp.equals("11")){ //右对齐	
			halign = "right";
		}
		strTmp = this.getVerticalAlignment();
		if(strTmp == null){	strTmp = "";	}
		if(strTmp.equals("0")){		//居中
			valign = "middle";
		}else if(strTmp.equals("3")){ //底部	
			valign = "bottom";
		}
		
		// The same alignment codes as in toHTML, written as text-align and text-valign.
		strHTML.append(";text-align:" + halign + ";text-valign:" + valign);
			
		Color clr = Color.WHITE;
		String tmpColor =  this.getBgColor();
		if(tmpColor != null){
			tmpColor =  tmpColor.trim();
			try{
	  			clr =  new Color(Integer.parseInt(tmpColor));
			}catch(Exception ex){
	  			clr = Color.WHITE;
			}
		} 
		
		// Any trimmed text that fails to parse as a colour falls back to black instead of
		// throwing, unlike toHTML.
		clr = Color.BLACK;
		tmpColor =  this.getFrontColor();
		if(tmpColor != null){
			tmpColor =  tmpColor.trim();
			try{
	  			clr =  new Color(Integer.parseInt(tmpColor));
			}catch(Exception ex){
	  			clr = Color.BLACK;
			}
		} 
	
		strHTML.append(";color:RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")");
		
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "18";
		
		//处理字体
		strTmp = this.getFont();
		if(strTmp == null){	strTmp = "";	}
		strFontName = "宋体";
		strFontWeight = "normal";
		strFontStyle = "normal";
		strFontSize = "18";
		
		String[] strArr = strTmp.split(";");
		for(int i = 0; i < strArr.length; i++){
			if(i == 0){
				strFontName = strArr[i];
			}else if(i == 2){
				strFontSize = strArr[i];
			}else if(i == 1){
				if(strArr[i].equals("1") || strArr[i].equals("3")){	//加粗
					strFontWeight = "bold";
				}
				if(strArr[i].equals("2") || strArr[i].equals("3")){	//倾斜
					strFontStyle = "italic";
				}
			}			
		}
		
		strHTML.append(";Font-family:"+strFontName+";font-size:"+strFontSize+"px;font-weight:"+strFontWeight+";font-style:"+strFontStyle+";\"");
		
		String strTip = "";
		if(this.getTip() != null){
			strTip = this.getTip();
		}
		
        strTip = strTip.trim();
		// The tip is trimmed and passed through HtmlIOUtil.filterForHtml before it goes into the
		// double-quoted title attribute.
		strTip = HtmlIOUtil.filterForHtml(strTip);
			
		// The designer id uses the prefix "ID", whereas the runtime TEXTAREA uses "FTextArea".
		strHTML.append(" ctrlType='FTextArea' id='ID" + this.getId() + "' name='"+this.getName()+"' title=\"" +strTip+ "\" >\n");
			
		strHTML.append("</span>\n");
		
		return strHTML.toString();
	}
	
	/**
		使用 getter 和 setter	
	 */
	public String getReadOnly() {
		return readOnly;
	}

	/**
	 * Mirrors into att4.
	 */
	public void setReadOnly(String string) {
		this.readOnly = string;
		this.att4 = string;
	}

	public String getIsBorder() {
		return isBorder;
	}

	/**
	 * Mirrors into att5.
	 */
	public void setIsBorder(String string) {
		this.isBorder = string;
		this.att5 = string;
	}
	
	public String getHorizontalAlignment(){
		return this.horizontalAlignment;
	}

	public String getVerticalAlignment(){
		return this.verticalAlignment;
	}
	
	/**
	 * Mirrors into att6.
	 */
	public void setHorizontalAlignment(String string){
		this.horizontalAlignment = string;
		this.att6 = string;
	}
	
	/**
	 * Mirrors into att7.
	 */
	public void setVerticalAlignment(String string){
		this.verticalAlignment = string;
		this.att7 = string;
	}
}
