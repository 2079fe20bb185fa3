/*
 * Represents a form check box control with an onclick script and a read-only flag. It is loaded
 * from a DOM element, saved to XML and rendered as HTML for a positioned form layout, a PDA layout
 * or design mode. The setters mirror onclick into the inherited att1 and the read-only flag into
 * att2. Both renderers treat the control as read-only when either the caller asks for it or the
 * stored flag is the string true. They mark the box checked by comparing the supplied value with
 * the default value, which also serves as the box's value and label text.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CheckBoxObjectVO extends FormObjectVO{
    /**
     * Package-private, unlike readOnly; setOnclick stores it together with att1.
     */
    String  onclick;
    /**
     * Kept as a string; only the exact text true makes the control read-only, and a new object
     * starts as false.
     */
    private String readOnly="false";
    
	public CheckBoxObjectVO(){
		super();
		type = 3;
	}
	
    public CheckBoxObjectVO(Element e,
                            SubFormVO pageVO){
         super(e,pageVO);
		 type = 3;
         // With no element the defaults stand: no onclick and readOnly false.
         if(e == null) return;
         int iCount = e.getChildNodes().getLength();
         for(int i=0;i<iCount;i++){
            Element eTmp = (Element)e.getChildNodes().item(i);
            String tagName = eTmp.getTagName();   
            if(tagName.equals("onclick")){
               Node eTmp1 = eTmp.getFirstChild();
               if(eTmp1 != null){
                  String strValue = eTmp1.getNodeValue();
                  setOnclick( strValue );
               }else{
                  setOnclick( "");
               } 
            }else if(tagName.equals("read-only")){
               // An empty read-only element resets the flag to false rather than keeping the
               // earlier value.
               Node eTmp1 = eTmp.getFirstChild();
               if(eTmp1 != null){
                  String strValue = eTmp1.getNodeValue();
                  setReadOnly(strValue);
               }else{
                  setReadOnly("false");
               }
            }
         }      
    	
    }
    
    public String getOnclick(){
    	return onclick;
    }
    
    public void setOnclick(String value){
        onclick = value;
        att1 = value;
    }

	 //获得XML
	public Element toXML(Document doc){
	     if(doc == null) return null;
	     // The base element comes from the inherited toXML under the tag FCheckBox; the onclick
	     // and read-only children follow, matching the tags the constructor reads.
	     Element e = toXML(doc,"FCheckBox");
	     Element eTmp = doc.createElement("onclick");
	     eTmp.appendChild(doc.createTextNode(getOnclick()));
	     e.appendChild(eTmp);
	     eTmp = doc.createElement("read-only");
	     eTmp.appendChild(doc.createTextNode(getReadOnly()));
	     e.appendChild(eTmp);
	     return e;
	} 	
	
    /**
     * 获得HTML
     */
    public String toPdaHTML(String strValue, boolean bbReadOnly){
    	  String dsName = getBindingDataName();
    	  if(dsName == null) dsName = "";
    	  dsName = dsName.trim();    	  
    	  StringBuffer strHTML = new StringBuffer("");
          boolean bReadOnly = false;
          if(bbReadOnly) bReadOnly = true;
          if("true".equals(getReadOnly())) bReadOnly = true;
          String strTmpValue = getDefaultValue();
          if(strTmpValue == null) strTmpValue = "";
          // Hidden fields, keyed by id, carry the object id, the FCheckBox type and the trimmed
          // binding data name alongside the box itself.
          strHTML.append("<input type='hidden' name='objectId' value='" + getId() + "' />");
          strHTML.append("<input type='hidden' name='objectType_" + getId() + "' value='FCheckBox' />");
          strHTML.append("<input type='hidden' name='objectDsName_" + getId() + "' value='" + dsName + "' /> ");
          strTmpValue = HtmlIOUtil.filterForHtml(strTmpValue);
          // The escaped default value is used both as the submitted value and as the label text.
          strHTML.append("<input type='checkbox'  name='FCheckBox" + getId() + "' value=\"" + strTmpValue + "\"");
          // With no default value the box is checked only when strValue is also null; otherwise it
          // is checked when strValue equals the default, e.g. default Y with value Y is checked
          // and with value N is not.
          if(getDefaultValue() == null){
        	  if(strValue == null )
                  strHTML.append(" CHECKED");
          }else if(getDefaultValue().equals(strValue)){
      	      strHTML.append(" CHECKED");
          }
          if(bReadOnly) strHTML.append(" disabled");
          strHTML.append(" >");

    	  // In this layout the label carries no click handler, unlike the one built by toHTML.
    	  strHTML.append("<label id='FCheckBoxLabel" + getId() + "'");
          strHTML.append(" >");  
          strHTML.append(strTmpValue);
          strHTML.append("</label>");
          return strHTML.toString();   
    }
    /**
     * 获得HTML
     */
    public String toHTML(int iLeft, int iTop, String strValue, boolean bbReadOnly){
    	  
    	  String dsName = getBindingDataName();
    	  if(dsName == null) dsName = "";
    	  dsName = dsName.trim();    	  
    	  StringBuffer strHTML = new StringBuffer("");
          boolean bReadOnly = false;
          if(bbReadOnly) bReadOnly = true;
          // Read-only if either the caller requests it or the stored flag is true.
          if("true".equals(getReadOnly())) bReadOnly = true;
          Color clr = Color.WHITE;
          if(getBgColor() != null){
        	  clr = new Color(Integer.parseInt(getBgColor()));
          }
          String strColor = "RGB("+clr.getRed() + "," + clr.getGreen()+"," + clr.getBlue() +")";
          clr = Color.BLACK;
          if(getFrontColor() != null){
        	  clr = new Color(Integer.parseInt(getFrontColor()));
          }
          String strFrontColor = "RGB("+clr.getRed() + "," + clr.getGreen()+"," + clr.getBlue() +")";
          
          String strFontName="宋体";
    	  String strFontWeight="normal";
    	  String strFontStyle="normal";
    	  String strFontSize="14";   
    	  int i;
    	  String strTmp = getFont();
    	  if(strTmp == null) strTmp = "";
    	  String[] strArr = strTmp.split(";");
    	  for(i=0;i<strArr.length;i++){        	      		  
    		  if(i==0) strFontName = strArr[i];
    		  else if(i==2) strFontSize = strArr[i];
    		  else if(i==1){
    			  if(strArr[i].equals("1")||strArr[i].equals("3")) strFontWeight="bold";
    			  if(strArr[i].equals("2")||strArr[i].equals("3")) strFontStyle="italic";
    		  }
    	  }//end for
          strHTML.append("<div id='FCheckBoxDiv" + getId() + "'  style='position:absolute;left:0px;top:0px;height:"+getHeight()+"px;width:"+getWidth()+"px;background-color:"+strColor+";color:"+strFrontColor);
          
          // Centers the text vertically: the font size plus 2 px is subtracted from the height and
          // halved with integer division, e.g. height 30 and size 14 give (30-16)/2 = 7px; a
          // non-numeric size part makes Integer.parseInt throw NumberFormatException.
          int paddingTop = (getHeight()-(Integer.parseInt(strFontSize)+2))/2;
          strHTML.append(";padding-top:"+paddingTop+"px");
          
          strHTML.append(";Font-family:"+strFontName+";font-size:"+strFontSize+"px;font-weight:"+strFontWeight+";font-style:"+strFontStyle+"'");
          strHTML.append(" >");          
          // bEdit and dsName go onto the input as custom attributes, with bEdit false when
          // read-only.
          String bEdit = "true";
          if(bReadOnly) bEdit ="false";
          String strTmpValue = getDefaultValue();
          if(strTmpValue == null) strTmpValue = "";
          strTmpValue = HtmlIOUtil.filterForHtml(strTmpValue);
          strHTML.append("<input type='checkbox' bEdit='"+bEdit+"' dsName='"+dsName+"' style='background-color:"+strColor+"' id='FCheckBox" + getId() + "' value=\"" + strTmpValue + "\"");
          // The change handler is attached whether or not the box is read-only.
          strHTML.append(" onchange=javascript:CheckBoxOnchange('FCheckBox" + getId() + "','" + dsName + "')");
          String strOnClick = getOnclick();
          strOnClick = strOnClick==null ? "" : strOnClick.trim();
          if(!strOnClick.equals("")){
             strHTML.append(" onclick=\"" + strOnClick + "\"");
          }
          // Same checked rule as toPdaHTML.
          if(getDefaultValue() == null){
        	  if(strValue == null )
                  strHTML.append(" CHECKED");
          }else if(getDefaultValue().equals(strValue)){
      	      strHTML.append(" CHECKED");
          }
          if(bReadOnly) strHTML.append(" disabled");
          else{
              // As in the button, a custom onclick suppresses the generic onClick so that a
              // second, case-variant attribute is not emitted.
              if(strOnClick.equals(""))
                  strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'" + getId() + "','" + getName() + "','"+dsName+"','FCheckBox" + getId() +"','','')\"");
              strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'" + getId() + "','" + getName() + "','"+dsName+"','FCheckBox" + getId() +"','','')\"");
          }
          strHTML.append(" >"); 
    	  strHTML.append("<label id='FCheckBoxLabel" + getId() + "'");
          if(!bReadOnly){
             // The editable label calls sys_checkBoxOnclick with the control, box and label ids,
             // then the custom onclick or, when there is none, the generic click event. All of
             // this sits in one quoted attribute that the semicolon and quote appended below
             // close.
             strHTML.append(" onclick=\"javascript:sys_checkBoxOnclick('"+ getId()+"','FCheckBox"+ getId() +"','FCheckBoxLabel"+ getId() +"','','');");
             if(strOnClick.equals(""))
                strHTML.append("formObject_onClick_Event(event,'" + getId() + "','" + getName() + "','','FCheckBox" + getId() + "','','')");
             else{
                strHTML.append(strOnClick);
             }
             strHTML.append(";\" style='cursor:hand'");
          }
          strHTML.append(" >");  
          strHTML.append(strTmpValue);
          strHTML.append("</label>");
          strHTML.append("</div>"); 
          return strHTML.toString();   
    }
	
    /**
     * 获得设计状态HTML
     */
    public String toDesignHTML(int iLeft, int iTop){
    	 // Design view reuses the inherited renderer with the FCheckBox tag.
    	 return toDesignHTML(iLeft,iTop,"FCheckBox");
    }

	public String getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(String value) {
		readOnly = value;
		// Mirrors the flag into the inherited att2, just as setOnclick uses att1.
		att2 = value;
	}

}
