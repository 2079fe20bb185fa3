/*
 * Holds a form line element (type code 9) whose thickness, orientation and length are kept as
 * strings, and whose setters also copy each value into the generic att1 to att3 slots. It is
 * filled from an XML element, written back as an FLine element, and drawn for the designer as an
 * absolutely positioned table whose top or left border forms the line.
 */
package com.mimelor.platform.missive.vo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *公文核心线条表单元素VO对象
 */
public class LineObjectVO extends FormObjectVO{
	
    /**
     * Used as is for the border width in pixels in toDesignHTML.
     */
    private String thickness; //<T>粗细</T>
    /**
     * Only the exact string "0" gives a horizontal line. Any other value, such as "90", draws a
     * vertical one.
     */
    private String orientation; // <T>角度</T>
    /**
     * Becomes the table width for a horizontal line and the table height for a vertical one.
     */
    private String length; //<T>长度</T>

    //构造方法
    public LineObjectVO(){
    	this.type=9;
    }
    /**
    * 根据XML元素构造
    */
    public LineObjectVO( Element e, SubFormVO pageVO)
    {
    	// The type is set after the super call, so it stays 9 whatever the superclass assigns.
    	super(e,pageVO);
    	this.type = 9;
    	//解析XML
    	Element eTmp = null;
    	int iCount = e.getChildNodes().getLength();
    	for (int i = 0; i < iCount; i ++ ){
    		// Each child is matched by tag name, and tags it does not know are ignored. A tag that
    		// is absent leaves its field unset.
    		eTmp = (Element)e.getChildNodes().item(i);
    		String tagName = eTmp.getTagName();
    		if (tagName.equals("thickness")) { //<T>粗细</T>
    			Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1!=null){
                    String strValue = eTmp1.getNodeValue();
                    this.setThickness(strValue);
                }
                else{
                	// An empty thickness element falls back to a 1 pixel line.
                	this.setThickness("1");
                }
    		}
    		else if (tagName.equals("orientation")){ //<T>方向</T>
    			Node eTmp1 = eTmp.getFirstChild();
	            if (eTmp1!=null){
	                String strValue = eTmp1.getNodeValue();
	                this.setOrientation(strValue);
	            }
	            else{
	            	// An empty orientation element falls back to "0", which means horizontal.
	            	this.setOrientation("0");
	            }
    		}
    		else if (tagName.equals("length")){ //<T>长度</T>
    			// Unlike the other two tags, an empty length element sets no default and leaves
    			// length null.
    			Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1!=null){
                    String strValue = eTmp1.getNodeValue();
                    this.setLength(strValue);
                }
    		}

        }//for i
    }

  public String getLength(){
      return this.length;
  }
  public String getOrientation(){
      return this.orientation;
  }
  public String getThickness(){
      return this.thickness;
  }
  /**
   * Each setter mirrors its value into a generic slot: att1 takes thickness, att2 orientation and
   * att3 length.
   */
  public void setLength(String length){
      this.length = length;
      this.att3 = length;
  }
  public void setOrientation(String orientation){
      this.orientation = orientation;
      this.att2 = orientation;
  }
  public void setThickness(String thickness){
      this.thickness = thickness;
      this.att1 = thickness;
  }

	public Element toXML(Document doc){
	        // Without a document no nodes can be created, so null is returned.
	        if (doc==null) return null;
	        // The inherited toXML builds the FLine element with the shared attributes. The three
	        // line values are then appended as text child elements, using the tag names the
	        // constructor reads.
	        Element e = this.toXML(doc,"FLine");
	        //eTmp:节点
	        Element eTmp = doc.createElement("thickness");
	        eTmp.appendChild(doc.createTextNode(this.getThickness()));
	        e.appendChild(eTmp);
	        eTmp = doc.createElement("orientation");
	        eTmp.appendChild(doc.createTextNode(this.getOrientation()));
	        e.appendChild(eTmp);
	        eTmp = doc.createElement("length");
	        eTmp.appendChild(doc.createTextNode(this.getLength()));
	        e.appendChild(eTmp);

	        return e;
	    }
      public String toDesignHTML(int iLeft, int iTop){
    		StringBuffer strHTML = new StringBuffer("");
    		String strTmp = "0";
    		strTmp = this.getOrientation();
    		// A null orientation is drawn as horizontal.
    		if(strTmp==null) strTmp="0";
    		// The element's position plus the page offset gives absolute coordinates; for example,
    		// left 10 with iLeft 5 gives x = 15.
    		int x = this.getLeft() + iLeft;
    		int y = this.getTop()+ iTop;
    		java.awt.Color clr = java.awt.Color.BLACK;
    		if (this.getBgColor()!=null){
    			// bgColor is parsed as a decimal packed RGB integer; for example, "16711680"
    			// yields RGB(255,0,0). Without it the line is black.
    			clr = new java.awt.Color(Integer.parseInt(this.getBgColor()));
    		}
    		// 获取颜色RGB字符串
        	String strColor = "RGB(" + clr.getRed() +"," + clr.getGreen() + "," + clr.getBlue() + ")";
    		strHTML.append("<span subformId=\"" + this.getSubformId() + "\" ctrlType='FLine' id='ID" + this.getId() + "'");
    		strHTML.append(" style='z-index:" + this.getZIndex()+ "' ");
    		strHTML.append(" >");
    		// The line is drawn as the table's top border (horizontal) or left border (vertical),
    		// and the blank cell gives the table content.
    		if (strTmp.equals("0")) { //横线
    			strHTML.append("<table subformId='" + this.getSubformId() + "' id='ID" + this.getId() + "' style='position:absolute;left:" + x + "px;top:" + y + "px;width:" + this.getLength() + "px");
    			strHTML.append(";z-index:" + this.getZIndex() );
    			strHTML.append(";border-top: " + this.getThickness() + "px solid "+ strColor + ";'>" + "<tr><td> </td></tr></table>");
    		}
    		else {
    			strHTML.append("<table subformId='" + this.getSubformId() + "' id='ID" + this.getId() + "' style='position:absolute;left:" + x + "px;top:" + y + "px;height:" + this.getLength() + "px");
    			strHTML.append(";z-index:" + this.getZIndex() );
    			strHTML.append(";border-left: " + this.getThickness() + "px solid "+ strColor + ";'>" +"<tr><td> </td></tr></table>");
    		}
    		strHTML.append("</span>\n");
    		return strHTML.toString();
    	}

}
