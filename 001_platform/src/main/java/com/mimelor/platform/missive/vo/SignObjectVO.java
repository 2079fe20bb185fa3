/*
 * A form object of type 7 for a handwritten-signature control. It reads a scale value from its XML
 * element, writes the scale back to XML, and renders the control either as an HTML object tag or
 * as a JavaScript initObject call. The control's CLSID, cab name and version come from the
 * "missive" config section through ConfigHelper, with built-in defaults.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.config.ConfigHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SignObjectVO extends FormObjectVO {
    private String scale; //显示比例

    public SignObjectVO() {
        this.type = 7;
    }

    /**
     * After the parent reads the shared attributes, this scans the direct children for "scale"; an
     * empty scale element gives "1", and with no scale element the scale stays null.
     */
    public SignObjectVO(Element e, SubFormVO pageVO) {
        super(e, pageVO);
        this.type = 7;
        //scale
        int iCount = e.getChildNodes().getLength();
        for (int i = 0; i < iCount; i++) {
            // Every child node is cast to Element, so a text or comment child here throws
            // ClassCastException.
            Element eTmp = (Element) e.getChildNodes().item(i);
            String tagName = eTmp.getTagName();
            // If several scale elements exist, the last one wins.
            if (tagName.equals("scale")) {
                Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    this.setScale(strValue);
                } else {
                    this.setScale("1");
                }
            }
        }
    }

    public String getScale() {
        return scale;
    }

    /**
     * Mirrors the scale into att1 so the two stay in step.
     */
    public void setScale(String string) {
        this.scale = string;
        this.att1 = string;
    }

    /**
     * Returns null for a null document; otherwise it passes "FPainter" to the parent's toXML and
     * appends a scale child.
     */
    public Element toXML(Document doc) {
        if (doc == null)
            return null;

        Element e = super.toXML(doc, "FPainter");
        Element eTmp = doc.createElement("scale");
        eTmp.appendChild(doc.createTextNode(getScale()));
        e.appendChild(eTmp);
        return e;
    }

    public String toDesignHTML(int iLeft, int iTop) {
        return super.toDesignHTML(iLeft, iTop, "FPainter");
    }

    /**
     * iLeft and iTop are not used; the control is always placed at 0,0. Read-only mode sets bEdit
     * to 'false'. The height gets "px" appended, while the width is inserted as returned.
     */
    public String toHTML(int iLeft, int iTop, boolean bReadOnly) {
        String strHTML = "";

        String bEdit = "true"; //实例时这样填值
        if (bReadOnly) //如果是表单查看，设置其不可编辑
            bEdit = "false";
        strHTML +=
            "<object bEdit='"
                + bEdit
                + "' id='FPainter"
                + getId()
                + "' dsName='"
                + getBindingDataName()
                + "' "
                + "style='position:absolute;OVERFLOW:auto;left:0px;top:0px;width:"
                + getWidth()
                + ";height:"
                + getHeight()
                + "px' ";

        strHTML += " classid='clsid:" + getCLSID() + "' codebase='/missive/cabs/" + getCabName()+ "#version=" + getOcxVersion() + "' VIEWASTEXT='请安装手写签名控件' >";

        strHTML += "</object>";
        return strHTML;
    }

    /**
     * Arguments go in this order: id "FPainter"+id, name, CLSID, cab, version, style, install
     * hint, binding data name, then bReadOnly as the text 'true' or 'false'.
     */
    public String toJavaScript(int iLeft, int iTop, boolean bReadOnly) {
        String strScript = "";
        strScript += "initObject('FPainter" + getId() + "','" + getName() + "','" + getCLSID() + "'";
        strScript += ",'" + getCabName() + "','" + getOcxVersion() + "'";
        strScript +=
            ",'position:absolute;OVERFLOW:auto;left:0px;top:0px;width:"
                + getWidth()
                + ";height:"
                + getHeight()
                + "px'";
        strScript += ",'请安装手写签名控件','" + getBindingDataName() + "'";
        strScript += ",'" + bReadOnly + "'";
        strScript += ");";
        return strScript;
    }

    /**
     * The value is placed after "#version=" in the codebase URL.
     */
    public static String getOcxVersion() {
        return ConfigHelper.fastGetConfig("missive", "PainterFileVersion", "7,0,1,1");
    }

    public static String getCLSID() {
        return ConfigHelper.fastGetConfig("missive", "PainterClsid", "9E553400-70BE-4467-A673-46D0694D6A91");
    }

    public static String getCabName() {
        return ConfigHelper.fastGetConfig("missive", "PainterCabName", "ExJavaDataSign.CAB");
    }
}
