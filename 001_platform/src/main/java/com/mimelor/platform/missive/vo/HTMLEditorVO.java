/*
 * Models a rich-text editor control on a form as a FormObjectVO of type 22 whose one extra setting
 * is a default file. It can be created empty, from a map, or from a DOM element. It serialises
 * back to XML as FHTMLEditor with a default-file child that the element constructor parses again.
 * For display, it emits an absolutely positioned iframe that points at a fixed external editor
 * page.
 */
package com.mimelor.platform.missive.vo;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HTMLEditorVO extends FormObjectVO {
    private String defaultFile = "";

    public HTMLEditorVO(){
    type = 22;
    }

    public HTMLEditorVO(Map map){
        super(map);
        type = 22;
    }
    /**
     * Every child node of e is cast to Element, so e must contain only element children, with no
     * whitespace text or comments between tags, or a ClassCastException follows. A default-file
     * child with no text sets an empty default file.
     */
    public HTMLEditorVO(Element e, SubFormVO pageVO) {
        super(e, pageVO);
        type = 22;
        int i, iCount;
        iCount = e.getChildNodes().getLength();
        for (i = 0; i < iCount; i++) {
            Element eTmp = (Element) e.getChildNodes().item(i);
            String tagName = eTmp.getTagName();
            if (tagName.equals("default-file")) {
                Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setDefaultFile(strValue);
                } else {
                    setDefaultFile("");
                }
            }
        }
    }

    /**
     * Returns null when no document is given. Otherwise the inherited overload builds the base
     * element, and a default-file child is added so the element constructor can read it back.
     */
    public Element toXML(Document doc) {
        if (doc == null) {
            return null;
        }
        Element e = toXML(doc, "FHTMLEditor");
        Element eTmp = doc.createElement("default-file");
        eTmp.appendChild(doc.createTextNode(getDefaultFile()));
        e.appendChild(eTmp);
        return e;
    }

    public String getDefaultFile() {
        return defaultFile;
    }

    /**
     * Also writes the value into the inherited dataApp field, so the two stay equal.
     */
    public void setDefaultFile(String defaultFile) {
        this.defaultFile = defaultFile;
        super.dataApp = defaultFile;
    }

    public String toDesignHTML(int iLeft, int iTop) {
        return this.toDesignHTML(iLeft, iTop, "FHTMLEditor");
    }

    public static String componentURL() {
        return "http://ewebeditor.webasp.net/ewebeditor/ewebeditor.asp?id=content1&style=s_red";
    }

    public String toHTML(int iLeft, int iTop, boolean bReadOnly, int dsID){
        StringBuffer strHTML = new StringBuffer("");
        strHTML.append("<IFRAME id=\"FHTMLEditor" + getId() + "\"");
        strHTML.append(" frameborder=\"0\" scrolling=\"no\"");
        strHTML.append( " style=\"position:absolute;left:0px;top:0px;height:" + getHeight() +
                ";width:" + getWidth() + ";");
        strHTML.append("\"");
        strHTML.append(" src=\"" + componentURL() + "\"");
        strHTML.append(" bEdit=\"" + bReadOnly + "\"");
        strHTML.append(" dsName=\"" + getBindingDataName() + "\"");
        // A stored maxLength of 0 is treated as unset and replaced by MAX_LENGTH. isNull is
        // written as true only when getIsNull() returns 1; anything else writes false.
        strHTML.append(" maxLength=\"" + (getMaxLength() == 0 ? (int) MAX_LENGTH : (int) getMaxLength()) + "\"");
        if(getIsNull() == 1) {
            strHTML.append(" isNull=\"true\"");
        } else {
            strHTML.append(" isNull=\"false\"");
        }
        strHTML.append("></IFRAME>");
        return strHTML.toString();
    }


}
