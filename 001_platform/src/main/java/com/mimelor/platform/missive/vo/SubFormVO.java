/*
 * Holds the layout of one sub-form page: its name, a show-text flag, page format values
 * (orientation, gutter, paper and printable-area sizes kept as strings) and an ordered list of
 * form-control objects. An instance is filled from a database row map, from a DOM element, or
 * through setters. It can be written back to XML with toXML, or rendered as absolutely positioned
 * HTML in three modes: design view, a read-only filled-in instance view, and a second instance
 * view that differs only for opinion controls. On input, controls are picked by XML tag name; on
 * output, they are picked by an instanceof chain. The instance views read bound values through the
 * parent formVO, so that reference must be set before they are called.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Serializable, so every field below is part of the serialized state, including the parent formVO
 * reference and the control list.
 */
public class SubFormVO implements Serializable
{
    /**
     * Besides identifying the sub-form, it is built into the HTML ids subform<id>,
     * subformtable<id> and subformtd<id> that the renderers emit.
     */
    private int id;
    private Integer formId;
    private String name;
    private String enName;
    private String url;
    private String params;
    private String contentPath;
    /**
     * Defaults to white. toXML writes it as the packed int from getRGB, and the renderers fall
     * back to white when it is null.
     */
    private Color bgColor = Color.white;
    /**
     * Defaults to 1. toXML writes it as the borderWidth tag; none of the HTML renderers here read
     * it.
     */
    private short borderWidth = 1;
    private short isShowText; // 1:true 0:false
    /**
     * The renderers test orientation.endsWith("0"), so any value ending in 0 swaps page width and
     * height. A null value is replaced with "1" the first time a renderer runs.
     */
    private String orientation; // 方向，0：水平方向，1：垂直方向（默认）
    private String gutter; // 页装订边距
    private String gutterType; // 页装订边距位置，默认为 2
    /**
     * These page sizes stay as strings until render time, when Double.parseDouble reads them. A
     * null or non-numeric value therefore makes every renderer throw.
     */
    private String pageWidth; // 纸张的物理宽度
    private String pageHeight; // 纸张的物理高度
    private String pageImageableX; // 可打印区域左上角的 x 坐标
    private String pageImageableY; // 可打印区域左上角的 y 坐标
    private String pageImageableWidth; // 可打印区域的宽度
    private String pageImageableHeight; // 可打印区域的高度
    /**
     * Only stored and returned here; no method in this class reads it.
     */
    private FormRightVO formRight;
    /**
     * Holds FormObjectVO instances in document order. toXML and all renderers emit objects in this
     * same order, so later entries are written after earlier ones in the HTML.
     */
    private List formObjects;
    /**
     * The parent form. Only the Element constructor and setFormVO set it. Both instance renderers
     * call its getDsValueByDsName for every object, so it must be non-null before those run.
     */
    private FormVO formVO = null;

    /**
     * These are the two values meant for isShowText. toXML and the Element constructor compare
     * against the literal 1 and 0 rather than these fields.
     */
    public static short SHOW_TEXT = 1; // 显示文字
    public static short NOT_SHOW_TEXT = 0; // 不显示文字

    /**
     * Starts with an empty control list and null page fields. The page fields must be set before
     * any renderer runs, because they are parsed as numbers there.
     */
    public SubFormVO()
    {
        this.formObjects = new ArrayList();
    }

    /**
     * Fills the fields from a row map keyed by column names such as subform_id and page_width.
     * formId, formVO, bgColor and borderWidth are not taken from the map, so they keep their
     * defaults.
     */
    public SubFormVO(Map map)
    {
        this.formObjects = new ArrayList();
        // The casts unbox, so a missing or null subform_id throws NullPointerException; the same
        // applies to is_show_text below. Those two values must be an Integer and a Short, and the
        // string columns must hold Strings, or a ClassCastException follows.
        this.setId((Integer) map.get("subform_id"));
        this.setName((String) map.get("name"));
        this.setEnName((String) map.get("en_name"));
        this.setUrl((String) map.get("url"));
        this.setParams((String) map.get("params"));
        this.setContentPath((String) map.get("content_path"));
        this.setOrientation((String) map.get("orientation"));
        this.setIsShowText((Short) map.get("is_show_text"));
        this.setGutter((String) map.get("gutter"));
        this.setGutterType((String) map.get("gutter_type"));
        this.setPageWidth((String) map.get("page_width"));
        this.setPageHeight((String) map.get("page_height"));
        this.setPageImageableX((String) map.get("page_imageable_x"));
        this.setPageImageableY((String) map.get("page_imageable_y"));
        this.setPageImageableWidth((String) map.get("page_imageable_width"));
        this.setPageImageableHeight((String) map.get("page_imageable_height"));
    }

