/*
 * Describes a form control with type code 11, stored under the tag "FBrowseCtrl", that shows
 * either an image or an embedded scriptlet page. The XML constructor lets the superclass read the
 * common settings, then reads four child tags (file type, border width, border colour, click
 * script), and toXML writes those tags back. Each setter also copies its value into an inherited
 * slot (att1 file type, att2 click script, att3 border width, att4 border colour). toDesignHTML
 * renders a positioned span that holds an img when the file type is exactly "img" and an OBJECT
 * otherwise, and in both cases the default value is the source address.
 */
package com.mimelor.platform.missive.vo;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PictureObjectVO extends FormObjectVO{

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 单击事件
     */
    private String onclick;

    /**
     * 边框宽度
     */
    private String borderWidth;

    /**
     * 边框颜色
     */
    private String borderColor;

    /**
     * 构造器
     */
    public PictureObjectVO() {
        super();
        // Set after the superclass constructor so this code is the one that remains.
        type = 11;
    }

    /**
     * 构造器
     * @param e Element
     * @param pageVO SubFormVO
     */
    public PictureObjectVO(Element e, SubFormVO pageVO) {
        super(e,pageVO);
        type = 11;

        int iCount = e.getChildNodes().getLength();
        for(int i = 0;i < iCount;i++){
            // Every child node is cast to Element, so only element children are expected; a text
            // or comment node throws ClassCastException.
            Element eTmp = ((Element)e.getChildNodes().item(i));
            String tagName = eTmp.getTagName();
            // An empty tag gets a default ("img", border width "0", border colour "0", click
            // script ""); a tag that is absent leaves the field null.
            if(tagName.equals("file-type")){
                Node firstChild = eTmp.getFirstChild();
                if(firstChild != null){
                    String strValue = firstChild.getNodeValue();
                    // Uses the setter so the inherited att slot stays in step with the field.
                    this.setFileType(strValue);
                }else{
                    this.setFileType("img");
                }
            }else if(tagName.equals("border-width")){
                Node firstChild = eTmp.getFirstChild();
                if(firstChild != null){
                    String strValue = firstChild.getNodeValue();
                    this.setBorderWidth(strValue);
                }else{
                    this.setBorderWidth("0");
                }
            }else if(tagName.equals("border-color")){
                Node firstChild = eTmp.getFirstChild();
                if(firstChild != null){
                    String strValue = firstChild.getNodeValue();
                    this.setBorderColor(strValue);
                }else{
                    this.setBorderColor("0");
                }
            }else if(tagName.equals("onclick")){
                Node firstChild = eTmp.getFirstChild();
                if(firstChild != null){
                    String strValue = firstChild.getNodeValue();
                    this.setOnclick(strValue);
                }else{
                    this.setOnclick("");
                }
            }
        }
    }

    /**
     * 取得边框颜色
     * @return String
     */
    public String getBorderColor() {
        return borderColor;
    }

    /**
     * 取得边框宽度
     * @return String
     */
    public String getBorderWidth() {
        return borderWidth;
    }

    /**
     * 取得文件类型
     * @return String
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * 取得单击事件
     * @return String
     */
    public String getOnclick() {
        return onclick;
    }

    /**
     * 设置边框颜色
     * @param borderColor String
     */
    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
        // Keeps the inherited att4 slot equal to the border colour.
        this.att4 = borderColor;
    }

    /**
     * 设置边框宽度
     * @param borderWidth String
     */
    public void setBorderWidth(String borderWidth) {
        this.borderWidth = borderWidth;
        // Keeps the inherited att3 slot equal to the border width.
        this.att3 = borderWidth;
    }

    /**
     * 设置文件类型 img | object
     * @param fileType String
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
        // Keeps the inherited att1 slot equal to the file type, which decides between the img and
        // OBJECT rendering.
        this.att1 = fileType;
    }

    /**
     * 设置单击事件
     * @param onclick String
     */
    public void setOnclick(String onclick) {
        this.onclick = onclick;
        // Keeps the inherited att2 slot equal to the click script.
        this.att2 = onclick;
    }

    /**
     * 输出XML
     * @param doc Document
     * @return Element
     */
    public Element toXML(Document doc) {
        if(doc == null)
            return null;

        // The superclass builds the base element; the four children use the tag names the XML
        // constructor reads, so the output round-trips.
        Element e = this.toXML(doc,"FBrowseCtrl");

        Element eTmp = doc.createElement("file-type");
        eTmp.appendChild(doc.createTextNode(this.getFileType()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("border-width");
        eTmp.appendChild(doc.createTextNode(this.getBorderWidth()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("border-color");
        eTmp.appendChild(doc.createTextNode(this.getBorderColor()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("onclick");
        eTmp.appendChild(doc.createTextNode(this.getOnclick()));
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
        // The outer span is placed at the control's own position plus the given offset (left 10
        // with iLeft 5 gives 15px), and the inner element sits at 0,0 inside it with the same
        // width, height and z-index.
        StringBuffer strHTML = new StringBuffer("");

        strHTML.append("<span style='");
        strHTML.append("position:absolute;");
        strHTML.append("left:");
        strHTML.append((this.getLeft()+iLeft));
        strHTML.append("px;");
        strHTML.append("top:");
        strHTML.append((this.getTop()+iTop));
        strHTML.append("px;");
        strHTML.append("width:");
        strHTML.append(this.getWidth());
        strHTML.append("px;");
        strHTML.append("height:");
        strHTML.append(this.getHeight());
        strHTML.append("px;");
        strHTML.append("z-index:");
        strHTML.append(this.getZIndex());
        strHTML.append(";'");

        // The span's id is "ID" plus the control id, while the inner img or OBJECT uses
        // "FBrowseCtrl" plus the control id.
        strHTML.append(" ctrlType='");
        strHTML.append("FBrowseCtrl");
        strHTML.append("' id='");
        strHTML.append("ID");
        strHTML.append(this.getId());
        strHTML.append("' name='");
        strHTML.append(this.getName());
        strHTML.append("' ");
        strHTML.append("title='");
        strHTML.append(this.getTip());
        strHTML.append("'");
        strHTML.append(" >\n");

        String strTmp = this.getFileType();

        Color clr = Color.BLACK;
        // The trimmed colour is written straight into the field, not through the setter, so att4
        // keeps the untrimmed text.
        this.borderColor = this.getBorderColor();
        if(this.borderColor != null)
        {
            this.borderColor = this.borderColor.trim();
            // The colour is a decimal packed RGB integer, e.g. "255" gives RGB(0,0,255); null or
            // blank keeps black, and non-numeric text throws NumberFormatException.
            if(this.borderColor.equals("") == false)
                clr = new Color(Integer.parseInt(this.borderColor));
        }

        // A null file type becomes "", which takes the OBJECT branch; only the exact,
        // case-sensitive "img" produces an image.
        if(strTmp == null)
            strTmp = "";
        String strColor = "RGB(";
        strColor += clr.getRed();
        strColor += ",";
        strColor += clr.getGreen();
        strColor += ",";
        strColor += clr.getBlue();
        strColor += ")";
        // The image branch draws a grooved border in the chosen colour on all four sides and uses
        // the border attribute for its width.
        if(strTmp.equals("img"))
        {
            strHTML.append("<img id='");
            strHTML.append("FBrowseCtrl");
            strHTML.append(this.getId());
            strHTML.append("' src='");
            strHTML.append(this.getDefaultValue());
            strHTML.append("' ");
            strHTML.append("style='position:absolute;");
            strHTML.append("left:0px;top:0px;");
            strHTML.append("width:");
            strHTML.append(this.getWidth());
            strHTML.append("px;");
            strHTML.append("height:");
            strHTML.append(this.getHeight());
            strHTML.append("px;");
            strHTML.append("z-index:");
            strHTML.append(this.getZIndex());
            strHTML.append(";BORDER-LEFT-COLOR:");
            strHTML.append(strColor);
            strHTML.append(";BORDER-TOP-COLOR:");
            strHTML.append(strColor);
            strHTML.append(";BORDER-RIGHT-COLOR:");
            strHTML.append(strColor);
            strHTML.append(";BORDER-BOTTOM-COLOR:");
            strHTML.append(strColor);
            strHTML.append(";border-style:groove");
            strTmp = this.getOnclick();
            if(strTmp == null)
                strTmp = "";
            strTmp = strTmp.trim();
            // A non-blank click script adds a hand cursor and closes the style attribute before
            // writing onclick; otherwise only the closing quote is written.
            if(strTmp.equals("") == false)
            {
                strHTML.append(";cursor:hand");
                strHTML.append("' ");
                strHTML.append("onclick=");
                strHTML.append("\"");
                strHTML.append(strTmp);
                strHTML.append("\"");
            }
            else
                strHTML.append("'");

            strHTML.append(" border='");
            strHTML.append(this.getBorderWidth());
            strHTML.append("'");
            strHTML.append(" title='");
            strHTML.append(this.getTip());
            strHTML.append("'");

            strHTML.append(" >\n");
        }
        else
        {
            // The other branch embeds a text/x-scriptlet OBJECT whose URL parameter is the default
            // value; border widths are set per side in px, and the click script is not used here.
            strHTML.append("<OBJECT type='text/x-scriptlet' ");
            strHTML.append("id='");
            strHTML.append("FBrowseCtrl");
            strHTML.append(this.getId());
            strHTML.append("' ");
            strHTML.append("style='");
            strHTML.append("position:absolute;");
            strHTML.append("left:0px;top:0px;");
            strHTML.append("width:");
            strHTML.append(this.getWidth());
            strHTML.append("px;");
            strHTML.append("height:");
            strHTML.append(this.getHeight());
            strHTML.append("px;");
            strHTML.append("z-index:");
            strHTML.append(this.getZIndex());
            strHTML.append(";BORDER-LEFT-COLOR:");
            strHTML.append(strColor);
            strHTML.append(";BORDER-TOP-COLOR:");
            strHTML.append(strColor);
            strHTML.append(";BORDER-RIGHT-COLOR:");
            strHTML.append(strColor);
            strHTML.append(";BORDER-BOTTOM-COLOR:");
            strHTML.append(strColor);
            strHTML.append(";BORDER-TOP-WIDTH:");
            strHTML.append(this.getBorderWidth());
            strHTML.append("px;");
            strHTML.append("BORDER-LEFT-WIDTH:");
            strHTML.append(this.getBorderWidth());
            strHTML.append("px;");
            strHTML.append("BORDER-RIGHT-WIDTH:");
            strHTML.append(this.getBorderWidth());
            strHTML.append("px;");
            strHTML.append("BORDER-BOTTOM-WIDTH:");
            strHTML.append(this.getBorderWidth());
            strHTML.append("px;");
            strHTML.append("border-style:groove");
            strHTML.append("' >\n");

            strHTML.append("<PARAM NAME='Scrollbar' VALUE='-1'>\n");
            strHTML.append("<PARAM NAME='URL' VALUE='");
            strHTML.append(this.getDefaultValue());
            strHTML.append("'>\n");
            strHTML.append("</OBJECT>\n");
        }
        // Closes the outer span that wraps both branches.
        strHTML.append("</span>\n");

        return strHTML.toString();
    }

}
