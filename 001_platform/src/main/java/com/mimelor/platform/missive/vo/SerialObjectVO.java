/*
 * Models a form control for a document serial number, built from three linked parts: a category
 * selector (字号) bound through binding2Data, a year selector bound through binding1Data, and a
 * number text box bound through the inherited binding name, plus an action button. The XML
 * constructor reads six child tags into the fields, and toXML writes the same six tags back under
 * the same names, so a control survives a save and reload. Each setter also copies its value into
 * an inherited att1–att5 slot or, for the select binding, the inherited default value. toHTML
 * renders an absolutely positioned desktop layout whose widths are shared out across the parts,
 * and toPdaHTML renders a simpler table version with hidden metadata inputs.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 文号对象
 */
public class SerialObjectVO extends FormObjectVO {
    /**
     * 按钮标题
     */
    private String buttonCaption;

    /**
     * 号默认值
     */
    private String default1Value;

    /**
     * 号绑定ds
     */
    private String binding1Data;

    /**
     * 字号默认值
     */
    private String default2Value;

    /**
     * 字号绑定ds
     */
    private String binding2Data;

    /**
     * 字号Key的绑定
     */
    private String selectBindingData = "";

    /**
     * Creates an empty control of type 8; every field except selectBindingData stays null until a
     * setter runs.
     */
    public SerialObjectVO() {
        super();
        this.type = 8;
    }

    /**
     * Builds the control from a saved XML element, reading the base attributes first and then the
     * serial-specific child tags.
     */
    @SuppressWarnings("null")
    public SerialObjectVO(Element e, SubFormVO pageVO) {
        super(e, pageVO);
        // Type 8 is set here too, so both constructors give the same type code.
        this.type = 8;
        // Each child element is matched by tag name; a tag that is missing leaves its field at its
        // initial value (null, or "" for selectBindingData), and unknown tags are ignored.
        int iCount = e.getChildNodes().getLength();
        for (int i = 0; i < iCount; i++) {
            // Every child node is cast to Element, so the element is expected to hold only element
            // children, with no text or comment nodes between them.
            Element eTmp = (Element) e.getChildNodes().item(i);
            String tagName = eTmp.getTagName();
            // The tag is spelled "button-catpion", and toXML writes the same spelling, so the two
            // must be changed together or saved forms stop round-tripping.
            if (tagName.equals("button-catpion")) {
                Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setButtonCaption(strValue);
                }
                else {
                    // An empty caption tag falls back to "编号", while the other empty tags below
                    // fall back to "".
                    setButtonCaption("编号");
                }
                continue;
            }
            if (tagName.equals("default1-value")) {
                Node eTmp1 = eTmp.getFirstChild();
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setDefault1Value(strValue);
                }
                else {
                    setDefault1Value("");
                }
                continue;
            }

