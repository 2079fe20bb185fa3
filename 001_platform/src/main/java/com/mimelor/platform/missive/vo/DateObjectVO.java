/*
 * Models a date-picker form field: it reads its button caption and display pattern from an XML
 * element, writes them back under the same child tag names, and renders the field as HTML. The XML
 * constructor and toXML must agree on those tag names, since one parses what the other writes.
 * toHTML first normalizes the incoming value through the fixed pattern yyyy-MM-dd HH:mm into a
 * hidden attribute. It then hands the parsed date to formateDateTime, which fills the field's own
 * pattern token by token and calls number2Ch for the Chinese year, month and day. Names,
 * data-source names, the pattern, font values and the shown value pass through escapeHtml or
 * escapeScript before they reach the markup.
 */
package com.mimelor.platform.missive.vo;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 文件名称：DateObject VO
 * 用途：日期框对象VO
 */
public class DateObjectVO extends FormObjectVO {

	/**
	 * 按钮标题
	 */
	private String buttonCaption;

	/**
	 * constructor
	 */
	public DateObjectVO() {
		super();
		// Set after super() so that 16 is the type this object ends with.
		type = 16;//设置type属性
	}

	/**
	 * 从XML元素构造
	 */
	public DateObjectVO(Element e, SubFormVO pageVO) {
		// The parent constructor runs with e even when it is null; the null check below only skips
		// this class's own parsing.
		super(e, pageVO);
		type = 16;//设置type属性

		Element eTmp;
		Node eTmp1;

		String tagName, strValue;
		int iCount;

		if (e == null)
			return;

		// Child elements are matched by tag name. A tag that is present but has no text node gets
		// the default; a tag that is missing leaves the value as it was.
		iCount = e.getChildNodes().getLength();
		for (int i = 0; i < iCount; i++) {
			eTmp = (Element) e.getChildNodes().item(i);
			tagName = eTmp.getTagName();

			// The tag name must match exactly what toXML writes, or saved captions are not read
			// back.
			if (tagName.equals("button-catption")) {
				eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null) {
					strValue = eTmp1.getNodeValue();
					setButtonCaption(strValue);
				} else {
					//没有该属性，设置缺省值"按钮"
					setButtonCaption("按钮");
				}

			} else if (tagName.equals("formatPattern")) {
				eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null) {
					strValue = eTmp1.getNodeValue();
					setFormatPattern(strValue);
				} else {
					//没有该属性，设置缺省值"yyyy-MM-dd HH:mm"
					setFormatPattern("yyyy-MM-dd HH:mm");
				}
			}
		}

	}

	/**
	 * 按钮标题
	 * @return String
	 */
	public String getButtonCaption() {
		return buttonCaption;
	}

	/**
	 * 按钮标题
	 * @param strCaption Sets a value to property buttonCaption.
	 */
	public void setButtonCaption(String strCaption) {
		this.buttonCaption = strCaption;
		// The caption is kept both in this field and in the inherited att1; getButtonCaption reads
		// only this field.
		att1 = strCaption;
	}

	/**
	 * 界面显示格式
	 * @param strFormatPattern
	 */
	public void setFormatPattern(String strFormatPattern) {
		// The pattern has no field of its own and lives only in the inherited att2, which
		// getFormatPattern reads.
		att2 = strFormatPattern;
	}

	/**
	 * 界面显示格式
	 */
	public String getFormatPattern() {
		return att2;
	}

	/**
	 * 转换成XML格式，为保存到数据库做准备
	 */
	public Element toXML(Document doc) {

		// Returns null without a document; otherwise the base element comes from the parent's
		// toXML tagged FDateField, and the two children added here are the ones the XML
		// constructor reads back.
		if (doc == null) {
			return null;
		}

		Element eFDate = toXML(doc, "FDateField");

		Element eTmp = doc.createElement("button-catption");
		eTmp.appendChild(doc.createTextNode(this.getButtonCaption()));
		eFDate.appendChild(eTmp);

		eTmp = doc.createElement("formatPattern");
		eTmp.appendChild(doc.createTextNode(this.getFormatPattern()));
		eFDate.appendChild(eTmp);

		return eFDate;

	}

	/**
	 * 把阿拉伯数值转换成中文格式
	 * @param iValue
	 * @param strExtra
	 * @return
	 */
	public static String number2Ch(int iValue, String strExtra) {
		String strRet = "";

		String[] toS = { "〇", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十" };

		// Only the magnitude is converted, so -7 gives the same result as 7.
		if (iValue < 0) {
			iValue = -iValue;
		}

		if (iValue < 11 && iValue > -1) {
			strRet = toS[iValue];
		} else if (iValue > 10 && iValue < 100) {
			String strTmp = iValue + "";
			// The tens digit is prefixed only from 20 up, so 15 gives 十五 while 35 gives 三十五.
			strRet = (iValue >= 20 ? toS[strTmp.charAt(0) - '0'] : "") + toS[10];
			// A zero units digit adds nothing, so 20 gives 二十.
			if (strTmp.charAt(1) != '0') {
				strRet += toS[Integer.parseInt(strTmp.charAt(1) + "")];
			}
		} else {
			// From 100 up each digit maps to its own character with no place words, so 205 gives
			// 二〇五; this is the path years take.
			String strTmp = iValue + "";
			strRet = "";
			for (int i = 0; i < strTmp.length(); i++) {
				strRet += toS[Integer.parseInt(strTmp.charAt(i) + "")];
			}
		}
		return strRet;
	}

	/**
	 * 把日期型转换成格式化的字符串.
	 * <P>依次替换格式中的 yyyy、yy、MM、dd、M、d、EEEE(中文年)、W(中文星期)、O(中文月)、A(中文日)、
	 * HH、hh、mm、m、H、h、ss、s
	 * @param dt 	待转化的日期型
	 * @param strFm 	日期格式定义
	 * @param strExtra1
	 * @param strExtra2
	 * @param iExtra
	 * @return 格式化后的字符串，日期或格式为空时返回空串
	 */
	public static String formateDateTime(Date dt, String strFm, String strExtra1, String strExtra2, int iExtra) {

		String strRet = "";

		String strTmpFm;

		int y, M, d, H, m, s, iDay;

		// A null date or a null or empty pattern short-circuits to an empty string; toHTML relies
		// on this when the value could not be parsed.
		if (dt == null || strFm == null || strFm.length() < 1) {
			return "";
		}

		// 获得年月日
		Calendar cal = Calendar.getInstance();
		// Calendar.getInstance uses the default time zone and locale, so the fields read below
		// follow the server's settings.
		cal.setTime(dt);

		y = cal.get(Calendar.YEAR);
		// Calendar months are zero-based, hence the +1, so M runs 1 to 12.
		M = cal.get(Calendar.MONTH) + 1;
		d = cal.get(Calendar.DAY_OF_MONTH);
		H = cal.get(Calendar.HOUR_OF_DAY);
		m = cal.get(Calendar.MINUTE);
		s = cal.get(Calendar.SECOND);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); the W substitution indexes its array
		// with iDay - 1.
		iDay = cal.get(Calendar.DAY_OF_WEEK);

		// 4位的年
		strTmpFm = strFm;
		// Tokens are replaced in a fixed order, longer forms before shorter ones: yyyy before yy,
		// and MM before M. With month 3, replacing M first would turn MM into 33 instead of 03.
		if (strTmpFm.indexOf("yyyy") > -1) {
			strTmpFm = strTmpFm.replaceAll("yyyy", y + "");
		}
		// 2位的年
		if (strTmpFm.indexOf("yy") > -1) {
			String strTmp = y + "";
			// Keeps everything after the first two characters, so a four-digit year yields its
			// last two digits.
			strTmp = strTmp.substring(2, strTmp.length());
			strTmpFm = strTmpFm.replaceAll("yy", strTmp);
		}
		// 2位的月
		if (strTmpFm.indexOf("MM") > -1) {
			// Values under 10 get a leading zero: month 3 becomes 03, while 11 stays 11.
			if (M > 9) {
				strTmpFm = strTmpFm.replaceAll("MM", M + "");
			} else {
				strTmpFm = strTmpFm.replaceAll("MM", "0" + M);
			}
		}
		// 2位的日
		if (strTmpFm.indexOf("dd") > -1) {
			if (d > 9) {
				strTmpFm = strTmpFm.replaceAll("dd", d + "");
			} else {
				strTmpFm = strTmpFm.replaceAll("dd", "0" + d);
			}
		}
		// 1位月
		if (strTmpFm.indexOf("M") > -1) {
			// Runs after MM, so only single M letters are left; replaceAll also changes any other
			// M still in the pattern text.
			strTmpFm = strTmpFm.replaceAll("M", M + "");
		}
		// 1位日
		if (strTmpFm.indexOf("d") > -1) {
			strTmpFm = strTmpFm.replaceAll("d", d + "");
		}
		// 中文的年
		if (strTmpFm.indexOf("EEEE") > -1) {
			// EEEE, O and A come after the numeric date tokens, and their Chinese output has no
			// Latin letters, so the later hour, minute and second replacements leave it alone.
			strTmpFm = strTmpFm.replaceAll("EEEE", number2Ch(y, ""));
		}
		// 中文的星期
		if (strTmpFm.indexOf("W") > -1) {
			// Index 0 is Sunday, matching DAY_OF_WEEK 1.
			String[] ds = { "天", "一", "二", "三", "四", "五", "六" };
			strTmpFm = strTmpFm.replaceAll("W", ds[iDay - 1]);
		}
		// 中文的月
		if (strTmpFm.indexOf("O") > -1) {
			strTmpFm = strTmpFm.replaceAll("O", number2Ch(M, ""));
		}
		// 中文的日
		if (strTmpFm.indexOf("A") > -1) {
			strTmpFm = strTmpFm.replaceAll("A", number2Ch(d, ""));
		}

		// 2位的时
		if (strTmpFm.indexOf("HH") > -1) {
			if (H > 9) {
				strTmpFm = strTmpFm.replaceAll("HH", H + "");
			} else {
				strTmpFm = strTmpFm.replaceAll("HH", "0" + H);
			}
		}
		// 2位的时
		if (strTmpFm.indexOf("hh") > -1) {
			// hh is filled from the 24-hour value H, the same as HH.
			if (H > 9) {
				strTmpFm = strTmpFm.replaceAll("hh", H + "");
			} else {
				strTmpFm = strTmpFm.replaceAll("hh", "0" + H);
			}
		}
		// 2位的分
		if (strTmpFm.indexOf("mm") > -1) {
			if (m > 9) {
				strTmpFm = strTmpFm.replaceAll("mm", m + "");
			} else {
				strTmpFm = strTmpFm.replaceAll("mm", "0" + m);
			}
		}
		// 1位的分
		if (strTmpFm.indexOf("m") > -1) {
			// Single m runs after mm; like the other single-letter tokens, it matches any m still
			// left in the pattern.
			strTmpFm = strTmpFm.replaceAll("m", m + "");
		}
		// 1位的时
		if (strTmpFm.indexOf("H") > -1) {
			strTmpFm = strTmpFm.replaceAll("H", H + "");
		}
		// 1位的时
		if (strTmpFm.indexOf("h") > -1) {
			strTmpFm = strTmpFm.replaceAll("h", H + "");
		}
		// 2位的秒
		if (strTmpFm.indexOf("ss") > -1) {
			if (s > 9) {
				strTmpFm = strTmpFm.replaceAll("ss", s + "");
			} else {
				strTmpFm = strTmpFm.replaceAll("ss", "0" + s);
			}
		}
		// 1位的秒
		if (strTmpFm.indexOf("s") > -1) {
			// s is the last token, so any s still in the pattern at this point becomes the second
			// value.
			strTmpFm = strTmpFm.replaceAll("s", s + "");
		}

		strRet = strTmpFm;

		return strRet;

	}

	/**
	 * 转换成设计HTML格式
	 */
	public String toDesignHTML(int iLeft, int iTop) {

		return toDesignHTML(iLeft, iTop, "FDateField");

	}

	/**
	 * 转换成HTML格式
	 */
	public String toHTML(int iLeft, int iTop, String strValue, boolean bReadOnly) {
		StringBuffer strHTML = new StringBuffer("");
		String strTmp = "";
		String bIsNull = "true";
		// getIsNull of 0 is emitted as isNull='false'; any other value gives 'true'.
		if (this.getIsNull() == 0) {
			bIsNull = "false";
		}
		String dsName = "";
		if (this.getBindingDataName() != null)
			dsName = this.getBindingDataName();
		// dsName falls back to an empty string, so the trim and the later escaping never see null.
		dsName = dsName.trim();
		//默认白色背景
		Color clr = Color.WHITE;
		if (this.getBgColor() != null) {
			// Colors are stored as decimal integer strings and decoded with java.awt.Color. For
			// example, 16711680 gives RGB(255,0,0).
			clr = new Color(Integer.parseInt(this.getBgColor()));
		}

		// Editable fields flagged for edit background use EDIT_BG_COLOR instead of the stored
		// color.
		if (!bReadOnly && this.isEditBG()) {
			clr = EDIT_BG_COLOR;
		}
		String strBgColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";

		//默认黑色前景色
		clr = Color.BLACK;
		if (this.getFrontColor() != null) {
			clr = new Color(Integer.parseInt(this.getFrontColor()));
		}
		String strFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";

		//解析字体
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "14";

		strTmp = this.getFont();
		if (strTmp == null) {
			strTmp = "";
		}

		// The font string is semicolon-separated: position 0 is the family, position 1 a style
		// code (1 bold, 2 italic, 3 both), position 2 the size in px. Missing positions keep the
		// defaults, so 'Arial;3;12' gives bold italic 12px Arial. A null or empty font gives an
		// empty family, since split returns one empty element.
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
		
		//只读时设置特定的背景色
		if(bReadOnly)strBgColor="RGB(240,240,240)";

		int btnWidth = 0;
		String bEdit = "true";
		if(bReadOnly)
			bEdit = "false";
		// Read-only mode renders a span holding the formatted text; editable mode renders a text
		// input followed by the picker button.
		if (bReadOnly) {
			strHTML.append("<span bEdit='" + bEdit + "' maxLength='");
		} else {
			strHTML.append("<input type='text' bEdit='" + bEdit + "' maxLength='");
		}
		strHTML.append("(getMaxLength()==0?MAX_LENGTH:getMaxLength())");
		strHTML.append("' isNull='");
		strHTML.append(bIsNull);
		strHTML.append("' dsName='");
		strHTML.append(escapeHtml(dsName));
		strHTML.append("' id='");
		strHTML.append("FDateField"+this.getId());//增加id属性
		strHTML.append("' name='");
		strHTML.append(escapeHtml(this.getName()));
		strHTML.append("' formatPattern='");
		strHTML.append(escapeHtml(getFormatPattern()));
		strHTML.append("' style='position:absolute;left:0px;top:0px;width:");
		strHTML.append(this.getWidth() - btnWidth);
		strHTML.append("px;height:");

		strHTML.append(this.getHeight());
		strHTML.append("px");
		// Editable inputs drop their right border so they meet the button placed at their right
		// edge.
		if (!bReadOnly) {
			strHTML.append(";background-color:" + strBgColor + ";color:" + strFrontColor + ";border-style:" + "solid" + ";border-width:"
					+ "1" + "px;border-right-width:0px;");
		} else {
			strHTML.append(";border-style:none;width:"+this.getWidth()+"px;line-height:"+getHeight()+"px");
		}
		//表单编辑状态边框色设置
		if (this.isEditBorderColor() && !bReadOnly) {
			clr = EDIT_BORDER_COLOR;
			strBgColor = "RGB(" + 170 + "," + 177 + "," + 189 + ")";
			strHTML.append(";border-color:" + strBgColor);
		} else {
			strBgColor = "RGB(" + 170 + "," + 177 + "," + 189 + ")";
			strHTML.append(";border-color:" + strBgColor);
		}
		strHTML.append(";Font-family:" + escapeHtml(strFontName) + ";font-size:" + escapeHtml(strFontSize) + "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "'");

		if (!bReadOnly) {
			// escapeScript applies JavaScript and then HTML escaping, because these arguments sit
			// inside double-quoted event attributes.
			String strJsName = escapeScript(this.getName());
			String strJsDsName = escapeScript(dsName);

			//按键事件
			strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','')\"");
			strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','')\"");
			strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','')\"");

			//鼠标、焦点及值变化事件
			strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','','')\"");
			strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','','')\"");
			strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','','')\"");
			strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','','')\"");
			strHTML.append(" onFocus=\"javascript:return formObject_onFocus_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','','')\"");
			strHTML.append(" onBlur=\"javascript:return formObject_onBlur_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','','')\"");
			strHTML.append(" onClick=\"javascript:return formObject_onClick_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','','')\"");
			strHTML.append(" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','','')\"");
			strHTML.append(" onChange=\"javascript:return formObject_onChange_Event(event,'" + this.getId() + "','" + strJsName + "','" + strJsDsName + "','" + "FDateField" + this.getId() + "','','')\"");

		}

		Date dt = new Date();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		try {
			// The stored value must follow yyyy-MM-dd HH:mm; anything else, including null, leaves
			// dt null.
			dt = df.parse(strValue);
		} catch (Exception e) {
			dt = null;
		}
		try {
			// Formatting a null date throws, and the catch turns that into an empty hiddenValue,
			// so hiddenValue is either the fixed-pattern form or empty.
			strValue = df.format(dt);
		} catch (Exception ee) {
			strValue = "";
		}

		strHTML.append(" hiddenValue='" + escapeHtml(strValue) + "'");

		try {
			// With dt null, formateDateTime returns an empty string, so an unparsable value shows
			// blank; the shown text uses the field's own pattern, not the fixed one.
			strValue = formateDateTime(dt, getFormatPattern(), "", "", 0);
		} catch (Exception e) {

		}
		if (bReadOnly) {
			strHTML.append(">" + escapeHtml(strValue) + "</span>");
		} else {

			// The text input is marked readonly; the button's dateTime_OnSelect_Event handler is
			// given this input's element id.
			strHTML.append(" value='" + escapeHtml(strValue) + "' readonly >");
		}

		String strCaption =  getButtonCaption();
		
		//只读不显示按钮
		if (!bReadOnly) {
			if (strCaption == null) {
				strCaption = "选择";
			}
			
			//按钮只显示图标
			strCaption=" ";
			// The caption is forced to one space so the button shows only its iconDate icon. The
			// width is then 1 * 17 + 6 = 23px, and the button sits at left = width - 23.
			btnWidth = strCaption.length() * 17 + 6;
			
			strHTML.append("<input type='button' title='点击这里，选择日期和时间！' id='FDateFieldButton" + this.getId() + "' style='cursor:hand;position:absolute;BORDER-STYLE:" + "solid"
					+ ";Font-family:宋体;font-size:14px;left:"
					+ (this.getWidth() - btnWidth)
					+ "px;top:0px;width:"
					+ btnWidth
					+ "px;height:"
					+ this.getHeight() + "px' class=\"iconDate\"" );
			
		
			// The button carries the field's tab index; the text input gets none.
			strHTML.append(" tabindex='" + this.getTabIndex() + "'");
			strHTML.append(" value=\"" + strCaption + "\"");
			// Passes the field id, the escaped name and data-source name, the FDateField element
			// id and the escaped pattern as single-quoted script arguments.
			strHTML.append(" onclick=\"javascript:dateTime_OnSelect_Event('");
			strHTML.append(this.getId());
			strHTML.append("','");
			strHTML.append(escapeScript(this.getName()));
			strHTML.append("','");
			strHTML.append(escapeScript(dsName));
			strHTML.append("','");
			strHTML.append("FDateField" + this.getId());
			strHTML.append("'");
			strHTML.append(",'");
			strHTML.append(escapeScript(getFormatPattern()));
			strHTML.append("','')\" >");

		}
		return strHTML.toString();

	}

	/**
	 * 对HTML文本及属性值进行编码
	 */
	private static String escapeHtml(String s) {
		// Null passes through as null; otherwise the five HTML-special characters are replaced, so
		// a<b becomes a&lt;b.
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 对事件属性中脚本字符串参数进行编码
	 */
	private static String escapeScript(String s) {
		// Null passes through; backslashes, both quote kinds and line breaks get a backslash so
		// they stay inside a single-quoted script argument.
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			default: sb.append(c);
			}
		}
		// JavaScript escaping runs first and HTML escaping second, because the browser decodes the
		// attribute before parsing the script. For example, O'Neil becomes O\'Neil and then
		// O\&#39;Neil.
		return escapeHtml(sb.toString());
	}

}
