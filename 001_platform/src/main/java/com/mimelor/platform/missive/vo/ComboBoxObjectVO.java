/*
 * Models a combo-box form control that loads its own settings from XML child elements, writes them
 * back as XML and renders them as HTML for the desktop and PDA views. Options come from
 * selectBindingData when it is non-blank, resolved through getSelectBindingDataList. Otherwise
 * they come from selectData, split on ";". In toHTML, a bEdit value of exactly "true" produces a
 * text box, a drop button and a hidden list, while any other value produces a plain select. Each
 * setter except the one for horizontalAlignment stores its value as given, and every setter also
 * copies the value into an inherited att1–att6 slot.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Combo-box variant of FormObjectVO, written to XML under the tag "FComboBox" and carrying type
 * code 2.
 */
public class ComboBoxObjectVO  extends FormObjectVO{
	/**
	 * 可选值列表（由“;”分隔），数据绑定列表为空时使用
	 */
	private String selectData;
	/**
	 * 可编辑：false
	 */
	private String bEdit;
	/**	
	 * onchange事件
	 */
	private String onchange;	
	/**
	 * 数据绑定列表（由“;”分隔） 如果有值，优先使用数据绑定列表
	 */
	private String selectBindingData="";
	/**
	 * 是否只读：true
	 */
	private String readOnly="false";
	