            if (tagName.equals("binding1-data")) {
                // item(0) of the child list gives the same node as getFirstChild, so the text of
                // the element is read whichever form is used.
                Node eTmp1 = eTmp.getChildNodes().item(0);
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setBinding1Data(strValue);
                }
                else {
                    setBinding1Data("");
                }
                continue;
            }

            if (tagName.equals("default2-value")) {
                Node eTmp1 = eTmp.getChildNodes().item(0);
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setDefault2Value(strValue);
                }
                else {
                    setDefault2Value("");
                }
                continue;
            }

            if (tagName.equals("binding2-data")) {
                Node eTmp1 = eTmp.getChildNodes().item(0);
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setBinding2Data(strValue);
                }
                else {
                    setBinding2Data("");
                }
                continue;
            }

            // This tag name has a capital D, which toXML repeats exactly, and its setter also
            // updates the inherited default value.
            if (tagName.equals("select-binding-Data")) {
                Node eTmp1 = eTmp.getChildNodes().item(0);
                if (eTmp1 != null) {
                    String strValue = eTmp1.getNodeValue();
                    setSelectBindingData(strValue);
                }
                else {
                    setSelectBindingData("");
                }
                continue;
            }
        }

    }

    /**
     * 获取号绑定DS
     * 
     * @return String
     */
    public String getBinding1Data() {
        return binding1Data;
    }

    /**
     * 获取字号绑定DS
     * 
     * @return String
     */
    public String getBinding2Data() {
        return binding2Data;
    }

    /**
     * 获取按钮标题
     * 
     * @return String
     */
    public String getButtonCatpion() {
        return buttonCaption;
    }

    /**
     * 获取号默认值
     * 
     * @return String
     */
    public String getDefault1Value() {
        return default1Value;
    }

    /**
     * 获取字号默认值
     * 
     * @return String
     */
    public String getDefault2Value() {
        return default2Value;
    }

    /**
     * 设置号绑定DS
     * 
     * @param value
     *            String
     */
    public void setBinding1Data(String value) {
        // Mirrors the year binding into att3 so the base class sees the same value; changing the
        // slot number would desynchronise it.
        binding1Data = value;
        this.att3 = value;
    }

    /**
     * 设置字号绑定DS
     * 
     * @param value
     *            String
     */
    public void setBinding2Data(String value) {
        // Mirrors the category binding into att5.
        binding2Data = value;
        this.att5 = value;
    }

    /**
     * 设置按钮标题
     * 
     * @param value
     *            String
     */
    public void setButtonCaption(String value) {
        // Mirrors the caption into att1; toHTML ignores the caption anyway and always shows two
        // spaces on the button.
        buttonCaption = value;
        this.att1 = value;
    }

    /**
     * 设置号默认值
     * 
     * @param value
     *            String
     */
    public void setDefault1Value(String value) {
        // Mirrors the number default into att2.
        default1Value = value;
        this.att2 = value;
    }

    /**
     * 设置字号默认值
     * 
     * @param value
     *            String
     */
    public void setDefault2Value(String value) {
        // Mirrors the category default into att4, which toHTML and toPdaHTML show when no category
        // binding is set.
        default2Value = value;
        this.att4 = value;
    }

    /**
     * 转XML
     * 
     * @param doc
     *            Document
     * @return Element
     */
    public Element toXML(Document doc) {
        // A null document gives a null element instead of an exception.
        if (doc == null) {
            return null;
        }

        // Writes the base attributes under the element name "FSerialCtrl", then appends one text
        // child per serial field in a fixed order.
        Element e = toXML(doc, "FSerialCtrl");
        Element eTmp = doc.createElement("button-catpion");
        eTmp.appendChild(doc.createTextNode(this.getButtonCatpion()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("default1-value");
        eTmp.appendChild(doc.createTextNode(this.getDefault1Value()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("binding1-data");
        eTmp.appendChild(doc.createTextNode(this.getBinding1Data()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("default2-value");
        eTmp.appendChild(doc.createTextNode(this.getDefault2Value()));
        e.appendChild(eTmp);

        eTmp = doc.createElement("binding2-data");
        eTmp.appendChild(doc.createTextNode(this.getBinding2Data()));
        e.appendChild(eTmp);

        // Written last under the same mixed-case name that the constructor reads.
        eTmp = doc.createElement("select-binding-Data");
        eTmp.appendChild(doc.createTextNode(this.getSelectBindingData()));
        e.appendChild(eTmp);

        return e;
    }

    /**
     * Delegates the design-time rendering to the base class with the control's element name.
     */
    public String toDesignHTML(int iLeft, int iTop) {
        return toDesignHTML(iLeft, iTop, "FSerialCtrl");
    }

    /**
     * 转HTML
     * 
     * @return String
     */
    public String toHTML(int iLeft, int iTop, String strValue, String strValue1, String strValue2, ArrayList ziHaoList, boolean bReadOnly) {
        // Builds the desktop markup in four blocks: the category span with its drop-down, the year
        // div with its drop-down, the number input and the button, plus a centred text span when
        // read-only.
        StringBuffer strHTML = new StringBuffer("");
        Color clr = Color.white;
        if (this.getBgColor() != null) {
            // The stored colour is a decimal integer and Color(int) keeps its low 24 bits as RGB,
            // so "16711680" becomes RGB(255,0,0).
            clr = new Color(Integer.parseInt(this.getBgColor()));
        }

        if (!bReadOnly && isEditBG()) {
            // When editable and edit-background is switched on, the shared edit colour replaces
            // any stored background.
            clr = FormObjectVO.EDIT_BG_COLOR;
        }

        String strColor = new StringBuilder("RGB(").append(clr.getRed()).append(",").append(clr.getGreen()).append(",").append(clr.getBlue()).append(")").toString();

        clr = Color.BLACK;
        if (this.getFrontColor() != null) {
            clr = new Color(Integer.parseInt(this.getFrontColor()));
        }

        String strFrontColor = new StringBuilder("RGB(").append(clr.getRed()).append(",").append(clr.getGreen()).append(",").append(clr.getBlue()).append(")").toString();

        String strFontName = "宋体";
        String strFontWeight = "normal";
        String strFontStyle = "normal";
        String strFontSize = "14";
        String strTmp = this.getFont();
        if (strTmp == null) {
            strTmp = "";
        }

        // The font string is "name;flags;size"; flags 1 means bold, 2 italic and 3 both, so
        // "黑体;3;16" gives 黑体, bold, italic, 16px. An empty or null font splits into one empty
        // entry, so the name becomes "" instead of keeping 宋体.
        String[] strArr = strTmp.split(";");
        for (int i = 0; i < strArr.length; i++) {
            if (i == 0) {
                strFontName = strArr[i];
            }
            else if (i == 2) {
                strFontSize = strArr[i];
            }
            else if (i == 1) {
                if (strArr[i].equals("1") || strArr[i].equals("3")) {
                    strFontWeight = "bold";
                }
                if (strArr[i].equals("2") || strArr[i].equals("3")) {
                    strFontStyle = "italic";
                }
            }
        }

        String display = "";

        if (bReadOnly) {
            // Read-only hides every interactive block with display:none; the final span draws the
            // text in their place.
            display = "none";
        }

        // 文号
        int btnWidth = 70;
        // Starting widths in pixels; zihaoWidth and wenHaoWidth are worked out again below from
        // the control width.
        int wenHaoWidth = 40;
        int nianWidth = 60;
        int zihaoWidth = 60;
        int btnSelectWidth = 20;
        int rowList = 2;

        // 按钮
        String strCaption = "编号";
        if (this.getButtonCatpion() != null) {
            strCaption = this.getButtonCatpion();
        }
        strCaption = strCaption.trim();
        // 不使用设置的按钮标题，固定为空白
        strCaption = "  ";
        // The button width is 8 pixels per counted character plus 6 for padding.
        btnWidth = 8 * FormObjectVO.getStringCharCount(strCaption) + 6;

        String bEdit = "true";
        if (bReadOnly) {
            bEdit = "false";
        }

        String dsName = "";
        String dsName1 = "";
        String dsName2 = "";
        if (getBinding2Data() != null) {
            dsName2 = this.getBinding2Data();
        }

        dsName2 = dsName2.trim();

        int iCount = 0;
        // 添加SelectBindingData
        HashMap paramMap = new HashMap();
        paramMap.put("ziHaoList", ziHaoList);

        // The select binding is resolved with the caller's ziHaoList in the parameter map; the
        // result is cast to ArrayList and each item later to OptionListVO, and a null result gives
        // zero options.
        ArrayList tmpZiHaoList = (ArrayList) FormObjectVO.getSelectBindingData(this.getSelectBindingData(), paramMap);
        iCount = 0;
        if (tmpZiHaoList != null) {
            iCount = tmpZiHaoList.size();
        }

        // The list box shows at most 10 rows: 12 options give 10 rows and 3 options give 3.
        if (iCount > 10) {
            rowList = 10;
        }
        else {
            rowList = iCount;
        }

        // 为空时多添加一个
        String strTmpValue2 = strValue2;
        // An empty, non-null current value adds one row for the extra selected option appended
        // after the loop, so 3 options with "" give 4 rows.
        if (strValue2 != null && strValue2.length() == 0) {
            rowList++;
        }

        String display1 = "inline";
        // The category part takes what is left after the button, the 40-pixel number part and the
        // 60-pixel year part: a 300-pixel control with a button of width b gives 200 − b.
        zihaoWidth = this.getWidth() - btnWidth - wenHaoWidth - nianWidth;

        // Without a category binding the category input is hidden, its text comes from
        // default2Value, and its width moves to the year part, so the total width is unchanged.
        if (dsName2.equals("")) {
            display1 = "none";
            strTmpValue2 = this.getDefault2Value();
            nianWidth = nianWidth + zihaoWidth;
            zihaoWidth = 0;
        }
        if (strTmpValue2 == null) {
            strTmpValue2 = "";
        }

        String borderWidth = "0";

        int left = 0;
        strTmpValue2 = strTmpValue2.trim();

        // The very high z-index values rise by one per block (…000 to …003), so each later block,
        // and the lists it opens, stack above the earlier ones.
        strHTML.append(new StringBuilder("<span style=\"z-index:").append(100000000).append(";position:absolute;left:").append(left).append("px;top:0px;width:").append(zihaoWidth).append("px;height:").append(this.getHeight()).append("px;display:").append(display).append("\" >").toString());

        // The category text box is read-only even in edit mode; its value can only change through
        // the drop-down list, which is why the arrow leaves btnSelectWidth pixels free.
        strHTML.append(new StringBuilder("<input type='text' class=\"serialText\" bEdit='").append(bEdit).append("' dsName='").append(dsName2).append("' style='border-style:").append("solid").append(";position:absolute;display:").append(display1).append(";left:").append(left).append("px;top:0px;width:").append(zihaoWidth - btnSelectWidth).append("px;height:").append(this.getHeight()).append("px;background-color:").append(strColor).append(";color:").append(strFrontColor).toString());

        strHTML.append(new StringBuilder(";Font-family:").append(strFontName).append(";font-size:").append(strFontSize).append("px;font-weight:").append(strFontWeight).append(";font-style:").append(strFontStyle).append("'").toString());

        // 添加字号下拉框
        strHTML.append(" readonly");
        strHTML.append(new StringBuilder(" value='").append(HtmlIOUtil.filterForHtml(strTmpValue2)).append("'").toString());
        // oldValue stores the starting value next to value, escaped with the same filter.
        strHTML.append(new StringBuilder(" oldValue='").append(HtmlIOUtil.filterForHtml(strTmpValue2)).append("'").toString());
        strHTML.append(new StringBuilder(" id='FSerialCtrlZiHao").append(this.getId()).append("' >").toString());

        // The arrow image sits at the right edge of the category box, two pixels further left than
        // the box's width minus the arrow width.
        strHTML.append(new StringBuilder(" <image src='/common/images/selectup.gif' class=\"serialSelect\" style='display:").append(display1).append(";position:absolute;left:").append(left + zihaoWidth - btnSelectWidth - 2).append("px;top:0px;height:").append(this.getHeight()).append("px;width:").append(btnSelectWidth).append("px'").toString());

        // 编辑时，才显示相关事件
        if (!bReadOnly) {
            strHTML.append(" onmouseup=\"this.src='/common/images/selectup.gif'\" onmousedown=\"this.src='/common/images/selectdown.gif'\"");
            // The click handler gets the text box id and the list id; those ids are built from the
            // same prefixes plus getId() at several places, so a renamed prefix must be changed
            // everywhere it appears.
            strHTML.append(new StringBuilder(" onclick=javascript:sys_showComboBoxList('FSerialCtrlZiHao").append(this.getId()).append("','FSerialCtrlZiHaoList").append(this.getId()).append("','')").toString());
        }
        strHTML.append(new StringBuilder(" id='FSerialCtrlZiHaoButton").append(this.getId()).append("' >").toString());

        // The list starts hidden and sits one control height below the box; its height is rows ×
        // control height, so 4 rows at 24 pixels give 96 pixels.
        strHTML.append(new StringBuilder("<select size='").append(rowList).append("' editCtrl='FSerialCtrlZiHao").append(this.getId()).append("' id='FSerialCtrlZiHaoList").append(this.getId()).append("' style='z-index:").append(100000001).append(";display:none;border-style:groove;position:relative;background-color:").append(strColor).append(";color:").append(strFrontColor).append(";left:").append(left).append("px;top:").append(this.getHeight()).append("px;width:").append(zihaoWidth).append("px;height:").append(this.getHeight() * rowList).append("px").toString());

        strHTML.append(new StringBuilder(";Font-family:").append(strFontName).append(";font-size:").append(strFontSize).append("px;font-weight:").append(strFontWeight).append(";font-style:").append(strFontStyle).append("'").toString());

        strHTML.append(new StringBuilder(" onchange=javascript:sys_comboBoxListChange('FSerialCtrlZiHao").append(this.getId()).append("','FSerialCtrlZiHaoList").append(this.getId()).append("','')").toString());

        strHTML.append(" >");

        boolean bExist = false;
        OptionListVO opVO = null;
        String opHTML = "";
        for (int i = 0; i < iCount; i++) {
            opVO = (OptionListVO) tmpZiHaoList.get(i);
            strTmp = opVO.getName();
            opHTML = HtmlIOUtil.filterForHtml(strTmp);

            strHTML.append(new StringBuilder("<option value='").append(opHTML).append("'").toString());
            // Options are compared with the raw current value while the markup uses the escaped
            // name, so matching is done on unescaped text.
            if (strTmp.equals(strValue2)) {
                strHTML.append(" selected");
                bExist = true;
            }
            strHTML.append(new StringBuilder(" >").append(opHTML).append("</option>").toString());
        }
        // A current value that matches no option is still shown by appending it as a selected
        // option; a null value adds nothing.
        if (!bExist) {
            if (strValue2 != null) {
                strHTML.append(new StringBuilder("<option value='").append(HtmlIOUtil.filterForHtml(strValue2)).append("' selected>").append(HtmlIOUtil.filterForHtml(strValue2)).append("</option>").toString());
            }
        }
        strHTML.append("</select>");
        strHTML.append("</span>");

        // 添加年下拉框
        dsName1 = "";
        if (this.getBinding1Data() != null) {
            dsName1 = this.getBinding1Data();
        }

        dsName1 = dsName1.trim();

        display1 = "inline";
        // Without a year binding the year part gets zero width and is hidden; the category width
        // already calculated is left as it is.
        if (dsName1.equals("")) {
            display1 = "none";
            nianWidth = 0;
        }
        int currYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year div starts right after the category part, and its children are positioned
        // relative to it from 0.
        strHTML.append(new StringBuilder("<div id='FSerialCtrlNianDiv").append(this.getId()).append("' style=\"z-index:").append(100000002).append(";position:absolute;left:").append(zihaoWidth + left).append("px;top:0px;width:").append(nianWidth).append("px;height:").append(this.getHeight()).append("px;display:").append(display).append("\" >").toString());

        strHTML.append(new StringBuilder("<input type='text' class=\"serialText\" bEdit='").append(bEdit).append("' dsName='").append(dsName1).append("' style='display:").append(display1).append(";border-style:").append("solid").append(";position:absolute;left:0px;top:0px;width:").append(nianWidth - btnSelectWidth).append("px;height:").append(this.getHeight()).append("px;background-color:").append(strColor).append(";color:").append(strFrontColor).toString());

        strHTML.append(new StringBuilder(";Font-family:").append(strFontName).append(";font-size:").append(strFontSize).append("px;font-weight:").append(strFontWeight).append(";font-style:").append(strFontStyle).append("'").toString());

        strHTML.append(" readonly");
        String strTmpValue1 = strValue1;
        // A null year shows the current year in the text box; the list below has no selected entry
        // in that case because parseInt(null) throws and null matches no option.
        if (strTmpValue1 == null) {
            strTmpValue1 = currYear + "";
        }
        strHTML.append(new StringBuilder(" value='").append(HtmlIOUtil.filterForHtml(strTmpValue1)).append("'").toString());
        strHTML.append(new StringBuilder(" id='FSerialCtrlNian").append(this.getId()).append("' >").toString());

        strHTML.append(new StringBuilder("<img src='/common/images/selectup.gif' class=\"serialSelect\"  style='display:").append(display1).append(";position:absolute;left:").append(nianWidth - btnSelectWidth).append("px;top:0px;height:").append(this.getHeight()).append("px;width:").append(btnSelectWidth).append("px'").toString());

        // 编辑时，才显示相关事件
        if (!bReadOnly) {
            strHTML.append(" onmouseup=\"this.src='/common/images/selectup.gif'\" onmousedown=\"this.src='/common/images/selectdown.gif'\"");
            strHTML.append(new StringBuilder(" onclick=javascript:sys_showComboBoxList('FSerialCtrlNian").append(this.getId()).append("','FSerialCtrlNianList").append(this.getId()).append("','')").toString());
        }
        // The year list shows 6 rows at a fixed height of 130 pixels, regardless of control
        // height.
        rowList = 6;
        strHTML.append(new StringBuilder(" id='FSerialCtrlNianButton").append(this.getId()).append("' >").toString());

        strHTML.append(new StringBuilder("<select  size='").append(rowList).append("' editCtrl='FSerialCtrlNian").append(this.getId()).append("' id='FSerialCtrlNianList").append(this.getId()).append("' style='z-index:").append(100000003).append(";display:none;border-style:groove;position:relative;background-color:").append(strColor).append(";color:").append(strFrontColor).append(";left:").append(0).append("px;top:").append(this.getHeight()).append("px;width:").append(nianWidth).append("px;height:130px;").toString());

        strHTML.append(new StringBuilder(";Font-family:").append(strFontName).append(";font-size:").append(strFontSize).append("px;font-weight:").append(strFontWeight).append(";font-style:").append(strFontStyle).append("'").toString());

        strHTML.append(new StringBuilder(" onchange=javascript:sys_comboBoxListChange('FSerialCtrlNian").append(this.getId()).append("','FSerialCtrlNianList").append(this.getId()).append("','')").toString());

        strHTML.append(" >");

        int selectedYear = -1;
        // A year that is not a number is ignored: selectedYear stays −1 and no extra option is
        // added.
        try {
            selectedYear = Integer.parseInt(strValue1);
        }
        catch (Exception e) {
        }

        // The list always offers the current year Y from Y−2 to Y+2; a saved year outside that
        // range is added, selected, before Y−2 if older or after Y+2 if newer, so the list stays
        // in order. For example Y−5 comes first.
        if (selectedYear > -1 && selectedYear < currYear - 2) {
            strHTML.append("<option value='").append(selectedYear).append("' selected>").append(selectedYear).append("</option>");
        }
        for (int i = currYear - 2; i <= currYear + 2; i++) {
            strTmp = i + "";
            strHTML.append(new StringBuilder("<option value='").append(strTmp).append("'").toString());
            if (strTmp.equals(strValue1)) {
                strHTML.append(" selected");
            }
            strHTML.append(new StringBuilder(" >").append(strTmp).append("</option>").toString());
        }
        if (selectedYear > currYear + 2) {
            strHTML.append("<option value='").append(selectedYear).append("' selected>").append(selectedYear).append("</option>");
        }

        strHTML.append("</select>");

        strHTML.append("</div>");

        // 号文本输入框
        dsName = "";
        if (this.getBindingDataName() != null) {
            dsName = this.getBindingDataName();
        }
        dsName = dsName.trim();
        String strTmpValue = strValue;
        if (strTmpValue == null) {
            strTmpValue = "";
        }

        String bIsNull = "true";
        if (this.getIsNull() == 0) {
            bIsNull = "false";
        }

        short maxLen = this.getMaxLength();
        // A maximum length below 1 becomes 100 characters.
        if (maxLen < 1) {
            maxLen = 100;
        }

        // The number box takes whatever width remains, so it keeps the layout exact. With width
        // 300 and both bindings it is 300 − b − (200 − b) − 60 = 40; without a category binding
        // the year takes 260 − b, still leaving 40; with neither binding it is 300 − b.
        wenHaoWidth = this.getWidth() - btnWidth - zihaoWidth - nianWidth;
        // The number box starts where the category and year parts end.
        left = zihaoWidth + nianWidth;
        strHTML.append(new StringBuilder("<input type='text' class=\"serialText\" maxLength=\"").append(maxLen).append("\" bEdit='").append(bEdit).append("' dsName='").append(dsName).append("' ").append("id='FSerialCtrl").append(this.getId()).append("' ").append("isNull='").append(bIsNull).append("' ").append("style='position:absolute;border-style:").append("solid").append(";background-color:").append(strColor).append(";color:").append(strFrontColor).append(";left:").append(left).append("px;top:0px;width:").append(wenHaoWidth).append("px;height:").append(this.getHeight()).append("px;").append(";display:").append(display).toString());

        strHTML.append(new StringBuilder(";Font-family:").append(strFontName).append(";font-size:").append(strFontSize).append("px;font-weight:").append(strFontWeight).append(";font-style:").append(strFontStyle).append("'").toString());

        strHTML.append(new StringBuilder(" value='").append(HtmlIOUtil.filterForHtml(strTmpValue)).append("'").toString());
        strHTML.append(new StringBuilder(" oldValue='").append(HtmlIOUtil.filterForHtml(strTmpValue)).append("'").toString());
        // The change handler gets the number box id and its binding name; the key handlers are
        // added only in edit mode so a read-only box ignores typing.
        strHTML.append(new StringBuilder(" onchange=javascript:SerialOnchange('FSerialCtrl").append(this.getId()).append("','").append(dsName).append("')").toString());
        if (bReadOnly) {
            strHTML.append(" readonly");
        }
        else {

            strHTML.append(new StringBuilder(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'").append(this.getId()).append("','").append(this.getName()).append("','").append(dsName).append("','FSerialCtrl").append(this.getId()).append("','')\"").toString());
            strHTML.append(new StringBuilder(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'").append(this.getId()).append("','").append(this.getName()).append("','").append(dsName).append("','FSerialCtrl").append(this.getId()).append("','')\"").toString());
            strHTML.append(new StringBuilder(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'").append(this.getId()).append("','").append(this.getName()).append("','").append(dsName).append("','FSerialCtrl").append(this.getId()).append("','')\"").toString());

        }
        strHTML.append(" >");

        // 文号按钮
        strHTML.append(new StringBuilder("<input type='button' title='点击这里，进行流水号获取!' id='FSerialCtrlButton").append(this.getId()).append("' class=\"iconSerial\" style='cursor:hand;position:absolute;border-style:").append("solid").append(";border-width:").append(borderWidth).append("px;color:").append(strFrontColor).append(";left:").append(this.getWidth() - btnWidth).append("px;top:0px;width:").append(btnWidth).append("px;height:").append(this.getHeight()).append("px;display:").append(display).toString());

        strHTML.append(new StringBuilder(";Font-family:").append("宋体").append(";font-size:").append("14").append("px;font-weight:").append(strFontWeight).append(";font-style:").append(strFontStyle).append("'").toString());

        strHTML.append(new StringBuilder(" value='").append(strCaption).append("'").toString());
        // The button handler receives the ids of the category, year and number boxes, in that
        // order.
        strHTML.append(new StringBuilder(" onclick=javascript:sys_editSerialNumber('FSerialCtrlZiHao").append(this.getId()).append("','").append("FSerialCtrlNian").append(this.getId()).append("','").append("FSerialCtrl").append(this.getId()).append("','')").append(" ").toString());

        if (bReadOnly) {
            strHTML.append(" disabled");
        }
        strHTML.append(" >");

        // 作为只读的最终显示效果
        if (bReadOnly) {
            // The read-only span covers the whole control and shows "category(year)number号", for
            // example "字(Y)15号"; the year falls back to the current year as set above.
            strHTML.append(new StringBuilder("<span style='position:absolute;border-style:none;line-height:").append(this.getHeight()).append("px;text-align:center;left:").append(0).append("px;top:0px;height:").append(this.getHeight()).append("px;").toString());

            strHTML.append(new StringBuilder(";Font-family:").append(strFontName).append(";font-size:").append(strFontSize).append("px;font-weight:").append(strFontWeight).append(";font-style:").append(strFontStyle).append(";width:").append(this.getWidth()).append(";text-align:center'").toString());

            strHTML.append(new StringBuilder(">").append(HtmlIOUtil.filterForHtml(strTmpValue2)).append("(").append(HtmlIOUtil.filterForHtml(strTmpValue1)).append(")").append(HtmlIOUtil.filterForHtml(strTmpValue)).append("号</span>").toString());
        }
        return strHTML.toString();
    }

    /**
     * 转Pda端HTML
     * 
     * @return String
     */

    public String toPdaHTML(String strValue, String strValue1, String strValue2, ArrayList ziHaoList, boolean bReadOnly) {
        // Builds the mobile form as a table with plain selects and a small text input; it has no
        // positioning or script handlers, and read-only is marked with the disabled attribute.
        StringBuffer pdaHtml = new StringBuffer("");

        String dsName = "";
        String dsName1 = "";
        String dsName2 = "";
        if (getBinding2Data() != null) {
            dsName2 = this.getBinding2Data();
        }

        dsName2 = dsName2.trim();

        int iCount = 0;
        // 添加SelectBindingData
        HashMap paramMap = new HashMap();
        paramMap.put("ziHaoList", ziHaoList);

        ArrayList tmpZiHaoList = (ArrayList) FormObjectVO.getSelectBindingData(this.getSelectBindingData(), paramMap);
        iCount = 0;
        if (tmpZiHaoList != null) {
            iCount = tmpZiHaoList.size();
        }

        String strTmpValue2 = strValue2;

        // As on the desktop, a missing category binding shows default2Value in place of the passed
        // value.
        if (dsName2.equals("")) {
            strTmpValue2 = this.getDefault2Value();
        }
        if (strTmpValue2 == null) {
            strTmpValue2 = "";
        }
        strTmpValue2 = strTmpValue2.trim();

        // Each part gets three hidden inputs: objectId, objectType_ and objectDsName_, keyed by
        // the control id plus suffix a (category), b (year) or c (number); the visible field names
        // carry the same suffixes.
        pdaHtml.append("<input type='hidden' name='objectId' value='").append(getId()).append("a' />");
        pdaHtml.append("<input type='hidden' name='objectType_").append(getId()).append("a' value='").append("FSerialCtrlZiHao").append("' />");
        pdaHtml.append("<input type='hidden' name='objectDsName_").append(getId()).append("a' value='").append(dsName2).append("' /> ");

        pdaHtml.append("<table><tr><td>文号：</td></tr><tr><td>");

        // 添加字号下拉框
        pdaHtml.append(new StringBuilder("<select name='FSerialCtrlZiHao").append(getId()).append("a'").toString());
        if (bReadOnly) {
            pdaHtml.append(" disabled");
        }
        pdaHtml.append(" >");

        boolean bExist = false;
        OptionListVO opVO = null;
        String strTmp = "";
        String opHTML = "";
        for (int i = 0; i < iCount; i++) {
            opVO = (OptionListVO) tmpZiHaoList.get(i);
            strTmp = opVO.getName();
            opHTML = HtmlIOUtil.filterForHtml(strTmp);

            pdaHtml.append(new StringBuilder("<option value='").append(opHTML).append("'").toString());

            // As on the desktop, a current value that matches no option is appended as a selected
            // option afterwards.
            if (strTmp.equals(strValue2)) {
                pdaHtml.append(" selected ");
                bExist = true;
            }
            pdaHtml.append(new StringBuilder(" >").append(opHTML).append("</option>").toString());
        }
        if (!bExist) {
            if (strValue2 != null) {
                pdaHtml.append(new StringBuilder("<option value='").append(HtmlIOUtil.filterForHtml(strValue2)).append("' selected>").append(HtmlIOUtil.filterForHtml(strValue2)).append("</option>").toString());
            }
        }
        pdaHtml.append("</select>");

        // 添加年下拉框
        dsName1 = "";
        if (this.getBinding1Data() != null) {
            dsName1 = this.getBinding1Data();
        }

        dsName1 = dsName1.trim();

        if (dsName1.equals("")) {
        }
        String strTmpValue1 = strValue1;
        // On the mobile form a null year is treated as "" here, and the list below shows no
        // selected year in that case.
        if (strTmpValue1 == null) {
            strTmpValue1 = "";
        }

        pdaHtml.append(new StringBuilder("<input type='hidden' name='objectId' value='").append(getId()).append("b").append("'").toString());

        if (bReadOnly) {
            pdaHtml.append(" disabled");
        }

        pdaHtml.append("/>");
        pdaHtml.append("<input type='hidden' name='objectType_").append(getId()).append("b' value='").append("FSerialCtrlNian").append("' />");
        pdaHtml.append("<input type='hidden' name='objectDsName_").append(getId()).append("b' value='").append(dsName1).append("' /> ");
        pdaHtml.append(new StringBuilder("<select name='FSerialCtrlNian").append(getId()).append("b'").toString());

        pdaHtml.append(" >");
        int currYear = Calendar.getInstance().get(Calendar.YEAR);

        int selectedYear = -1;
        try {
            selectedYear = Integer.parseInt(strValue1);
        }
        catch (Exception e) {
        }

        // Uses the same Y−2 to Y+2 window as toHTML, with an out-of-range saved year placed before
        // or after it.
        if (selectedYear > -1 && selectedYear < currYear - 2) {
            pdaHtml.append("<option value='").append(selectedYear).append("' selected >").append(selectedYear).append("</option>");
        }
        for (int i = currYear - 2; i <= currYear + 2; i++) {
            strTmp = i + "";
            pdaHtml.append(new StringBuilder("<option value='").append(strTmp).append("'").toString());
            if (strTmp.equals(strValue1)) {
                pdaHtml.append(" selected");
            }
            pdaHtml.append(new StringBuilder(" >").append(strTmp).append("</option>").toString());
        }

        if (selectedYear > currYear + 2) {
            pdaHtml.append("<option value='").append(selectedYear).append("' selected >").append(selectedYear).append("</option>");
        }

        pdaHtml.append("</select>");

        // 号文本输入框
        dsName = "";
        if (this.getBindingDataName() != null) {
            dsName = this.getBindingDataName();
        }
        dsName = dsName.trim();
        String strTmpValue = strValue;
        if (strTmpValue == null) {
            strTmpValue = "";
        }

        pdaHtml.append(new StringBuilder("<input type='hidden' name='objectId' value='").append(getId()).append("c").append("'").toString());

        if (bReadOnly) {
            pdaHtml.append(" disabled");
        }

        pdaHtml.append("/>");
        pdaHtml.append("<input type='hidden' name='objectType_").append(getId()).append("c' value='").append("FSerialCtrl").append("' />");
        pdaHtml.append("<input type='hidden' name='objectDsName_").append(getId()).append("c' value='").append(dsName).append("' /> ");

        // The number field shows the escaped current value in a five-character-wide box.
        pdaHtml.append(new StringBuilder("<input  name='").append("FSerialCtrl").append(getId()).append("c' value='").append(HtmlIOUtil.filterForHtml(strTmpValue)).append("' size='5'/>").toString());
        pdaHtml.append("</td></tr></table>");

        return pdaHtml.toString();
    }

    public String getSelectBindingData() {
        return selectBindingData;
    }

    /**
     * Also stores the value as the inherited default value, so a later setDefaultValue call
     * replaces what the base class holds.
     */
    public void setSelectBindingData(String value) {
        selectBindingData = value;
        setDefaultValue(selectBindingData);
    }

}
