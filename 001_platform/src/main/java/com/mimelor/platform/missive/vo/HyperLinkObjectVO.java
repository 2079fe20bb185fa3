/*
 * Represents a hyperlink form control with type code 12. It reads its title, target and click
 * handler from child XML elements, writes them back under a FURLCtrl element, and renders an
 * absolutely positioned span holding an anchor for the designer. Each setter also copies its value
 * into an inherited att field (title to att1, target to att2, onclick to att3), so those slots
 * match the fields whenever values pass through the setters. The target decides the rendered link:
 * "none" gives a script-only anchor that runs the onclick text, and any other value gives a real
 * href.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 超级链接控件值对象.
 *
 */
public class HyperLinkObjectVO extends FormObjectVO {

    private String title;
    private String target;
    private String onclick;

    /**
     * 超级链接控件值对象构造函数.
     */
    public HyperLinkObjectVO() {
        super();
        // The type code is assigned after the superclass constructor runs, so it replaces any
        // value that constructor may set.
        type = 12;
    }

    /**
     * 超级链接控件值对象构造函数.
     * @param e
     *            XML的Element对象
     * @param pageVO
     *            子表单值对象
     */
    public HyperLinkObjectVO(Element e, SubFormVO pageVO) {
        super(e, pageVO);
        type = 12;
        // With a null element, only the superclass setup and the type code apply, and all three
        // fields stay null.
        if (e == null) {
            return;
        }
        String strValue = "";
        Element eTmp = null;
        Node eTmp1 = null;
        String tagName = "";

        // Every child node is cast to Element, so the element must contain only element children;
        // a text or comment child makes the cast throw. Unknown tag names are ignored, and a
        // repeated tag overwrites the earlier value.
        int iCount = e.getChildNodes().getLength();
        for (int i = 0; i < iCount; i++) {
            eTmp = (Element) e.getChildNodes().item(i);
            tagName = eTmp.getTagName();
            if (tagName.equals("title")) {
                eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    strValue = eTmp1.getNodeValue();
                    setTitle(strValue);
                } else {
                    // An empty title element falls back to the default link text, while a missing
                    // title element leaves the title null.
                    setTitle("超级链接");
                }
            } else if (tagName.equals("target")) {
                eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    strValue = eTmp1.getNodeValue();
                    setTarget(strValue);
                } else {
                    // An empty target becomes "none", which toDesignHTML renders as a
                    // non-navigating script anchor instead of a real link.
                    setTarget("none");
                }
            } else if (tagName.equals("onclick")) {
                eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    strValue = eTmp1.getNodeValue();
                    setOnclick(strValue);
                } else {
                    setOnclick("");
                }
            }
        }
    }

    /**
     * 返回onclick.
     * @return onclick
     */
    public String getOnclick() {
        return onclick;
    }

    /**
     * 返回目标窗口.
     * @return 目标窗口
     */
    public String getTarget() {
        return target;
    }

    /**
     * 返回title.
     * @return title 超级链接文字内容
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置onclick.
     * @param value
     *            单击事件
     */
    public void setOnclick(String value) {
        this.onclick = value;
        this.att3 = value;
    }

    /**
     * 设置打开链接的目标窗口.
     * @param value
     *            目标窗口
     */
    public void setTarget(String value) {
        this.target = value;
        this.att2 = value;
    }

    /**
     * 设置超级链接文字内容.
     * @param value
     *            文字内容
     */
    public void setTitle(String value) {
        this.title = value;
        this.att1 = value;
    }

    /**
     * 把此控件值对象转换为XML文件形式.
     * @param doc
     *            XML文件对象
     * @return XML的Element对象
     */
    public Element toXML(Document doc) {
        if (doc == null) {
            return null;
        }
        // The child elements are appended in the order title, target, onclick, which are the tags
        // the element constructor reads back.
        Element e = toXML(doc, "FURLCtrl");
        Element eTmp = doc.createElement("title");
        eTmp.appendChild(doc.createTextNode(this.getTitle()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("target");
        eTmp.appendChild(doc.createTextNode(this.getTarget()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("onclick");
        eTmp.appendChild(doc.createTextNode(this.getOnclick()));
        e.appendChild(eTmp);

        return e;
    }

    /**
     * 生成此控件的设计时HTML代码.
     * @param iLeft
     *            所在面板的左边的位置
     * @param iTop
     *            所在面板的上边的位置
     * @return 设计时HTML代码
     */
    public String toDesignHTML(int iLeft, int iTop) {
        StringBuffer strHTML = new StringBuffer("");
        // 输出到HTML中的样式信息的构造过程
        strHTML.append("<span  ctrlType='FURLCtrl' id='ID" + this.getId()
                + "' name='" + this.getName() + "' title='" + this.getTip()
                + "' ");
        strHTML.append("style='position:absolute;left:"
                + (this.getLeft() + iLeft) + "px;top:"
                + (this.getTop() + iTop) + "px;width:" + this.getWidth()
                + "px;height:" + this.getHeight() + "px;z-index:"
                + this.getZIndex());

        // Colors are stored as decimal integers whose low 24 bits hold the RGB value; for example
        // "16711680" gives RGB(255,0,0). A non-numeric value makes parseInt throw. The background
        // is written only when getTransparence() returns 1, so otherwise the span carries no
        // background color.
        Color clr = Color.WHITE;
        if (this.getBgColor() != null) {
            clr = new Color(Integer.parseInt(this.getBgColor()));
        }
        if (this.getTransparence() == 1) {
            strHTML.append(";background-color:RGB(" + clr.getRed() + ","
                    + clr.getGreen() + "," + clr.getBlue() + ")");
        }

        clr = Color.BLACK;
        if (this.getFrontColor() != null) {
            clr = new Color(Integer.parseInt(this.getFrontColor()));
        }
        String strTmp = "";
        strHTML.append(";color:RGB(" + clr.getRed() + "," + clr.getGreen()
                + "," + clr.getBlue() + ")");
        String strFontName = "宋体";
        String strFontWeight = "normal";
        String strFontStyle = "normal";
        String strFontSize = "18";
        strTmp = this.getFont();
        if (strTmp == null) {
            strTmp = "";
        }
        // 字体格式: 字体名;样式(1粗体,2斜体,3粗斜体);字号
        String[] strArr = strTmp.split(";");
        for (int i = 0; i < strArr.length; i++) {
            if (i == 0) {
                strFontName = strArr[i];
            } else if (i == 2) {
                strFontSize = strArr[i];
            } else if (i == 1) {
                if (strArr[i].equals("1") || strArr[i].equals("3")) {
                    strFontWeight = "bold";
                }
                if (strArr[i].equals("2") || strArr[i].equals("3")) {
                    strFontStyle = "italic";
                }
            }
        }

        String align = "center";
        String valign = "middle";
        if (strTmp == null) {
            strTmp = "";
        }
        if (strTmp.equals("1")) {
            align = "left";
        } else if (strTmp.equals("3")) {
            align = "right";
        }

        strHTML.append(";Font-family:" + strFontName + ";font-size:"
                + strFontSize + "px;font-weight:" + strFontWeight
                + ";font-style:" + strFontStyle);
        strHTML.append(";text-align:" + align + ";vertical-align:" + valign
                + "'");
        strHTML.append(" >\n");

        strTmp = this.getTarget();
        if (strTmp == null) {
            strTmp = "";
        }
        String strTmpTitle = this.getTitle();
        if (strTmpTitle == null) {
            strTmpTitle = "";
        }
        // The title and tip go through HtmlIOUtil.filterForHtml before they are placed inside the
        // anchor.
        strTmpTitle = HtmlIOUtil.filterForHtml(strTmpTitle);

        String strTmpTip = this.getTip();
        if (strTmpTip == null) {
            strTmpTip = "";
        }
        strTmpTip = HtmlIOUtil.filterForHtml(strTmpTip);

        // Only a target of exactly "none" yields an anchor that does not navigate and runs the
        // onclick text. Any other target, including a null one turned into an empty string, links
        // to getDefaultValue() with that target.
        if (strTmp.equals("none")) {
            strHTML.append("<a title=\"" + strTmpTip
                    + "\" href='javascript:void(null)' onclick='"
                    + this.getOnclick() + "' >" + strTmpTitle + "</a>\n");
        } else {
            strHTML.append("<a title=\"" + strTmpTip + "\" href=\""
                    + this.getDefaultValue() + "\" target='" + strTmp + "'>"
                    + strTmpTitle + "</a>\n");
        }

        strHTML.append("</span>\n");
        return strHTML.toString();
    }
}
