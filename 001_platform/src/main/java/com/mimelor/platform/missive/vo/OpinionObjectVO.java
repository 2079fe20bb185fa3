/*
 * Holds the settings of an opinion box on a workflow form, reads them from an XML element, writes
 * them back with toXML, and renders the box as HTML for desktop pages (the toHTML family and
 * toHTMLOld) and for PDA pages (toPdaHTML). Each setter stores its value in a field and also
 * rebuilds one of the inherited att strings, which pack related settings with '#' (att1 is view
 * mode#delegants, att2 is text colour#show blank#combined, att3 is text font#related names).
 * setAtt1 to setAtt3 unpack those strings back into the fields, so either side can be loaded. The
 * renderers take the flow's list of opinion instances, put the current person's own opinion into
 * an edit box, format the listed opinions through a template with placeholders such as <dept> and
 * <content>, and emit elements whose ids end with this object's id for the page scripts.
 * Templates, date format, captions, a sort comparator and editing switches come from the missive
 * configuration through ConfigHelper.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*************************************************************
 *  描    述：意见显示框VO对象<br>
 ************************************************************/
public class OpinionObjectVO extends FormObjectVO {
  /**
   * Date pattern for opinion edit times. Every renderer uses it when the configuration has no
   * OpinionListObjectVO.editDt.format entry.
   */
  public final static String DT_FORMAT = "yyyy年MM月dd日 HH:mm";

  /**
   * Fallback caption for the delegate-opinion button in the main toHTML when
   * Opinion.LeaderOpinionButtonCaption is not configured.
   */
  public final static String LeaderOpinionButtonCaption = "代理批示";

  //各意见显示框各自格式
  private String format = "";
  
  /**
   * Template for opinions written on behalf of a leader, used when an opinion's leader id is above
   * zero. When it is blank, the renderers take OpinionListObjectVO.leaderFormat from configuration
   * or a built-in default. Only setLeaderFormat writes it, and it is packed into no att string.
   */
  private String leaderFormat = "";

  //是否显示空白批示
  private String showContent = "false";

  //关联的数据元素
  private String relatingDsNames = "";

  //是否可以综合批示
  private String forDept = "false";

  //某一节点不能为空的办理意见，以节点名称表示之，中间用;分隔
  private String notNullActName = "";

  //只显示某一环节名称的办理意见，以环节名称表示之，中间用;分隔
  private String actName = "";

  //是否被代理批示，只在运行时使用
  private boolean bActing = false;

  //代理授权人
  private String delegants="";

  //临时授权人集合，只在运行时使用
  private ArrayList arrDelegants = new ArrayList();

  //办理意见编辑状态时显示的行数
  private String editRows="2";

  //意见的优先级
  private String priority ="";

  //批示意见按钮的位置，默认为右边
  private String buttonPostion="right";
  
  /**
   * Fallback text of the edit link when Opinion.EditCaption is not configured, both in the main
   * toHTML and in toPdaHTML.
   */
  public static final String EditCaption = "修改";

  /**
   * Fallback for the Opinion.EditLogCaption setting read by toHTML and toPdaHTML.
   */
  public static final String EditLogCaption = "修改记录";

  /**
   * Read from configuration once, when each instance is created. Only the exact text "true", which
   * is the default, turns on the common-phrase button. In the main toHTML it also turns on the
   * save button and the enlarged-edit button.
   */
  private String showEditButton = ConfigHelper.fastGetConfig("missive","Opinion.showEditButton", "true");

  /**
   * 构造器
   */
  public OpinionObjectVO() {
    //6-意见框
    this.type = 6;
  }