    /**
     * Parses a subform element as written by toXML. Unknown child tags are ignored, and a null
     * element yields an empty sub-form whose formVO is left null.
     */
    public SubFormVO(Element e, FormVO formVO) {
        this.formObjects = new ArrayList();
        if (e == null) {
            return;
        }
        this.formVO = formVO;

        // Each child node is cast straight to Element, here and at the nested levels. The element
        // must therefore hold only element children: a whitespace or text node between tags raises
        // ClassCastException.
        NodeList ndList = e.getChildNodes();
        int iCount = ndList.getLength();
        Element eTmp;
        String tagName = "";
        String strValue = "";
        Node nd;
        for (int i = 0; i < iCount; i++) {
            eTmp = (Element) ndList.item(i);
            tagName = eTmp.getTagName();
            // The name tag must contain text. For an empty <name/>, item(0) is null and
            // getNodeValue throws.
            if (tagName.equals("name")) {
                nd = eTmp.getChildNodes().item(0);
                strValue = nd.getNodeValue();
                this.setName(strValue);
            } else if (tagName.equals("is-ShowText")) {
                nd = eTmp.getChildNodes().item(0);
                strValue = nd.getNodeValue();
                // is_show_text SHOW_TEXT:1(显示文字)、NOT_SHOW_TEXT:0(不显示文字)
                short is = 0;
                // Only the exact lowercase string "true" sets 1. Values like "TRUE" or "1", or any
                // other text, set 0.
                if (strValue.equals("true")) {
                    is = 1;
                } else {
                    is = 0;
                }
                this.setIsShowText(is);
            } else if (tagName.equals("FPageFormat")) {
                int iCount1 = 0;
                NodeList ndList1 = eTmp.getChildNodes();
                if (ndList1 != null) {
                    iCount1 = ndList1.getLength();
                }

                Element eTmp1;
                for (int j = 0; j < iCount1; ++j) {
                    eTmp1 = (Element) ndList1.item(j);
                    tagName = eTmp1.getTagName();
                    if (tagName.equals("orientation")) {
                        nd = eTmp1.getFirstChild();
                        if (nd != null) {
                            this.setOrientation(nd.getNodeValue());
                        } else {
                            this.setOrientation("1");
                        }
                    } else if (tagName.equals("gutter")) {
                        nd = eTmp1.getFirstChild();
                        if (nd != null) {
                            this.setGutter(nd.getNodeValue());
                        } else {
                            this.setGutter("0");
                        }
                    } else if (tagName.equals("gutterType")) {
                        nd = eTmp1.getFirstChild();
                        if (nd != null) {
                            this.setGutterType(nd.getNodeValue());
                        } else {
                            this.setGutterType("2");
                        }
                    } else if (tagName.equals("gutterType")) {
                        nd = eTmp1.getFirstChild();
                        if (nd != null) {
                            this.setGutterType(nd.getNodeValue());
                        } else {
                            this.setGutterType("2");
                        }
                    } else if (tagName.equals("FPaper")) {
                        int iCount2 = 0;
                        NodeList ndList2 = eTmp1.getChildNodes();
                        if (ndList2 != null) {
                            iCount2 = ndList2.getLength();
                        }

                        Element eTmp2;
                        for (int x = 0; x < iCount2; ++x) {
                            eTmp2 = (Element) ndList2.item(x);
                            tagName = eTmp2.getTagName();
                            if (tagName.equals("width")) {
                                strValue = eTmp2.getFirstChild().getNodeValue();
                                this.setPageWidth(strValue);
                            } else if (tagName.equals("height")) {
                                strValue = eTmp2.getFirstChild().getNodeValue();
                                this.setPageHeight(strValue);
                            } else if (tagName.equals("imageableX")) {
                                strValue = eTmp2.getFirstChild().getNodeValue();
                                this.setPageImageableX(strValue);
                            } else if (tagName.equals("imageableY")) {
                                strValue = eTmp2.getFirstChild().getNodeValue();
                                this.setPageImageableY(strValue);
                            } else if (tagName.equals("imageableWidth")) {
                                strValue = eTmp2.getFirstChild().getNodeValue();
                                this.setPageImageableWidth(strValue);
                            } else if (tagName.equals("imageableHeight")) {
                                strValue = eTmp2.getFirstChild().getNodeValue();
                                this.setPageImageableHeight(strValue);
                            }
                        }
                    }
                }
            } else if (tagName.equals("form-objects")) {
                int iCount1 = eTmp.getChildNodes().getLength();

                FormObjectVO formObjVO = null;
                for (int j = 0; j < iCount1; ++j) {
                    Element eTmp1 = (Element) eTmp.getChildNodes().item(j);
                    tagName = eTmp1.getTagName();
                    formObjVO = null;
                    if (tagName.equals("FTextArea"))
                        formObjVO = new TextObjectVO(eTmp1, this);
                    else if (tagName.equals("FComboBox"))
                        formObjVO = new ComboBoxObjectVO(eTmp1, this);
                    else if (tagName.equals("FCheckBox"))
                        formObjVO = new CheckBoxObjectVO(eTmp1, this);
                    else if (tagName.equals("FRadioGroupCtrl"))
                        formObjVO = new RadioObjectVO(eTmp1, this);
                    else if (tagName.equals("FSubjectCtrl"))
                        formObjVO = new KeywordObjectVO(eTmp1, this);
                    else if (tagName.equals("FOpinionPane"))
                        formObjVO = new OpinionObjectVO(eTmp1, this);
                    else if (tagName.equals("FPainter"))
                        formObjVO = new SignObjectVO(eTmp1, this);
                    else if (tagName.equals("FSerialCtrl"))
                        formObjVO = new SerialObjectVO(eTmp1, this);
                    else if (tagName.equals("FLine"))
                        formObjVO = new LineObjectVO(eTmp1, this);
                    else if (tagName.equals("FLabel"))
                        formObjVO = new LabelObjectVO(eTmp1, this);
                    else if (tagName.equals("FBrowseCtrl"))
                        formObjVO = new PictureObjectVO(eTmp1, this);
                    else if (tagName.equals("FURLCtrl"))
                        formObjVO = new HyperLinkObjectVO(eTmp1, this);
                    else if (tagName.equals("FHiddenCtrl"))
                        formObjVO = new HiddenObjectVO(eTmp1, this);
                    else if (tagName.equals("FScriptCtrl"))
                        formObjVO = new JavascriptObjectVO(eTmp1, this);
                    else if (tagName.equals("FShowDlgCtrl"))
                        formObjVO = new PopupObjectVO(eTmp1, this);
                    else if (tagName.equals("FDateField"))
                        formObjVO = new DateObjectVO(eTmp1, this);
                    else if (tagName.equals("FAddressList"))
                        formObjVO = new AddressBookObjectVO(eTmp1, this);
                    else if (tagName.equals("FSelectOrgCtrl"))
                        formObjVO = new OrgObjectVO(eTmp1, this);
                    else if (tagName.equals("FButtonCtrl"))
                        formObjVO = new ButtonObjectVO(eTmp1, this);
                    else if (tagName.equals("FCollectionOpinionCtrl"))
                        formObjVO = new OpinionListObjectVO(eTmp1, this);
                    else if (tagName.equals("FMultiChooser"))
                        formObjVO = new MultiChooserObjectVO(eTmp1, this);
                    else if (tagName.equals("FHTMLEditor"))
                        formObjVO = new HTMLEditor(eTmp1, this);
                    else if (tagName.equals("FNestJspCtrl"))
                        formObjVO = new NestJspObjectVO(eTmp1, this);
                    // setSubFormVO is called after construction, so every added control's
                    // back-reference points at this sub-form whatever its constructor stored.
                    if (formObjVO != null) {
                        formObjVO.setSubFormVO(this);
                        this.formObjects.add(formObjVO);
                    }

                }

            }

        }

    }

    public String getContentPath()
    {
        return this.contentPath;
    }