	/**
	 * Alignment code used only by the editable rendering: "2" or "10" gives left, "4" or "11"
	 * gives right, and anything else gives center.
	 */
	private String horizontalAlignment ="0";//水平对齐方式
	/**
	 * 构造子
	 */
	public ComboBoxObjectVO(){
		super();
		// Sets the inherited type code to 2, the same value the XML constructor sets.
		type = 2;
	}
	/**
	 * 构造子
	 * @param e
	 * @param pageVO
	 */
	public ComboBoxObjectVO(Element e, SubFormVO pageVO){
		// The superclass reads the shared attributes from e first, and this loop then picks out
		// only the combo-box tags.
		super(e, pageVO);
		type = 2;
		// With no element, the fields keep their defaults: selectBindingData "", readOnly "false",
		// horizontalAlignment "0", and null for the rest.
		if (e==null){
			return;
		}
		int iCount = e.getChildNodes().getLength();
		for (int i=0;i<iCount;i++){
			// Each child node is cast to Element and matched by tag name, and tags not listed here
			// are ignored.
			Element eTmp = (Element)e.getChildNodes().item(i);
			String tagName = eTmp.getTagName();
			if (tagName.equals("selectData")){
				
				Node eTmp1 = eTmp.getFirstChild();
				// A tag with no text child falls back to a per-tag default: "" for selectData,
				// onchange and select-binding-Data, "false" for bEdit and read-only, and "0" for
				// horizontalAlignment.
				if (eTmp1!=null){
					String strValue =eTmp1.getNodeValue();			
					this.setSelectData(strValue);
				}else{
					this.setSelectData("");
				}
			}
			else if (tagName.equals("bEdit")){
				
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1!=null){
					String strValue =eTmp1.getNodeValue();	
					this.setBEdit(strValue);
				}else{
					this.setBEdit("false");
				}
			}
			else if (tagName.equals("onchange")){
				
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1!=null){
					String strValue =eTmp1.getNodeValue();	
					this.setOnchange(strValue);
				}else{
					this.setOnchange("");
				}
			}
			else if (tagName.equals("select-binding-Data")){
				
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1!=null){
					String strValue =eTmp1.getNodeValue();	
					this.setSelectBindingData(strValue);
				}else{
					this.setSelectBindingData("");
				}
			}
			else if (tagName.equals("read-only")){
				
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1!=null){
					String strValue =eTmp1.getNodeValue();	
					this.setReadOnly(strValue);
				}else{
					this.setReadOnly("false");
				}
			}else if (tagName.equals("horizontalAlignment")){
				
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1!=null){
					String strValue =eTmp1.getNodeValue();	
					this.setHorizontalAlignment(strValue);
				}else{
					this.setHorizontalAlignment("0");
				}
			}
		}
	}
	
	/**
	 * getter方法
	 * 
	 * @return 返回bEdit
	 */
	public String getBEdit() {
		return bEdit;
	}
	
	/**
	 * getter方法
	 * 
	 * @return 返回onchange
	 */
	public String getOnchange() {
		return onchange;
	}
	
	/**
	 * getter方法
	 * 
	 * @return 返回selectData
	 */
	public String getSelectData() {
		return selectData;
	}
	
	/**
	 * setter方法
	 * 
	 * @param string 要设置到bEdit.
	 */
	public void setBEdit(String string) {
		// The value is stored twice, in bEdit and in the inherited att2, so both always agree when
		// set through this method.
		bEdit = string;
		att2 = string;
	}
	
	/**
	 * setter方法
	 * 
	 * @param string 要设置到onchange.
	 */
	public void setOnchange(String string) {
		onchange = string;
		att3 = string;
	}
	
	/**
	 * setter方法
	 * 
	 * @param string 要设置到selectData.
	 */
	public void setSelectData(String string) {
		selectData = string;
		att1 = string;
	}
	
	/**
	 * 输出XML元素
	 * @return
	 */
	public Element  toXML(Document doc){
		// A null document yields null rather than an element.
		if (doc==null){
			return null;
		}
		// The superclass creates the FComboBox element with the shared attributes, and the child
		// tag names appended here match those the XML constructor reads.
		Element e = super.toXML(doc,"FComboBox");
		Element eTmp = doc.createElement("selectData");
		eTmp.appendChild(doc.createTextNode(this.getSelectData()));
		e.appendChild(eTmp);

		eTmp = doc.createElement("bEdit");
		eTmp.appendChild(doc.createTextNode(this.getBEdit()));
		e.appendChild(eTmp);

		eTmp = doc.createElement("onchange");
		eTmp.appendChild(doc.createTextNode(this.getOnchange()));
		e.appendChild(eTmp);

		eTmp = doc.createElement("select-binding-Data");
		eTmp.appendChild(doc.createTextNode(this.getSelectBindingData()));
		e.appendChild(eTmp);

		eTmp = doc.createElement("read-only");
		eTmp.appendChild(doc.createTextNode(this.getReadOnly()));
		e.appendChild(eTmp);
		
		eTmp = doc.createElement("horizontalAlignment");
		eTmp.appendChild(doc.createTextNode(this.getHorizontalAlignment()));
		e.appendChild(eTmp);
		
		return e;
	}
	
	/**
	 * Builds the runtime markup for the current value strValue, and bbReadOnly lets the caller
	 * force read-only whatever the control's own setting is.
	 */
	public String toHTML(int iLeft,int iTop,String strValue,boolean bbReadOnly){
		String dsName = this.getBindingDataName();
		
		if (dsName==null){
			dsName = "";
		}
		
		dsName = dsName.trim();
		
		StringBuffer strHTML = new StringBuffer("");		
		boolean bReadOnly=false;
		// The control is read-only if the caller asks for it or if the readOnly property is
		// exactly "true".
		if (bbReadOnly){
			bReadOnly=true;
		}
		//如果设定只读为真
		if (this.getReadOnly()!=null && "true".equals(this.getReadOnly())){
			bReadOnly=true;
		}
		

		//背景色
		Color clr = Color.WHITE;
		if (this.getBgColor()!=null){
			// bgColor is a decimal packed RGB integer, so "16711680" (0xFF0000) becomes
			// Color(255,0,0) and is written as "RGB(255,0,0)".
			clr = new Color(Integer.parseInt(this.getBgColor()));
		}
		// Editable controls flagged with isEditBG use EDIT_BG_COLOR, replacing any configured
		// background.
		if (bReadOnly==false && this.isEditBG()==true){
			clr = FormObjectVO.EDIT_BG_COLOR;
		}
		String strColor = "RGB("+clr.getRed()+","+clr.getGreen()+","+clr.getBlue()+")";
		//前景色
		clr = Color.BLACK;
		if (this.getFrontColor()!=null){
			clr = new Color(Integer.parseInt(this.getFrontColor()));
		}
		String strFrontColor = "RGB("+clr.getRed()+","+clr.getGreen()+","+clr.getBlue()+")";
		
		String strTmp = this.getSelectData();
		if (strTmp==null){
			strTmp = "";
		}
		strTmp = strTmp.trim();
		
		
		String[] selArr=null;
		String selBD = this.getSelectBindingData();
		if (selBD==null){
			selBD = "";
		}
		selBD = selBD.trim();
		// A non-blank binding list takes precedence. Otherwise selectData "A;B;C" gives three
		// options, and an empty selectData still splits to one empty option.
		if (selBD.equals("")==false){
			selArr = this.getSelectBindingDataList();
		}else{
			selArr = strTmp.split(";");
		}
		
		strTmp  = strValue;
		if (strTmp==null){
			strTmp = "";
		}
		
		// This bEdit HTML attribute reflects read-only state, not the bEdit property that picks
		// the branch below.
		String bEdit ="true";
		if (bReadOnly){
			bEdit="false";
		}
		
		String bIsNull = "true";
		// An isNull value of 0 is rendered as isNull='false', and any other value as 'true'.
		if (this.getIsNull()==0){
			bIsNull = "false";
		}
		
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "14";

		strTmp = this.getFont();
		if (strTmp==null){
			strTmp = "";
		}
		
		// The font string is "name;style;size", so "Arial;3;16" gives Arial, bold italic, 16px,
		// where style 1 means bold, 2 italic and 3 both. Missing parts keep their defaults, but a
		// null or empty font still splits to [""] and sets the family to "".
		String[] strArr = strTmp.split(";");
		for (int i=0;i<strArr.length;i++){
			if (i==0){
				strFontName = strArr[i]; 
			}else  if (i==2){
				strFontSize = strArr[i];
			}else if (i==1){
				if (strArr[i].equals("1")||  strArr[i].equals("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals("2")||  strArr[i].equals("3")){
					strFontStyle = "italic";
				}
			}
		}

		String bInput = this.getBEdit();
		String strTmpValue=strValue;
		if (strTmpValue==null){
			strTmpValue="";
		}
		if (bInput==null){
			bInput="false";
		}
		
		String onChange_Event = this.getOnchange();
		if (onChange_Event==null){
			onChange_Event="";
		}
		onChange_Event = onChange_Event.trim();

		
		// Only the exact string "true" selects the editable layout, and null has already become
		// "false".
		if (bInput.equals("true")){//可编辑
			//水平对其方式
			String align ="center";
			strTmp =this.getHorizontalAlignment();
			if (strTmp==null){
				strTmp="";
			}
			if (strTmp.equals("2")|| strTmp.equals("10")){
				align ="left";
			}else if (strTmp.equals("4")|| strTmp.equals("11")){
				align ="right";
			}
			
			// The text box takes the width minus 20px, and the button fills the last 20px starting
			// at that offset.
			int btnWidth=20;//按钮长度
			int lMax=8192;
			
			// A max length of zero or less falls back to 8192.
			if (this.getMaxLength()>0){
				lMax=this.getMaxLength();
			}
			
			
			strHTML.append("<input type='text' maxLength='"+lMax+"' isNull='"+bIsNull+"' bEdit='"+bEdit+"' dsName='"+dsName+"' style='border-style:groove;position:absolute;left:0;top:0;width:"+(this.getWidth()-btnWidth)+"px;height:"+this.getHeight()+";background-color:"+strColor+";color:"+strFrontColor);
			strHTML.append(";Font-family:"+strFontName+";font-size:"+strFontSize+"px;font-weight:"+strFontWeight+";font-style:"+strFontStyle);
			strHTML.append(";text-align:"+align);
			strHTML.append("'");
			
			// A read-only text box gets the readonly flag and none of the key, mouse or focus
			// handlers.
			if (bReadOnly){//为只读的文本框去掉事件响应
				strHTML.append(" readonly");
			}else{										
				strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','')\"");//按键响应							
				strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','')\"");//按键响应
				strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','')\"");//按键响应
				//鼠标进入
				strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");

				strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");
				
				strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");
				
				strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");
				
				strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");					
				
				strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");						

				//单击事件
				strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");
				
				//双击事件
				strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");
								
			}	
			
			// The value is escaped with HtmlIOUtil.filterForHtml, and a null value has already
			// become "".
			strHTML.append(" value='"+HtmlIOUtil.filterForHtml(strTmpValue)+"'");	
			// A configured onchange script is emitted as written, and with none the generic
			// formObject_onChange_Event handler is wired instead.
			if (onChange_Event.equals("")){
				strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FTextArea"+this.getId()+"','','')\"");						
			}else{
				strHTML.append(" onchange=\""+onChange_Event+"\"");
			}			
			
			strHTML.append(" id='FComboBox"+this.getId()+"' >");
			//按钮	
			strHTML.append(" <input type='button' style='font-weight:bold;border-style:groove;font-size:12px;font-family:Webdings;position:absolute;left:"+(this.getWidth()-btnWidth)+"px;top:0px;height:"+this.getHeight()+"px;width:"+btnWidth+"px'");

			strHTML.append(" value='6'");
			// Text box, button and list share this.getId() behind the prefixes FComboBox,
			// FComboBoxButton and FComboBoxList, which is how sys_showComboBoxList receives both
			// ids.
			strHTML.append(" onclick=javascript:sys_showComboBoxList('FComboBox"+this.getId()+"','FComboBoxList"+this.getId()+"','')");
			
			// A read-only control disables the button, and otherwise the button carries the
			// control's tab index.
			if (bReadOnly){
				strHTML.append(" disabled");
			}else{
				strHTML.append(" tabindex='"+this.getTabIndex()+"'");
			}
			
			strHTML.append(" id='FComboBoxButton"+this.getId()+"' >");				
			
			//下拉列表
			int listHeight = this.getHeight();
			int rowList = 2;
			if (selArr.length>4){
				listHeight = this.getHeight()*4;
				rowList=4;
			}else if (selArr.length>2){
				listHeight = this.getHeight()*selArr.length;
				rowList=selArr.length;
			}
			
			
			// The list starts hidden (display:none) and sits directly below the text box because
			// its top offset equals the control height.
			strHTML.append("<select  size='"+rowList+"' editCtrl='FComboBox"+this.getId()+"' style='z-index:"+100000+";display:none;border-style:groove;position:relative;left:0px;top:"+(this.getHeight())+"px;width:"+this.getWidth()+"px;height:"+listHeight+"px;background-color:"+strColor+";color:"+strFrontColor);
			strHTML.append(";Font-family:"+strFontName+";font-size:"+strFontSize+"px;font-weight:"+strFontWeight+";font-style:"+strFontStyle+"'");	
			strHTML.append(" onchange=javascript:sys_comboBoxListChange('FComboBox"+this.getId()+"','FComboBoxList"+this.getId()+"','')");	
			strHTML.append(" id='FComboBoxList"+this.getId()+"' >");

			boolean bExist =false;
			String optHTML="";
			for (int i=0;i<selArr.length;i++){
				optHTML = HtmlIOUtil.filterForHtml(selArr[i]);
				strHTML.append("<option value='"+optHTML+"'");
				// Matching uses the raw option text against the unescaped strValue, while the
				// emitted value and label use the escaped form.
				if (selArr[i].equals(strValue)){
					strHTML.append(" selected");
					bExist=true;
				}
				strHTML.append(" >"+optHTML+"</option>");				
			}	
			//如果选项列表中没找到当前值
			if (bExist==false && strTmpValue!=null && strTmpValue.trim().equals("")==false){
				String str  = HtmlIOUtil.filterForHtml(strTmpValue.trim());
				strHTML.append("<option value=\""+str+"\" selected >"+str+"</option>");
			}
			strHTML.append(" </select>");		
		}else{//不可编辑
			// A max length of 0 falls back to the inherited MAX_LENGTH, unlike the 8192 default in
			// the editable branch.
			strHTML.append("<select maxLength='"+(this.getMaxLength()==0?MAX_LENGTH:this.getMaxLength())+"' isNull='"+bIsNull+"' bEdit='"+bEdit+"' dsName='"+dsName+"' style='position:absolute;left:0;top:0;width:"+this.getWidth()+"px;height:"+this.getHeight()+"px;background-color:"+strColor+";color:"+strFrontColor);
			strHTML.append(";Font-family:"+strFontName+";font-size:"+strFontSize+"px;font-weight:"+strFontWeight+";font-style:"+strFontStyle+"'");
			// A read-only select is disabled and gets no key, mouse or focus handlers, but the
			// onChange attribute below is still emitted.
			if (bReadOnly){
				strHTML.append(" disabled");
			}else{
				strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','')\"");//按键响应				
				strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','')\"");//键盘输入事件
				strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','')\"");
				//鼠标移动
				strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");
				strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");					
				strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");
				strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");
									
				strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");					
				strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");
								
				strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");	
				strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FComboBox"+this.getId()+"','','')\"");						  			
				
			}
			
			if (onChange_Event.equals("")){		
				strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'"+this.getId()+"','"+this.getName()+"','"+dsName+"','FTextArea"+this.getId()+"','','')\"");						
			}else{
				strHTML.append(" onChange=\""+onChange_Event+"\"");
			}
			
			// Only this branch gives the control a name attribute, which in the editable branch
			// exists only as an id.
			strHTML.append(" id='FComboBox"+this.getId()+"' name='"+this.getName()+"' >");
			
			String optHTML="";
			for (int i=0;i<selArr.length;i++){
				optHTML = HtmlIOUtil.filterForHtml(selArr[i]);
				strHTML.append("<option value=\""+optHTML+"\"");
				// Here a current value absent from the options gets no extra option, so nothing
				// ends up marked selected.
				if (selArr[i].equals(strValue)){
					strHTML.append(" selected");
				}
				strHTML.append(" >"+optHTML+"</option>");				
			}
			
			strHTML.append(" </select>");}
		return strHTML.toString();
	}

	/**
	 * Design-time markup comes entirely from the superclass, with the same FComboBox tag used in
	 * toXML.
	 */
	public String toDesignHTML(int iLeft,int iTop){
		return super.toDesignHTML(iLeft,iTop,"FComboBox");
	}
	/**
	 * 获取数据绑定列表（由“;”分隔）属性
	 * @return
	 */
	public String getSelectBindingData() {
		return selectBindingData;
	}
	/**
	 * 设置数据绑定列表（由“;”分隔）属性
	 * @param selectBindingData
	 */
	public void setSelectBindingData(String selectBindingData) {
		this.selectBindingData = selectBindingData;
		att4 = selectBindingData;
	}
	/**
	 * 获取只读属性
	 * @return
	 */
	public String getReadOnly() {
		return readOnly;
	}
	/**
	 * 设置只读属性
	 * @param readOnly
	 */
	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
		att5 = readOnly;
	}
	/**
	 * 获取数据绑定列表中各选项的名称
	 * @return String[]
	 */
	public String[] getSelectBindingDataList(){
		// Passes the trimmed binding string to FormObjectVO.getSelectBindingData and keeps only
		// the name of each returned OptionListVO, so a null result gives an empty array.
		String[] strRetArr=null;
		
		String strTmp = selectBindingData;
		if (strTmp==null){
			strTmp = "";
		}
		strTmp = strTmp.trim();
		
		ArrayList arr = (ArrayList) FormObjectVO.getSelectBindingData(strTmp, null);
		int iCount = 0;
		if (arr!=null){
			iCount = arr.size();
		}
		OptionListVO opListVO = null;
		strRetArr = new String[iCount];
		for (int i=0;i<iCount;i++){
			opListVO = (OptionListVO)arr.get(i);
			strRetArr[i]=opListVO.getName();			
		}
		return strRetArr;
	}
	
	
	/**
	 * Returns the effective option list joined with ";", so binding names ["A","B"] give "A;B".
	 * With a blank binding, the raw selectData is returned, which may be null.
	 */
	public String getSelectDataString(){
		String strRet="";
		String selBD = this.getSelectBindingData();
		if (selBD==null){
			selBD = "";
		}
		selBD = selBD.trim();
		if (selBD.equals("")==false){
			String[] selArr = this.getSelectBindingDataList();
			
			int iCount=0;
			if (selArr!=null){
				iCount= selArr.length;
			}
			for (int i=0;i<iCount;i++){
				if (i==0){
					strRet = selArr[i];
				}else{
					strRet += ";"+selArr[i];
				}
			}
			return strRet;
		}else{
			strRet = getSelectData();
			return strRet;
		}
	}
	/**
	 * 获取水平对齐方式
	 * @return horizontalAlignment 水平对齐方式
	 */
	public String getHorizontalAlignment() {
		return horizontalAlignment;
	}
	
	/**
	 * 设置水平对齐方式
	 * @param horizontalAlignment 水平对齐方式
	 */
	public void setHorizontalAlignment(String horizontalAlignment) {
		// Unlike the other setters, this one normalizes null, to "0", before storing the value and
		// mirroring it into att6.
		if(horizontalAlignment == null){
			horizontalAlignment="0";
		}
		this.horizontalAlignment = horizontalAlignment;
		att6 = horizontalAlignment;
	}
	/**
	 * Renders a simpler PDA layout: a label row with the binding name, a plain select and hidden
	 * fields, with no colors, fonts or event handlers.
	 */
	public String toPdaHTML(String strValue,boolean bbReadOnly){
		String dsName = this.getBindingDataName();
		
		if (dsName==null){
			dsName = "";
		}
		
		dsName = dsName.trim();
		
		StringBuffer strHTML = new StringBuffer("");		
		boolean bReadOnly=false;
		if (bbReadOnly){
			bReadOnly=true;
		}
		//如果设定只读为真
		if(this.getReadOnly()!=null && "true".equals(this.getReadOnly())){
			bReadOnly=true;
		}
		String strTmp = this.getSelectData();
		if (strTmp==null){
			strTmp = "";
		}
		strTmp = strTmp.trim();
		String[] selArr=null;
		String selBD = this.getSelectBindingData();
		if (selBD==null){
			selBD = "";
		}
		selBD = selBD.trim();
		// Option selection follows the same precedence as toHTML, with a non-blank binding list
		// first and the split selectData otherwise.
		if (selBD.equals("")==false){
			selArr = this.getSelectBindingDataList();
		}else{
			selArr = strTmp.split(";");
		}
		strHTML.append("<table><tr><td>"+dsName+"：</td></tr>" +
				"<tr><td>");
		
		strHTML.append("<select ");
		if (bReadOnly){
			strHTML.append(" disabled");
		}
		// In this layout the select is identified by its name FComboBox plus id, not by an id
		// attribute.
		strHTML.append(" name='FComboBox"+this.getId()+"'>");
		String optHTML="";
		for (int i=0;i<selArr.length;i++){
			optHTML = HtmlIOUtil.filterForHtml(selArr[i]);
			
			strHTML.append("<option value=\""+optHTML+"\"");
			// As in the non-editable desktop branch, a value that is not among the options adds no
			// option.
			if (selArr[i].equals(strValue)){
				strHTML.append(" selected");
			}
			strHTML.append(" >"+optHTML+"</option>");				
		}
		strHTML.append(" </select>");
		strHTML.append("</td></tr>");
		strHTML.append("</table>");
		// The hidden fields carry the control id, the type tag FComboBox and the binding name next
		// to the select, with names keyed by the same id.
		strHTML.append("<input type='hidden' name='objectId' value='"+this.getId()+"' />");
		strHTML.append("<input type='hidden' name='objectType_"+this.getId()+"' value='FComboBox' />");
		strHTML.append("<input type='hidden' name='objectDsName_"+this.getId()+"' value='"+dsName+"' /> ");
		return strHTML.toString();
	}
}
