/*
 * Models a hidden-field control of type 13 whose extra setting is a caption, kept equal to the
 * inherited att1. It is read from a DOM element and written back to XML as FHiddenCtrl with a
 * caption child. It is rendered as an HTML hidden input that carries the bound value and its
 * validation attributes.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HiddenObjectVO extends FormObjectVO {
    private String caption;

    public HiddenObjectVO() {
        super();
        type = 13;
    }



    public HiddenObjectVO(Element e, SubFormVO pageVO) {
        super(e, pageVO);
        this.type = 13;
        // A null element still goes to the superclass constructor; this return only skips the
        // caption loop, so caption stays null.
        if (e == null) {
            return;
        }
        Element eTmp;
        int i, iCount;
        iCount = e.getChildNodes().getLength();
        for (i = 0; i < iCount; i++) {
            // Each child node is cast to Element, so text nodes such as whitespace between tags
            // throw ClassCastException. A caption tag with no text gets a fixed default caption,
            // while a missing caption tag leaves the caption unset.
            eTmp = (Element) e.getChildNodes().item(i);
            String tagName = eTmp.getTagName();
            if (tagName.equals("caption")) {
                Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    this.setCaption(strValue);
                } else {
                    this.setCaption("隐藏域");
                }
            }
        }
    }
    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        this.att1 = caption;
    }



    public Element toXML(Document doc) {
        if (doc == null) {
            return null;
        }
        Element e = toXML(doc, "FHiddenCtrl");
        Element eTmp = doc.createElement("caption");
        eTmp.appendChild(doc.createTextNode(this.getCaption()));
        e.appendChild(eTmp);
        return e;
    }




    public String toDesignHTML(int iLeft, int iTop) {
        return this.toDesignHTML(iLeft, iTop, "FHiddenCtrl");
    }


    public String toHTML(int iLeft, int iTop, String strValue,
                                boolean bReadOnly) {
        String strHTML = "";
        String bEdit = "true";
        if (bReadOnly) {
            bEdit = "false";
        }
        String bIsNull = "true";
        // isNull is false only when getIsNull() is 0; any other value gives true.
        if (getIsNull() == 0) {
            bIsNull = "false";
        }

        String strMax = this.getMaxLength() + "";

        // A maxLength of 0 means unset and becomes 2048.
        if (strMax.equals("0")) {
            strMax = "2048";
        }

        String strTmpValue = strValue;
        if (strTmpValue == null) {
            strTmpValue = "";
        }
        strTmpValue = HtmlIOUtil.filterForHtml(strTmpValue);
        // After filtering, <br> and &nbsp; are turned back into a newline and a space.
        strTmpValue = strTmpValue.replaceAll("<br>", "\n");
        strTmpValue = strTmpValue.replaceAll("&nbsp;", " ");

        String tmpDsName = this.getBindingDataName();
        if (tmpDsName == null) {
            tmpDsName = "";
        }

        // The value is in double quotes and the other attributes in single quotes. For example, id
        // 7, maxLength 0, isNull 1, no binding, a null value and not read-only give <input
        // type='hidden' maxLength='2048' bEdit='true' isNull='true' dsName='' id='FHiddenCtrl7'
        // value="" >.
        strHTML =
                "<input type='hidden' maxLength='" + strMax + "' " +
                "bEdit='" + bEdit + "' " +
                "isNull='" + bIsNull + "' " +
                "dsName='" + tmpDsName + "' " +
                "id='FHiddenCtrl" + this.getId() + "' value=\"" + strTmpValue + "\"";

        if (bReadOnly) {
            strHTML += " readonly";
        }
        strHTML += " >";

        return strHTML;
    }
}
