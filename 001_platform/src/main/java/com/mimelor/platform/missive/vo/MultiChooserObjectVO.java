/*
 * Describes a multi-choice form field, loads it from a form-definition XML element and writes it
 * back as XML, and renders it as desktop HTML or as simple PDA HTML. The constructor and setters
 * store each property both in its own field and in one of the inherited att1–att5 slots, and the
 * getters feed the XML and HTML builders. Options come from the inline semicolon list, or from the
 * bound data set when selectBindingData is non-blank. The desktop output is either two
 * multi-select lists with four move buttons between them, or a group of checkboxes, depending on
 * viewMode.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The form field type for multi-choice input; its five extra properties travel through both the
 * XML form definition and the generated HTML.
 */
public class MultiChooserObjectVO extends FormObjectVO {
    /**
     * Inline option list separated by semicolons: "A;B;C" yields three options. It is only used
     * when selectBindingData is blank.
     */
    private String selectData;

    /**
     * "1" renders two list boxes with move buttons, and any other value renders checkboxes; null
     * is treated as "1" when rendering.
     */
    private String viewMode;

    /**
     * Checkbox layout: "1" keeps all boxes on one line, and any other value puts a line break
     * after each box; null is treated as "1".
     */
    private String arrange;

    private String onclick;

    /**
     * Starts as "" so that, until a value is parsed or set, rendering falls back to the inline
     * selectData list.
     */
    private String selectBindingData = "";// 选项数据绑定的数据集所在的数据域名称

    /**
     * 多选项构造
     * 
     */
    public MultiChooserObjectVO() {
        // Same type code as the XML constructor, so a field built empty and then filled by setters
        // matches one parsed from XML.
        this.type = 21;

    }