  /**
   * 构造器
   * @param eNode Element
   * @param subPage SubFormVO
   */
  public OpinionObjectVO(Element eNode, SubFormVO subPage) {
    // The superclass constructor processes the element first. type is set afterwards so that the
    // opinion-box code 6, which the no-argument constructor also uses, replaces whatever the
    // superclass stored.
    super(eNode, subPage);
    type = 6;

    // Every child node is cast to Element, so the element must hold only element children, with no
    // whitespace text or comments, or a ClassCastException is thrown. An empty child element makes
    // the matching setter receive its default value; for example, an empty edit-rows element gives
    // "2".
    int iCount = eNode.getChildNodes().getLength();
    for (int i = 0; i < iCount; i++) {
      Element eTmp = (Element) eNode.getChildNodes().item(i);
      String tagName = eTmp.getTagName();
      // An empty view-mode element falls back to "1". That is the value the renderers test for the
      // combined layout, which lists all opinions under an edit box.
      if (tagName.equals("view-mode")) {
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setViewMode(strValue);
        }
        else {
          setViewMode("1");
        }
      }
      else if (tagName.equals("act-name")) {
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setActName(strValue);
        }
        else {
          setActName("");
        }
      }
      else if (tagName.equals("format")) {
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setFormat(strValue);
        }
        else {
          setFormat("");
        }
      }
      else if (tagName.equals("priority")) {
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setPriority(strValue);
        }
        else {
          setPriority("");
        }
      }
      else if (tagName.equals("button-position")) {
        // An empty button-position element keeps the button on the right. Non-empty values are
        // trimmed and lowercased by setButtonPostion.
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setButtonPostion(strValue);
        }
        else {
          setButtonPostion("right");
        }
      }
      else if (tagName.equals("notNull-actName")) {
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setNotNullActName(strValue);
        }
        else {
          setNotNullActName("");
        }
      }
      else if (tagName.equals("delegants")) {
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setDelegants(strValue);
        }
        else {
          setDelegants("");
        }
      }
      else if (tagName.equals("bshowContent")) {
        // showContent and forDept default to "false" and are normalized to lowercase by their
        // setters. The renderers compare them with "true".
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setShowContent(strValue);
        }
        else {
          setShowContent("false");
        }
      }
      else if (tagName.equals("bForDept")) {
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setForDept(strValue);
        }
        else {
          setForDept("false");
        }
      }
      else if (tagName.equals("relating-dsNames")) {
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setRelatingDsNames(strValue);
        }
        else {
          setRelatingDsNames("");
        }
      }
      else if (tagName.equals("edit-rows")) {
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setEditRows(strValue);
        }
        else {
          setEditRows("2");
        }
      }
      else if (tagName.equals("textForegroundColor")) {
        // Colours are stored as decimal integer strings, which the renderers pass to
        // Integer.parseInt and new Color. "0" therefore means black, and text that is not a number
        // makes rendering throw NumberFormatException.
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          // setTextForeground rebuilds att2 from the current showContent and forDept. Those two
          // setters rebuild att2 again when their tags come later, so att2 ends up holding the
          // last values whatever order the tags appear in.
          setTextForeground(strValue);
        }
        else {
          setTextForeground("0");
        }
      }
      else if (tagName.equals("labelForegroundColor")) {
        // The label colour goes into the inherited front colour. The renderers use it for the
        // activity, department, editor and date labels of listed opinions.
        Node eTmp1 = eTmp.getFirstChild();
        if (eTmp1 != null) {
          String strValue = eTmp1.getNodeValue();
          setFrontColor(strValue);
        }
        else {
          setFrontColor("0");
        }
      }
      else {

        //组装字符串形式的信息
        if (tagName.equals("labelFont")) {
          // Font children are joined with ';' in the order they appear; for example, name A, style
          // 1 and size 16 give "A;1;16". The renderers read this string by position (name, style
          // code, size), so the children must come in that order.
          String strValue = "";
          for (int j = 0; j < eTmp.getChildNodes().getLength(); j++) {
            Element eTmp2 = (Element) eTmp.getChildNodes().item(j);
            tagName = eTmp2.getTagName();

            if (tagName.equals("name")) {
              Node eTmp1 = eTmp2.getFirstChild();
              // An empty name element yields an empty value here. The style and size elements
              // below read their first child directly, so they must contain text.
              String strValue1 = eTmp1 == null ? "" : eTmp1.getNodeValue();
              if (strValue.equals("")) {
                strValue = strValue1;
              }
              else {
                strValue = strValue + ";" + strValue1;
              }
            }
            else if (tagName.equals("style")) {
              Node eTmp1 = eTmp2.getChildNodes().item(0);
              String strValue1 = eTmp1.getNodeValue();
              if (strValue.equals("")) {
                strValue = strValue1;
              }
              else {
                strValue = strValue + ";" + strValue1;
              }
            }
            else if (tagName.equals("size")) {
              Node eTmp1 = eTmp2.getChildNodes().item(0);
              String strValue1 = eTmp1.getNodeValue();
              if (strValue.equals("")) {
                strValue = strValue1;
              }
              else {
                strValue = strValue + ";" + strValue1;
              }
            }
          }
          // The label font goes into the inherited font. The text font below is kept in its own
          // field and also packed into att3.
          setFont(strValue);
        }
        else if (tagName.equals("textFont")) {
          String strValue = "";
          for (int j = 0; j < eTmp.getChildNodes().getLength(); j++) {
            Element eTmp2 = (Element) eTmp.getChildNodes().item(j);
            tagName = eTmp2.getTagName();

            if (tagName.equals("name")) {
              Node eTmp1 = eTmp2.getFirstChild();
              String strValue1 = eTmp1 == null ? "" : eTmp1.getNodeValue();
              if (strValue.equals("")) {
                strValue = strValue1;
              }
              else {
                strValue = strValue + ";" + strValue1;
              }
            }
            else if (tagName.equals("style")) {
              Node eTmp1 = eTmp2.getFirstChild();
              String strValue1 = eTmp1.getNodeValue();
              if (strValue.equals("")) {
                strValue = strValue1;
              }
              else {
                strValue = strValue + ";" + strValue1;
              }
            }
            else if (tagName.equals("size")) {
              Node eTmp1 = eTmp2.getFirstChild();
              String strValue1 = eTmp1.getNodeValue();
              if (strValue.equals("")) {
                strValue = strValue1;
              }
              else {
                strValue = strValue + ";" + strValue1;
              }
            }
          }
          // setTextFont trims the value and rebuilds att3 together with the current
          // relatingDsNames.
          setTextFont(strValue);
        }
      }
    }
  }

  private String textFont;

  public String getTextFont() {
    return textFont;
  }

  /**
   * 设置显示的字体
   * @param strValue String
   */
  public void setTextFont(String strValue) {
    this.textFont = strValue;
    this.textFont = this.textFont == null ? "" : this.textFont.trim();
    // Null becomes the empty string. att3 then pairs the font with the related data names; for
    // example, textFont "A;1;16" and relatingDsNames "x" give "A;1;16#x".
    att3 = textFont+"#"+this.relatingDsNames;
  }

  private String textForeground;

  public String getTextForeground() {
    return textForeground;
  }

  /**
   * 设置文字颜色(构造器内部设置)
   * @param strValue String
   */
  public void setTextForeground(String strValue) {
    this.textForeground = strValue;
    this.textForeground = this.textForeground == null ? "0" : this.
        textForeground.trim().toLowerCase();
    // Null becomes "0", which renders as black, and the value is trimmed and lowercased. att2 is
    // rebuilt as colour#showContent#forDept, for example "255#true#false".
    att2 = textForeground+"#"+this.showContent+"#"+this.forDept;
  }

  private String viewMode;

  public String getViewMode() {
    return viewMode;
  }

  /**
   * 设置显示方式
   * @param strValue String
   */
  public void setViewMode(String strValue) {
    this.viewMode = strValue;
    this.viewMode = this.viewMode == null ? "" : this.viewMode.trim();
    // att1 pairs the view mode with the delegant list; for example, view mode "1" with one
    // delegant gives "1#12,Name,1". setDelegants rebuilds the same string.
    att1 = viewMode+"#"+this.delegants;
  }



  /**
   * 转换成XML(包含子结点数据); <br>
   * @param doc Document;
   * @return Element
   */
  public Element toXML(Document doc) {
    // A null document yields null, and nothing is built.
    if (doc == null) {
      return null;
    }
    // The inherited toXML builds the shared part under the tag FOpinionPane. The opinion-specific
    // children are appended after it. The constructor matches children by tag name, so it does not
    // depend on this order.
    Element e = toXML(doc, "FOpinionPane");
    Element eTmp = doc.createElement("view-mode");
    eTmp.appendChild(doc.createTextNode(getViewMode()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("textForegroundColor");
    eTmp.appendChild(doc.createTextNode(getTextForeground()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("labelForegroundColor");
    eTmp.appendChild(doc.createTextNode(getFrontColor()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("act-name");
    eTmp.appendChild(doc.createTextNode(getActName()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("format");
    if (getFormat() != null) {
      // The template contains angle-bracket placeholders, so it is written as a CDATA section and
      // stays literal text in the output. A null format leaves the element empty.
      eTmp.appendChild(doc.createCDATASection(getFormat()));
    }
    e.appendChild(eTmp);

    eTmp = doc.createElement("notNull-actName");
    eTmp.appendChild(doc.createTextNode(getNotNullActName()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("edit-rows");
    eTmp.appendChild(doc.createTextNode(getEditRows()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("delegants");
    eTmp.appendChild(doc.createTextNode(getDelegants()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("bshowContent");
    eTmp.appendChild(doc.createTextNode(getShowContent()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("relating-dsNames");
    eTmp.appendChild(doc.createTextNode(getRelatingDsNames()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("bForDept");
    eTmp.appendChild(doc.createTextNode(getForDept()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("priority");
    eTmp.appendChild(doc.createTextNode(getPriority()));
    e.appendChild(eTmp);

    eTmp = doc.createElement("button-position");
    eTmp.appendChild(doc.createTextNode(getButtonPostion()));
    e.appendChild(eTmp);

    //移去通用的"font"结点
    eTmp = (Element) e.getElementsByTagName("font").item(0);
    // The shared XML carries one generic font element. It is removed here and replaced by the
    // separate labelFont and textFont elements that the constructor reads, so the inherited output
    // must contain a font element.
    e.removeChild(eTmp);
    //添加labelFont结点
    eTmp = doc.createElement("labelFont");
    String strTmp = getFont();
    if (strTmp == null) {
      strTmp = "";
    }
    // Splits the ';'-joined font back into name, style and size children, which reverses the
    // constructor. "A;1;16" gives name A, style 1 and size 16. An empty font yields a single empty
    // name element.
    String strTmpArr[] = strTmp.split(";");
    String strTagNames[] = new String[4];
    strTagNames[0] = "name";
    strTagNames[1] = "style";
    strTagNames[2] = "size";
    Element eTmp1 = null;
    for (int i = 0; i < strTmpArr.length; i++) {
      eTmp1 = doc.createElement(strTagNames[i]);
      eTmp1.appendChild(doc.createTextNode(strTmpArr[i]));
      eTmp.appendChild(eTmp1);
    }
    e.appendChild(eTmp);

    //添加textFont结点
    strTmp = getTextFont();
    if (strTmp == null) {
      strTmp = "";
    }
    eTmp = doc.createElement("textFont");
    // The text font is written the same way under textFont, with the same positional tag names.
    strTmpArr = strTmp.split(";");
    for (int i = 0; i < strTmpArr.length; i++) {
      eTmp1 = doc.createElement(strTagNames[i]);
      eTmp1.appendChild(doc.createTextNode(strTmpArr[i]));
      eTmp.appendChild(eTmp1);
    }
    e.appendChild(eTmp);
    return e;
  }

  /**
   * turn this object to HTML
   * @param iLeft int
   * @param iTop int
   * @return String
   */
  public String toHTML(int iLeft, int iTop, WorkItemVO currWorkItemVO,
                       boolean bReadOnly, ArrayList arrOpinion,
                       ArrayList arrOpinionVO) {
      // Six-argument form. The null argument can only match the overload that takes an ActivityVO,
      // so rendering runs without an activity and with isHtml false.
      return this.toHTML(iLeft, iTop, currWorkItemVO, bReadOnly, arrOpinion, arrOpinionVO, null);
  }
  public String toHTML(int iLeft, int iTop, WorkItemVO currWorkItemVO,
          boolean bReadOnly, ArrayList arrOpinion,
          ArrayList arrOpinionVO, boolean isHtml) {
		// Renders with the chosen isHtml but no activity. The title then keeps its default
		// caption, and the not-null check uses the work item's app type name instead of an
		// activity name.
		return toHTML(iLeft, iTop, currWorkItemVO, bReadOnly, arrOpinion,
				arrOpinionVO, null, isHtml);
  }

  /**
* 用于查取前一环节的办理意见
* @param currWorkItemVO WorkItemVO
* @param arrOpinion ArrayList
* @return OpinionInstVO
*/
 public static OpinionInstVO getOpinionInstVOForActPrev(WorkItemVO
         currWorkItemVO,
         ArrayList arrOpinion) {
     // Looks for an earlier opinion by the same person in the same activity. It returns the first
     // entry, in list order at call time, whose activity id equals the current work item's, whose
     // work item id differs, and whose editor text contains the current receiver or delegant. Null
     // arguments, or no such entry, give null.
     OpinionInstVO instVO = null;
     if (currWorkItemVO == null || arrOpinion == null) {
         return null;
     }

     int iCount = arrOpinion.size(); //意见个数
     OpinionInstVO tmpVO = null;
     String editor = "";
     int currActId = currWorkItemVO.getActivityId();
     int currWorkItemId = currWorkItemVO.getId();
     String recer = null;
     String delegant = null;
     for (int i = 0; i < iCount; i++) {
         tmpVO = (OpinionInstVO) arrOpinion.get(i);
         editor = tmpVO.getEditor();
         // Entries without editor text are skipped.
         if (editor != null) {
             recer = currWorkItemVO.getReceiver(); //当前待办者
             delegant = currWorkItemVO.getDelegant(); //当前授权人
             // The person test is a substring search in the editor text. For example, editor text
             // "Dept Name" matches receiver "Name". A match on either the receiver or the delegant
             // is enough.
             if (tmpVO.getActivityId() == currActId &&
                 tmpVO.getWorkitemId() != currWorkItemId
                 &&
                 ( (recer != null && editor.indexOf(recer) > -1) ||
                  (delegant != null && editor.indexOf(delegant) > -1))) {
                 instVO = tmpVO;
                 // The loop stops at the first hit, so list order decides which earlier opinion is
                 // returned.
                 break;
             }
         }
     }
     return instVO;
 }

  /**
   * turn this object to HTML
   * @param iLeft int
   * @param iTop int
   * @return String
   */
  public String toHTMLOld(int iLeft, int iTop, WorkItemVO currWorkItemVO,
                          boolean bReadOnly, ArrayList arrOpinion,
                          ArrayList arrOpinionVO, ActivityVO currAct) {

    // Always empty in this method. It fills the read-only argument of every formObject event call
    // below.
    String strReadOnly = "";

    // The binding name, trimmed and with null turned into empty, is embedded in the event handler
    // strings.
    String dsName = this.getBindingDataName();
    if (dsName == null) {
      dsName = "";
    }
    dsName = dsName.trim();

    int i, j, iCount;

    //当前实例号
    int currIndex = -1;
    // Stays -1 when there is no work item. Opinion work item ids are compared against it to find
    // the current opinion.
    if (currWorkItemVO != null) {
      currIndex = currWorkItemVO.getId();
    }

    //显示标题
    String strTitle = "办理意见";
    // The title is the activity description, or the activity name when the description is blank.
    // Without an activity it keeps the default caption.
    if (currAct != null) {
      strTitle = currAct.getDesc();
      strTitle = strTitle == null ? "" : strTitle.trim();
      if (strTitle.equals("")) {
        strTitle = currAct.getName();
      }
    }

    //特定节点的办理意见
    String strActName = this.getActName();
    strActName = strActName == null ? "" : strActName.trim();

    //提交的属性
    StringBuffer strHTML = new StringBuffer("");
    // The isNull attribute is "false" when getIsNull() returns 0. It is also "false" when the
    // activity name, or without an activity the work item's app type name, appears in
    // notNullActName. Otherwise it stays "true".
    String bIsNull = "true";
    if (getIsNull() == 0) {
      bIsNull = "false";
    }
    else {
      if (currAct != null) {
        if (isNotNullAct(currAct.getName())) {
          bIsNull = "false";
        }
      }
      else {
        if (currWorkItemVO != null && isNotNullAct(currWorkItemVO.getAppTypeName())) {
          bIsNull = "false";
        }
      }
    }

    //UI属性
    //labelBackgroundColor 文本框编辑状态的背景色
    Color clr = Color.white;
    if (getBgColor() != null) {
      // The background is a decimal RGB integer; for example, "16711680" gives RGB(255,0,0).
      // Without a background colour the label background stays white.
      clr = new Color(Integer.parseInt(getBgColor()));
    }
    String strColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," +
        clr.getBlue() + ")"; //背景色
    String strEditColor = strColor;
    // In edit mode, with the edit-background switch on, the text area uses the shared edit colour
    // instead of the label background.
    if (!bReadOnly && this.isEditBG()) {
      clr = FormObjectVO.EDIT_BG_COLOR;
      strEditColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," +
          clr.getBlue() + ")"; //背景色
    }

    //labelColor 显示标签的前景色
    clr = Color.black;
    if (getFrontColor() != null) {
      clr = new Color(Integer.parseInt(getFrontColor()));
    }
    String strFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," +
        clr.getBlue() + ")"; //前景色

    //textColor 文本框编辑状态的前景色
    clr = Color.black;
    if (getTextForeground() != null) {
      clr = new Color(Integer.parseInt(getTextForeground()));
    }
    String strTextFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() +
        "," + clr.getBlue() + ")"; //前景色
    //获取前一环节的办理意见
    OpinionInstVO prevInstVO = getOpinionInstVOForActPrev(currWorkItemVO,
    		arrOpinion);

    //textFontFamily 文本框编辑状态的显示字符
    //textFontWeight 文本框编辑状态的显示字符
    //textFontStyle 文本框编辑状态的显示字符
    String strFontName = "宋体";
    String strFontWeight = "normal";
    String strFontStyle = "normal";
    String strFontSize = "16";
    String strTmp = this.getTextFont();
    if (strTmp == null) {
      strTmp = "";
    }
    // The text font string is name;style;size. For example, "A;3;18" gives family A, bold, italic
    // and 18 pixels. Missing trailing parts keep their defaults, but an empty string still sets
    // the family to empty, because splitting it yields one empty part.
    String strArr[] = strTmp.split(";");
    for (i = 0; i < strArr.length; i++) {
      if (i == 0) {
        strFontName = strArr[i];
      }
      else if (i == 2) {
        strFontSize = strArr[i];
      }
      else if (i == 1) {
        //0-正常，1-粗体，2-斜体，3-粗体与斜体
        if (strArr[i].equals("1") || strArr[i].equals("3")) {
          strFontWeight = "bold";
        }
        if (strArr[i].equals("2") || strArr[i].equals("3")) {
          strFontStyle = "italic";
        }
      }
    }

    //labelFontFamily 显示标签的显示字符
    //labelFontWeight 显示标签的显示字符
    //labelFontStyle 显示标签的显示字符
    String strFontNameLabel = "宋体";
    String strFontWeightLabel = "normal";
    String strFontStyleLabel = "normal";
    String strFontSizeLabel = "16";
    strTmp = this.getFont();
    if (strTmp == null) {
      strTmp = "";
    }
    // The label font is parsed the same way from the inherited font. It styles the activity,
    // department, editor and date labels.
    strArr = strTmp.split(";");
    for (i = 0; i < strArr.length; i++) {
      if (i == 0) {
        strFontNameLabel = strArr[i];
      }
      else if (i == 2) {
        strFontSizeLabel = strArr[i];
      }
      else if (i == 1) {
        //0-正常，1-粗体，2-斜体，3-粗体与斜体
        if (strArr[i].equals("1") || strArr[i].equals("3")) {
          strFontWeightLabel = "bold";
        }
        if (strArr[i].equals("2") || strArr[i].equals("3")) {
          strFontStyleLabel = "italic";
        }
      }
    }

    //用户所选的显示方式
    strTmp = this.getViewMode();
    // A null view mode counts as "2". Any value other than "1" selects the single edit-box layout
    // further down.
    if (strTmp == null) {
      strTmp = "2";
    }

    //文本框是否编辑//bEdit,是否可编辑
    String bEdit = "true";
    if (bReadOnly) {
      bEdit = "false";
    }

    //是否显示空白批示
    boolean bShowBlankContent = false;
    // Blank opinions are listed only when showContent is exactly "true".
    if (this.showContent != null && this.showContent.equals("true")) {
      bShowBlankContent = true;
    }

    //iTitleWidth 字符个数＊宽度 = 宽度像素
    int iTitleWidth = 0;
    //批示意见个数
    int arrOpinionCount = 0;
    if (arrOpinion != null) {
      arrOpinionCount = arrOpinion.size();
    }
    if (strTitle != null) {
      iTitleWidth=16*strTitle.length();
    }

    String strCurr = ""; //当前意见
    String strFormat = "";
    String actNameHTML = "", deptHTML = "", editorHTML = "", contentHTML = "",
        editDtHTML = "";
    // Template precedence is this object's format, then the OpinionListObjectVO.format
    // configuration entry, then the built-in default. Each listed opinion fills <actName>, <dept>,
    // <editName>, <editDt> and <content>, and <n> becomes a line break.
    String tmpFormat = this.getFormat();
    tmpFormat = tmpFormat == null ? "" : tmpFormat.trim();
    if (tmpFormat.equals("")) {
      tmpFormat = ConfigHelper.fastGetConfig("missive",
                                             "OpinionListObjectVO.format");
      if (tmpFormat == null) {
        tmpFormat = "<actName>【<dept> <editName>】<editDt><n><content>";
      }
    }
    // The date pattern comes from configuration, with DT_FORMAT as the fallback. It is used for
    // the listed dates and is passed to the page as editDtFormat.
    String dtDf = ConfigHelper.fastGetConfig("missive",
        "OpinionListObjectVO.editDt.format");
    if (dtDf == null) {
      dtDf = DT_FORMAT;
    }

    //代理模式
    StringBuffer actingHTML = new StringBuffer("");
    String strDelegants = this.getDelegants();
    strDelegants = strDelegants == null ? "" : strDelegants.trim();
    // An empty delegant list switches acting off for this object. setBActing writes the field and
    // prints it, so the acting row below is built only when delegants exist, acting is on and the
    // box is editable.
    if (strDelegants.length() < 1) {
      this.setBActing(false);
    }
    if (this.isBActing() && !bReadOnly && strDelegants.length() > 0) {
      // The acting row is 22 pixels high. It holds a label at left 0 (90 wide), a delegant select
      // at 90 (70 wide) and, when enabled, a phrase button at 162 (50 wide).
      actingHTML.append("<LABEL style='position:absolute;OVERFLOW:auto;FONT-FAMILY:宋体;font-size:14px;VERTICAL-ALIGN: middle;left:0px;top:3px;height:22px;width:90px'>");
      String strTitleHTML = HtmlIOUtil.filterForHtml("代理授权人：");
      actingHTML.append("<b>" + strTitleHTML + "</b></LABEL>");

      //生成授权人列表框
      actingHTML.append(
          "<select id='FOpinionPaneDelegants" + this.getId() +
          "' onchange=javascript:sys_selectDelegant('" + this.getId() +
          "','FOpinionPaneDelegants" + this.getId() + "','FOpinionPane" +
          this.getId() +
          "') style='position:absolute;FONT-FAMILY:宋体;font-size:14px;VERTICAL-ALIGN: middle;left:" +
          ( 90) +
          "px;top:" + 0 +
          "px;width:70px;height:22px' >");
      actingHTML.append("<Option value=''>请选择</option>");

      //加授权人
      arrDelegants = OpinionObjectVO.delegantsStringToParticipantVOs(this.
          getDelegants());
      // arrDelegants has just been rebuilt from the packed delegants string, so it is recomputed
      // on every render. Each option's value is the participant's object id.
      int iTmpCount = arrDelegants == null ? 0 : arrDelegants.size();
      ParticipantVO partVO = null;
      for (int iTmp = 0; iTmp < iTmpCount; iTmp++) {
        partVO = (ParticipantVO) arrDelegants.get(iTmp);
        actingHTML.append("<Option value='" + partVO.getObjectId() + "'>" +
                          partVO.getName() + "</option>");
      }
      actingHTML.append("</select>");

      //生成“常用批示语”按钮
      if ("true".equals(showEditButton)) {
        actingHTML.append("<input type='button' id='FOpinionPaneButton" +
                          this.getId() +
                          "' title=\"点击这里，可以选择常用批示语！\"" +
                          "style='cursor:hand;position:absolute;left:" +
                          (162) +
                          "px;top:0px;FONT-FAMILY:宋体;font-size:14px;height:" +
                          (22) +
                          "px;width:" + (50) +
                          "px;border-style:" +
                          ("solid") +
                          ";border-width:" +
                          ( ("1")) +
                          "px;' value=\"批示语\" ");
        actingHTML.append(" onclick=javascript:sys_showSelectOpinionDlg('" +
                          "FOpinionPane" + this.getId() + "','FOpinionPaneButton" +
                          this.getId() + "','" +
                          "" + "') >");
      }

    }

    //批示意见按钮的位置，默认为右边
    String btnPostion=this.getButtonPostion();
    // Only the left-side value, either the Chinese word for left or "left", keeps the button on
    // the left. Null and every other value become "right".
    btnPostion=btnPostion==null?"right":btnPostion.trim().toLowerCase();
    if (!(btnPostion.equals("左")||btnPostion.equals("left"))) {
      btnPostion = "right";
    }

    // View mode "1" lists every opinion in a display area under an edit box. Other modes show only
    // a title row and an edit box.
    if (strTmp.equals("1")) {
      ///////////////
      //用户所选的显示方式--综合意见
      ///////////////
      //编辑框的高度
      int iEditHeight = 0;
      //编辑框的top
      int iTmpTop = 0;
      //编辑框/按钮的left
      int iTmpLeft = 0;

      String strOpinion = ""; //当前意见
      String strCont = ""; //当前意见

      //特定节点的办理意见数组
      String actArr[] = strActName.split(";");

      //意见内容中的空格
      String strTmpArr[] = null;

      //按配置的比较器类对批示意见排序
      String comparatorClass = ConfigHelper.fastGetConfig("missive",
          "com.mimelor.platform.missive.vo.OpinionObjectVO.Comparator");
      // The comparator class named in configuration is created by reflection and sorts arrOpinion
      // in place, so the caller's list changes order as well. Any failure is printed, and the list
      // is then used in its existing order.
      if (comparatorClass != null && !"".equals(comparatorClass.trim())) {
        try {
          Comparator comparator = (Comparator) Class.forName(comparatorClass).
              newInstance();
          if (comparator != null && arrOpinion != null) {
            Collections.sort(arrOpinion, comparator);
          }
        }
        catch (Exception ex) {
        	System.out.println("批示意见排序发生错误：");
          ex.printStackTrace();
        }
      }

      // arrOpinionCount was taken before this point, so a null list gives no iterations.
      for (i = 0; i < arrOpinionCount; i++) {
        OpinionInstVO instVO = (OpinionInstVO) arrOpinion.get(i);
        strFormat = tmpFormat;
        strCont = instVO.getContent();
        if(strCont == null) {
          strCont = "";
        }
        strCont = strCont.trim();
        // Blank opinions are skipped unless showContent is on. The content is then read again
        // without trimming, so listed text keeps its own surrounding spaces.
        if (!bShowBlankContent && strCont.equals("")) {
          continue;
        }
        strCont = instVO.getContent();
        strCont = strCont == null ? "" : strCont;
        // The current work item's opinion is captured for the edit box only in edit mode. This
        // happens before the activity filter, so the opinion reaches the edit box even when
        // actName hides it from the list.
        if (instVO.getWorkitemId() == currIndex && !bReadOnly) {
          strCurr = strCont; //当前意见
        }

        //特定节点的办理意见
        if (!strActName.equals("")) {
          // With actName set, only opinions whose activity name exactly equals one of its
          // ';'-separated entries are listed. The activity label is then left out of the template.
          boolean bExist = false;
          for (int xx = 0; xx < actArr.length; xx++) {
            if (actArr[xx].equals(instVO.getActivityName())) {
              bExist = true;
              break;
            }
          }
          if (!bExist) {
            continue; //没有该节点名称时，不显示其意见
          }
        }

        // The editor text is split on single spaces. "A B" gives department A and name B, "A B C"
        // gives department A and name "B C", and a single token gives an empty department. Tokens
        // after the third are dropped, and the editor text must not be null.
        strTmpArr = instVO.getEditor().split(" ");
        if (strTmpArr.length > 1) {
          deptHTML = strTmpArr[0];
          editorHTML = strTmpArr[1];
          if (strTmpArr.length > 2) {
            editorHTML += " " + strTmpArr[2];
          }
        }
        else {
          deptHTML = "";
          editorHTML = strTmpArr[0];
        }
        // The activity label is the activity description, or the activity name when the
        // description is blank. It is escaped and shown in bold, in a fixed dark red.
        if (strActName.length() < 1) {
          actNameHTML = instVO.getActivityDesc();
          actNameHTML = actNameHTML == null ? "" : actNameHTML.trim();
          if (actNameHTML.equals("")) {
            actNameHTML = instVO.getActivityName();
          }
          actNameHTML = HtmlIOUtil.filterForHtml(actNameHTML);
          actNameHTML = "<LABEL style='VERTICAL-ALIGN: left; COLOR: " +
              strFrontColor +
              ";background-color:" + strColor +
              ";Font-family:" + strFontNameLabel +
              ";font-size:" + (strFontSizeLabel) + "px;font-weight:" +
              strFontWeightLabel + ";font-style:" + strFontStyleLabel +
              "' ><font color='#990000'><b>" +
              actNameHTML + "</b></font></label>";
        }
        else {
          actNameHTML = "";
        }

        editDtHTML =
            "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
            ";background-color:" + strColor +
            ";Font-family:" + strFontNameLabel +
            ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
            strFontWeightLabel + ";font-style:" + strFontStyleLabel +
            "' >" +
            DateObjectVO.formateDateTime(instVO.getEditTime(), dtDf,
                                         "", "", 0) + "</label>";
        editorHTML = "<LABEL style='VERTICAL-ALIGN: left; COLOR: " +
            strFrontColor +
            ";background-color:" + strColor +
            ";Font-family:" + strFontNameLabel +
            ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
            strFontWeightLabel + ";font-style:" + strFontStyleLabel +
            "' >" + toHtmlText(editorHTML) + "</label>";
        deptHTML =
            "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
            ";background-color:" + strColor +
            ";Font-family:" + strFontNameLabel +
            ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
            strFontWeightLabel + ";font-style:" + strFontStyleLabel +
            "' >" + toHtmlText(deptHTML) + "</label>";
        // The content is escaped with HtmlIOUtil.filterForHtml. It is styled with the text font
        // and text colour, while the other parts use the label font.
        contentHTML =
            "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strTextFrontColor +
            ";background-color:" + strColor +
            ";Font-family:" + strFontName +
            ";font-size:" + (strFontSize) + "px;font-weight:" +
            strFontWeight + ";font-style:" + strFontStyle +
            "' >" +
            HtmlIOUtil.filterForHtml(strCont) + "</LABEL>";

        //格式化
        strFormat = strFormat.replaceAll("<actName>", actNameHTML);
        strFormat = strFormat.replaceAll("<dept>", deptHTML);
        strFormat = strFormat.replaceAll("<editName>", editorHTML);
        strFormat = strFormat.replaceAll("<editDt>", editDtHTML);
        // The fragments are used as regex replacement strings. Only the content is passed through
        // Matcher.quoteReplacement, so a '$' or '\' typed in an opinion stays literal.
        strFormat = strFormat.replaceAll("<content>", Matcher.quoteReplacement(contentHTML));
        strFormat = strFormat.replaceAll("<n>", "<br>");

        // Listed opinions are joined with a line break, and nothing is placed before the first
        // one.
        if(strOpinion.length() > 0) {
          strOpinion += ("<br>" + strFormat);
        }
        else {
          strOpinion = strFormat;
        }
      }

      // Edit controls are built only in edit mode. Read-only output consists of just the display
      // div, which then fills the whole box.
      if (!bReadOnly) {
        short rows = 2;
        try {
          // editRows must parse as a positive short. A parse failure, or a value below 1, falls
          // back to 2 rows.
          rows = Short.parseShort(this.getEditRows());
        }
        catch (Exception ex) {
          rows = 2;
        }
        if (rows < 1) {
          rows = 2;
        }
        // The edit box is (font size + 7) pixels per row, so size 16 with 2 rows gives 46. If that
        // exceeds the box height, it becomes the height minus 20; for example, a 40-pixel box gets
        // 20. strFontSize must be numeric here.
        iEditHeight = (Integer.parseInt(strFontSize) + 7) * rows;
        if (iEditHeight > this.getHeight()) {
          iEditHeight = this.getHeight() - 20;
        }

        int border_right_width = 1;
        int border_left_width = 1;

        //是否需要新的一行
        int btnWidth = 0; //正常时按钮宽度,非正常宽度=0
        // Without the acting row, the text area leaves 55 pixels beside it for the phrase button.
        // With the acting row, that row takes the top 22 pixels and the text area spans the full
        // width.
        if (actingHTML.length() < 1) {
          btnWidth = 0;
          //生成“常用批示语”按钮
          btnWidth = 55;
        }
        else {
          iTmpTop = 22;
          strHTML.append(actingHTML);
          border_right_width = 1;
          btnWidth = 0;
        }

        //编辑框
        if (btnPostion.equals("right")) {
          // With the button on the right, the text area starts at 0. With the button on the left,
          // the text area is shifted right by the button width, which is 55 or 0.
          iTmpLeft = 0;
          border_right_width = 1;
          border_left_width = 1;
        }
        else { //left
          iTmpLeft = btnWidth;
          border_right_width = 1;
          border_left_width = 1;
        }

        // The text area carries its settings as custom attributes (isNull, bEdit, maxLength,
        // dsName, actName, opType). maxLength falls back to MAX_LENGTH when getMaxLength() is 0.
        strHTML.append("<TEXTAREA bActing='" + bActing + "' isNull='" + bIsNull +
                       "' bEdit='" + bEdit +
                       "' maxLength='" +
                       (getMaxLength() == 0 ? (int)MAX_LENGTH : getMaxLength()) +
                       "' dsName='" +
                       getBindingDataName() + "' actName=\"" + strActName +
                       "\" opType='add' style='border-style:" +
                       ( ("solid")) + ";border-width:" +
                       ( ("1")) + "px;border-right-width:" + border_right_width +
                       "px;border-left-width:" + border_left_width +
                       "px;position:absolute;OVERFLOW:auto;background-color:" +
                       strEditColor + ";color:" + strTextFrontColor +
                       ";left:" + iTmpLeft + "px;top:" +
                       iTmpTop + "px;width:" +
                       (getWidth() - btnWidth) + ";height:" + iEditHeight + "px");
        if (this.isEditBorderColor() && !bReadOnly) {
          Color borderColor = FormObjectVO.EDIT_BORDER_COLOR;
          String strBorderColor = "RGB(" + borderColor.getRed() + "," +
              borderColor.getGreen() + "," + borderColor.getBlue() + ")";
          strHTML.append(";border-color:" + strBorderColor);
        }
        strHTML.append(";Font-family:" + strFontName + ";font-size:" +
                       strFontSize + "px;font-weight:" + strFontWeight +
                       ";font-style:" + strFontStyle + "'");
        // Each event is forwarded to a formObject page function with the same arguments: the
        // object id, the name, the binding name, the element id FOpinionPane plus id, and the
        // read-only string.
        strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        // The element id FOpinionPane plus the object id is the id that the buttons, dialogs and
        // phrase inserts refer to.
        strHTML.append(" id='FOpinionPane" + this.getId() + "' name='" +
                       this.getName() + "' ");
        // The template, date format and style values are repeated as attributes, so the page can
        // format new entries the same way. The label font attributes here carry the text font
        // values.
        strHTML.append(" format=\"" + tmpFormat + "\"");
        strHTML.append(" editDtFormat=\"" + dtDf + "\"");
        strHTML.append(" bForDept=\"" + this.getForDept() + "\"");
        strHTML.append(" relatingDsNames=\"" + this.getRelatingDsNames() + "\"");
        strHTML.append(" labelColor=\"" + strFrontColor + "\"");
        strHTML.append(" labelBackgroundColor=\"" + strColor + "\"");
        strHTML.append(" labelFontFamily=\"" + strFontName + "\"");
        strHTML.append(" labelFontSize=\"" + strFontSize + "\"");
        strHTML.append(" labelFontWeight=\"" + strFontWeight + "\"");
        strHTML.append(" labelFontStyle=\"" + strFontStyle + "\"");
        strHTML.append(" textColor=\"" + strTextFrontColor + "\"");
        strHTML.append(" textBackgroundColor=\"" + strColor + "\"");
        strHTML.append(" textFontFamily=\"" + strFontName + "\"");
        strHTML.append(" textFontSize=\"" + strFontSize + "\"");
        strHTML.append(" textFontWeight=\"" + strFontWeight + "\"");
        strHTML.append(" textFontStyle=\"" + strFontStyle + "\"");
        strHTML.append(" >");
        // Only the current work item's opinion goes into the edit box, escaped by toHtmlText.
        strHTML.append(toHtmlText(strCurr));
        strHTML.append("</TEXTAREA>\n");

        //按钮
        if (btnPostion.equals("right")) {
          // A right-hand button starts at width minus button width, for example 300 - 55 = 245. A
          // left-hand button starts at 0.
          iTmpLeft = getWidth() - btnWidth;
        }
        else {
          iTmpLeft = 0;
        }
        if (actingHTML.length() < 1 && "true".equals(showEditButton)) { //没代理授权人时，生成“常用批示语”按钮
          strHTML.append("<input type='button' id='FOpinionPaneButton" +
                         this.getId() +
                         "' title=\"点击这里，可以选择常用批示语！\"" +
                         "style='cursor:hand;position:absolute;left:" +
                         (iTmpLeft) +
                         "px;top:0px;FONT-FAMILY:宋体;font-size:14px;height:" +
                         (iEditHeight) +
                         "px;width:" + (btnWidth) +
                         "px;border-style:" +
                         ("solid") +
                         ";border-width:" +
                         ( ("1")) +
                         "px;'");
          // When combined opinions are allowed, the button opens the department-opinion dialog.
          // Otherwise it opens the common-phrase dialog for this edit box.
          if (forDept != null && forDept.trim().toLowerCase().equals("true")) {
            strHTML.append(" value=\"综合意见\" ");
            strHTML.append(
                " onclick=\"javascript:return sys_showDeptOpinionsDlg('" +
                this.getId() + "','" +
                this.getName() + "','" + dsName + "','" +
                "FOpinionPane" + this.getId() + "','" + strReadOnly +
                "','" + "')\" >");

          }
          else {
            strHTML.append(" value=\"批示语\" ");
            strHTML.append(" onclick=javascript:sys_showSelectOpinionDlg('" +
                           "FOpinionPane" + this.getId() + "','FOpinionPaneButton" +
                           this.getId() + "','" +
                           "" + "') >");
          }
        }
      }

      /////////
      //显示框
      ////////
      String strDisplay = "inline";
      // The display div fills whatever the edit box and the acting row leave. For example, height
      // 200, edit height 46 and no acting row give top 46 and height 154. Read-only output has
      // edit height 0, so the div covers the whole box.
      int iContentHeight = getHeight() - iEditHeight - iTmpTop;
      strHTML.append(
          "<div align='left' valign='top' id='FOpinionPaneContent" + this.getId() +
          "' actName=\"" + strActName +
          "\" style='position:absolute;OVERFLOW: auto;background-color:" +
          strColor + ";left:0px;top:" +
          (iEditHeight + iTmpTop) + "px;width:" + getWidth() + "px;height:" +
          (iContentHeight) + "px;display:" + strDisplay + "' ");
      strHTML.append(" dsName=\"" + this.getBindingDataName() + "\"");
      strHTML.append(" format=\"" + tmpFormat + "\"");
      strHTML.append(" editDtFormat=\"" + dtDf + "\"");
      strHTML.append(" bForDept=\"" + this.getForDept() + "\"");
      strHTML.append(" showBlankContent=\"" + bShowBlankContent + "\"");
      strHTML.append(" relatingDsNames=\"" + this.getRelatingDsNames() + "\"");
      strHTML.append(" labelColor=\"" + strFrontColor + "\"");
      strHTML.append(" labelBackgroundColor=\"" + strColor + "\"");
      strHTML.append(" labelFontFamily=\"" + strFontName + "\"");
      strHTML.append(" labelFontSize=\"" + strFontSize + "\"");
      strHTML.append(" labelFontWeight=\"" + strFontWeight + "\"");
      strHTML.append(" labelFontStyle=\"" + strFontStyle + "\"");
      strHTML.append(" textColor=\"" + strTextFrontColor + "\"");
      strHTML.append(" textBackgroundColor=\"" + strColor + "\"");
      strHTML.append(" textFontFamily=\"" + strFontName + "\"");
      strHTML.append(" textFontSize=\"" + strFontSize + "\"");
      strHTML.append(" textFontWeight=\"" + strFontWeight + "\"");
      strHTML.append(" textFontStyle=\"" + strFontStyle + "\"");
      //双击显示意见实例
      strHTML.append(" onDblClick=\"javascript:displayOpinionInsts("
                     + getId() + ",'FOpinionPaneContent" + getId()
                     + "','FOpinionPane','" + dsName + "')\" ");

      strHTML.append(" >");
      strHTML.append(strOpinion);
      strHTML.append("</div>");
    }
    else {
      ///////////////
      //显示
      ///////////////

      iTitleWidth = 0;
      // Single-box layout. Without the acting row, a 22-pixel top row holds the title, the phrase
      // select and the agree and disagree buttons, and the text area fills the rest.
      int iTmpTop = 22;
      int iTmpLeft = 0;
      //是否需要新的一行
      if (actingHTML.length() < 1) {
        //Display说明
        iTitleWidth = this.getStringCharCount(strTitle) * 8;
        // The title width is getStringCharCount(title) times 8 pixels.
        strHTML.append("<LABEL style='position:absolute;OVERFLOW:auto;FONT-FAMILY:宋体;font-size:14px;VERTICAL-ALIGN: middle;left:0px;top:0px;height:22px;width:" +
                       (iTitleWidth) + "px'>");
        String strTitleHTML = HtmlIOUtil.filterForHtml(strTitle);
        strHTML.append("<b>" + strTitleHTML + "</b></LABEL>");

        //下拉框
        iTmpLeft = iTitleWidth;
        iTmpTop = 0;
        // If the title, 105 pixels of select and 80 pixels of buttons do not fit, the select moves
        // to a second row. For example, width 300 and title width 64 give 249, which fits, so the
        // select starts at 64 with width 300 - 80 - 64 = 156.
        if (iTitleWidth + 105 + 80 > this.getWidth()) {
          iTmpTop = 22;
          iTmpLeft = 0;
        }
        strHTML.append(
            "<select id='FOpinionPaneSelect" + this.getId() +
            "' onchange=javascript:sys_selectOpinion('FOpinionPaneSelect" +
        		this.getId() + "','FOpinionPane" +
        		this.getId() +
            "') style='position:absolute;FONT-FAMILY:宋体;font-size:14px;VERTICAL-ALIGN:middle;left:" +
            (iTmpLeft) + "px;top:" + (iTmpTop) +
            "px;width:" + (getWidth() - 80 - iTmpLeft) + "px;height:22px'");

        if (bReadOnly) {
          strHTML.append(" disabled");
        }
        strHTML.append(" >");
        strHTML.append("<Option value=''>选择常用词条</option>");

        // Phrase options come from the maps in arrOpinionVO under the key "content". Blank entries
        // are skipped, and each value is escaped before it is used as both the option value and
        // its text.
        iCount = 0;
        if (arrOpinionVO != null) {
          iCount = arrOpinionVO.size();
        }
        Map opVO = null;
        String strTmp1 = "";
        String opTmp = "";
        for (j = 0; j < iCount; j++) {
          opVO = (Map) arrOpinionVO.get(j);
          opTmp = (String) opVO.get("content");
          if (opTmp == null) {
            opTmp = "";
          }
          opTmp = opTmp.trim();
          if (opTmp.length() < 1) {
            continue;
          }
          opTmp = (String) opVO.get("content");
          opTmp = HtmlIOUtil.filterForHtml(opTmp);
          strTmp1 = "<Option value=\"" + opTmp + "\" >" + opTmp + "</option>";
          strHTML.append(strTmp1);
        }
        strHTML.append("</select>");

        //同意
        strHTML.append(
            "<input type='button' style='cursor:hand;position:absolute;left:" +
            (getWidth() - 85) + "px;top:" + (iTmpTop) +
            "px;FONT-FAMILY:宋体;font-size:14px;height:22px;width:40px;border-style:" +
            ("solid") + ";border-width:" +
            ( ("1")) +
            "px;' value='同意' onclick=javascript:sys_insertWord('" +
            "FOpinionPane" + this.getId() + "','同意。') ");
        // Agree sits at width minus 85 (40 wide) and disagree at width minus 45 (45 wide). Each
        // inserts a fixed word into the edit box. Read-only mode disables both, like the select.
        if (bReadOnly) {
          strHTML.append(" disabled");
        }
        strHTML.append(" >");
        //不同意
        strHTML.append(
            "<input type='button' style='cursor:hand;position:absolute;left:" +
            (getWidth() - 45) + "px;top:" + (iTmpTop) +
            "px;FONT-FAMILY:宋体;font-size:14px;height:22px;width:45px;border-style:" +
            ("solid") + ";border-width:" +
            ( ("1")) +
            "px;' value='不同意' onclick=javascript:sys_insertWord('" +
            "FOpinionPane" + this.getId() + "','不同意。') ");
        if (bReadOnly) {
          strHTML.append(" disabled");
        }
        strHTML.append(" >");
        // Moves the text area below the controls row, or two rows down when the select wrapped.
        iTmpTop += 22;
      }
      else {
        strHTML.append(actingHTML);
      }

      //编辑框
      strHTML.append("<TEXTAREA  bActing='" + bActing + "' isNull='" + bIsNull +
                     "' maxLength='" +
                     (getMaxLength() == 0 ? (int)MAX_LENGTH : getMaxLength()) +
                     "' bEdit='" + bEdit +
                     "' dsName='" +
                     getBindingDataName() + "' actName=\"" + strActName +
                     "\" opType='add' style='border-style:" +
                     ( ("solid")) + ";border-width:" +
                     ( ("1")) + "px;position:absolute;OVERFLOW:auto;background-color:" +
                     strEditColor + ";color:" + strTextFrontColor +
                     ";left:" + (0) + "px;top:" +
                     (iTmpTop) + "px;width:" + (getWidth()) + "px;height:" +
                     (getHeight() - iTmpTop) + "px");
      if (this.isEditBorderColor() && !bReadOnly) {
        Color borderColor = FormObjectVO.EDIT_BORDER_COLOR;
        String strBorderColor = "RGB(" + borderColor.getRed() + "," +
            borderColor.getGreen() +
            "," + borderColor.getBlue() + ")";
        strHTML.append(";border-color:" + strBorderColor);
      }

      //textFontFamily 文本框编辑状态的显示字符
      //textFontWeight 文本框编辑状态的显示字符
      //textFontStyle 文本框编辑状态的显示字符
      strFontName = "宋体";
      // The text area re-reads the text font here, with a 14-pixel default instead of 16, and this
      // overrides the earlier parse for the rest of this method.
      strFontWeight = "normal";
      strFontStyle = "normal";
      strFontSize = "14";
      strTmp = this.getTextFont();
      if (strTmp == null) {
        strTmp = "";
      }
      strArr = strTmp.split(";");
      for (i = 0; i < strArr.length; i++) {
        if (i == 0) {
          strFontName = strArr[i];
        }
        else if (i == 2) {
          strFontSize = strArr[i];
        }
        else if (i == 1) {
          //0-正常，1-粗体，2-斜体，3-粗体与斜体
          if (strArr[i].equals("1") || strArr[i].equals("3")) {
            strFontWeight = "bold";
          }
          if (strArr[i].equals("2") || strArr[i].equals("3")) {
            strFontStyle = "italic";
          }
        }
      }
      strHTML.append(";Font-family:" + strFontName + ";font-size:" +
                     strFontSize + "px;font-weight:" + strFontWeight +
                     ";font-style:" + strFontStyle + "'");
      strHTML.append(" id='FOpinionPane" + this.getId() + "'");
      strHTML.append(" format=\"" + tmpFormat + "\"");
      strHTML.append(" editDtFormat=\"" + dtDf + "\"");
      strHTML.append(" bForDept=\"" + this.getForDept() + "\"");
      strHTML.append(" relatingDsNames=\"" + this.getRelatingDsNames() + "\"");
      // Read-only text areas get the readOnly attribute and no event handlers.
      if (bReadOnly) {
        strHTML.append(" readOnly");
      }
      else {
        strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
      }
      strHTML.append(" >");

      for (i = 0; i < arrOpinionCount; i++) {
        OpinionInstVO instVO = (OpinionInstVO) arrOpinion.get(i);
        // Every opinion of the current work item is appended into the text area, whoever wrote it.
        // This also happens in read-only mode.
        if (instVO.getWorkitemId() == currIndex) {
          strCurr = instVO.getContent();
          if (strCurr == null) {
            strCurr = "";
          }
          strHTML.append(toHtmlText(strCurr));
        }
      }
      strHTML.append("</TEXTAREA>");
    }

    // The previous opinion found by getOpinionInstVOForActPrev is kept in a hidden text area with
    // id FOpinionPanePrev plus the object id.
    if (prevInstVO != null) {
      strHTML.append("<TEXTAREA  id=\"FOpinionPanePrev" +
                     this.getId() + "\" style=\"display:none\" >\n");
      strHTML.append(toHtmlText(prevInstVO.getContent()));
      strHTML.append("</TEXTAREA>");
    }
    return strHTML.toString();
  }

  /**
   * 设计时显示
   * @param iLeft int
   * @param iTop int
   * @return String
   */
  public String toDesignHTML(int iLeft, int iTop) {
    // The design-time preview is drawn by the inherited renderer, with FOpinionPane as the type
    // tag.
    return toDesignHTML(iLeft, iTop, "FOpinionPane");
  }

  /**
   * 特定环节的办理意见,不传入或传入空值时表示全部
   * @return String
   */
  public String getActName() {
    // Returns the stored value, which may be null after setActName(null). Callers trim it and
    // split it on ';'.
    return this.actName;
  }

  /**
   * 特定环节的办理意见,不传入或传入空值时表示全部
   * @param strValue String
   */
  public void setActName(String strValue) {
    this.actName = strValue;
    // att4 carries the activity filter unchanged.
    att4 = actName;
  }

  /**
   * 某环节不能为空的办理意见，只对该环节进行检查
   * @return String
   */
  public String getNotNullActName() {
    return notNullActName;
  }

  /**
  * 某环节不能为空的办理意见，只对该环节进行检查
  * @param strValue String
  */
 public void setNotNullActName(String strValue) {
   // Null is stored as the empty string, so att5 and isNotNullAct never see null.
   if(strValue == null) {
     this.notNullActName = "";
   }
   else {
     this.notNullActName = strValue;
   }
   att5 = notNullActName;
 }

 /**
  * 根据组件中设置的值及传入的环节名称，判断该意见不能为空
  * @param strActName String
  * @return boolean
  */
 public boolean isNotNullAct(String strActName) {
   boolean bRet = false;
   String notActName = this.getNotNullActName();
   notActName = notActName == null ? "" : notActName.trim();
   // Exact, case-sensitive match against each ';'-separated name. With "Draft;Review", "Review"
   // gives true and "review" gives false. An empty setting matches only the empty string, and the
   // argument must not be null.
   String[] arrNotActName = notActName.split(";");
   for (int i = 0; i < arrNotActName.length; i++) {
     if (strActName.equals(arrNotActName[i])) {
       bRet = true;
       break;
     }
   }
   return bRet;
 }

 public String getFormat() {
   return this.format;
 }

 public void setFormat(String strValue) {
   // The template is also handed to the inherited setDataApp.
   this.format = strValue;
   //设置数据项
   this.setDataApp(strValue);
 }

 /**
  * 编辑状态时显示的行数
  * @return String
  */
 public String getEditRows() {
   return this.editRows;
 }

 /**
  * 编辑状态时显示的行数
  * @param strValue String
  */
 public void setEditRows(String strValue) {
   // The row count also becomes the inherited defaultValue. Null gives "2" for both.
   if (strValue != null) {
     this.editRows = strValue;
     this.defaultValue = strValue;
   }
   else {
     this.editRows = "2";
     this.defaultValue = "2";
   }
 }

 public String getDelegants() {
   return this.delegants;
 }

 /**
  * 授权人列表，各授权人以";"分隔，每项为"编号,名称,类型"
  * @param strValue String
  */
 public void setDelegants(String strValue) {
   this.delegants = strValue;
   // Null becomes empty. att1 is rebuilt as viewMode#delegants; for example, two delegants give
   // "1#12,Name,1;13,Other,2".
   this.delegants = this.delegants == null ? "" : this.delegants.trim();
   att1 = viewMode+"#"+this.delegants;
 }

 /**
  * 显示方式#授权人列表
  * @param value String
  */
 @Override
 public void setAtt1(String value) {
   this.att1 = value;
   this.att1 = this.att1 == null ? "" : this.att1.trim();
   // Reverses the packing done by the setters. "2#12,Name,1" gives view mode "2" and delegants
   // "12,Name,1". Without a second part, delegants keeps its previous value, and null gives an
   // empty view mode.
   String arrTmp[] = this.att1.split("#");
   //viewMode
   this.viewMode = arrTmp[0];
   //授权人列表
   if (arrTmp.length > 1) {
     this.delegants = arrTmp[1];
   }
 }

 /**
  * 文字颜色#是否显示空白批示#是否可以综合批示
  * @param value String
  */
 @Override
 public void setAtt2(String value) {
   this.att2 = value;
   this.att2 = this.att2 == null ? "" : this.att2.trim();
   // The parts are colour, showContent and forDept, taken as they are without lowercasing.
   // "255#true" sets colour 255 and showContent "true", and resets forDept to "false".
   String arrTmp[] = this.att2.split("#");
   //文字颜色
   this.textForeground = arrTmp[0];

   //是否显示空白的批示
   if (arrTmp.length > 1) {
     this.showContent = arrTmp[1];
   }
   else {
     this.showContent="false";
   }
   //是否可以综合批示
   if (arrTmp.length > 2) {
     this.forDept = arrTmp[2];
   }
   else {
     this.forDept="false";
   }
  }

 /**
  * 字体#关联数据项名称
  * @param value String
  */
 @Override
 public void setAtt3(String value) {
   this.att3 = value;
   this.att3 = this.att3 == null ? "" : this.att3.trim();
   // The parts are the text font and the related data names. A missing second part clears
   // relatingDsNames.
   String arrTmp[] = this.att3.split("#");
   //字体
   this.textFont = arrTmp[0];

   //关联数据项
   if (arrTmp.length > 1) {
     this.relatingDsNames = arrTmp[1];
   }
   else {
     this.relatingDsNames = "";
   }
 }

 /**
  * 是否启用代理批示
  * @return boolean
  */
 public boolean isBActing() {
   return bActing;
 }

 public void setBActing(boolean bActing) {
   this.bActing = bActing;
   // Prints each new value to standard output.
   System.out.println("bacting...........:"+bActing);
 }

 public ArrayList getArrDelegants() {
   // Returns the list object itself, which toHTMLOld refills from the delegants string.
   return arrDelegants;
 }

 public void setArrDelegants(ArrayList arrDelegants) {
   this.arrDelegants = arrDelegants;
 }

 /**
  * 授权人列表转换为ParticipantVO集合，各授权人以";"分隔，每项为"编号,名称,类型"
  * @param strValue String
  * @return ArrayList
  */
 public static ArrayList delegantsStringToParticipantVOs(String strValue) {
   ArrayList arrRet = new ArrayList();
   strValue = strValue == null ? "" : strValue.trim();
   // The delegant string uses ';' between entries and ',' inside each entry, as id,name,type.
   // "12,A,1;13,B,2" gives two participants.
   String[] arrTmp = strValue.split(";");
   String[] arrTmp1 = null;
   ParticipantVO partVO = null;
   for (int i = 0; i < arrTmp.length; i++) {
     arrTmp1 = arrTmp[i].split(",");
     // Entries with fewer than three comma parts are skipped, and extra parts are ignored. An id
     // or type that is not a number throws NumberFormatException.
     if (arrTmp1.length > 2) {
       partVO = new ParticipantVO();
       partVO.setObjectId(Integer.parseInt(arrTmp1[0]));
       partVO.setName(arrTmp1[1]);
       partVO.setObjectType(Short.parseShort(arrTmp1[2]));
       arrRet.add(partVO);
     }
   }
   return arrRet;
 }

 /**
  * 是否显示空白批示，由配置项决定
  * @return boolean
  */
 public static boolean isShowBlankContent() {
   boolean bRet = false;
   String strBRet = ConfigHelper.fastGetConfig("missive",
     "com.mimelor.platform.missive.vo.OpinionObjectVO.showBlankContent");
   // This is a global configuration switch, separate from each object's showContent. It is true
   // only for "true" after trimming, in any case, and a missing entry gives false.
   strBRet = strBRet == null ? "" : strBRet.trim().toLowerCase();
   if (strBRet.equals("true")) {
     bRet = true;
   }
   return bRet;
 }

 /**
  * 是否显示空白批示
  * @return String
  */
 public String getShowContent() {
   return showContent;
 }

 /**
  * 是否显示空白批示，在att2的第二个字段
  * @param strValue String
  */
 public void setShowContent(String strValue) {
   this.showContent = strValue;
   // Null becomes "false". Otherwise the value is trimmed and lowercased, then att2 is rebuilt
   // with it in the second place.
   showContent = showContent == null ? "false" : showContent.trim().
       toLowerCase();
   att2 = textForeground+"#"+this.showContent+"#"+this.forDept;
 }

 /**
  * 取关联的数据项名称
  */
 public String getRelatingDsNames() {
   // Normalizes the stored field on every read, so null becomes empty and blanks are trimmed.
   relatingDsNames = relatingDsNames == null ? "" : relatingDsNames.trim();
   return this.relatingDsNames;
 }

 /**
  * 设置关联的数据项名称，在att3的第二个字段
  * @param strValue String
  */
 public void setRelatingDsNames(String strValue) {
   this.relatingDsNames = strValue;
   relatingDsNames = relatingDsNames == null ? "" : relatingDsNames.trim();
   att3 = textFont+"#"+this.relatingDsNames;
 }

 /**
  * 是否可以综合批示，在att2的第三个字段
  * @return String
  */
 public String getForDept() {
   return forDept;
 }

 public void setForDept(String strValue) {
   this.forDept = strValue;
   forDept = strValue;
   // Null becomes "false". Otherwise the value is trimmed and lowercased, and att2 is rebuilt with
   // it in the third place.
   this.forDept = this.forDept == null ? "false" : this.forDept.trim().toLowerCase();
   att2 = textForeground+"#"+this.showContent+"#"+this.forDept;
 }

 public String getPriority() {
   // Null is turned into the empty string on read.
   priority = priority == null ? "" : priority;
   return this.priority;
 }

 public void setPriority(String strValue) {
   strValue = strValue == null ? "": strValue;
   this.priority = strValue;
   // att6 holds the priority, with null already turned into empty.
   att6 = strValue;
 }

 /**
  * turn this object to HTML
  * @param iLeft int
  * @param iTop int
  * @return String
  */
 public String toHTMLForSZSW(int iLeft, int iTop, WorkItemVO currWorkItemVO,
     boolean bReadOnly, ArrayList arrOpinion,
                          ArrayList arrOpinionVO, ActivityVO currAct) {
	 // Delegates unchanged to the seven-argument toHTML with the given activity, which renders
	 // with isHtml false.
	 return toHTML(iLeft, iTop, currWorkItemVO,bReadOnly , arrOpinion,
		 arrOpinionVO, currAct);
 }

 public String toHTML(int iLeft, int iTop, WorkItemVO currWorkItemVO,
     boolean bReadOnly, ArrayList arrOpinion,
                      ArrayList arrOpinionVO, ActivityVO currAct) {
	   // Renders with isHtml false, so read-only output always uses a TEXTAREA.
	   return toHTML(iLeft, iTop, currWorkItemVO,bReadOnly , arrOpinion,
			 arrOpinionVO, currAct, false);
 }

 public String toHTML(int iLeft, int iTop, WorkItemVO currWorkItemVO,
                      boolean bReadOnly, ArrayList arrOpinion,
                      ArrayList arrOpinionVO, ActivityVO currAct, boolean isHtml) {

	// Main renderer. It follows the same layout steps as toHTMLOld and also handles leader-proxied
	// opinions, save and enlarged-edit buttons, edit links inside listed opinions, and a span
	// instead of a TEXTAREA for read-only HTML output.
	String dsName = this.getBindingDataName();
	    String editCaption = ConfigHelper.fastGetConfig("missive", "Opinion.EditCaption");
	    if (editCaption == null) editCaption = EditCaption;
	    String editLogCaption = ConfigHelper.fastGetConfig("missive", "Opinion.EditLogCaption");
	    // Only the exact text "true" turns this on. It makes the edit link replace an <editTag>
	    // placeholder instead of <n>.
	    boolean useEditTag = "true".equals(ConfigHelper.fastGetConfig("missive", "Opinion.useEditTag"));
	    if (editLogCaption == null) editLogCaption = EditLogCaption;
	    
	    boolean editableOpinion = true;
	    // Opinion.DisableEditableOpinion set to "true" turns off the edit links. The resulting
	    // flag is also written as the editableOpinion attribute.
	    String isEditableOpinion = ConfigHelper.fastGetConfig("missive", "Opinion.DisableEditableOpinion");
	    if (isEditableOpinion != null) {
	       if (isEditableOpinion.equals("true")) editableOpinion = false;
	    }
	    
	    boolean hasBlankLineOverOpinion = false;
	    // With blankLineOverOpinion set to "true", a line break goes before the first listed
	    // opinion when that opinion's content is not blank.
	    String blankLineOverOpinion = ConfigHelper.fastGetConfig("missive", "blankLineOverOpinion");
	    if (blankLineOverOpinion != null) {
	       if (blankLineOverOpinion.equals("true")) hasBlankLineOverOpinion = true;
	    }

    String strReadOnly = "";
    // Stays 0 unless the edit box is filled from an opinion. 0 gives opType "add" and anything
    // else gives "update", and the enlarged-edit button passes -1 in place of 0.
    int opinionInstId=0;
    if (dsName == null) {
      dsName = "";
    }
    dsName = dsName.trim();
    int i, iCount;

    //当前实例号
    int currIndex = -1;
    if (currWorkItemVO != null) {
      currIndex = currWorkItemVO.getId();
    }

    //显示标题
    String strTitle = "办理意见";
    if (currAct != null) {
      strTitle = currAct.getDesc();
      strTitle = strTitle == null ? "" : strTitle.trim();
      if (strTitle.equals("")) {
        strTitle = currAct.getName();
      }
    }

    //特定节点的办理意见
    String strActName = this.getActName();
    strActName = strActName == null ? "" : strActName.trim();

    //提交的属性
    StringBuffer strHTML = new StringBuffer("");
    String bIsNull = "true";
    // Same not-null rule as toHTMLOld: the object flag first, then the activity name, or without
    // an activity the app type name, in notNullActName.
    if (getIsNull() == 0) {
      bIsNull = "false";
    }
    else {
      if (currAct != null) {
        if (isNotNullAct(currAct.getName())) {
          bIsNull = "false";
        }
      }
      else {
        if (currWorkItemVO != null && isNotNullAct(currWorkItemVO.getAppTypeName())) {
          bIsNull = "false";
        }
      }
    }

    //UI属性
    //labelBackgroundColor 文本框编辑状态的背景色
    Color clr = Color.white;
    if (getBgColor() != null) {
      clr = new Color(Integer.parseInt(getBgColor()));
    }
    String strColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," +
        clr.getBlue() + ")"; //背景色
    String strEditColor = strColor; //编辑状态颜色，默认使用底层颜色
    if (!bReadOnly && this.isEditBG()) {
      clr = FormObjectVO.EDIT_BG_COLOR;
      strEditColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," +
          clr.getBlue() + ")"; //背景色
    }

    //labelColor 显示标签的前景色
    clr = Color.black;
    if (getFrontColor() != null) {
      clr = new Color(Integer.parseInt(getFrontColor()));
    }
    String strFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," +
        clr.getBlue() + ")"; //前景色

    //textColor 文本框编辑状态的前景色
    clr = Color.black;
    if (getTextForeground() != null) {
      clr = new Color(Integer.parseInt(getTextForeground()));
    }
    String strTextFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() +
        "," + clr.getBlue() + ")"; //前景色
    //获取前一环节的办理意见
    OpinionInstVO prevInstVO = getOpinionInstVOForActPrev(currWorkItemVO,
        arrOpinion);

    //textFontFamily 文本框编辑状态的显示字符
    //textFontWeight 文本框编辑状态的显示字符
    //textFontStyle 文本框编辑状态的显示字符
    //默认是宋体，16pt，0-正常，1-粗体，2-斜体，3-粗体与斜体
    String strFontName = "宋体";
    String strFontWeight = "normal";
    String strFontStyle = "normal";
    String strFontSize = "16";

    String strTmp = this.getTextFont();
    if (strTmp == null) {
      strTmp = "";
    }
    String strArr[] = strTmp.split(";");
    for (i = 0; i < strArr.length; i++) {
      if (i == 0) {
        strFontName = strArr[i]; //字体名
      }
      else if (i == 2) {
        strFontSize = strArr[i]; //大小
      }
      else if (i == 1) {
        //0-正常，1-粗体，2-斜体，3-粗体与斜体
        if (strArr[i].equals("1") || strArr[i].equals("3")) {
          strFontWeight = "bold";
        }
        if (strArr[i].equals("2") || strArr[i].equals("3")) {
          strFontStyle = "italic";
        }
      }
    }

    //labelFontFamily 显示标签的显示字符
    //labelFontWeight 显示标签的显示字符
    //labelFontStyle 显示标签的显示字符
    //默认：宋体，16pt，0-正常，1-粗体，2-斜体，3-粗体与斜体
    String strFontNameLabel = "宋体";
    String strFontWeightLabel = "normal";
    String strFontStyleLabel = "normal";
    String strFontSizeLabel = "16";

    strTmp = this.getFont();
    if (strTmp == null) {
      strTmp = "";
    }
    strArr = strTmp.split(";");
    for (i = 0; i < strArr.length; i++) {
      if (i == 0) {
        strFontNameLabel = strArr[i]; //字体名
      }
      else if (i == 2) {
        strFontSizeLabel = strArr[i]; //大小
      }
      else if (i == 1) {
        //0-正常，1-粗体，2-斜体，3-粗体与斜体
        if (strArr[i].equals("1") || strArr[i].equals("3")) {
          strFontWeightLabel = "bold";
        }
        if (strArr[i].equals("2") || strArr[i].equals("3")) {
          strFontStyleLabel = "italic";
        }
      }
    }

    //用户所选的显示方式
    strTmp = this.getViewMode();
    if (strTmp == null) {
      strTmp = "2";
    }

    //文本框是否编辑//bEdit,是否可编辑
    String bEdit = "true";
    if (bReadOnly) {
      bEdit = "false";
    }

    //批示意见个数
    int arrOpinionCount = 0;
    if (arrOpinion != null) {
      arrOpinionCount = arrOpinion.size();
    }

    //iTitleWidth 字符个数＊宽度 = 宽度像素
    int iTitleWidth = 0;
    if (strTitle != null) {
      iTitleWidth=16*strTitle.length();
    }

    String strCurr = ""; //当前意见
    String strFormat = ""; //format定义的格式
    String actNameHTML = "", deptHTML = "", editorHTML = "", contentHTML = "",
        editDtHTML = "";
    String leaderEditDtHTML = "";
    String leaderHTML = "";
    String leaderDeptHTML = "";
    
    String tmpFormat = this.getFormat();
    tmpFormat = tmpFormat == null ? "" : tmpFormat.trim();
    if (tmpFormat.equals("")) {
      tmpFormat = ConfigHelper.fastGetConfig("missive",
                                             "OpinionListObjectVO.format");
      if (tmpFormat == null) {
        tmpFormat = "<actName>【<dept> <editName>】<editDt><n><content>";
      }
    }
    // If the template, with spaces removed and lowercased, contains <b><dept><editname></b>, the
    // department and editor names are also wrapped in a bold font tag. For example, "【<b> <dept>
    // <editName> </b>】" qualifies.
    String boldFontStart = "", boldFontEnd = "";
    if (tmpFormat.replaceAll(" ", "").toLowerCase().indexOf("<b><dept><editname></b>") >= 0) {
        boldFontStart = "<b><font style='font-family:黑体'>";
        boldFontEnd = "</font></b>";
    }
    
    String tmpLeaderFormat = this.getLeaderFormat();
    tmpLeaderFormat = tmpLeaderFormat == null ? "" : tmpLeaderFormat.trim();
    // Leader template precedence is leaderFormat, then configuration, then the built-in default.
    // Besides the normal placeholders, it fills <leaderDept>, <leader> and <leaderEditDt>.
    if (tmpLeaderFormat.equals("")) {
      tmpLeaderFormat = ConfigHelper.fastGetConfig("missive",
                                             "OpinionListObjectVO.leaderFormat");
      if (tmpLeaderFormat == null) {
    	  tmpLeaderFormat = "<actName>【<leaderDept> <leader>（由<dept> <editName>于<editDt>代批示）】<leaderEditDt><n><content>";
      }
    }
    String leaderBoldFontStart = "", leaderBoldFontEnd = "";
    // Same test for leader names, except the marker must start after the first character of the
    // normalized template (index above 0).
    if (tmpLeaderFormat.replaceAll(" ", "").toLowerCase().indexOf("<b><leaderdept><leader></b>") > 0) {
    	leaderBoldFontStart = "<b><font style='font-family:黑体'>";
    	leaderBoldFontEnd = "</font></b>";
    }
    String dtDf = ConfigHelper.fastGetConfig("missive",
        "OpinionListObjectVO.editDt.format");
    if (dtDf == null) {
      dtDf = DT_FORMAT;
    }
    String delegateCaption = ConfigHelper.fastGetConfig("missive", "Opinion.LeaderOpinionButtonCaption");
    // The delegate button caption comes from configuration, with LeaderOpinionButtonCaption as the
    // fallback.
    if (delegateCaption == null) delegateCaption = LeaderOpinionButtonCaption;

    //代理模式
    StringBuffer actingHTML = new StringBuffer("");
    String strDelegants = this.getDelegants();
    strDelegants = strDelegants == null ? "" : strDelegants.trim();
    int tmpLeft = 0;
    // Acting adds a delegate-opinion button at left 0, 120 pixels wide, that opens opinion
    // instance 0. The next button then starts 125 pixels to the right.
    if (this.isBActing()) { //增加代理批示功能
      actingHTML.append("<input type='button' id='FOpinionPaneAddButton" +
                      this.getId() +
                      "' title=\"点击这里，可以帮领导填写批示内容！\"" +
                      "style='cursor:hand;position:absolute;left:" +
                      (tmpLeft) +
                      "px;top:0px;height:" +
                      (20) +
                      "px;width:" + (120) +
                      "px;border-style:" +
                      ("solid") +
                      ";border-width:" +
                      ( ("1")) +
                      "px;' value=\"" + delegateCaption + "\" class=\"OAUI_Button3\" ");
      if (bReadOnly) {
        actingHTML.append(" disabled");
      }
      actingHTML.append(" onclick=\"javascript:sys_showOpininonInstVO(0,'" + this.getBindingDataName() + "'," + this.getId() + ")\" >");
      tmpLeft += 125;
    }
    // Without acting, a common-phrase button at tmpLeft and a save button 125 pixels to its right
    // are added. tmpLeft is left at the save button's position, so the enlarged-edit button placed
    // later at tmpLeft + 85 starts at 210, as it also does after the acting button.
    if ("true".equals(showEditButton) && !isBActing()) {
	      actingHTML.append("<input type='button' id='FOpinionPaneButton" +
	                        this.getId() +
	                        "' title=\"点击这里，可以选择常用批示语！\" style='cursor:hand;font-size:12px;" +
	                        "color:rgb(0,153,255);position:absolute;left:" +
	                        (tmpLeft) +
	                        "px;top:0px;height:" +
	                        (20) +
	                        "px;width:" + (120) +
	                        "px;border-style:" +
	                        ("solid") +
	                        ";border-width:" +
	                        ( ("1")) +
	                        "px;' class=\"OAUI_Button3\"");
	      if (bReadOnly) {
	        actingHTML.append(" disabled");
	      }
	      actingHTML.append(" value=\"常用批示语\" ");
	      actingHTML.append(" onclick=javascript:sys_showSelectOpinionDlg('" + "FOpinionPane" + this.getId() + "','FOpinionPaneButton" + this.getId() + "','" + "" + "') >");
	      tmpLeft += 125;
	      
	      actingHTML.append("<input type='button' id='FOpinionPaneSaveButton" +
					        this.getId() +
					        "' title=\"保存！\" style='cursor:hand;font-size:12px;" +
					        "color:rgb(0,153,255);position:absolute;left:" +
					        (tmpLeft) +
					        "px;top:0px;height:" +
					        (20) +
					        "px;width:" + (80) +
					        "px;border-style:" +
					        ("solid") +
					        ";border-width:" +
					        ( ("1")) +
					        "px;' class=\"OAUI_Button3\"");
	      if (bReadOnly) {
				actingHTML.append(" disabled");
	      }
			actingHTML.append(" value=\"保存\" ");
			actingHTML.append(" onclick=javascript:saveOption('FOpinionPaneSave" + this.getId() + "','FOpinionPaneSaveButton" + this.getId() + "','" + "" + "') >");
    }

    //是否显示空白批示
    boolean bShowBlankContent = false;
    if (this.showContent != null && this.showContent.equals("true")) {
      bShowBlankContent = true;
    }

    //批示意见按钮的位置，默认为右边
    String btnPostion=this.getButtonPostion();
    // Here the position is only trimmed and lowercased. "right" decides where the hidden phrase
    // button goes, and "auto" removes scrolling from the display div and is passed on as
    // autoStretch.
    btnPostion=btnPostion==null?"right":btnPostion.trim().toLowerCase();

    if (strTmp.equals("1")) {
      ///////////////
      //用户所选的显示方式--综合意见
      ///////////////
      //编辑框的高度
      int iEditHeight = 0;
      //编辑框的top
      int iTmpTop = 0;

      String strOpinion = ""; //当前意见
      String strCont = ""; //当前意见

      //特定节点的办理意见数组
      String actArr[] = strActName.split(";");

      //意见内容中的空格
      String strTmpArr[] = null;
      Date editDt = null;
      Date leaderEditDt = null;
      OpinionInstVO instVO=null;

      //按配置的比较器类对批示意见排序
      String comparatorClass = ConfigHelper.fastGetConfig("missive",
          "com.mimelor.platform.missive.vo.OpinionObjectVO.Comparator");
      // Same configured sort as toHTMLOld, done in place on the caller's list after the previous
      // opinion has been looked up.
      if (comparatorClass != null && !"".equals(comparatorClass.trim())) {
        try {
          Comparator comparator = (Comparator) Class.forName(comparatorClass).
              newInstance();
          if (comparator != null && arrOpinion != null) {
            Collections.sort(arrOpinion, comparator);
          }
        }
        catch (Exception ex) {
        	System.out.println("批示意见排序发生错误：");
          ex.printStackTrace();
        }
      }

      ///////////////////////
      //从办理意见实例集合中找出记录值，拼成字符串
      ///////////////////////

      for (i = 0; i < arrOpinionCount; i++) {
        //按办理意见实例集合取出实例对象
        instVO = (OpinionInstVO) arrOpinion.get(i);

        // The editor text is split into department and name only when it contains a space and no
        // separate editor department is stored. Otherwise the stored department, or empty, and the
        // whole editor text are used. "A B C" with no stored department gives department A and
        // name "B C".
        strTmpArr = instVO.getEditor().split(" ");
        if (strTmpArr.length > 1&&instVO.getEditorDept()==null) {
          deptHTML = strTmpArr[0];
          editorHTML = strTmpArr[1];
          if (strTmpArr.length > 2) {
            editorHTML += " " + strTmpArr[2];
          }
        }
        else {
          deptHTML = instVO.getEditorDept();
          if (deptHTML == null) {
            deptHTML = "";
          }
          editorHTML = instVO.getEditor();
        }

        //处理主办办理意见与代批语句的输出格式
        strFormat = tmpFormat;
        if(instVO.getLeaderId()>0){//如果领导id大于0，则表示代领导批示，使用 leaderFormat
          strFormat = tmpLeaderFormat;
        }
        strCont = instVO.getContent();
        if(strCont == null) {
          strCont = "";
        }
        //当前工作项中本人（非代批）的意见
        if (instVO.getWorkitemId() == currIndex && !bReadOnly && instVO.getLeaderId()==0&&currWorkItemVO!=null&&instVO.getEditorId()==currWorkItemVO.getReceiverId()) {
        	// The person's own, non-proxied opinion in the current work item, in edit mode, fills
        	// the edit box and sets opinionInstId. This runs before the blank and activity
        	// filters, so the opinion is found even when it is not listed.
        	strCurr = strCont; //当前意见内容
        	opinionInstId=instVO.getId();//节点意见主键
        } 
        else if (forDept != null && currWorkItemVO != null && forDept.trim().toLowerCase().equals("true")
        		&& instVO.getActivityId()==currWorkItemVO.getActivityId()&&deptHTML.equals(currWorkItemVO.getReceiverDept())) {
        	//允许综合意见时，当前环节中与当前接收人同部门的意见
        	strCurr = strCont; //当前意见内容
        	// With combined opinions on, any opinion in the current activity whose department
        	// equals the receiver's department also fills the edit box. This branch also applies
        	// in read-only mode, and later matches in list order overwrite earlier ones.
        	opinionInstId=instVO.getId();//节点意见主键
        }

        // Blank opinions are dropped from the list unless showContent is "true". They can still
        // have filled the edit box above.
        if (!bShowBlankContent && strCont.trim().equals("")) {
        	continue;
        }

        //如果不是“”，则传过来的特定节点的办理意见
        if (!strActName.equals("")) {
          boolean bExist = false;
          for (int xx = 0; xx < actArr.length; xx++) {
            if (actArr[xx].equals(instVO.getActivityName())) {
              bExist = true;
              break;
            }
          }
          if (!bExist) {
            continue; //没有该节点名称时，不显示其意见
          }
        }

        editDt = instVO.getEditTime();
        leaderEditDt = instVO.getLeaderEditDt();

        if (strActName.length() < 1) {
          // Here the activity label is always the activity name. The description is not consulted.
          actNameHTML = instVO.getActivityName();
          actNameHTML = HtmlIOUtil.filterForHtml(actNameHTML);
          actNameHTML = "<LABEL style='VERTICAL-ALIGN: left; COLOR: " +
              strFrontColor +
              ";background-color:" + strColor +
              ";Font-family:" + strFontNameLabel +
              ";font-size:" + (strFontSizeLabel) + "px;font-weight:" +
              strFontWeightLabel + ";font-style:" + strFontStyleLabel +
              "' ><font color='#990000'><b>" +
              actNameHTML + "</b></font></label>";
        }
        else {
          actNameHTML = "";
        }

        editDtHTML =
            "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
            ";background-color:" + strColor +
            ";Font-family:" + strFontNameLabel +
            ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
            strFontWeightLabel + ";font-style:" + strFontStyleLabel +
            "' >" +
            DateObjectVO.formateDateTime(editDt, dtDf,
                                         "", "", 0) + "</label>";
        leaderEditDtHTML =
                "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
                ";background-color:" + strColor +
                ";Font-family:" + strFontNameLabel +
                ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
                strFontWeightLabel + ";font-style:" + strFontStyleLabel +
                "' >" +
                DateObjectVO.formateDateTime(leaderEditDt, dtDf,
                                             "", "", 0) + "</label>";
        editorHTML = "<LABEL style='VERTICAL-ALIGN: left; COLOR: " +
            strFrontColor +
            ";background-color:" + strColor +
            ";Font-family:" + strFontNameLabel +
            ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
            strFontWeightLabel + ";font-style:" + strFontStyleLabel +
            "' >" + boldFontStart + toHtmlText(editorHTML) + boldFontEnd + "</label>";
        
        String leaderName=instVO.getLeader();
        if(leaderName==null){
        	leaderName="";
        }
        leaderHTML = "<LABEL style='VERTICAL-ALIGN: left; COLOR: " +
        strFrontColor +
        ";background-color:" + strColor +
        ";Font-family:" + strFontNameLabel +
        ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
        strFontWeightLabel + ";font-style:" + strFontStyleLabel +
        "' >" + leaderBoldFontStart + toHtmlText(leaderName) + leaderBoldFontEnd + "</label>";
        
        deptHTML =
            "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
            ";background-color:" + strColor +
            ";Font-family:" + strFontNameLabel +
            ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
            strFontWeightLabel + ";font-style:" + strFontStyleLabel +
            "' >" +  boldFontStart + toHtmlText(deptHTML) + boldFontEnd + "</label>";
        
        leaderDeptHTML =
                "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
                ";background-color:" + strColor +
                ";Font-family:" + strFontNameLabel +
                ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
                strFontWeightLabel + ";font-style:" + strFontStyleLabel +
                "' >" + leaderBoldFontStart + toHtmlText(instVO.getLeaderDept())+ leaderBoldFontEnd + "</label>";
        
        contentHTML =
            "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strTextFrontColor +
            ";background-color:" + strColor +
            ";Font-family:" + strFontName +
            ";font-size:" + (strFontSize) + "px;font-weight:" +
            strFontWeight + ";font-style:" + strFontStyle +
            "' >";
        // Opinions of type 9 are inserted as markup without filterForHtml. All other types are
        // escaped.
        if(instVO.getOpinionType()==9) {
          contentHTML = contentHTML + strCont;
        }
        else {
          contentHTML = contentHTML +
              HtmlIOUtil.filterForHtml(strCont);
        }
        contentHTML = contentHTML + "</LABEL>";

        //格式化
        strFormat = strFormat.replaceAll("<actName>", actNameHTML);
        // Placeholders other than <content> are filled with replaceAll, so their fragments act as
        // replacement strings.
        strFormat = strFormat.replaceAll("<dept>", deptHTML);
        strFormat = strFormat.replaceAll("<editName>", editorHTML);
        strFormat = strFormat.replaceAll("<editDt>", editDtHTML);
        strFormat = strFormat.replaceAll("<leaderDept>", leaderDeptHTML);
        strFormat = strFormat.replaceAll("<leader>", leaderHTML);
        strFormat = strFormat.replaceAll("<leaderEditDt>", leaderEditDtHTML);

        //意见内容不经过正则替换，直接拼接
        String[] contentArray = strFormat.split("<content>");
        // <content> is filled by splitting the template on it and joining the pieces with the
        // content, so nothing in the opinion text is read as a replacement pattern. "A<content>B"
        // becomes A + content + B. "A<content>" splits to just A, and the indexOf branch appends
        // the content. A template of exactly "<content>" splits to nothing and becomes the content
        // alone.
        StringBuffer content = new StringBuffer();
        if (contentArray.length > 1) {
        	content.append(contentArray[0]);
        	for (int j = 1; j < contentArray.length; j++) {
        		content.append(contentHTML).append(contentArray[j]);
        	}
        	strFormat = content.toString();
        } else {
        	int contentIndex = strFormat.indexOf("<content>");
        	if (contentIndex == 0) {
        		content.append(contentHTML).append(contentArray.length > 0 ? contentArray[0] : "");
        		strFormat = content.toString();
        	} else if (contentIndex != -1) {
        		content.append(contentArray[0]).append(contentHTML);
        		strFormat = content.toString();
        	}
        }
        
        // An opinion counts as the viewer's own when its editor id equals the work item's receiver
        // id or delegant id. Opinion.disableEditForNotOwner set to "false" (the default is "true")
        // gives every opinion edit links.
        boolean isEditor = false;
        if (currWorkItemVO != null) {
        	isEditor = instVO.getEditorId() == currWorkItemVO.getReceiverId() || instVO.getEditorId() == currWorkItemVO.getDelegantId();
        }
        String disableEditForNotOwner = ConfigHelper.fastGetConfig("missive", "Opinion.disableEditForNotOwner", "true");
        //配置是否不允许操作非本人编辑的批示
        isEditor = disableEditForNotOwner.equals("false") ? true : isEditor;
        
        // Edit links appear only in edit mode, with editing not disabled, and only for opinions
        // that count as the viewer's own.
        if (!bReadOnly&&editableOpinion&&isEditor) {
        	if (useEditTag) {
        		// With useEditTag, the edit link replaces <editTag> and <n> becomes a plain break.
        		// The backslash before each quote in the Java text is used up by replaceAll, so
        		// the page receives plain quotes around the href.
        		strFormat = strFormat.replaceAll("<editTag>", "(<a href=\\\"javascript:sys_showOpininonInstVO("
       			+ instVO.getId() + ",'" + this.getBindingDataName() + "',"
       			+ this.getId() + ",'opinionEdit')\\\">" + editCaption + "</a>");
        		//修正换行的显示方式
        		strFormat = strFormat.replaceAll("<n>", "<br>");
        	} else if (instVO.getLeaderId() > 0 && instVO.getEditorId() != instVO.getLeaderId()){ //代领导批示的意见
        		// A proxied opinion written by someone other than the leader gets only the edit
        		// link, placed where <n> was, followed by a break.
        		strFormat = strFormat.replaceAll("<n>", "(<a href=\\\"javascript:sys_showOpininonInstVO("
        		+ instVO.getId() + ",'" + this.getBindingDataName() + "',"
        		+ this.getId() + ",'opinionEdit')\\\">" + editCaption + "</a>"
        		+ ")</br>"
        		);
        	}else{ //其他意见可修改，并可添加为常用语
        		// The content goes into the JavaScript string of the add-as-phrase link and passes
        		// through two replacement levels: these calls and the <n> replaceAll below. Each
        		// level removes one layer of backslashes. A quote becomes \\' here and \' in the
        		// page, a backslash becomes four and then two, '$' becomes \$ and then $, and a
        		// double quote ends as \&quot;.
        		strCont = strCont.replaceAll("\\\\", "\\\\\\\\\\\\\\\\");
        		strCont = strCont.replaceAll(Matcher.quoteReplacement("$"), "\\\\\\$");
        		strCont = strCont.replaceAll("'", "\\\\\\\\'");
        		strCont = strCont.replaceAll("\"", "\\\\\\\\&quot;");
        		strFormat = strFormat.replaceAll("<n>", "(<a href=\\\"javascript:sys_showOpininonInstVO("
                 + instVO.getId() + ",'" + this.getBindingDataName() + "',"
                 + this.getId() + ",'opinionEdit')\\\">" + editCaption + "</a>"
                 + " <a href=\\\"javascript:addmyOpinion('" + strCont + "')\\\">添加为常用语</a>"
                 + ")</br>"
                 );
        	}
        }
        else {
        	// Without edit links, <n> becomes a plain break.
        	strFormat = strFormat.replaceAll("<n>", "<br>");
        }

        if(strOpinion.length() > 0) {
          strOpinion += ("<br>" + strFormat);
        }
        else {
        	// Only the first listed opinion can get the extra leading break, and only when
        	// blankLineOverOpinion is on and its content is not blank.
        	String br = "";
        	if (hasBlankLineOverOpinion) {
        		  if (strCont.trim().equals("")) br = "";
        		  else br = "<br>";
        	}
          strOpinion = br + strFormat;
        }
      }

      String tmpTitle = "点击这里，可以放大编辑当前批示！";
      // The enlarged-edit button opens the opinion editor in openEdit mode. When combined opinions
      // are on, it opens the department summary with deptOpinion.
      String eventFrom = "openEdit";
      if (forDept != null && forDept.trim().toLowerCase().equals("true")) {
        	tmpTitle = "点击汇总意见！";
        	eventFrom = "deptOpinion";
      }
      String showBigEdit = ConfigHelper.fastGetConfig("missive", "showBigEdit","false");
      // In this layout the enlarged-edit button needs both showEditButton and the showBigEdit
      // setting (default "false") to be "true".
      if ("true".equals(showEditButton)&&"true".equals(showBigEdit)) {
    	actingHTML.append("<input type='button' id='FOpinionOpenEditorButton" +
                this.getId() +
                "' title=\"" + tmpTitle + "\" style='cursor:hand;position:absolute;left:" +
                (tmpLeft + 85) +
                "px;top:0px;height:" +
                (20) +
                "px;width:" + (80) +
                "px;border-style:" +
                ("solid") +
                ";border-width:" +
                ( ("1")) +
                "px;' class=\"OAUI_Button3\"");
    	
        if (forDept != null && forDept.trim().toLowerCase().equals("true")) {
        	actingHTML.append(" value=\"综合意见\" ");
        }
        else {
          actingHTML.append(" value=\"放大编辑\" ");
        }
        actingHTML.append(" onclick=\"javascript:sys_showOpininonInstVO(" + (opinionInstId > 0 ? opinionInstId : -1) + ",'" + this.getBindingDataName() + "'," + this.getId() + ",'"+eventFrom+"')\" >");
      }
      // Edit controls are emitted only in edit mode. In read-only mode the display div takes the
      // whole box.
      if (!bReadOnly) {
        if (actingHTML.length() > 0) {//有按钮时，加入actingHTML
          strHTML.append(actingHTML);
          iTmpTop = 20;//编辑框的top由按钮的高度设置
        }

        short rows = 2;
        try {
          rows = Short.parseShort(this.getEditRows());
        }
        catch (Exception ex) {
          rows = 2;
        }
        if (rows < 1) {
          rows = 2;
        }
        // Same height rule as toHTMLOld: (font size + 7) times the rows, for example (16 + 7) * 2
        // = 46. The result is capped at the height minus 20 when it would exceed the box.
        iEditHeight = (Integer.parseInt(strFontSize) + 7) * rows;
        if (iEditHeight > this.getHeight()) {
          iEditHeight = this.getHeight() - 20;
        }

        int border_right_width = 1;
        int border_left_width = 1;

        //是否需要新的一行
        int btnWidth = 0; //正常时按钮宽度,非正常宽度=0
        if (actingHTML.length() < 1) {
          btnWidth = 0;
          //生成“常用批示语”按钮
          btnWidth = 55;
        }
        else {
          // Any button row puts the edit box 22 pixels down, overriding the 20 set just before,
          // and gives it the full width.
          iTmpTop = 22;
          border_right_width = 1;
          btnWidth = 0;
        }

        //编辑框
        tmpLeft = 0;
        border_right_width = 1;
        border_left_width = 1;

        // In this branch bReadOnly is false, so the tag is a TEXTAREA. currOpinionInstId and
        // opType carry the opinion that was found, and display:none hides the box while acting is
        // on.
        strHTML.append("<" + ((isHtml && bReadOnly) ? "span" : "TEXTAREA") + " currOpinionInstId='" + opinionInstId + "' isHTMLEditor='" + isHtml + "' bActing='" + false + "' editableOpinion='" + editableOpinion + "' isNull='" + bIsNull +
                       "' bEdit='" + bEdit +
                       "' maxLength='" +
                       (getMaxLength() == 0 ? (int)MAX_LENGTH : getMaxLength()) +
                       "' dsName='" +
                       getBindingDataName() + "' actName=\"" + strActName +
                       "\" opType='" + ((opinionInstId == 0) ? "add" : "update") +
                       "' style='border-style:" +
                       ( ("solid")) + ";display:" + (!isBActing() ? "inline" : "none") +
                       ";border-width:" + ( ("1")) +
                       "px;border-right-width:" +
                       border_right_width + "px;border-left-width:" + border_left_width +
                       "px;position:absolute;OVERFLOW:auto;background-color:" +
                       strEditColor + ";color:" + strTextFrontColor +
                       ";left:" + tmpLeft + "px;top:" +
                       iTmpTop + "px;width:" +
                       (getWidth() - btnWidth) + "px;height:" + iEditHeight + "px");
        if (this.isEditBorderColor() && !bReadOnly) {
          Color borderColor = FormObjectVO.EDIT_BORDER_COLOR;
          String strBorderColor = "RGB(" + borderColor.getRed() + "," +
              borderColor.getGreen() + "," + borderColor.getBlue() + ")";
          strHTML.append(";border-color:" + strBorderColor);
        }
        strHTML.append(";Font-family:" + strFontName + ";font-size:" +
                       strFontSize + "px;font-weight:" + strFontWeight +
                       ";font-style:" + strFontStyle + "'");
        strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" id='FOpinionPane" + this.getId() + "' name='" +
                       this.getName() + "' ");
        strHTML.append(" format=\"" + tmpFormat + "\"");
        strHTML.append(" leaderFormat=\"" + tmpLeaderFormat + "\"");
        strHTML.append(" editDtFormat=\"" + dtDf + "\"");
        strHTML.append(" bForDept=\"" + this.getForDept() + "\"");
        strHTML.append(" relatingDsNames=\"" + this.getRelatingDsNames() + "\"");
        strHTML.append(" labelColor=\"" + strFrontColor + "\"");
        strHTML.append(" labelBackgroundColor=\"" + strColor + "\"");
        strHTML.append(" labelFontFamily=\"" + strFontName + "\"");
        strHTML.append(" labelFontSize=\"" + strFontSize + "\"");
        strHTML.append(" labelFontWeight=\"" + strFontWeight + "\"");
        strHTML.append(" labelFontStyle=\"" + strFontStyle + "\"");
        strHTML.append(" textColor=\"" + strTextFrontColor + "\"");
        strHTML.append(" textBackgroundColor=\"" + strColor + "\"");
        strHTML.append(" textFontFamily=\"" + strFontName + "\"");
        strHTML.append(" textFontSize=\"" + strFontSize + "\"");
        strHTML.append(" textFontWeight=\"" + strFontWeight + "\"");
        strHTML.append(" textFontStyle=\"" + strFontStyle + "\"");
        if (!bReadOnly) {
            strHTML.append(" tabindex='" + this.getTabIndex() + "'");
        }
        strHTML.append(" >");
        strHTML.append(toHtmlText(strCurr));//strCurr当前工作项的意见内容
        strHTML.append("</" + ((isHtml && bReadOnly) ? "span" : "TEXTAREA") + ">\n");

        //按钮
        if (btnPostion.equals("right")) {
          tmpLeft = getWidth() - btnWidth;
        }
        else {
          tmpLeft = 0;
        }
        
        // When there is no button row and showEditButton is on, a phrase button is still emitted
        // with display:none, so an element with id FOpinionPaneButton plus the object id exists.
        if (actingHTML.length() < 1&&"true".equals(showEditButton)) { //没有其他按钮时，生成隐藏的“批示语”按钮
        	strHTML.append("<input type='button' id='FOpinionPaneButton" +
                    this.getId() +
                    "' style='display:none' title=\"点击这里，可以选择常用批示语！\"" +
                    "style='cursor:hand;position:absolute;left:" +
                    (tmpLeft) +
                    "px;top:0px;FONT-FAMILY:宋体;font-size:14px;height:" +
                    (iEditHeight) +
                    "px;width:" + (btnWidth) +
                    "px;border-style:" +
                    ("solid") +
                    ";border-width:" +
                    ( ("1")) +
                    "px;'");
          strHTML.append(" value=\"批示语\" ");
          strHTML.append(" onclick=javascript:sys_showSelectOpinionDlg('" +
                         "FOpinionPane" + this.getId() + "','FOpinionPaneButton" +
                         this.getId() + "','" +
                         "" + "') >");
        }
      }

      /////////
      //显示框
      ////////
      String strDisplay = "inline";
      // The display div sits one pixel below the edit box, or at iTmpTop + 1 when acting hides the
      // edit box. For example, height 200, a 16-pixel font, 2 rows and a button row give edit
      // height 46, top 22, div top 69 and height 132.
      int iContentHeight = getHeight() - iEditHeight - iTmpTop;
      strHTML.append(
          "<div align='left' valign='top' id='FOpinionPaneContent" + this.getId() +
          "' isHTMLEditor='" + isHtml + "' editableOpinion='" + editableOpinion + "' autoStretch='" + btnPostion +
          "' oldHeight='" + (getHeight() - iEditHeight - iTmpTop) + "' initialHeight='" + (getHeight() - iEditHeight - iTmpTop) + "' actName=\"" + strActName +
          "\" style='position:absolute;" + 
          (btnPostion.equals("auto") ? "" : "OVERFLOW: auto;") + "background-color:" +
          strColor + ";left:0px;top:" +
          (isBActing() ? iTmpTop + 1 : iEditHeight + iTmpTop + 1)
          + "px;width:" + getWidth() + "px;height:" +
          (iContentHeight) + "px;display:" + strDisplay + "' ");
      strHTML.append(" dsName=\"" + this.getBindingDataName() + "\"");
      strHTML.append(" format=\"" + tmpFormat + "\"");
      strHTML.append(" leaderFormat=\"" + tmpLeaderFormat + "\"");
      strHTML.append(" editDtFormat=\"" + dtDf + "\"");
      strHTML.append(" bForDept=\"" + this.getForDept() + "\"");
      strHTML.append(" showBlankContent=\"" + bShowBlankContent + "\"");
      strHTML.append(" relatingDsNames=\"" + this.getRelatingDsNames() + "\"");
      strHTML.append(" labelColor=\"" + strFrontColor + "\"");
      strHTML.append(" labelBackgroundColor=\"" + strColor + "\"");
      strHTML.append(" labelFontFamily=\"" + strFontName + "\"");
      strHTML.append(" labelFontSize=\"" + strFontSize + "\"");
      strHTML.append(" labelFontWeight=\"" + strFontWeight + "\"");
      strHTML.append(" labelFontStyle=\"" + strFontStyle + "\"");
      strHTML.append(" textColor=\"" + strTextFrontColor + "\"");
      strHTML.append(" textBackgroundColor=\"" + strColor + "\"");
      strHTML.append(" textFontFamily=\"" + strFontName + "\"");
      strHTML.append(" textFontSize=\"" + strFontSize + "\"");
      strHTML.append(" textFontWeight=\"" + strFontWeight + "\"");
      strHTML.append(" textFontStyle=\"" + strFontStyle + "\"");
      //双击显示意见实例
      strHTML.append(" onDblClick=\"javascript:displayOpinionInsts("
                     + getId() + ",'FOpinionPaneContent" + getId()
                     + "','FOpinionPane','" + dsName + "')\" ");

      strHTML.append(" >");
      strHTML.append(strOpinion);//显示所有意见内容
      strHTML.append("</div>");
    }
    else {
      ///////////////
      //显示
      ///////////////
    	
      iTitleWidth = 0;
      // Single-box layout. The enlarged-edit button joins any acting or phrase buttons. The title
      // row, with its phrase select and agree and disagree buttons, appears only when no button
      // was produced.
      int iTmpTop = 22;
      String tmpTitle = "点击这里，可以放大编辑当前批示！";
      String eventFrom = "openEdit";
      if (forDept != null && forDept.trim().toLowerCase().equals("true")) {
        	tmpTitle = "点击汇总意见！";
        	eventFrom = "deptOpinion";
        }
      if ("true".equals(showEditButton)) {
	      actingHTML.append("<input type='button' id='FOpinionOpenEditorButton" +
	              this.getId() +
	              "' title=\"" + tmpTitle + "\" style='cursor:hand;position:absolute;left:" +
	              (tmpLeft + 85) +
	              "px;top:0px;height:" +
	              (20) +
	              "px;width:" + (80) +
	              "px;border-style:" +
	              ("solid") +
	              ";border-width:" +
	              ( ("1")) +
	              "px;' class=\"OAUI_Button3\"");
	    
	        if (forDept != null && forDept.trim().toLowerCase().equals("true")) {
	          actingHTML.append(" value=\"综合意见\" ");
	        }
	        else {
	          actingHTML.append(" value=\"放大编辑\" ");
	        }
	        if (bReadOnly) {
	          actingHTML.append(" disabled");
	        }
	        // opinionInstId is never set in this layout, so the button always passes -1.
	        actingHTML.append(" onclick=\"javascript:sys_showOpininonInstVO(" + (opinionInstId > 0 ? opinionInstId : -1) + ",'" + this.getBindingDataName() + "'," + this.getId() + ",'"+eventFrom+"')\" >");
      }
      //是否需要新的一行
      if (actingHTML.length() < 1) {//没有按钮时，显示标题及常用词条
        //Display说明
        iTitleWidth = this.getStringCharCount(strTitle) * 8;
        strHTML.append("<LABEL style='position:absolute;OVERFLOW:auto;FONT-FAMILY:宋体;font-size:14px;VERTICAL-ALIGN: middle;left:0px;top:0px;height:22px;width:" +
                       (iTitleWidth) + "px'>");
        String strTitleHTML = HtmlIOUtil.filterForHtml(strTitle);
        strHTML.append("<b>" + strTitleHTML + "</b></LABEL>");

        //下拉框,代表选择常用词条
        tmpLeft = iTitleWidth;
        iTmpTop = 0;
        // Same fit test as toHTMLOld. If the title width plus 185 pixels exceeds the box width,
        // the select moves to a second row.
        if (iTitleWidth + 105 + 80 > this.getWidth()) {
          iTmpTop = 22;
          tmpLeft = 0;
        }
        strHTML.append(
            "<select id='FOpinionPaneSelect" + this.getId() +
            "' onchange=javascript:sys_selectOpinion('FOpinionPaneSelect" + this.getId() + "','FOpinionPane" + this.getId() +
            "') style='position:absolute;FONT-FAMILY:宋体;font-size:14px;VERTICAL-ALIGN:middle;left:" +
            (tmpLeft) + "px;top:" + (iTmpTop) +
            "px;width:" + (getWidth() - 80 - tmpLeft) + "px;height:22px'");

        if (bReadOnly) {
          strHTML.append(" disabled");
        }
        strHTML.append(" >");
        strHTML.append("<Option value=''>选择常用词条</option>");

        iCount = 0;
        if (arrOpinionVO != null) {
          iCount = arrOpinionVO.size();
        }
        Map opVO = null;
        String strTmp1 = "";
        String opTmp = "";
        for (int j = 0; j < iCount; j++) {
          opVO = (Map) arrOpinionVO.get(j);
          opTmp = (String) opVO.get("content");
          if (opTmp == null) {
            opTmp = "";
          }
          opTmp = opTmp.trim();
          if (opTmp.length() < 1) {
            continue;
          }
          opTmp = (String) opVO.get("content");
          opTmp = HtmlIOUtil.filterForHtml(opTmp);
          strTmp1 = "<Option value=\"" + opTmp + "\" >" + opTmp + "</option>";
          strHTML.append(strTmp1);
        }
        strHTML.append("</select>");

        //同意
        strHTML.append(
            "<input type='button' style='cursor:hand;position:absolute;left:" +
            (getWidth() - 85) + "px;top:" + (iTmpTop) +
            "px;FONT-FAMILY:宋体;font-size:14px;height:22px;width:40px;border-style:" +
            ("solid") + ";border-width:" +
            ( ("1")) +
            "px;' value='同意' onclick=javascript:sys_insertWord('" +
            "FOpinionPane" + this.getId() + "','同意。') ");
        if (bReadOnly) {
          strHTML.append(" disabled");
        }
        strHTML.append(" >");
        //不同意
        strHTML.append(
            "<input type='button' style='cursor:hand;position:absolute;left:" +
            (getWidth() - 45) + "px;top:" + (iTmpTop) +
            "px;FONT-FAMILY:宋体;font-size:14px;height:22px;width:45px;border-style:" +
            ("solid") + ";border-width:" +
            ( ("1")) +
            "px;' value='不同意' onclick=javascript:sys_insertWord('" +
            "FOpinionPane" + this.getId() + "','不同意。') ");
        if (bReadOnly) {
          strHTML.append(" disabled");
        }
        strHTML.append(" >");
        iTmpTop += 22;
      }
      else {
        strHTML.append(actingHTML);
      }

      //编辑框
      strHTML.append("<" + ((isHtml && bReadOnly) ? "span" : "TEXTAREA") + " currOpinionInstId='" + opinionInstId + "' isHTMLEditor='" + isHtml + "'  bActing='" + false + "' editableOpinion='" + editableOpinion + "' isNull='" + bIsNull +
                     "' maxLength='" +
                     (getMaxLength() == 0 ? (int)MAX_LENGTH : getMaxLength()) +
                     "' bEdit='" + bEdit +
                     "' dsName='" +
                     getBindingDataName() + "' actName=\"" + strActName +
                     "\" opType='" + ((opinionInstId == 0) ? "add" : "update") +
                     "' style='border-style:" +
                     ( ("solid")) + ";border-width:" +
                     ( ("1")) + "px;position:absolute;OVERFLOW:auto;background-color:" +
                     strEditColor + ";color:" + strTextFrontColor +
                     ";left:" + (0) + "px;top:" +
                     (iTmpTop) + "px;width:" + (getWidth()) + "px;height:" +
                     (getHeight() - iTmpTop) + "px");
      if (this.isEditBorderColor() && !bReadOnly) {
        Color borderColor = FormObjectVO.EDIT_BORDER_COLOR;
        String strBorderColor = "RGB(" + borderColor.getRed() + "," +
            borderColor.getGreen() +
            "," + borderColor.getBlue() + ")";
        strHTML.append(";border-color:" + strBorderColor);
      }

      //textFontFamily 文本框编辑状态的显示字符
      //textFontWeight 文本框编辑状态的显示字符
      //textFontStyle 文本框编辑状态的显示字符
      strFontName = "宋体";
      strFontWeight = "normal";
      strFontStyle = "normal";
      // The text area re-reads the text font with a 14-pixel default.
      strFontSize = "14";
      strTmp = this.getTextFont();
      if (strTmp == null) {
        strTmp = "";
      }
      strArr = strTmp.split(";");
      for (i = 0; i < strArr.length; i++) {
        if (i == 0) {
          strFontName = strArr[i];
        }
        else if (i == 2) {
          strFontSize = strArr[i];
        }
        else if (i == 1) {
          //0-正常，1-粗体，2-斜体，3-粗体与斜体
          if (strArr[i].equals("1") || strArr[i].equals("3")) {
            strFontWeight = "bold";
          }
          if (strArr[i].equals("2") || strArr[i].equals("3")) {
            strFontStyle = "italic";
          }
        }
      }
      strHTML.append(";Font-family:" + strFontName + ";font-size:" +
                     strFontSize + "px;font-weight:" + strFontWeight +
                     ";font-style:" + strFontStyle + "'");
      strHTML.append(" id='FOpinionPane" + this.getId() + "'");
      strHTML.append(" format=\"" + tmpFormat + "\"");
      strHTML.append(" leaderFormat=\"" + tmpLeaderFormat + "\"");
      strHTML.append(" editDtFormat=\"" + dtDf + "\"");
      strHTML.append(" bForDept=\"" + this.getForDept() + "\"");
      strHTML.append(" relatingDsNames=\"" + this.getRelatingDsNames() + "\"");
      // Read-only text areas get the readOnly attribute and no event handlers.
      if (bReadOnly) {
        strHTML.append(" readOnly");
      }
      else {
        strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "')\"");
        strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
        strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'" +
                       this.getId() + "','" + this.getName() + "','" + dsName +
                       "','" +
                       "FOpinionPane" + this.getId() + "','" + strReadOnly +
                       "','" + "')\"");
      }
      strHTML.append(" >");

      for (i = 0; i < arrOpinionCount; i++) {
        OpinionInstVO instVO = (OpinionInstVO) arrOpinion.get(i);
        // Only the current person's own, non-proxied opinion of this work item goes in. It is
        // written raw into a span for read-only HTML output, and escaped otherwise.
        if (instVO.getWorkitemId() == currIndex&&instVO.getLeaderId()==0&&currWorkItemVO!=null&&instVO.getEditorId()==currWorkItemVO.getReceiverId()) {
          strCurr = instVO.getContent();
          if (strCurr == null) {
            strCurr = "";
          }
          strHTML.append((isHtml && bReadOnly) ? strCurr : toHtmlText(strCurr));//当前工作项的意见内容放进文本框中
        }
      }

      strHTML.append("</" + ((isHtml && bReadOnly) ? "span" : "TEXTAREA") + ">");
    }

    // The hidden previous-opinion area is added only when that opinion has content.
    if (prevInstVO != null && prevInstVO.getContent() != null) {
      strHTML.append("<TEXTAREA  id=\"FOpinionPanePrev" +
                     this.getId() + "\" style=\"display:none\" >\n");
      strHTML.append(toHtmlText(prevInstVO.getContent()));
      strHTML.append("</TEXTAREA>");
    }

    return strHTML.toString();
 }
 
 /**
  * 转换成HTML，用于PDA
  * @param currWorkItemVO WorkItemVO
  * @param bbReadOnly boolean
  * @param arrOpinion ArrayList
  * @param usualOpinions ArrayList
  * @param currAct ActivityVO
  * @return String
  */
 public String toPdaHTML(WorkItemVO currWorkItemVO,
                         boolean bbReadOnly, ArrayList arrOpinion,
                         ArrayList usualOpinions, ActivityVO currAct) {
   // PDA output starts with hidden inputs naming the object, its type and its binding. A one-cell
   // table follows, titled with the binding name and holding a plain text area with the current
   // opinion. In view mode "1" the formatted opinion list is appended after the table.
   StringBuffer pdaHtml = new StringBuffer("");

   String dsName = "";
   boolean bReadOnly = false;
   // bReadOnly mirrors bbReadOnly.
   if(bbReadOnly) {
     bReadOnly = true;
   }

   if(getBindingDataName()!=null) dsName = this.getBindingDataName();
   dsName = dsName.trim();
   
   String editCaption = ConfigHelper.fastGetConfig("missive",
   "Opinion.EditCaption");
   if (editCaption == null) editCaption = EditCaption;
   String editLogCaption = ConfigHelper.fastGetConfig("missive",
   	       "Opinion.EditLogCaption");
   
   boolean editableOpinion = true;
   String isEditableOpinion = ConfigHelper.fastGetConfig("missive", "Opinion.DisableEditableOpinion");
   if (isEditableOpinion != null) {
      if (isEditableOpinion.equals("true")) editableOpinion = false;
   }
   
   boolean hasBlankLineOverOpinion = false;
    String blankLineOverOpinion = ConfigHelper.fastGetConfig("missive", "blankLineOverOpinion");
    if (blankLineOverOpinion != null) {
       if (blankLineOverOpinion.equals("true")) hasBlankLineOverOpinion = true;
    }
   
   if (editLogCaption == null) editLogCaption = EditLogCaption;

   if(getIsNull()!=0) {
     if (currAct != null) {
       isNotNullAct(currAct.getName());
     }
     else if (currWorkItemVO != null) {
       isNotNullAct(currWorkItemVO.getAppTypeName());
     }
   }

   //UI属性
   //labelBackgroundColor 文本框编辑状态的背景色
   Color clr = Color.white;
   if (getBgColor() != null) {
     clr = new Color(Integer.parseInt(getBgColor()));
   }
   String strColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," +
       clr.getBlue() + ")"; //背景色
   String strEditColor = strColor;
   if (!bReadOnly && this.isEditBG()) {
     clr = FormObjectVO.EDIT_BG_COLOR;
     strEditColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," +
         clr.getBlue() + ")"; //背景色
   }

   //labelColor 显示标签的前景色
   clr = Color.black;
   if (getFrontColor() != null) {
     clr = new Color(Integer.parseInt(getFrontColor()));
   }
   String strFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," +
       clr.getBlue() + ")"; //前景色

   //textColor 文本框编辑状态的前景色
   clr = Color.black;
   if (getTextForeground() != null) {
     clr = new Color(Integer.parseInt(getTextForeground()));
   }
   String strTextFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() +
       "," + clr.getBlue() + ")"; //前景色

   //textFontFamily 文本框编辑状态的显示字符
   //textFontWeight 文本框编辑状态的显示字符
   //textFontStyle 文本框编辑状态的显示字符
   String strFontName = "宋体";
   String strFontWeight = "normal";
   String strFontStyle = "normal";
   String strFontSize = "16";
   String strTmp = this.getTextFont();
   if (strTmp == null) {
     strTmp = "";
   }
   String strArr[] = strTmp.split(";");
   for (int i = 0; i < strArr.length; i++) {
     if (i == 0) {
       strFontName = strArr[i];
     }
     else if (i == 2) {
       strFontSize = strArr[i];
     }
     else if (i == 1) {
       //0-正常，1-粗体，2-斜体，3-粗体与斜体
       if (strArr[i].equals("1") || strArr[i].equals("3")) {
         strFontWeight = "bold";
       }
       if (strArr[i].equals("2") || strArr[i].equals("3")) {
         strFontStyle = "italic";
       }
     }
   }

   //labelFontFamily 显示标签的显示字符
   //labelFontWeight 显示标签的显示字符
   //labelFontStyle 显示标签的显示字符
   String strFontNameLabel = "宋体";
   String strFontWeightLabel = "normal";
   String strFontStyleLabel = "normal";
   String strFontSizeLabel = "16";
   strTmp = this.getFont();
   if (strTmp == null) {
     strTmp = "";
   }
   strArr = strTmp.split(";");
   for (int i = 0; i < strArr.length; i++) {
     if (i == 0) {
       strFontNameLabel = strArr[i];
     }
     else if (i == 2) {
       strFontSizeLabel = strArr[i];
     }
     else if (i == 1) {
       //0-正常，1-粗体，2-斜体，3-粗体与斜体
       if (strArr[i].equals("1") || strArr[i].equals("3")) {
         strFontWeightLabel = "bold";
       }
       if (strArr[i].equals("2") || strArr[i].equals("3")) {
         strFontStyleLabel = "italic";
       }
     }
   }


   //显示标题
   String strTitle = "办理意见";
   if (currAct != null) {
     strTitle = currAct.getDesc();
     strTitle = strTitle == null ? "" : strTitle.trim();
     if (strTitle.equals("")) {
       strTitle = currAct.getName();
     }
   }

   //节点办理意见
   String strActName = this.getActName();
   strActName = strActName == null ? "" : strActName.trim();

   int arrOpinionCount = 0;
   if (arrOpinion != null) {
     arrOpinionCount = arrOpinion.size();
   }

   String strCurr = ""; //当前意见
   String strFormat = "";
   String actNameHTML = "", deptHTML = "", editorHTML = "", contentHTML = "",
         editDtHTML = "";
   String leaderEditDtHTML = "";
   String leaderHTML = "";
   String leaderDeptHTML = "";
   String tmpFormat = this.getFormat();
   tmpFormat = tmpFormat == null ? "" : tmpFormat.trim();
   if (tmpFormat.equals("")) {
     tmpFormat = ConfigHelper.fastGetConfig("missive",
                                            "OpinionListObjectVO.format");
     if (tmpFormat == null) {
       tmpFormat = "<actName>【<dept> <editName>】<editDt><n><content>";
     }
   }
   String boldFontStart = "", boldFontEnd = "";
   if (tmpFormat.replaceAll(" ", "").toLowerCase().indexOf("<b><dept><editname></b>") >= 0) {
       boldFontStart = "<b><font style='font-family:黑体'>";
       boldFontEnd = "</font></b>";
   }
   
   String tmpLeaderFormat = this.getLeaderFormat();
   tmpLeaderFormat = tmpLeaderFormat == null ? "" : tmpLeaderFormat.trim();
   if (tmpLeaderFormat.equals("")) {
	   tmpLeaderFormat = ConfigHelper.fastGetConfig("missive",
                                            "OpinionListObjectVO.leaderFormat");
     if (tmpLeaderFormat == null) {
    	 tmpLeaderFormat = "<actName>【<leaderDept> <leader>（由<dept> <editName>于<editDt>代批示）】<leaderEditDt><n><content>";
     }
   }
   String leaderBoldFontStart = "", leaderBoldFontEnd = "";
   if (tmpLeaderFormat.replaceAll(" ", "").toLowerCase().indexOf("<b><leaderdept><leader></b>") > 0) {
	   leaderBoldFontStart = "<b><font style='font-family:黑体'>";
	   leaderBoldFontEnd = "</font></b>";
   }
   String dtDf = ConfigHelper.fastGetConfig("missive",
       "OpinionListObjectVO.editDt.format");
   if (dtDf == null) {
     dtDf = DT_FORMAT;
   }

   //当前工作项id
   int currIndex = -1;
   if (currWorkItemVO != null) {
     currIndex = currWorkItemVO.getId();
   }

   // The hidden inputs are named objectId, objectType_ plus the id, and objectDsName_ plus the id,
   // so the submitted form identifies this box.
   pdaHtml.append(
       "<input type='hidden' name='objectId' value='" + this.getId() + "' />");
   pdaHtml.append(
       "<input type='hidden' name='objectType_" + this.getId() +
       "' value='FOpinionPane' />");
   pdaHtml.append(
       "<input type='hidden' name='objectDsName_" + this.getId() +
       "' value='" + dsName + "' /> ");

   //标题
   pdaHtml.append("<table ><tr><td>" + dsName + "：</td></tr><tr><td>");

   //编辑框
   pdaHtml.append(
       "<TEXTAREA name='FOpinionPane" + this.getId() + "' " +
       " style='border-style:" +
       ( ("solid")) + ";border-width:" +
       ( ("1")) +
       "px;OVERFLOW:auto;background-color:" +
       strEditColor + ";color:" + strTextFrontColor +
       ";px;");
   // The edit border colour applies only when the switch is on and the box is editable.
   if (this.isEditBorderColor() && !bReadOnly) {
     Color borderColor = FormObjectVO.EDIT_BORDER_COLOR;
     String strBorderColor = "RGB(" + borderColor.getRed() + "," +
         borderColor.getGreen() + "," + borderColor.getBlue() + ")";
     pdaHtml.append(";border-color:" + strBorderColor);
   }
   //textFontFamily 文本框编辑状态的显示字符
   //textFontWeight 文本框编辑状态的显示字符
   //textFontStyle 文本框编辑状态的显示字符
   strFontName = "宋体";
   strFontWeight = "normal";
   strFontStyle = "normal";
   // The PDA text area uses the text font with a 14-pixel default.
   strFontSize = "14";
   strTmp = this.getTextFont();
   if (strTmp == null) {
       strTmp = "";
   }
   strArr = strTmp.split(";");
   for (int i = 0; i < strArr.length; i++) {
       if (i == 0) {
           strFontName = strArr[i];
       }
       else if (i == 2) {
           strFontSize = strArr[i];
       }
       else if (i == 1) {
           //0-正常，1-粗体，2-斜体，3-粗体与斜体
           if (strArr[i].equals("1") || strArr[i].equals("3")) {
               strFontWeight = "bold";
           }
           if (strArr[i].equals("2") || strArr[i].equals("3")) {
               strFontStyle = "italic";
           }
       }
   }
   pdaHtml.append(";Font-family:" + strFontName + ";font-size:" +
                   strFontSize + "px;font-weight:" + strFontWeight +
                   ";font-style:" + strFontStyle + "'");
   pdaHtml.append(" id='FOpinionPane" + this.getId() + "'");
   pdaHtml.append(" name='FOpinionPane" + this.getId() + "'");

   if (bReadOnly) {
       pdaHtml.append(" readOnly ");
   }

   pdaHtml.append(" >");

   for (int i = 0; i < arrOpinionCount; i++) {
     OpinionInstVO instVO = (OpinionInstVO) arrOpinion.get(i);

     // Only the current person's own, non-proxied opinion in this work item fills the PDA text
     // area, escaped by toHtmlText.
     if(instVO.getWorkitemId() == currIndex&&instVO.getLeaderId()==0&&currWorkItemVO!=null&&instVO.getEditorId()==currWorkItemVO.getReceiverId()) {
       strCurr = instVO.getContent();
       if(strCurr == null) {
         strCurr = "";
       }
       pdaHtml.append(toHtmlText(strCurr));
     }
   }
   pdaHtml.append("</TEXTAREA></td></tr>");
   pdaHtml.append("</table>");
   
   //用户所选的显示方式
   strTmp = this.getViewMode();
   if (strTmp == null) {
     strTmp = "2";
   }
   boolean bShowBlankContent = false;
   if (this.showContent != null && this.showContent.equals("true")) {
     bShowBlankContent = true;
   }
   // The opinion list is produced only in view mode "1". Otherwise the PDA output ends after the
   // table.
   if (strTmp.equals("1")) {
     /////////
     //显示框
     ////////
     String strOpinion = "";
     String strCont = "";
     String actArr[] = strActName.split(";");

     String strTmpArr[] = null;
   Date editDt = null;
   Date leaderEditDt = null;
   OpinionInstVO instVO=null;
       
   //按配置的比较器类对批示意见排序
   String comparatorClass = ConfigHelper.fastGetConfig("missive",
       "com.mimelor.platform.missive.vo.OpinionObjectVO.Comparator");
   // Same configured sort as the desktop renderers, done in place on the caller's list.
   if (comparatorClass != null && !"".equals(comparatorClass.trim())) {
     try {
       Comparator comparator = (Comparator) Class.forName(comparatorClass).
           newInstance();
       if (comparator != null ) {
         Collections.sort(arrOpinion, comparator);
       }
     }
     catch (Exception ex) {
     	System.out.println("批示意见排序发生错误：");
       ex.printStackTrace();
     }
   }

     for (int i = 0; i < arrOpinionCount; i++) {
	       instVO = (OpinionInstVO) arrOpinion.get(i);

	        strTmpArr = instVO.getEditor().split(" ");
	        // Unlike the main toHTML, the split here happens whenever the editor text contains a
	        // space, even if an editor department is stored.
	        if (strTmpArr.length > 1) {
	          deptHTML = strTmpArr[0];
	          editorHTML = strTmpArr[1];
	          if (strTmpArr.length > 2) {
	            editorHTML += " " + strTmpArr[2];
	          }
	        }
	        else {
	          deptHTML = instVO.getEditorDept();
	          if (deptHTML == null) {
	            deptHTML = "";
	          }
	          editorHTML = instVO.getEditor();
	        }
       //处理主办办理意见与代批语句
       strFormat = tmpFormat;
       // Opinions with a leader id above zero use the leader template.
       if(instVO.getLeaderId()>0){
         strFormat = tmpLeaderFormat;
       }

       strCont = instVO.getContent();
       if(strCont == null) {
         strCont = "";
       }

       if (instVO.getWorkitemId() == currIndex && !bReadOnly&&instVO.getLeaderId()==0&&currWorkItemVO!=null&&instVO.getEditorId()==currWorkItemVO.getReceiverId()) {
         strCurr = strCont; //当前意见
       } else{
       	if(this.forDept!=null&&currWorkItemVO!=null&&this.forDept.trim().toLowerCase().equals("true")){
       		if(instVO.getActivityId()==currWorkItemVO.getActivityId()&&deptHTML.equals(currWorkItemVO.getReceiverDept()))
       			strCurr = strCont;
       	}
       }
       if (!bShowBlankContent && strCont.trim().equals("")) {
         continue;
       }

       //特定节点的办理意见
       if (!strActName.equals("")) {
         boolean bExist = false;
         for (int xx = 0; xx < actArr.length; xx++) {
           if (actArr[xx].equals(instVO.getActivityName())) {
             bExist = true;
             break;
           }
         }
         if (!bExist) {
           continue; //没有该节点名称时，不显示其意见
         }
       }

       editDt = instVO.getEditTime();
       leaderEditDt = instVO.getLeaderEditDt();

       if (strActName.length() < 1) {
         actNameHTML = instVO.getActivityName();
         actNameHTML = HtmlIOUtil.filterForHtml(actNameHTML);
         actNameHTML = "<LABEL style='VERTICAL-ALIGN: left; COLOR: " +
             strFrontColor +
             ";background-color:" + strColor +
             ";Font-family:" + strFontNameLabel +
             ";font-size:" + (strFontSizeLabel) + "px;font-weight:" +
             strFontWeightLabel + ";font-style:" + strFontStyleLabel +
             "' ><font color='#990000'><b>" +
             actNameHTML + "</b></font></label>";
       }
       else {
         actNameHTML = "";
       }

	        // In the PDA list the edit date label ends with its own line break.
	        editDtHTML =
	            "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
	            ";background-color:" + strColor +
	            ";Font-family:" + strFontNameLabel +
	            ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
	            strFontWeightLabel + ";font-style:" + strFontStyleLabel +
	            "' >" +
	            DateObjectVO.formateDateTime(editDt, dtDf,
	                                         "", "", 0) + "</label><br>";
	        leaderEditDtHTML =
	                "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
	                ";background-color:" + strColor +
	                ";Font-family:" + strFontNameLabel +
	                ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
	                strFontWeightLabel + ";font-style:" + strFontStyleLabel +
	                "' >" +
	                DateObjectVO.formateDateTime(leaderEditDt, dtDf,
	                                             "", "", 0) + "</label>";
	        editorHTML = "<LABEL style='VERTICAL-ALIGN: left; COLOR: " +
	            strFrontColor +
	            ";background-color:" + strColor +
	            ";Font-family:" + strFontNameLabel +
	            ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
	            strFontWeightLabel + ";font-style:" + strFontStyleLabel +
	            "' >" + boldFontStart + toHtmlText(editorHTML) + boldFontEnd + "</label>";

	        String leaderName=instVO.getLeader();
	        if(leaderName==null){
	        	leaderName="";
	        }
	        leaderHTML = "<LABEL style='VERTICAL-ALIGN: left; COLOR: " +
	        strFrontColor +
	        ";background-color:" + strColor +
	        ";Font-family:" + strFontNameLabel +
	        ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
	        strFontWeightLabel + ";font-style:" + strFontStyleLabel +
	        "' >" + leaderBoldFontStart + toHtmlText(leaderName) + leaderBoldFontEnd + "</label>";
	        deptHTML =
	            "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
	            ";background-color:" + strColor +
	            ";Font-family:" + strFontNameLabel +
	            ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
	            strFontWeightLabel + ";font-style:" + strFontStyleLabel +
	            "' >" +  boldFontStart + toHtmlText(deptHTML) + boldFontEnd + "</label>";
	        leaderDeptHTML =
	                "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor +
	                ";background-color:" + strColor +
	                ";Font-family:" + strFontNameLabel +
	                ";font-size:" + (strFontSizeLabel ) + "px;font-weight:" +
	                strFontWeightLabel + ";font-style:" + strFontStyleLabel +
	                "' >" + leaderBoldFontStart + toHtmlText(instVO.getLeaderDept())+ leaderBoldFontEnd + "</label>";
	        contentHTML =
	            "<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strTextFrontColor +
	            ";background-color:" + strColor +
	            ";Font-family:" + strFontName +
	            ";font-size:" + (strFontSize) + "px;font-weight:" +
	            strFontWeight + ";font-style:" + strFontStyle +
	            "' >";
	        if(instVO.getOpinionType()==9) {
	          contentHTML = contentHTML + strCont;
	        }
	        else {
	          contentHTML = contentHTML +
	              HtmlIOUtil.filterForHtml(strCont);
	        }
	        contentHTML = contentHTML + "</LABEL>";

       //格式化
       strFormat = strFormat.replaceAll("<actName>", actNameHTML);
       strFormat = strFormat.replaceAll("<dept>", deptHTML);
       strFormat = strFormat.replaceAll("<editName>", editorHTML);
       strFormat = strFormat.replaceAll("<editDt>", editDtHTML);
       strFormat = strFormat.replaceAll("<leaderDept>", leaderDeptHTML);
       strFormat = strFormat.replaceAll("<leader>", leaderHTML);
       strFormat = strFormat.replaceAll("<leaderEditDt>", leaderEditDtHTML);

       // Same split-and-join insertion of the content as in the main toHTML, so opinion text is
       // never read as a replacement pattern.
       String[] contentArray = strFormat.split("<content>");
       StringBuffer content = new StringBuffer();
       if (contentArray.length > 1) {
       	content.append(contentArray[0]);
       	for (int j = 1; j < contentArray.length; j++) {
       		content.append(contentHTML).append(contentArray[j]);
       	}
       	strFormat = content.toString();
       } else {
       	int contentIndex = strFormat.indexOf("<content>");
       	if (contentIndex == 0) {
       		content.append(contentHTML).append(contentArray.length > 0 ? contentArray[0] : "");
       		strFormat = content.toString();
       	} else if (contentIndex != -1) {
       		content.append(contentArray[0]).append(contentHTML);
       		strFormat = content.toString();
       	}
       }
       // In the PDA list <n> becomes a line break in either case, and no edit links are added.
       if (!bReadOnly&&editableOpinion) {
       	strFormat = strFormat.replaceAll("<n>", "<br>");
       }
       else {
         strFormat = strFormat.replaceAll("<n>", "<br>");
       }
       if(strOpinion.length() > 0) {
         strOpinion += ("<br>" + strFormat);
       }
       else {
       	 String br = "";
       	 if (hasBlankLineOverOpinion) {
       		 if (strCont.trim().equals("")) br = "";
      		 else br = "<br>";
       	 }
         strOpinion = br + strFormat;
       }
     }
     // The assembled list is printed to standard output before it is appended.
     System.out.println(strOpinion);
     pdaHtml.append(strOpinion);
   }

   return pdaHtml.toString();
 }

 /**
  * 获取批示意见按钮的位置
  * @return String
  */
 public String getButtonPostion() {
   return this.buttonPostion;
 }

 /**
  * 设置批示意见按钮的位置
  * @param strValue String
  */
 public void setButtonPostion(String strValue) {
   // Null becomes the empty string, and the value is trimmed and lowercased before it is stored
   // and packed into att10.
   strValue=strValue==null?"":strValue.trim().toLowerCase();
   this.buttonPostion = strValue;
   att10 = strValue;
 }

 public String getLeaderFormat() {
   return this.leaderFormat;
 }

 public void setLeaderFormat(String strValue) {
   // Stored as given. Renderers treat null or blank as "use the configured or default leader
   // template".
   this.leaderFormat = strValue;
 }

 /**
  * 将纯文本转换为HTML文本（转义特殊字符）
  * @param s String
  * @return String
  */
 private static String toHtmlText(String s) {
   if (s == null) {
     return null;
   }
   // '&' is replaced first, so the entities added for the other characters are not escaped again;
   // "a<b" becomes "a&lt;b". Null input returns null.
   return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
       .replace("\"", "&quot;").replace("'", "&#39;");
 }
  
}