    /**
     * Returns the live list itself. Changes made by callers, or by removeFormObjectVOByObjectId,
     * affect what toXML and the renderers output.
     */
    public List getFormObjects()
    {
        return this.formObjects;
    }

    public FormRightVO getFormRight() {
        return this.formRight;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setContentPath(String value) {
        this.contentPath = value;
    }

    /**
     * The list may be replaced with null. The counting, name lookup, removal, XML and HTML methods
     * then treat it as holding zero objects.
     */
    public void setFormObjects(List value) {
        this.formObjects = value;
    }

    public void setFormRight(FormRightVO rightVO)
    {
        this.formRight = rightVO;
    }

    public void setId(int value)
    {
        this.id = value;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getGutter()
    {
        return this.gutter;
    }

    public String getGutterType()
    {
        return this.gutterType;
    }

    public String getOrientation()
    {
        return this.orientation;
    }

    public String getPageHeight()
    {
        return this.pageHeight;
    }

    public String getPageImageableHeight()
    {
        return this.pageImageableHeight;
    }

    public String getPageImageableWidth()
    {
        return this.pageImageableWidth;
    }

    public String getPageImageableX()
    {
        return this.pageImageableX;
    }

    public String getPageImageableY()
    {
        return this.pageImageableY;
    }

    public String getPageWidth()
    {
        return this.pageWidth;
    }

    public void setGutter(String value)
    {
        this.gutter = value;
    }

    public void setGutterType(String value)
    {
        this.gutterType = value;
    }

    public void setOrientation(String value)
    {
        this.orientation = value;
    }

    public void setPageHeight(String value)
    {
        this.pageHeight = value;
    }

    public void setPageImageableHeight(String value)
    {
        this.pageImageableHeight = value;
    }

    public void setPageImageableWidth(String value)
    {
        this.pageImageableWidth = value;
    }

    public void setPageImageableX(String value)
    {
        this.pageImageableX = value;
    }

    public void setPageImageableY(String value)
    {
        this.pageImageableY = value;
    }

    public void setPageWidth(String value)
    {
        this.pageWidth = value;
    }

    public short getIsShowText() {
        return isShowText;
    }

    public void setIsShowText(short value) {
        isShowText = value;
    }

    /**
     * Builds a detached subform element owned by doc; the caller has to append it somewhere.
     * Returns null when doc is null. The tag names and nesting match what the Element constructor
     * reads, apart from the two extra tags noted below.
     */
    public Element toXML(Document doc)
    {
        if (doc == null) {
            return null;
        }

        Element e = doc.createElement("subform");
        Element eTmp = doc.createElement("name");
        eTmp.appendChild(doc.createTextNode(getName()));
        e.appendChild(eTmp);
        eTmp = doc.createElement("is-ShowText");
        // Writes "true" or "false", which is the exact form the Element constructor maps back to 1
        // and 0.
        if (getIsShowText() == 1)
            eTmp.appendChild(doc.createTextNode("true"));
        else {
            eTmp.appendChild(doc.createTextNode("false"));
        }
        e.appendChild(eTmp);
        // backgroundColor and borderWidth are written, but the Element constructor does not read
        // them, so a parsed copy keeps white and 1. getRGB packs alpha and RGB into one int; for
        // example, opaque white gives -1.
        eTmp = doc.createElement("backgroundColor");
        eTmp.appendChild(doc.createTextNode(getBgColor().getRGB()+""));
        e.appendChild(eTmp);
        eTmp = doc.createElement("borderWidth");
        eTmp.appendChild(doc.createTextNode(getBorderWidth()+""));
        e.appendChild(eTmp);
        eTmp = doc.createElement("FPageFormat");
        Element eTmp1 = doc.createElement("orientation");
        eTmp1.appendChild(doc.createTextNode(getOrientation()));
        eTmp.appendChild(eTmp1);
        eTmp1 = doc.createElement("gutter");
        eTmp1.appendChild(doc.createTextNode(getGutter()));
        eTmp.appendChild(eTmp1);
        // DOM appendChild moves a node that is already a child to the end. Appending the same
        // FPageFormat element to e again therefore still leaves a single FPageFormat under e.
        e.appendChild(eTmp);
        eTmp1 = doc.createElement("gutterType");
        eTmp1.appendChild(doc.createTextNode(getGutterType()));
        eTmp.appendChild(eTmp1);
        e.appendChild(eTmp);
        eTmp1 = doc.createElement("FPaper");
        eTmp.appendChild(eTmp1);
        Element eTmp2 = doc.createElement("width");
        eTmp2.appendChild(doc.createTextNode(getPageWidth()));
        eTmp1.appendChild(eTmp2);
        eTmp2 = doc.createElement("height");
        eTmp2.appendChild(doc.createTextNode(getPageHeight()));
        eTmp1.appendChild(eTmp2);
        eTmp2 = doc.createElement("imageableX");
        eTmp2.appendChild(doc.createTextNode(getPageImageableX()));
        eTmp1.appendChild(eTmp2);
        eTmp2 = doc.createElement("imageableY");
        eTmp2.appendChild(doc.createTextNode(getPageImageableY()));
        eTmp1.appendChild(eTmp2);
        eTmp2 = doc.createElement("imageableWidth");
        eTmp2.appendChild(doc.createTextNode(getPageImageableWidth()));
        eTmp1.appendChild(eTmp2);
        eTmp2 = doc.createElement("imageableHeight");
        eTmp2.appendChild(doc.createTextNode(getPageImageableHeight()));
        eTmp1.appendChild(eTmp2);

        e.appendChild(eTmp);
        // Each control's own toXML output goes under form-objects in list order. An entry matching
        // none of the instanceof checks below adds nothing.
        eTmp = doc.createElement("form-objects");
        e.appendChild(eTmp);
        int iCount = 0;
        List tmpArr = getFormObjects();
        if (tmpArr != null) {
            iCount = tmpArr.size();
        }
        Object tmpObject = null;
        for (int i = 0; i < iCount; ++i) {
            tmpObject = tmpArr.get(i);
            // The first matching instanceof branch wins. If one control class extends another
            // listed class, its position in this chain decides which cast is used.
            if (tmpObject instanceof ButtonObjectVO) {
                eTmp1 = ((ButtonObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof AddressBookObjectVO) {
                eTmp1 = ((AddressBookObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof CheckBoxObjectVO) {
                eTmp1 = ((CheckBoxObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof ComboBoxObjectVO) {
                eTmp1 = ((ComboBoxObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof DateObjectVO) {
                eTmp1 = ((DateObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof HiddenObjectVO) {
                eTmp1 = ((HiddenObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof HyperLinkObjectVO) {
                eTmp1 = ((HyperLinkObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof JavascriptObjectVO) {
                eTmp1 = ((JavascriptObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof KeywordObjectVO) {
                eTmp1 = ((KeywordObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof LabelObjectVO) {
                eTmp1 = ((LabelObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof LineObjectVO) {
                eTmp1 = ((LineObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof MultiChooserObjectVO) {
                eTmp1 = ((MultiChooserObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof OpinionListObjectVO) {
                eTmp1 = ((OpinionListObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof OpinionObjectVO) {
                eTmp1 = ((OpinionObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof OrgObjectVO) {
                eTmp1 = ((OrgObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof PictureObjectVO) {
                eTmp1 = ((PictureObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof PopupObjectVO) {
                eTmp1 = ((PopupObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof RadioObjectVO) {
                eTmp1 = ((RadioObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof SerialObjectVO) {
                eTmp1 = ((SerialObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof SignObjectVO) {
                eTmp1 = ((SignObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
            else if (tmpObject instanceof TextObjectVO) {
                eTmp1 = ((TextObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            } else if (tmpObject instanceof HTMLEditor) {
                eTmp1 = ((HTMLEditor)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            } else if (tmpObject instanceof NestJspObjectVO) {
                eTmp1 = ((NestJspObjectVO)tmpObject).toXML(doc);
                eTmp.appendChild(eTmp1);
            }
        }

        return e;
    }

    /**
     * Renders the design-time view: a div that is visible only when bDisplay is true, holding a
     * hidden outline table sized to the printable area, followed by each control's design HTML.
     * docAttrVO is not read in this method.
     */
    public String toDesignHTML(int iLeft, int iTop, boolean bDisplay, DocAttributesVO docAttrVO)
    {
        String styleDisplay = "none";
        if (bDisplay) {
            styleDisplay = "inline";
        }
        StringBuffer strHTML = new StringBuffer("");
        strHTML.append("<div id=\"subform" + getId() + "\"");
        String htmlTitle = getName();

        // The sub-form name goes through HtmlIOUtil.filterForHtml before it is placed inside the
        // double-quoted title attribute.
        htmlTitle = HtmlIOUtil.filterForHtml(htmlTitle);

        strHTML.append(" title=\"" + htmlTitle + "\" style=\"display:" + styleDisplay);

        Color tmpColor = Color.black;
        String strColor = "RGB(" + tmpColor.getRed() + "," + tmpColor.getGreen() + "," + tmpColor.getBlue() + ")";

        // This default is stored on the object, not just used locally. After any render,
        // getOrientation and toXML return "1" instead of null.
        if (this.orientation == null) {
            this.orientation = "1";
        }

        tmpColor = Color.white;
        if (getBgColor() != null) {
            tmpColor = getBgColor();
        }

        strColor = "RGB(" + tmpColor.getRed() + "," + tmpColor.getGreen() + "," + tmpColor.getBlue() + ")";
        strHTML.append(";background-color:" + strColor + "\"");

        strHTML.append(">\n");
        int iWidth = 0;

        // Landscape swaps the two printable dimensions. For example, with iLeft 10, iTop 15,
        // imageable width "451.0" and height "697.0": orientation "1" gives width 20+451=471 and
        // height 30+697=727, while orientation "0" gives 717 and 481. The int cast drops
        // fractions.
        if (this.orientation.endsWith("0"))
            iWidth = (int)(iLeft * 2 + Double.parseDouble(getPageImageableHeight()));
        else {
            iWidth = (int)(iLeft * 2 + Double.parseDouble(getPageImageableWidth()));
        }
        int iHeight = 0;
        if (this.orientation.endsWith("0"))
            iHeight = (int)(iTop * 2 + Double.parseDouble(getPageImageableWidth()));
        else {
            iHeight = (int)(iTop * 2 + Double.parseDouble(getPageImageableHeight()));
        }

        // The outline table starts hidden and carries the ids subformtable<id> and subformtd<id>,
        // so page code can look it up and show it. Width and height are written as bare numbers
        // with no unit.
        String strHtmlRang = "<table id='subformtable" + getId() + "' style='display:none;position: absolute; left: 0px;top:" + iTop + "px;width:" + iWidth + ";height:" + iHeight + ";z-index:0;'\n  border='0' cellspacing='0' cellpadding='0'>";

        strHtmlRang = strHtmlRang + "<tr>\n<td><table width='100%' border='0' cellspacing='1' cellpadding='1' bgcolor='#000000'>\n";

        strHtmlRang = strHtmlRang + "<tr>\n<td id='subformtd" + getId() + "' bgcolor='#FFFFFF' height='" + iHeight + "'>&nbsp;</td>\n</tr>\n</table>\n</td>\n";

        // These cells add a 4-pixel gray strip to the right of and below the black-bordered white
        // box, each starting with a 2-pixel lighter segment.
        strHtmlRang = strHtmlRang + "<td rowspan='2' width='4' bgcolor='#B3B3B3' valign='top'>\n";

        strHtmlRang = strHtmlRang + "<table width='4' border='0' cellspacing='0' cellpadding='0'>\n<tr><td bgcolor='#F2F2F2' height='2'></td></tr></table>\n";

        strHtmlRang = strHtmlRang + "</td></tr><tr><td bgcolor='#B3B3B3'  height='4' colspan='2'><table width='2' border='0' cellspacing='0' cellpadding='0' height='2'>\n";

        strHtmlRang = strHtmlRang + "<tr><td bgcolor='#F2F2F2' height='2'></td></tr></table></td></tr></table>";

        strHTML.append(strHtmlRang);

        int iCount = 0;
        List tmpArr = getFormObjects();
        // Control offsets undo the printable-area origin and then subtract 3. For example,
        // imageableX "72.0" with iLeft 10 gives -72-3+10 = -65, and imageableY "72.0" with iTop 15
        // gives -72-3+30 = -45 here.
        int xLeft = -(int)Double.parseDouble(getPageImageableX()) - 3;
        int yTop = -(int)Double.parseDouble(getPageImageableY()) - 3;
        xLeft += iLeft;
        // The design view adds iTop twice, while both instance renderers add it once. The same
        // control therefore sits iTop pixels lower in design view.
        yTop += 2 * iTop;
        if (tmpArr != null) {
            iCount = tmpArr.size();
        }
        Object tmpObject = null;
        // Every control is drawn with its toDesignHTML at the shared offset. Types not listed in
        // the chain add nothing.
        for (int i = 0; i < iCount; ++i) {
            tmpObject = tmpArr.get(i);
            if (tmpObject instanceof ButtonObjectVO) {
                strHTML.append(((ButtonObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof AddressBookObjectVO) {
                strHTML.append(((AddressBookObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof CheckBoxObjectVO) {
                strHTML.append(((CheckBoxObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof ComboBoxObjectVO) {
                strHTML.append(((ComboBoxObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof DateObjectVO) {
                strHTML.append(((DateObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof HiddenObjectVO) {
                strHTML.append(((HiddenObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof HyperLinkObjectVO) {
                strHTML.append(((HyperLinkObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof JavascriptObjectVO) {
                strHTML.append(((JavascriptObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof KeywordObjectVO) {
                strHTML.append(((KeywordObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof LabelObjectVO) {
                strHTML.append(((LabelObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof LineObjectVO) {
                strHTML.append(((LineObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof MultiChooserObjectVO) {
                strHTML.append(((MultiChooserObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof OpinionListObjectVO) {
                strHTML.append(((OpinionListObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof OpinionObjectVO) {
                strHTML.append(((OpinionObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof OrgObjectVO) {
                strHTML.append(((OrgObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof PictureObjectVO) {
                strHTML.append(((PictureObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof PopupObjectVO) {
                strHTML.append(((PopupObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof RadioObjectVO) {
                strHTML.append(((RadioObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof SerialObjectVO) {
                strHTML.append(((SerialObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof SignObjectVO) {
                strHTML.append(((SignObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
            else if (tmpObject instanceof TextObjectVO) {
                strHTML.append(((TextObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            } else if (tmpObject instanceof HTMLEditor) {
                strHTML.append(((HTMLEditor)tmpObject).toDesignHTML(xLeft, yTop));
            } else if (tmpObject instanceof NestJspObjectVO) {
                strHTML.append(((NestJspObjectVO)tmpObject).toDesignHTML(xLeft, yTop));
            }
        }
        strHTML.append("</div>\n");
        return strHTML.toString();
    }

    public Color getBgColor() {
        return this.bgColor;
    }

    public void setBgColor(Color value) {
        this.bgColor = value;
    }

    public short getBorderWidth()
    {
        return this.borderWidth;
    }

    public void setBorderWidth(short value)
    {
        this.borderWidth = value;
    }

    /**
     * Any iType below 1, such as 0, returns the full list size without checking types. Otherwise
     * it counts the objects whose getType equals iType. Each entry must be a FormObjectVO or the
     * cast throws.
     */
    public int getFormObjectCountByObjectType(short iType)
    {
        int iRet = 0;

        int iCount = 0;
        List tmpArr = getFormObjects();
        if (tmpArr != null) {
            iCount = tmpArr.size();
        }

        if (iType < 1) {
            return iCount;
        }
        FormObjectVO objVO = null;
        for (int i = 0; i < iCount; ++i) {
            objVO = (FormObjectVO)tmpArr.get(i);
            if (objVO.getType() == iType) {
                ++iRet;
            }
        }
        return iRet;
    }

    /**
     * Scans linearly and returns the first object whose getName equals strObjName, or null if none
     * does. strObjName must be non-null because equals is called on it; an object with a null name
     * never matches.
     */
    public FormObjectVO getFormObjectVOByObjectName(String strObjName)
    {
        FormObjectVO retObj = null;

        int iCount = this.formObjects == null ? 0 : this.formObjects.size();

        FormObjectVO tmpObj = null;
        for (int i = 0; i < iCount; ++i) {
            tmpObj = (FormObjectVO)this.formObjects.get(i);
            if (strObjName.equals(tmpObj.getName())) {
                retObj = tmpObj;
                break;
            }
        }

        return retObj;
    }

    /**
     * Always returns a new ArrayList, so callers can change the result without touching
     * formObjects. Any iType below 1 copies every object; otherwise only objects whose getType
     * equals iType are kept.
     */
    public ArrayList getFormObjectSByObjectType(short iType)
    {
        ArrayList arrRet = new ArrayList();

        List tmpArr = getFormObjects();
        if (iType < 1) {
            arrRet.addAll(tmpArr);
            return arrRet;
        }

        int iCount = 0;
        if (tmpArr != null) {
            iCount = tmpArr.size();
        }

        FormObjectVO objVO = null;
        for (int i = 0; i < iCount; ++i) {
            objVO = (FormObjectVO)tmpArr.get(i);
            if (objVO.getType() == iType) {
                arrRet.add(objVO);
            }
        }
        return arrRet;
    }

    /**
     * Removes only the first object whose getId equals objectId and returns it, or returns null
     * when none matches. The break matters because remove shrinks the list while iCount still
     * holds the old size.
     */
    public FormObjectVO removeFormObjectVOByObjectId(int objectId)
    {
        FormObjectVO retObj = null;

        int iCount = this.formObjects == null ? 0 : this.formObjects.size();

        FormObjectVO tmpObj = null;
        for (int i = 0; i < iCount; ++i) {
            tmpObj = (FormObjectVO)this.formObjects.get(i);
            if (tmpObj.getId() == objectId) {
                this.formObjects.remove(i);
                retObj = tmpObj;
                break;
            }
        }

        return retObj;
    }

    public FormVO getFormVO()
    {
        return this.formVO;
    }

    public void setFormVO(FormVO formVO) {
        this.formVO = formVO;
    }

    /**
     * Reads the JVM system property SubFormVO.FormTextScale, trimmed, and falls back to "50%,*"
     * when it is unset or blank. For example, " 30%,* " yields "30%,*", and "   " yields "50%,*".
     */
    public static String getDefaultFormTextScale()
    {
        String strRet = System.getProperty("SubFormVO.FormTextScale", "50%,*");

        strRet = strRet == null ? "50%,*" : strRet.trim();
        if (strRet.equals("")) {
            strRet = "50%,*";
        }

        return strRet;
    }

    public String getEnName()
    {
        return this.enName;
    }

    public String getParams() {
        return this.params;
    }

    public String getUrl() {
        return this.url;
    }

    public void setEnName(String value) {
        this.enName = value;
    }

    public void setParams(String value) {
        this.params = value;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * A sub-form counts as blank when it has no controls, or when every control is of type 13 or
     * 14. For example, four controls with one of type 13 and one of type 14 give 4-2 = 2, so it is
     * not blank.
     */
    public boolean isBlank() {
        int objectCount = getFormObjectCountByObjectType((short)0);
        if (objectCount < 1) {
            return true;
        }

        // Controls of these two types are excluded from the content count below.
        short[] noDisplayType = { 13, 14 };

        int iCount = noDisplayType.length;
        int noDisplayCount = 0;
        for (int i = 0; i < iCount; ++i) {
            noDisplayCount += getFormObjectCountByObjectType(noDisplayType[i]);
        }

        if (objectCount - noDisplayCount > 0)
            return false;
        return true;
    }

    /**
     * Renders a filled-in, always-visible, read-only view of one form-set instance. Data-bound
     * controls get their value from formVO.getDsValueByDsName using formsetInstVO, while static
     * controls reuse their design HTML.
     */
    public String toFormSetInstVOHTML(int iLeft, int iTop, FormSetInstVO formsetInstVO)
    {
        String styleDisplay = "inline";
        StringBuffer strHTML = new StringBuffer("");

        strHTML.append("<div id=\"subform" + getId() + "\"");
        String htmlTitle = getName();

        htmlTitle = HtmlIOUtil.filterForHtml(htmlTitle);

        strHTML.append(" title=\"" + htmlTitle + "\" style=\"display:" + styleDisplay);

        Color tmpColor = Color.black;
        String strColor = "RGB(" + tmpColor.getRed() + "," + tmpColor.getGreen() + "," + tmpColor.getBlue() + ")";

        // This has the same stored side effect as in toDesignHTML: a null orientation becomes "1"
        // on this object.
        if (this.orientation == null) {
            this.orientation = "1";
        }

        tmpColor = Color.white;
        if (getBgColor() != null) {
            tmpColor = getBgColor();
        }

        strColor = "RGB(" + tmpColor.getRed() + "," + tmpColor.getGreen() + "," + tmpColor.getBlue() + ")";
        strHTML.append(";background-color:" + strColor + "\"");

        strHTML.append(">\n");
        int iWidth = 0;

        if (this.orientation.endsWith("0"))
            iWidth = (int)(iLeft * 2 + Double.parseDouble(getPageImageableHeight()));
        else {
            iWidth = (int)(iLeft * 2 + Double.parseDouble(getPageImageableWidth()));
        }
        int iHeight = 0;
        // Height here adds a fixed 40 instead of 2*iTop. For example, orientation "1" with
        // imageable height "697.0" gives 737 whatever iTop is; width uses the same formula as the
        // design view.
        if (this.orientation.endsWith("0"))
            iHeight = (int)(40.0D + Double.parseDouble(getPageImageableWidth()));
        else {
            iHeight = (int)(40.0D + Double.parseDouble(getPageImageableHeight()));
        }

        // Unlike the design view, this outline table has no ids and is not hidden.
        String strHtmlRang = "<table style='position: absolute; left: 0px;top:" + iTop + "px;width:" + iWidth + ";height:" + iHeight + ";z-index:0;'\n  border='0' cellspacing='0' cellpadding='0'>";

        strHtmlRang = strHtmlRang + "<tr>\n<td><table width='100%' border='0' cellspacing='1' cellpadding='1' bgcolor='#000000'>\n";

        strHtmlRang = strHtmlRang + "<tr>\n<td bgcolor='#FFFFFF' height='" + iHeight + "'>&nbsp;</td>\n</tr>\n</table>\n</td>\n";

        strHtmlRang = strHtmlRang + "<td rowspan='2' width='4' bgcolor='#B3B3B3' valign='top'>\n";

        strHtmlRang = strHtmlRang + "<table width='4' border='0' cellspacing='0' cellpadding='0'>\n<tr><td bgcolor='#F2F2F2' height='2'></td></tr></table>\n";

        strHtmlRang = strHtmlRang + "</td></tr><tr><td bgcolor='#B3B3B3'  height='4' colspan='2'><table width='2' border='0' cellspacing='0' cellpadding='0' height='2'>\n";

        strHtmlRang = strHtmlRang + "<tr><td bgcolor='#F2F2F2' height='2'></td></tr></table></td></tr></table>";

        strHTML.append(strHtmlRang);

        int iCount = 0;
        List tmpArr = getFormObjects();
        // For example, imageableX "72.0", imageableY "72.0", iLeft 10 and iTop 15 give xLeft -65
        // and yTop -72-3+15 = -60.
        int xLeft = -(int)Double.parseDouble(getPageImageableX()) - 3;
        int yTop = -(int)Double.parseDouble(getPageImageableY()) - 3;
        xLeft += iLeft;
        yTop += iTop;
        if (tmpArr != null) {
            iCount = tmpArr.size();
        }

        Object tmpObject = null;
        // Never changes, so every data-bound control below is rendered read-only.
        boolean bReadOnly = true;
        String strValue = "";
        String dsName = null;
        String dsValue1 = null;
        String dsValue2 = null;
        ArrayList arrTmp = null;
        FormObjectVO formObject = null;
        String objHTML = "";
        // Each entry is cast to FormObjectVO, and its bound value is looked up before its type is
        // checked. The lookup therefore runs even for controls that ignore strValue.
        for (int i = 0; i < iCount; ++i) {
            tmpObject = tmpArr.get(i);
            formObject = (FormObjectVO)tmpObject;
            dsName = formObject.getBindingDataName();
            // A null formVO throws NullPointerException here, on the first control.
            strValue = this.formVO.getDsValueByDsName(formsetInstVO, dsName);
            objHTML = "";
            // Buttons, links, scripts, labels, lines, pictures and HTML editors reuse their design
            // HTML and are not wrapped by toFormSetInstVOHTML.
            if (tmpObject instanceof ButtonObjectVO) {
                objHTML = ((ButtonObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof AddressBookObjectVO) {
                // Data-bound controls follow two steps: toHTML renders the value, then
                // FormObjectVO.toFormSetInstVOHTML wraps that HTML together with the position and
                // the control's XML tag name.
                objHTML = ((AddressBookObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FAddressList", objHTML);
            }
            else if (tmpObject instanceof CheckBoxObjectVO) {
                objHTML = ((CheckBoxObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FCheckBox", objHTML);
            }
            else if (tmpObject instanceof ComboBoxObjectVO) {
                objHTML = ((ComboBoxObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FComboBox", objHTML);
            }
            else if (tmpObject instanceof DateObjectVO) {
                objHTML = ((DateObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FDateField", objHTML);
            }
            else if (tmpObject instanceof HiddenObjectVO) {
                objHTML = ((HiddenObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);

                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FHiddenCtrl", objHTML);
            }
            else if (tmpObject instanceof HyperLinkObjectVO) {
                objHTML = ((HyperLinkObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof JavascriptObjectVO) {
                objHTML = ((JavascriptObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof KeywordObjectVO) {
                objHTML = ((KeywordObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);

                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FSubjectCtrl", objHTML);
            }
            else if (tmpObject instanceof LabelObjectVO) {
                objHTML = ((LabelObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof LineObjectVO) {
                objHTML = ((LineObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof MultiChooserObjectVO) {
                objHTML = ((MultiChooserObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FMultiChooser", objHTML);
            }
            else if (tmpObject instanceof OpinionListObjectVO) {
                // Opinion controls get the opinion instances bound to dsName instead of a single
                // string value. The list control is rendered at 0,0 and gets its position from the
                // wrapper.
                arrTmp = formsetInstVO.getOpinionInstsByDsName(dsName);
                objHTML = ((OpinionListObjectVO)tmpObject).toHTML(0, 0, bReadOnly, arrTmp);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FCollectionOpinionCtrl", objHTML);
            }
            else if (tmpObject instanceof OpinionObjectVO) {
                arrTmp = formsetInstVO.getOpinionInstsByDsName(dsName);
                objHTML = ((OpinionObjectVO)tmpObject).toHTML(xLeft, yTop, null, bReadOnly, arrTmp, null);

                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FOpinionPane", objHTML);
            }
            else if (tmpObject instanceof OrgObjectVO) {
                objHTML = ((OrgObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FSelectOrgCtrl", objHTML);
            }
            else if (tmpObject instanceof PictureObjectVO) {
                objHTML = ((PictureObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof PopupObjectVO) {
                objHTML = ((PopupObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FShowDlgCtrl", objHTML);
            }
            else if (tmpObject instanceof RadioObjectVO) {
                objHTML = ((RadioObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FRadioGroupCtrl", objHTML);
            }
            else if (tmpObject instanceof SerialObjectVO) {
                // A serial control reads two more bindings, from getBinding1Data and
                // getBinding2Data. strValue still comes from getBindingDataName earlier in the
                // loop. It is rendered at 0,0 and positioned by the wrapper.
                dsName = ((SerialObjectVO)formObject).getBinding1Data();
                String dsName2 = ((SerialObjectVO)formObject).getBinding2Data();
                dsValue1 = this.formVO.getDsValueByDsName(formsetInstVO, dsName);
                dsValue2 = this.formVO.getDsValueByDsName(formsetInstVO, dsName2);
                objHTML = ((SerialObjectVO)tmpObject).toHTML(0, 0, strValue, dsValue1, dsValue2, null, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FSerialCtrl", objHTML);
            }
            else if (tmpObject instanceof SignObjectVO) {
                // The sign control positions itself from xLeft and yTop and is not wrapped.
                objHTML = ((SignObjectVO)tmpObject).toHTML(xLeft, yTop, bReadOnly);

            }
            else if (tmpObject instanceof TextObjectVO) {
                objHTML = ((TextObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FTextArea", objHTML);
            } else if (tmpObject instanceof HTMLEditor) {
                // NestJspObjectVO and any other unlisted type leave objHTML as the empty string
                // set at the top of the loop, so they add nothing to the output.
                objHTML = ((HTMLEditor)tmpObject).toDesignHTML(xLeft, yTop);
            }
            strHTML.append(objHTML);
        }
        strHTML.append("</div>\n");
        return strHTML.toString();
    }

    /**
     * Identical to toFormSetInstVOHTML in frame, sizing, offsets and control handling. The only
     * difference is that the two opinion controls are rendered through their toHTMLForSZSW
     * methods.
     */
    public String toFormSetInstVOHTMLForSZSW(int iLeft, int iTop, FormSetInstVO formsetInstVO)
    {
        String styleDisplay = "inline";
        StringBuffer strHTML = new StringBuffer("");

        strHTML.append("<div id=\"subform" + getId() + "\"");
        String htmlTitle = getName();

        htmlTitle = HtmlIOUtil.filterForHtml(htmlTitle);

        strHTML.append(" title=\"" + htmlTitle + "\" style=\"display:" + styleDisplay);

        Color tmpColor = Color.black;
        String strColor = "RGB(" + tmpColor.getRed() + "," + tmpColor.getGreen() + "," + tmpColor.getBlue() + ")";

        if (this.orientation == null) {
            this.orientation = "1";
        }

        tmpColor = Color.white;
        if (getBgColor() != null) {
            tmpColor = getBgColor();
        }

        strColor = "RGB(" + tmpColor.getRed() + "," + tmpColor.getGreen() + "," + tmpColor.getBlue() + ")";
        strHTML.append(";background-color:" + strColor + "\"");

        strHTML.append(">\n");
        int iWidth = 0;

        if (this.orientation.endsWith("0"))
            iWidth = (int)(iLeft * 2 + Double.parseDouble(getPageImageableHeight()));
        else {
            iWidth = (int)(iLeft * 2 + Double.parseDouble(getPageImageableWidth()));
        }
        int iHeight = 0;
        if (this.orientation.endsWith("0"))
            iHeight = (int)(40.0D + Double.parseDouble(getPageImageableWidth()));
        else {
            iHeight = (int)(40.0D + Double.parseDouble(getPageImageableHeight()));
        }

        String strHtmlRang = "<table style='position: absolute; left: 0px;top:" + iTop + "px;width:" + iWidth + ";height:" + iHeight + ";z-index:0;'\n  border='0' cellspacing='0' cellpadding='0'>";

        strHtmlRang = strHtmlRang + "<tr>\n<td><table width='100%' border='0' cellspacing='1' cellpadding='1' bgcolor='#000000'>\n";

        strHtmlRang = strHtmlRang + "<tr>\n<td bgcolor='#FFFFFF' height='" + iHeight + "'>&nbsp;</td>\n</tr>\n</table>\n</td>\n";

        strHtmlRang = strHtmlRang + "<td rowspan='2' width='4' bgcolor='#B3B3B3' valign='top'>\n";

        strHtmlRang = strHtmlRang + "<table width='4' border='0' cellspacing='0' cellpadding='0'>\n<tr><td bgcolor='#F2F2F2' height='2'></td></tr></table>\n";

        strHtmlRang = strHtmlRang + "</td></tr><tr><td bgcolor='#B3B3B3'  height='4' colspan='2'><table width='2' border='0' cellspacing='0' cellpadding='0' height='2'>\n";

        strHtmlRang = strHtmlRang + "<tr><td bgcolor='#F2F2F2' height='2'></td></tr></table></td></tr></table>";

        strHTML.append(strHtmlRang);

        int iCount = 0;
        List tmpArr = getFormObjects();
        int xLeft = -(int)Double.parseDouble(getPageImageableX()) - 3;
        int yTop = -(int)Double.parseDouble(getPageImageableY()) - 3;
        xLeft += iLeft;
        yTop += iTop;
        if (tmpArr != null) {
            iCount = tmpArr.size();
        }

        Object tmpObject = null;
        boolean bReadOnly = true;
        String strValue = "";
        String dsName = null;
        String dsValue1 = null;
        String dsValue2 = null;
        ArrayList arrTmp = null;
        FormObjectVO formObject = null;
        String objHTML = "";
        for (int i = 0; i < iCount; ++i) {
            tmpObject = tmpArr.get(i);
            formObject = (FormObjectVO)tmpObject;
            dsName = formObject.getBindingDataName();
            strValue = this.formVO.getDsValueByDsName(formsetInstVO, dsName);
            objHTML = "";
            if (tmpObject instanceof ButtonObjectVO) {
                objHTML = ((ButtonObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof AddressBookObjectVO) {
                objHTML = ((AddressBookObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FAddressList", objHTML);
            }
            else if (tmpObject instanceof CheckBoxObjectVO) {
                objHTML = ((CheckBoxObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FCheckBox", objHTML);
            }
            else if (tmpObject instanceof ComboBoxObjectVO) {
                objHTML = ((ComboBoxObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FComboBox", objHTML);
            }
            else if (tmpObject instanceof DateObjectVO) {
                objHTML = ((DateObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FDateField", objHTML);
            }
            else if (tmpObject instanceof HiddenObjectVO) {
                objHTML = ((HiddenObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);

                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FHiddenCtrl", objHTML);
            }
            else if (tmpObject instanceof HyperLinkObjectVO) {
                objHTML = ((HyperLinkObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof JavascriptObjectVO) {
                objHTML = ((JavascriptObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof KeywordObjectVO) {
                objHTML = ((KeywordObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);

                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FSubjectCtrl", objHTML);
            }
            else if (tmpObject instanceof LabelObjectVO) {
                objHTML = ((LabelObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof LineObjectVO) {
                objHTML = ((LineObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof MultiChooserObjectVO) {
                objHTML = ((MultiChooserObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FMultiChooser", objHTML);
            }
            else if (tmpObject instanceof OpinionListObjectVO) {
                // This is the first difference: the opinion list renders through toHTMLForSZSW,
                // again at 0,0 and positioned by the wrapper.
                arrTmp = formsetInstVO.getOpinionInstsByDsName(dsName);
                objHTML = ((OpinionListObjectVO)tmpObject).toHTMLForSZSW(0, 0, bReadOnly, arrTmp);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FCollectionOpinionCtrl", objHTML);
            }
            else if (tmpObject instanceof OpinionObjectVO) {
                arrTmp = formsetInstVO.getOpinionInstsByDsName(dsName);
                // This is the second difference: toHTMLForSZSW for the opinion pane takes one more
                // trailing argument, passed as null here.
                objHTML = ((OpinionObjectVO)tmpObject).toHTMLForSZSW(xLeft, yTop, null, bReadOnly, arrTmp, null, null);

                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FOpinionPane", objHTML);
            }
            else if (tmpObject instanceof OrgObjectVO) {
                objHTML = ((OrgObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FSelectOrgCtrl", objHTML);
            }
            else if (tmpObject instanceof PictureObjectVO) {
                objHTML = ((PictureObjectVO)tmpObject).toDesignHTML(xLeft, yTop);
            }
            else if (tmpObject instanceof PopupObjectVO) {
                objHTML = ((PopupObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FShowDlgCtrl", objHTML);
            }
            else if (tmpObject instanceof RadioObjectVO) {
                objHTML = ((RadioObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FRadioGroupCtrl", objHTML);
            }
            else if (tmpObject instanceof SerialObjectVO) {
                dsName = ((SerialObjectVO)formObject).getBinding1Data();
                String dsName2 = ((SerialObjectVO)formObject).getBinding2Data();
                dsValue1 = this.formVO.getDsValueByDsName(formsetInstVO, dsName);
                dsValue2 = this.formVO.getDsValueByDsName(formsetInstVO, dsName2);
                objHTML = ((SerialObjectVO)tmpObject).toHTML(0, 0, strValue, dsValue1, dsValue2, null, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FSerialCtrl", objHTML);
            }
            else if (tmpObject instanceof SignObjectVO) {
                objHTML = ((SignObjectVO)tmpObject).toHTML(xLeft, yTop, bReadOnly);

            }
            else if (tmpObject instanceof TextObjectVO) {
                objHTML = ((TextObjectVO)tmpObject).toHTML(xLeft, yTop, strValue, bReadOnly);
                objHTML = formObject.toFormSetInstVOHTML(xLeft, yTop, "FTextArea", objHTML);
            } else if (tmpObject instanceof HTMLEditor) {
                objHTML = ((HTMLEditor)tmpObject).toDesignHTML(xLeft, yTop);
            }
            strHTML.append(objHTML);
        }
        strHTML.append("</div>\n");
        return strHTML.toString();
    }
	/**
	 * Set only through setFormId. Neither constructor fills it, and toXML does not write it.
	 */
	public Integer getFormId() {
		return formId;
	}
	public void setFormId(Integer formId) {
		this.formId = formId;
	}
}