    /**
     * 构造
     */
    public MultiChooserObjectVO(Element e, SubFormVO pageVO) {

        // The superclass parses the common attributes first; the loop below only handles this
        // field's own child tags.
        super(e, pageVO);

        this.type = 21;

        // Every child node must be an element, because each one is cast to Element; a whitespace
        // text or comment node between tags makes the cast fail.
        int iCount = e.getChildNodes().getLength();

        // 解析标签的XML
        for (int i = 0; i < iCount; i++) {
            Element eTmp = (Element) e.getChildNodes().item(i);

            String tagName = eTmp.getTagName();
            // An element with no text child clears the option list to "" rather than leaving it
            // null.
            if (tagName.equals("selectData")) {// 选项:选项1;选项2;选项3
                Node eTmp1 = eTmp.getFirstChild();

                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setSelectData(strValue);
                } else {
                    setSelectData("");
                }

            } else if (tagName.equals("viewMode")) { // 显示方式 1：下拉式 2：复选框
                Node eTmp1 = eTmp.getFirstChild();

                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setViewMode(strValue);
                } else {
                    // An empty viewMode element defaults to "1", the two-list mode.
                    setViewMode(("1"));
                }
            } else if (tagName.equals("arrange")) { // 排列方式 1：横向 2：纵向
                Node eTmp1 = eTmp.getFirstChild();

                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setArrange(strValue);
                } else {
                    // An empty arrange element defaults to "1", the single-line layout.
                    setArrange(("1"));
                }
            } else if (tagName.equals("onclick")) {
                Node eTmp1 = eTmp.getFirstChild();

                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setOnclick(strValue);
                } else {
                    setOnclick("");
                }
            } else if (tagName.equals("select-binding-Data")) {// 选项数据绑定的数据名称
                Node eTmp1 = eTmp.getFirstChild();

                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setSelectBindingData(strValue);
                } else {
                    setSelectBindingData("");
                }
            }
        }

    }

    /**
     * 表单对象的属性：排列方式 1：横向 2：纵向
     */
    public String getArrange() {
        return arrange;
    }

    /**
     * 表单对象的属性：选项
     */
    public String getSelectData() {
        return selectData;
    }

    /**
     * 表单对象的属性：显示方式 1：下拉式 2：复选框
     */
    public String getViewMode() {
        return viewMode;
    }

    /**
     * 设置表单对象的属性：排列方式 1：横向 2：纵向
     */
    public void setArrange(String value) {
        arrange = value;
        // Mirroring into att3 keeps the inherited attribute slot in step with this field.
        att3 = value;
    }

    /**
     * 设置表单对象的属性：选项
     */
    public void setSelectData(String value) {
        selectData = value;
        // Mirroring into att1 keeps the inherited attribute slot in step with this field.
        att1 = value;
    }

    /**
     * 设置表单对象的属性：显示方式 1：下拉式 2：复选框
     */
    public void setViewMode(String value) {
        viewMode = value;
        // Mirroring into att2 keeps the inherited attribute slot in step with this field.
        att2 = value;
    }

    /**
     * 获取表单对象描述XML
     * 
     */
    public Element toXML(Document doc) {
        // A null document yields null with nothing built.
        if (doc == null) {
            return null;
        }

        // The inherited builder creates the base element under the tag "FMultiChooser"; the five
        // child elements below are appended to it.
        Element e = toXML(doc, "FMultiChooser");

        Element eTmp = null;

        // 编辑新标签的XML
        eTmp = doc.createElement("selectData");
        eTmp.appendChild(doc.createTextNode(getSelectData()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("viewMode");
        eTmp.appendChild(doc.createTextNode(getViewMode()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("arrange");
        eTmp.appendChild(doc.createTextNode(getArrange()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("onclick");
        eTmp.appendChild(doc.createTextNode(getOnclick()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("select-binding-Data");
        eTmp.appendChild(doc.createTextNode(getSelectBindingData()));
        e.appendChild(eTmp);

        return e;
    }

    /**
     * 表单对象的属性：onclick响应事件（事件原型）
     */
    public String getOnclick() {
        return this.att4;
    }

    /**
     * 设置表单对象的属性：onclick响应事件（事件原型）
     */
    public void setOnclick(String value) {
        onclick = value;
        // Mirroring into att4 keeps the inherited attribute slot in step with this field.
        att4 = value;
    }

    /**
     * 获取表单对象动态HTML
     * 
     */
    public String toDesignHTML(int iLeft, int iTop) {
        // Design-time HTML is produced entirely by the inherited builder, which is passed this
        // field's tag name.
        return toDesignHTML(iLeft, iTop, "FMultiChooser");
    }

    /**
     * 获取表单对象动态HTML
     * 
     */
    public String toHTML(int iLeft, int iTop, String strValue,
            boolean bReadOnly) {
        // The trimmed binding name, or "" when absent, is written into the root div and passed to
        // every checkbox event handler.
        String dsName = getBindingDataName();
        if (dsName == null) {
            dsName = "";
        }
        dsName = dsName.trim();

        StringBuffer strHTML = new StringBuffer("");

        String strTmp = "";
        String[] strArr = null;
        Color clr = Color.WHITE;
        // The colour is stored as a decimal integer string; Color(int) reads its low 24 bits as
        // RGB, so "16711680" gives RGB(255,0,0). A non-numeric value throws NumberFormatException.
        if (getBgColor() != null) {
            clr = new Color(Integer.parseInt(getBgColor()));
        }
        String strBgColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + ","
                + clr.getBlue() + ")";

        // The text colour defaults to black, parsed the same way as the background.
        clr = Color.BLACK;
        if (getFrontColor() != null) {
            clr = new Color(Integer.parseInt(getFrontColor()));
        }
        String strFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen()
                + "," + clr.getBlue() + ")";

        String strFontName = "宋体";
        String strFontWeight = "normal";
        String strFontStyle = "normal";
        String strFontSize = "18";
        strTmp = getFont();
        if (strTmp == null) {
            strTmp = "";
        }

        // The font string is "name;style;size". For "name;3;14" the loop sets bold and italic with
        // a 14px size. Parts that are missing keep their defaults, and parts after the third are
        // ignored.
        strArr = strTmp.split(";"); // 字体名称;字体样式(1:粗体 2:斜体 3:粗斜体);字体大小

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

        strTmp = "";
        if (getSelectData() != null) {
            strTmp = getSelectData();
        }
        strTmp = strTmp.trim();

        String selBD = getSelectBindingData();
        if (selBD == null) {
            selBD = "";
        }
        selBD = selBD.trim();
        // A non-blank binding wins over the inline list; the options then come from the bound data
        // set by name.
        if (!selBD.equals("")) {
            strArr = getSelectBindingDataList();
        } else {
            strArr = strTmp.split(";");
        }

        // viewMode 1:下拉式 2:复选框
        strTmp = this.getViewMode();
        if (strTmp == null) {
            strTmp = "1";
        }

        String bEdit = "true";
        if (bReadOnly) {
            bEdit = "false";
        }
        String bIsNull = "true";
        // isNull is "false" only when getIsNull() returns exactly 0; any other value renders
        // "true".
        if (this.getIsNull() == 0) {
            bIsNull = "false";
        }

        // The root div carries state for client-side script: required flag, mode, editability,
        // data set and option count (selectCount is 0 when the binding list is empty).
        strHTML
                .append("<div id='FMultiChooser"
                        + this.getId() + "' isNull='"
                        + bIsNull + "' " + "viewMode='" + strTmp
                        + "' bEdit='" + bEdit + "' " + "dsName='" + dsName
                        + "' selectCount='" + strArr.length + "'"
                        + " style='text-align:left;position:absolute;left:0px;top:0px;" + "height:"
                        + this.getHeight() + "px;width:" + this.getWidth()
                        + "px;background-color:" + strBgColor + ";color:" + strFrontColor);
        
        strHTML.append(";Font-family:"
                + strFontName + ";font-size:" + strFontSize + "px;font-weight:"
                + strFontWeight + ";font-style:" + strFontStyle + "'");

        strHTML.append(" >");

        // List-pair mode: the left list holds the available options, the right list holds the
        // chosen ones, and four buttons move entries between them.
        if (strTmp.equals("1")) {
            String strBtnDisalbed = "";
            if (bReadOnly) {
                strBtnDisalbed = "disabled";
            }
            int btnWidth = 50;
            int btnHeight = 20;
            int iTmpTop = 0;
            // The four 20px buttons are spread over five equal gaps. For a height of 200, the gap
            // is (200-80)/5 = 24, so the buttons sit at tops 24, 68, 112 and 156.
            int blankHeight = (this.getHeight() - btnHeight * 4) / 5;
            int blankWidth = 5;
            // The two lists share the width left after two 5px margins and the 50px buttons. For a
            // width of 300, each list is (300-10-50)/2 = 120px.
            int selectWidth = (this.getWidth() - 2 * blankWidth - btnWidth) / 2;
            // add按钮
            iTmpTop = blankHeight;
            // The buttons are centred horizontally: (300-50)/2 = 125px for a width of 300, which
            // leaves 5px on each side between them and the two lists.
            strHTML
                    .append("<input type='button' id='FMultiChooserSelectAdd"
                            + this.getId()
                            + "' style='BORDER-STYLE: groove;POSITION:absolute;Font-family:宋体;"
                            + "Font-Size:14px;left:" + (this.getWidth() - btnWidth) / 2 + "px;top:"
                            + iTmpTop + "px;width:" + btnWidth + "px;height:" + btnHeight + "px'");
            strHTML
                    .append(" "
                            + strBtnDisalbed
                            + " value='选择>>' onclick=javascript:sys_opSelectCtrl('FMultiChooserSelect"
                            + this.getId()
                            + "','FMultiChooserSelected"
                            + this.getId()
                            + "','add',0,'') >");

            // add全部按钮
            iTmpTop = iTmpTop + blankHeight + btnHeight;
            // Each following button moves down by one gap plus one button height.
            strHTML
                    .append("<input type='button' id='FMultiChooserSelectAddAll"
                            + this.getId()
                            + "' style='BORDER-STYLE: groove;POSITION: absolute;Font-family:宋体;"
                            + "Font-Size:14px;left:" + (this.getWidth() - btnWidth) / 2 + "px;top:"
                            + iTmpTop + "px;width:" + btnWidth + "px;height:" + btnHeight + "px'");
            strHTML
                    .append(" "
                            + strBtnDisalbed
                            + " value='全选>>' onclick=javascript:sys_opSelectCtrl('FMultiChooserSelect"
                            + this.getId()
                            + "','FMultiChooserSelected"
                            + this.getId()
                            + "','addAll',0,'') >");

            // delete按钮
            iTmpTop = iTmpTop + blankHeight + btnHeight;
            strHTML
                    .append("<input type='button' id='FMultiChooserSelectButton"
                            + this.getId()
                            + "' style='BORDER-STYLE: groove;POSITION: absolute;Font-family:宋体;"
                            + "Font-Size:14px;left:" + (this.getWidth() - btnWidth) / 2 + "px;top:"
                            + iTmpTop + "px;width:" + btnWidth + "px;height:" + btnHeight + "px'");

            strHTML
                    .append(" "
                            + strBtnDisalbed
                            + " value='<<删除' onclick=javascript:sys_opSelectCtrl('FMultiChooserSelect"
                            + this.getId()
                            + "','FMultiChooserSelected"
                            + this.getId()
                            + "','delete',0,'') >");

            // deleteAll按钮
            iTmpTop = iTmpTop + blankHeight + btnHeight;
            strHTML
                    .append("<input type='button' id='FMultiChooserSelectDeleteAll"
                            + this.getId()
                            + "' style='BORDER-STYLE: groove;POSITION: absolute;Font-family:宋体;"
                            + "Font-Size:14px;left:" + (this.getWidth() - btnWidth) / 2 + "px;top:"
                            + iTmpTop + "px;width:" + btnWidth + "px;height:" + btnHeight + "px'");
            strHTML
                    .append(" "
                            + strBtnDisalbed
                            + " value='<<全删' onclick=javascript:sys_opSelectCtrl('FMultiChooserSelect"
                            + this.getId()
                            + "','FMultiChooserSelected"
                            + this.getId()
                            + "','deleteAll',0,'') >");

            // 选择框
            iTmpTop = iTmpTop + blankHeight + btnHeight;
            // The left list is full height at x=0, and its id is the first argument that every
            // button passes to sys_opSelectCtrl.
            strHTML
                    .append("<select multiple id='FMultiChooserSelect"
                            + this.getId()
                            + "' style='position:absolute;left:0px;top:0px;height:"
                            + this.getHeight() + "px;width:" + selectWidth + "px");
            strHTML.append(";background-color:"
                    + strBgColor + ";color:" + strFrontColor);
            strHTML.append(";Font-family:"
                    + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight
                    + ";font-style:" + strFontStyle + "'");
            // Double-clicking an available option adds it, the same as the add button; read-only
            // output gets no handler.
            if (!bReadOnly) {
                strHTML.append(" ondblclick=javascript:sys_opSelectCtrl('FMultiChooserSelect"
                        + this.getId() + "','FMultiChooserSelected" + this.getId()
                        + "','add',0,'')");
            }
            strHTML.append(" >");

            strTmp = "";
            String opHTML = "";
            // Each available option's value and text are passed through HtmlIOUtil.filterForHtml
            // before being written into the markup.
            for (int i = 0; i < strArr.length; i++) {
                opHTML = strArr[i];
                opHTML = HtmlIOUtil.filterForHtml(opHTML);
                strHTML.append("<option value=\"" + opHTML + "\"");
                strHTML.append(" >" + opHTML + "</option>");
            }

            strHTML.append("</select>");

            // The right list is aligned to the right edge: with width 300 and lists of 120, it
            // starts at x=180.
            strHTML.append("<select multiple id='FMultiChooserSelected" + this.getId()
                    + "' style='position:absolute;left:" + (this.getWidth() - selectWidth)
                    + "px;top:0px;height:" + this.getHeight() + "px;width:" + selectWidth + "px");
            strHTML.append(";background-color:"
                    + strBgColor + ";color:" + strFrontColor);
            strHTML.append(";Font-family:"
                    + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight
                    + ";font-style:" + strFontStyle + "'");
            // Double-clicking a chosen option removes it; this handler is also left out when
            // read-only.
            if (!bReadOnly) {
                strHTML.append(" ondblclick=javascript:sys_opSelectCtrl('FMultiChooserSelect"
                        + this.getId() + "','FMultiChooserSelected" + this.getId()
                        + "','delete',0,'')");
            }
            strHTML.append(" >");

            strTmp = "";
            if (strValue != null) {
                strTmp = strValue;
            }
            // The current value is the chosen options joined by semicolons, so "A;B" fills the
            // right list with A and B.
            String[] selArr = strTmp.split(";");
            for (int j = 0; j < selArr.length; j++) {
                opHTML = selArr[j];
                opHTML = HtmlIOUtil.filterForHtml(opHTML);
                strTmp = selArr[j];
                // An entry of a single space is treated as empty, and empty entries are skipped,
                // so "A;;B" still yields only A and B.
                if (strTmp.equals(" ")) {
                    strTmp = strTmp.trim();
                }
                if (!"".equals(strTmp)) {
                    strHTML.append("<option value=\"" + opHTML + "\" >");
                    strHTML.append(opHTML + "</option>");
                }
            }

            strHTML.append("</select>");

        } else {// 复选框
            // Checkbox mode: one checkbox and label per option, with the current value deciding
            // which boxes start checked.
            strTmp = "";
            if (strValue != null) {
                strTmp = strValue;
            }
            // A value of a single space means nothing is selected.
            if (strTmp.equals(" ")) {
                strTmp = strTmp.trim();
            }
            String[] selArr = strTmp.split(";");

            // strTmp is reused here to hold the layout flag tested after each label.
            strTmp = getArrange(); // 1:horizontal 2:vertical
            if (strTmp == null) {
                strTmp = "1";
            }
            String opHTML = "";
            for (int i = 0; i < strArr.length; i++) {

                opHTML = strArr[i];
                opHTML = HtmlIOUtil.filterForHtml(opHTML);
                // Every checkbox gets the same id and name; the handlers below tell them apart by
                // the index i passed to each one.
                strHTML.append("<INPUT type='checkbox' id='FMultiChooserCheck" + this.getId()
                        + "' name='" + this.getName() + "' value=\"" + opHTML + "\"");

                // Read-only boxes are disabled and get none of the event handlers.
                if (bReadOnly) {
                    strHTML.append(" disabled");
                } else {

                    strHTML
                            .append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheck" + this.getId() + "'," + i + ")\"");
                    strHTML
                            .append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheck" + this.getId() + "'," + i + ")\"");
                    strHTML
                            .append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheck" + this.getId() + "'," + i + ")\"");

                    strHTML
                            .append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheck" + this.getId() + "'," + i
                                    + ",'')\"");
                    strHTML
                            .append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheck" + this.getId() + "'," + i + ",'')\"");
                    strHTML
                            .append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheck" + this.getId() + "'," + i + ",'')\"");
                    strHTML
                            .append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheck" + this.getId() + "'," + i + ",'')\"");

                    strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'"
                            + this.getId() + "','" + this.getName() + "','" + dsName
                            + "','FMultiChooserCheck" + this.getId() + "'," + i + ",'')\"");
                    strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'"
                            + this.getId() + "','" + this.getName() + "','" + dsName
                            + "','FMultiChooserCheck" + this.getId() + "'," + i + ",'')\"");

                    strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'"
                            + this.getId() + "','" + this.getName() + "','" + dsName
                            + "','FMultiChooserCheck" + this.getId() + "'," + i + ",'')\"");
                    strHTML
                            .append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheck" + this.getId() + "'," + i + ",'')\"");
                    strHTML
                            .append(" onChange=\"javascript:return formObject_onChange_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheck" + this.getId() + "'," + i
                                    + ",'')\"");
                }

                // Checked state compares the raw option text with the raw value entries, not the
                // filtered HTML text; for "B;C", only the boxes for B and C are checked.
                for (int j = 0; j < selArr.length; j++) {
                    if (selArr[j].equals(strArr[i])) {
                        strHTML.append(" checked");
                        break;
                    }
                }

                strHTML.append(" >");

                // The label carries a shared id, and its click handler receives the index to
                // identify which box it belongs to.
                strHTML.append("<label id='FMultiChooserCheckLabel" + this.getId() + "' ");
                if (bReadOnly == false) {
                    strHTML
                            .append(" onclick=\"javascript:sys_checkBoxGroupOnclick('"
                                    + this.getId() + "','FMultiChooserCheck" + this.getId()
                                    + "','FMultiChooserCheckLabel" + this.getId() + "'");

                    strHTML.append("," + i + ",'" + escapeJsString(strArr[i]) + "','','');");
                    strHTML
                            .append(" return  formObject_onClick_Event(event,'"
                                    + this.getId() + "','" + this.getName() + "','" + dsName
                                    + "','FMultiChooserCheckLabel" + this.getId() + "'," + i
                                    + ",'')\"");

                    // The hand cursor is only added when the label is clickable.
                    strHTML.append(" style='cursor:hand'");
                }
                strHTML.append(" >" + opHTML + "</label>");

                // With layout "1" no break is added, so all boxes flow on one line.
                if (!strTmp.equals("1")) {
                    strHTML.append("<br>");
                }
            }
        }
        // Both modes close the root div opened above.
        strHTML.append("</div>");

        return strHTML.toString();
    }

    /**
     * 获取表单对象PDA端的HTML
     * 
     * @param strValue
     *            表单值
     * @param bReadOnly
     *            是否只读
     * @return 表单对象PDA端的HTML字符串
     */
    public String toPdaHTML(String strValue, boolean bReadOnly) {
        // PDA output is a plain form: hidden fields identify the field, and checkboxes carry the
        // choices, with no script handlers.
        StringBuffer pdaHtml = new StringBuffer("");

        String dsName = getBindingDataName();
        if (dsName == null) {
            dsName = "";
        }
        dsName = dsName.trim();

        String strTmp = "";
        String[] strArr = null;
        if (getSelectData() != null) {
            strTmp = getSelectData();
        }
        strTmp = strTmp.trim();
        String selBD = getSelectBindingData();
        if (selBD == null) {
            selBD = "";
        }
        selBD = selBD.trim();
        // Options are chosen the same way as in toHTML: the binding wins over the inline list.
        if (!selBD.equals("")) {
            strArr = getSelectBindingDataList();
        } else {
            strArr = strTmp.split(";");
        }
        // viewMode 1:下拉式 2:复选框
        strTmp = this.getViewMode();
        if (strTmp == null) {
            strTmp = "1";
        }

        // The hidden inputs let the receiving side know the field's id, its type and its data set;
        // the suffixed names keep several fields apart within one form.
        pdaHtml.append("<input type='hidden' name='objectId' value='" + this.getId() + "' />");
        pdaHtml.append("<input type='hidden' name='objectType_" + this.getId()
                + "' value='FMultiChooser' />");
        pdaHtml.append("<input type='hidden' name='objectDsName_" + this.getId() + "' value='"
                + dsName + "' /> ");

        // 始终是复选框
        strTmp = "";
        // The PDA form always uses checkboxes, whatever viewMode holds.
        if (strValue != null) {
            strTmp = strValue;
        }
        if (strTmp.equals(" ")) {
            strTmp = strTmp.trim();
        }
        String[] selArr = strTmp.split(";");

        strTmp = getArrange(); // 1:horizontal 2:vertical
        if (strTmp == null) {
            strTmp = "1";
        }
        String opHTML = "";
        pdaHtml.append("<table><tr><td>");
        // A header row shows the data set name followed by a full-width colon.
        pdaHtml.append(dsName).append("：</td></tr><tr><td>");
        for (int i = 0; i < strArr.length; i++) {

            opHTML = strArr[i];
            opHTML = HtmlIOUtil.filterForHtml(opHTML);
            // Checkboxes share the name "FMultiChooser" plus the id, so a submitted form returns
            // one value per checked box.
            pdaHtml.append("<INPUT type='checkbox' name='FMultiChooser" + this.getId()
                    + "' value=\"" + opHTML + "\"");

            if (bReadOnly) {
                pdaHtml.append(" disabled");
            }

            for (int j = 0; j < selArr.length; j++) {
                if (selArr[j].equals(strArr[i])) {
                    pdaHtml.append(" checked");
                    break;
                }
            }

            pdaHtml.append(" >");

            // The label has no click handler, so only the box itself toggles the choice.
            pdaHtml.append("<label name='FMultiChooserCheckLabel" + this.getId() + "' ");

            pdaHtml.append(" >" + opHTML + "</label>");

            if (!strTmp.equals("1")) {
                pdaHtml.append("<br>");
            }
            // An extra break is added after every even index except 0, so with layout "1" the
            // lines hold options 0–2, then 3–4, then 5–6.
            if (i != 0) {
                if (i % 2 == 0) {
                    pdaHtml.append("<br>");
                }
            }
        }

        pdaHtml.append("</td></tr></table>");

        return pdaHtml.toString();
    }

    /**
     * 表单对象的属性：选项数据绑定的数据域名称，格式为 所在表单的formId.所在表单的formName.所在的数据域:数据名称
     */
    public String getSelectBindingData() {
        // Empty by default; a non-blank value makes both renderers take their options from
        // getSelectBindingDataList.
        return selectBindingData;
    }

    /**
     * 设置表单对象的属性：选项数据绑定的数据域名称，格式为 所在表单的formId.所在表单的formName.所在的数据域:数据名称
     */
    public void setSelectBindingData(String value) {
        selectBindingData = value;
        // Mirroring into att5 keeps the inherited attribute slot in step with this field.
        att5 = value;
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(value.length());
        for (int k = 0; k < value.length(); k++) {
            char c = value.charAt(k);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * 获取多选表单对象列表中的选项
     */
    public String[] getSelectBindingDataList() {
        // Resolves the trimmed binding name through the static FormObjectVO.getSelectBindingData
        // lookup and returns only the option names, in list order.
        String[] strRetArr = null;
        String strTmp = selectBindingData;
        if (strTmp == null) {
            strTmp = "";
        }
        strTmp = strTmp.trim();

        // Each element of the returned list must be an OptionListVO, or the cast inside the loop
        // fails.
        ArrayList arr = (ArrayList) FormObjectVO.getSelectBindingData(strTmp, null);
        int iCount = 0;
        // A null list yields an empty array, so the renderers emit no options and a selectCount of
        // 0.
        if (arr != null) {
            iCount = arr.size();
        }
        OptionListVO opListVO = null;
        strRetArr = new String[iCount];
        for (int i = 0; i < iCount; i++) {
            opListVO = (OptionListVO) arr.get(i);
            // Only the name of each entry is kept; it serves as both the option value and its
            // displayed text.
            strRetArr[i] = opListVO.getName();

        }
        return strRetArr;
    }

}
