/*
 * Models a radio-button group form control that is loaded from an XML element, saved back to one,
 * and rendered as HTML for a desktop form, a handheld (PDA) page or the designer. The constructor
 * and toXML read and write the same five child tags, and every setter also mirrors its value into
 * an inherited att slot. Both HTML renderers build the option list the same way: from the bound
 * data source when selectBindingData is non-blank, and otherwise from the semicolon-separated
 * selectData. Each renderer marks the control read-only when the caller asks for it or when the
 * read-only property is the string "true".
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 单选按钮
 */
public class RadioObjectVO extends FormObjectVO {

    private String selectData;
    /**
     * Layout code read by toHTML, which also writes it into the div's viewMode attribute. "1"
     * keeps the options on one line, and any other value puts a line break after each option.
     */
    private String arrange;
    private String onclick;
    //绑定数据源属性
    private String selectBindingData = "";
    /**
     * Both renderers compare this with "true" using exact, case-sensitive equals, so "TRUE" or
     * "yes" leave the control editable.
     */
    private String readOnly = "false";

    public RadioObjectVO() {
        super();
        this.type = 4;
    }

    /**
     * Reads the inherited attributes through super, then walks the child elements. Each recognised
     * tag sets one property from its first child's text value. A tag with no child gets a default:
     * "" for selectData, onclick and binding, "1" for arrange, and "false" for read-only. Unknown
     * tags are skipped, and a property whose tag is absent keeps its field value.
     */
    public RadioObjectVO(Element e, SubFormVO pageVO) {
    	super(e,pageVO);
    	this.type = 4;

        int iCount = e.getChildNodes().getLength();
        for (int i = 0; i < iCount; i++) {
            Element eTmp = (Element) e.getChildNodes().item(i);
            String tagName = eTmp.getTagName();

            if (tagName.equals("selectData")) {
                Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setSelectData(strValue);
                } else {
                    setSelectData("");
                }

            } else if (tagName.equals("arrange")) {
                Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setArrange(strValue);
                } else {
                    setArrange("1");
                }

            } else if (tagName.equals("onclick")) {
                Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setOnclick(strValue);
                } else {
                    setOnclick("");
                }
            }else if(tagName.equals("select-binding-Data")){
            	 Node eTmp1 = eTmp.getFirstChild();
                 if (eTmp1 != null) {
                     String strValue = eTmp1.getNodeValue();
                     setSelectBindingData(strValue);
                 } else {
                     setSelectBindingData("");
                 }
            }else if(tagName.equals("read-only")){
	           	 Node eTmp1 = eTmp.getFirstChild();
	             if (eTmp1 != null) {
	                 String strValue = eTmp1.getNodeValue();
	                 setReadOnly(strValue);
	             } else {
	                 setReadOnly("false");
	             }
           }
        }
    }

    public String getArrange() {
        return this.arrange;
    }

    public String getOnclick() {
        return this.onclick;
    }

    public String getSelectData() {
        return this.selectData;
    }

    /**
     * Each setter writes both the named field and an inherited att slot: selectData goes to att1,
     * arrange to att2, onclick to att3, the binding to att4 and read-only to att5.
     */
    public void setArrange(String value) {
        this.arrange = value;
        this.att2 = value;
    }

    public void setOnclick(String value) {
        this.onclick = value;
        this.att3 = value;
    }

    public void setSelectData(String value) {
        this.selectData = value;
        this.att1 = value;
    }

	/**
	 * Returns null for a null document. Otherwise the inherited toXML builds the FRadioGroupCtrl
	 * element, and this method appends five text children named as the constructor expects, so an
	 * element written here can be read back by RadioObjectVO(Element, SubFormVO).
	 */
	public Element toXML(Document doc) {
    	if (doc == null)
            return null;

    	Element e = toXML(doc,"FRadioGroupCtrl");
        
        Element eTmp = doc.createElement("selectData");
        eTmp.appendChild(doc.createTextNode(this.getSelectData()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("arrange");
        eTmp.appendChild(doc.createTextNode(this.getArrange()));
        e.appendChild(eTmp);
        
        eTmp = doc.createElement("onclick");
        eTmp.appendChild(doc.createTextNode(this.getOnclick()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("select-binding-Data");
        eTmp.appendChild(doc.createTextNode(this.getSelectBindingData()));
        e.appendChild(eTmp);
        
        eTmp = doc.createElement("read-only");
        eTmp.appendChild(doc.createTextNode(this.getReadOnly()));
        e.appendChild(eTmp);
        
        return e;
	}

	/**
	 * Delegates to the inherited designer renderer, passing the FRadioGroupCtrl tag name.
	 */
	public String toDesignHTML(int iLeft, int iTop) {
		return toDesignHTML(iLeft,iTop,"FRadioGroupCtrl");
	}

	/**
	 * Builds a simple table for handheld pages. It holds a caption row with the escaped
	 * data-source name and a full-width colon, then one radio per option. Three hidden inputs
	 * follow, carrying the object id, the type name and the data-source name.
	 */
	public String toPdaHTML(String strValue, boolean bbReadOnly) {
		
		String dsName = this.getBindingDataName();
		if(dsName == null) dsName = "";
    	dsName = dsName.trim();

    	// The control is read-only if the caller passes true or the read-only property is "true";
    	// either one alone disables every radio.
    	boolean bReadOnly = false;
        if(bbReadOnly) bReadOnly = true;
        if("true".equals(this.getReadOnly())) bReadOnly = true;

        StringBuffer strHTML = new StringBuffer("");
        String strTmp = "";
        
        //selectData属性
        strTmp = "";
        if (this.getSelectData() != null) strTmp = this.getSelectData();
        strTmp = strTmp.trim();
        //selectBindingData属性
        String selBD = this.getSelectBindingData();
        if(selBD == null) selBD = "";
        selBD = selBD.trim();
        String[] strArr=null;
        // A non-blank binding wins over selectData. For example, selectData "Yes;No;Maybe" with an
        // empty binding gives three options, Yes, No and Maybe, while any binding text causes
        // selectData to be ignored.
        if(!selBD.equals("")){
	        strArr = this.getSelectBindingDataList();
        }else{
        	strArr = strTmp.split(";");
        }
        
        
        strTmp = this.getArrange();
	        strHTML.append("<table>");
	        
	        strHTML.append("<tr>");
	        strHTML.append("<td>"+escapeAttr(dsName)).append("：");
	        strHTML.append("</td></tr><tr><td>");
        String opHTML = "";
        for (int i = 0; i < strArr.length; i++){
        	 //转义HTML
            opHTML = strArr[i];

            // The label text goes through HtmlIOUtil.filterForHtml, while the value attribute
            // applies escapeAttr to the raw option. The value the browser reads back is therefore
            // the option text itself.
            opHTML = HtmlIOUtil.filterForHtml(opHTML);
            strHTML.append("<INPUT type='radio' name='FRadioGroupCtrl"+ this.getId() + "' value='" + escapeAttr(strArr[i]) + "'");
            // An option is pre-checked only when it equals strValue exactly. A null strValue
            // checks nothing, and no trimming is done.
            if (strArr[i].equals(strValue)) strHTML.append(" checked");
            if (bReadOnly) strHTML.append(" disabled");      
            strHTML.append(">");
             if (strTmp == null) strTmp = "1";
            strHTML.append("<label id='FRadioGroupCtrlRadioLabel" + this.getId() + "'");
        	strHTML.append(">"+opHTML+"</label>");
             
             // Adds a break after the options at even indexes above zero; with five options,
             // breaks follow the third and the fifth.
             if (i != 0 && i % 2 == 0) strHTML.append("<br>");
        }
        strHTML.append("</td></tr></table>");
        strHTML.append("<input type='hidden' name='objectId' value='" + this.getId() + "' />");
		strHTML.append("<input type='hidden' name='objectType_" + this.getId() + "' value='FRadioGroupCtrl" + "' />");
		strHTML.append("<input type='hidden' name='objectDsName_" + this.getId() + "' value='" + escapeAttr(dsName) + "' /> ");
		return strHTML.toString();
	}
    

	/**
	 * Renders the desktop control as an absolutely positioned div with inline colours and font,
	 * one radio and label per option, and event hooks that pass the option index. The div's custom
	 * attributes (isNull, viewMode, bEdit, dsName, selectCount) carry the control's state to page
	 * scripts.
	 */
	public String toHTML(int iLeft, int iTop, String strValue, boolean bbReadOnly) {
		String dsName = this.getBindingDataName();
		if(dsName == null) dsName = "";
    	dsName = dsName.trim();
    	
        String bIsNull = "true";
        //是否必须：isNull为0时必须
        	if(this.getIsNull() == 0) bIsNull = "false";

        boolean bReadOnly = false;
        if(bbReadOnly) bReadOnly = true;
        if("true".equals(this.getReadOnly())) bReadOnly = true;
        
        //只读时不可编辑
        String bEdit = "true";
        if(bReadOnly) bEdit = "false";

        StringBuffer strHTML = new StringBuffer("");
        String strTmp = "";

        //设置背景色
        Color clr =  Color.WHITE;
        if(this.getBgColor() != null){
        	// The colour string is parsed as a decimal packed RGB int. For example, "16711680"
        	// (0xFF0000) becomes RGB(255,0,0). A non-numeric value throws NumberFormatException.
        	clr = new Color(Integer.parseInt(this.getBgColor()));
        }
       String strBgColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";

        //设置前景色
        clr =  Color.BLACK;
        if(this.getFrontColor() != null){
        	clr = new Color(Integer.parseInt(this.getFrontColor()));
        }
        String strFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";
        
        //设置字体============================
        String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "18";
        strTmp = this.getFont();
        if (strTmp == null) strTmp = "";
        // The font string has the form "name;style;size". Index 0 is the family, index 1 is a
        // style code (1 bold, 2 italic, 3 both) and index 2 is the pixel size. For example,
        // "Arial;3;12" gives Arial bold italic at 12px, and any missing parts keep the defaults
        // above.
        String[] strArr = strTmp.split(";");
        for (int i = 0; i < strArr.length; i++) {
        	if (i == 0){
        		strFontName = strArr[i];
            } else if (i == 2){
            	strFontSize = strArr[i];
            } else if (i == 1) {
                if (strArr[i].equals("1") || strArr[i].equals("3")) strFontWeight = "bold";
                if (strArr[i].equals("2") || strArr[i].equals("3")) strFontStyle = "italic";
            }
        }  
        //======================================
        
        //selectData属性
        strTmp = "";
        if (this.getSelectData() != null) strTmp = this.getSelectData();
        strTmp = strTmp.trim();
        //selectBindingData属性
        String selBD = this.getSelectBindingData();
        if(selBD == null) selBD = "";
        selBD = selBD.trim();
        String[] strArr2 = null;
        if(!selBD.equals("")){
	        strArr2 = this.getSelectBindingDataList();
        }else{
        	strArr2 = strTmp.split(";");
        }
        
        
        // selectCount is the number of options, for example 3 for "Yes;No;Maybe".
        strHTML.append("<div id='FRadioGroupCtrl"+this.getId()+"' isNull='"+bIsNull+"' viewMode='"+this.getArrange()+"' bEdit='"+bEdit+"' dsName='"+escapeAttr(dsName)+"' selectCount='"+strArr2.length+"'");

        strHTML.append(" style='text-align:left;position:absolute;left:0px;top:0px;height:" + this.getHeight() + "px;width:" + this.getWidth() + "px;background-color:" + strBgColor + ";color:" + strFrontColor);
        strHTML.append(";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "'");

        strTmp = this.getArrange();

        strHTML.append(" >");
        // Escaped once here and reused inside every single-quoted JS argument in the handlers
        // below.
        String jsDsName = jsAttr(dsName);
        String opHTML = "";
        for (int i = 0; i < strArr2.length; i++){
        	//转义HTML
            opHTML = strArr2[i];

            opHTML = HtmlIOUtil.filterForHtml(opHTML);
            // All radios share one id and one name, so the browser treats them as a single group.
            // The handlers tell options apart by the index i that they pass.
            strHTML.append("<INPUT type='radio' id='FRadioGroupCtrlRadio" + this.getId() + "' name='FRadioGroupCtrlRadio" + this.getId() + "' value='" + escapeAttr(strArr2[i]) + "'");
            if (strArr2[i].equals(strValue)) strHTML.append(" checked");
            // Disabled radios get no handlers at all. Editable ones get twelve inline handlers,
            // each passing event, id, name, data-source name, the radio element name and the
            // option index. The three key handlers stop there, and the other nine add an empty
            // trailing argument.
            if (bReadOnly) strHTML.append(" disabled");      
            else
			{
            	  strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ")\"");
          		strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ")\"");
          		strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ")\"");
          		strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ",'')\"");
          		strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ",'')\"");
          		strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ",'')\"");
          		strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ",'')\"");
          		strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ",'')\"");
          		strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ",'')\"");
          		strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ",'')\"");
          		strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ",'')\"");
          		strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'" + this.getId() + "','" + this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadio" + this.getId() + "'," + i + ",'')\"");
            }
             if (strTmp == null) strTmp = "1";
            strHTML.append(">");
            strHTML.append("<label id='FRadioGroupCtrlRadioLabel" + this.getId() + "'");
            // For editable controls, clicking a label calls sys_radioGroupOnclick with the option
            // index and the JS-escaped value. It then returns the result of the shared click
            // handler, which receives the label name in place of the radio name.
            if(!bReadOnly){
	        	strHTML.append(" onclick=\"javascript:sys_radioGroupOnclick('" + this.getId() + "','FRadioGroupCtrlRadio" + this.getId() + "','FRadioGroupCtrlRadioLabel" + this.getId() + "'");
				strHTML.append("," + i + ",'" + jsAttr(strArr2[i])  + "','','');" + "return formObject_onClick_Event(event,'" + this.getId() + "','"+this.getName() + "','" + jsDsName + "','FRadioGroupCtrlRadioLabel" + this.getId() + "'," + i + ",'')\"");
	        	strHTML.append(" style='cursor:hand'");
            }
        	strHTML.append(">"+opHTML+"</label>");
             
             // An arrange of "1" keeps all options on one line, and any other value puts a break
             // after each option. A null arrange was set to "1" just above, so it also keeps one
             // line.
             if (!strTmp.equals("1")) strHTML.append("<br>");
        }
        
        strHTML.append("</div>");
        return strHTML.toString();
	}


	/**
	 * Escapes the five HTML-special characters for use in single- or double-quoted attributes; for
	 * example, a<b's becomes a&lt;b&#39;s. String.valueOf turns a null input into the text "null".
	 */
	private static String escapeAttr(String s) {
		String str = String.valueOf(s);
		StringBuffer sb = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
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


	/**
	 * Makes a value safe inside a single-quoted JavaScript string that sits inside a double-quoted
	 * HTML attribute. JS escaping is applied first and HTML escaping last, because the browser
	 * decodes the attribute before running the script. For example, O'Brien becomes O\'Brien and
	 * then O\&#39;Brien.
	 */
	private static String jsAttr(String s) {
		// As in escapeAttr, a null input becomes the text "null".
		String str = String.valueOf(s);
		StringBuffer sb = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\u003c"); break;
				case '>': sb.append("\\u003e"); break;
				default: sb.append(c);
			}
		}
		return escapeAttr(sb.toString());
	}


	public String getSelectBindingData() {
		return selectBindingData;
	}


	public void setSelectBindingData(String value) {
		this.selectBindingData = value;
		this.att4 = value;
	}


	/**
	 * Trims the binding text and asks the inherited static lookup for its options. Each entry is
	 * read as an OptionListVO, and only its name is kept. A null result gives an empty array, so
	 * both renderers then draw no radios.
	 */
	public String[] getSelectBindingDataList() {
		String[] strRetArr = null;
		String strTmp = this.selectBindingData;
		if (strTmp == null) strTmp = "";
		strTmp = strTmp.trim();

		ArrayList arr = (ArrayList) FormObjectVO.getSelectBindingData(strTmp, null);

		int iCount = 0;
		if (arr != null) iCount = arr.size();
		OptionListVO opListVO = null;
		strRetArr = new String[iCount];
		for (int i = 0; i < iCount; i++) {
			opListVO = (OptionListVO) arr.get(i);
			strRetArr[i] = opListVO.getName();
		}
		return strRetArr;
	}


	public String getReadOnly() {
		return readOnly;
	}


	public void setReadOnly(String value) {
		this.readOnly = value;
		this.att5 = value;
	}
}
