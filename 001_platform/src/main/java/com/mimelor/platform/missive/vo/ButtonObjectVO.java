/*
 * Represents a form button control that is loaded from a DOM element, written back to XML and
 * rendered as an absolutely positioned HTML input for either design or runtime views. The element
 * constructor reads the caption and onclick children through the setters. Those setters mirror
 * each value into the inherited att1 and att2 fields, so toXML and toHTML read the same state.
 * toHTML builds the style from the inherited size, colors and font string and escapes the caption.
 * It then adds either the custom onclick or the generic formObject event handlers, depending on
 * read-only mode.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 按钮控件VO
 */
public class ButtonObjectVO extends FormObjectVO {
    
    private  String caption;
 
    private  String onclick;
 
    public ButtonObjectVO(){
        super();
        // Assigned after super() returns, so this value is the one that stands.
        type = 19;
    }
    public ButtonObjectVO(Element e,
                            SubFormVO pageVO){
         super(e,pageVO);
         type = 19;
         // A null element still yields a button with type 19 but no caption or onclick.
         if(e == null) return;
         int iCount = e.getChildNodes().getLength();
         for(int i=0;i<iCount;i++){
            Element eTmp = (Element)e.getChildNodes().item(i);
            String tagName = eTmp.getTagName();
            if(tagName.equals("caption")){
               //名称
               Node eTmp1 = eTmp.getFirstChild();
               // A caption element with no text child leaves caption unchanged (null on a new
               // object), whereas an empty onclick element below stores an empty string.
               if(eTmp1 != null){
                  String strValue = eTmp1.getNodeValue();
                  setCaption(strValue);
               } 
                
            }else if(tagName.equals("onclick")){
               Node eTmp1 = eTmp.getFirstChild();
               if(eTmp1 != null){
                  String strValue = eTmp1.getNodeValue();
                  setOnclick( strValue );
               }else{
                  setOnclick( "");
               } 
            }
         }
    }
    public String getCaption(){
         return caption;
    }
    public String getOnclick(){
    	return onclick;
    }
    
    public void setCaption(String value){
        caption = value;
        // Caption is mirrored into the inherited att1, so writing the field without this setter
        // would leave att1 out of step.
        att1 = value;
    }
    
    public void setOnclick(String value){
        onclick = value;
        att2 = value;
    }

    //获得XML
    public Element toXML(Document doc){
         if(doc == null) return null;
         // The inherited toXML(doc, tag) builds the base element under the tag FButtonCtrl; only
         // the caption and onclick children, the tags the constructor reads, are added here.
         Element e = toXML(doc,"FButtonCtrl");
         Element eTmp = doc.createElement("caption");
         eTmp.appendChild(doc.createTextNode(getCaption()));
         e.appendChild(eTmp);
         eTmp = doc.createElement("onclick");
         eTmp.appendChild(doc.createTextNode(getOnclick()));
         e.appendChild(eTmp);
         return e;
    }
    
    /**
     * 获得设计状态HTML
     */
    public String toDesignHTML(int iLeft, int iTop){
    	 return toDesignHTML(iLeft,iTop,"FButtonCtrl");
    }
    
    /**
     * 获得HTML
     */
    public  String toHTML(int iLeft, int iTop,boolean bReadOnly){
    	  StringBuffer strHTML = new StringBuffer("");
          strHTML.append("<input type='button' style='border-style:solid;border-width:1px;cursor:hand;position:absolute;left:0px;top:0px;width:"+getWidth()+"px;height:"+getHeight()+"px");
          Color clr = Color.WHITE;
          if(getBgColor() != null){
        	  // The color string is parsed as a decimal int whose low 24 bits are RGB, e.g.
        	  // 16711680 gives RGB(255,0,0); a null color falls back to a white background and
        	  // black text.
        	  clr = new Color(Integer.parseInt(getBgColor()));
          }
          strHTML.append(";background-color:RGB("+clr.getRed() + "," + clr.getGreen()+"," + clr.getBlue() +")");
          clr = Color.BLACK;
          if(getFrontColor() != null){
        	  clr = new Color(Integer.parseInt(getFrontColor()));
          }
          strHTML.append(";color:RGB("+clr.getRed() + "," + clr.getGreen()+"," + clr.getBlue() +")");
          
          String strFontName="宋体";
    	  String strFontWeight="normal";
    	  String strFontStyle="normal";
    	  String strFontSize="18";   
    	  int i;
    	  String strTmp = getFont();
    	  if(strTmp == null) strTmp = "";
    	  // The font string is semicolon-separated: index 0 is the family, index 1 a style code (1
    	  // bold, 2 italic, 3 both) and index 2 the pixel size; e.g. Arial;3;12 gives Arial, bold,
    	  // italic, 12px, and absent parts keep the defaults (size 18).
    	  String[] strArr = strTmp.split(";");
    	  for(i=0;i<strArr.length;i++){
    		  if(i==0) strFontName = strArr[i];
    		  else if(i==2) strFontSize = strArr[i];
    		  else if(i==1){
    			  if(strArr[i].equals("1")||strArr[i].equals("3")) strFontWeight="bold";
    			  if(strArr[i].equals("2")||strArr[i].equals("3")) strFontStyle="italic";
    		  }
    	  }//end for
    	  strHTML.append(";Font-family:"+strFontName+";font-size:"+strFontSize+"px;font-weight:"+strFontWeight+";font-style:"+strFontStyle+";'");
    	  
          String strCaption = getCaption();
          if(strCaption == null) strCaption = "";
          // Escaped because the caption is placed inside double quotes in the value attribute.
          strCaption = HtmlIOUtil.filterForHtml(strCaption);  
          strHTML.append(" value=\"" + strCaption + "\"");
          
          String onClickEvent = getOnclick();
          onClickEvent = onClickEvent==null ? "" : onClickEvent.trim();
          // A non-blank custom handler replaces the generic onClick added below; HTML attribute
          // names are case-insensitive, so emitting both would repeat the attribute.
          if(!onClickEvent.equals(""))
             strHTML.append(" onclick=\"" + onClickEvent + "\"");
          
          // Read-only buttons get disabled and carry no key, mouse, focus or tabindex attributes.
          if(bReadOnly){
             strHTML.append(" disabled");
          }else{

	         // Each handler passes the id, the name, an empty data-source name and the element id
	         // FButtonCtrl plus id, which matches the id attribute set below.
	         strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','')\"");
	         strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','')\"");
	         strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','')\"");
	         
	         strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','','')\"");
	         strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','','')\"");
	         strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','','')\"");
	         strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','','')\"");
	         strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','','')\"");
	         strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','','')\"");
             if(onClickEvent.equals(""))
	            strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','','')\"");
	         strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'" + getId() + "','" + getName() + "','','FButtonCtrl" + getId() + "','','')\"");
          }
          strHTML.append(" id='FButtonCtrl" + getId() + "'");
          if(!bReadOnly) strHTML.append(" tabindex='" + getTabIndex() + "'");
          strHTML.append(" >");   
          return strHTML.toString();
    }

	
}
