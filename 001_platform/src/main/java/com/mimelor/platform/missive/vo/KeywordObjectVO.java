/*
 * Models a form control of type 5 that renders as a text area with two buttons beside it, for
 * indexing subject terms automatically or by hand. The XML constructor and toXML round-trip the
 * scrollAble and lineWrap child elements under the FSubjectCtrl tag, and the superclass handles
 * the common attributes. toHTML builds the runtime markup from inherited colour, font and size
 * settings. toPdaHTML emits a simplified text field. The string "FSubjectCtrl" plus the id is the
 * DOM id that the text area, both buttons and every script handler use to refer to the same
 * control.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class KeywordObjectVO extends FormObjectVO
{
	/**
	 * Raw text of the scrollAble element; toHTML hides the scroll bar only when this is exactly
	 * "false".
	 */
	private String scrollAble;

	private String lineWrap;

	public KeywordObjectVO()
	{
		super();
		// Type code 5 marks this control kind; the XML constructor assigns the same code after the
		// superclass has read the element.
		type = 5;
	}

	public KeywordObjectVO(Element e, SubFormVO pageVO)
	{
		super(e, pageVO);
		type = 5;
		// Only children tagged scrollAble or lineWrap are read here, taking the text of their
		// first child; an empty element leaves the field null because its setter is never called.
		int iCount = e.getChildNodes().getLength(); // 获得该元素下的所有子节点
		for (int i = 0; i < iCount; i++)
		{
			Element eTmp = (Element) e.getChildNodes().item(i); // 枚举该元素下的第i个子节点
			String tagName = eTmp.getTagName();
			if (tagName.equals("scrollAble"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					setScrollAble(strValue);
				}
			}
			else if (tagName.equals("lineWrap"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					setLineWrap(strValue);
				}
			}
		}

	}

	public String getLineWrap()
	{
		return lineWrap;
	}

	public String getScrollAble()
	{
		return scrollAble;
	}

	public void setLineWrap(String string)
	{
		lineWrap = string;
		// Also copied into the inherited att2 slot so the generic attribute and lineWrap always
		// agree; assigning the field directly would leave att2 stale.
		att2 = string;
	}

	public void setScrollAble(String string)
	{
		scrollAble = string;
		// Also copied into the inherited att1 slot, keeping the generic attribute in step with
		// scrollAble.
		att1 = string;
	}

	/**
	 * 将对象转换为xml element
	 */
	public Element toXML(Document doc)
	{
		if (doc == null)
			return null;
		// The superclass creates the element and writes the common attributes; this method only
		// appends the two extension children that the XML constructor reads back.
		Element e = toXML(doc, "FSubjectCtrl");
		/**********************FSubjectCtrl扩展属性****************/
		Element eTmp;
		eTmp = doc.createElement("scrollAble");
		eTmp.appendChild(doc.createTextNode(getScrollAble()));
		e.appendChild(eTmp);
		eTmp = doc.createElement("lineWrap");
		eTmp.appendChild(doc.createTextNode(getLineWrap()));
		e.appendChild(eTmp);
		return e;
	}

	public String toDesignHTML(int iLeft, int iTop)
	{

		// The design view is produced wholly by the superclass, given this control's tag name.
		return toDesignHTML(iLeft, iTop, "FSubjectCtrl");
	}

	public String toHTML(int iLeft, int iTop, String strValue, boolean bReadOnly)
	{
		StringBuffer strHTML = new StringBuffer("");
		String strTmp = "";
		String bIsNull = "true";

		/***************是否允许为空*******************/
		if (getIsNull() == 0)
		{
			// The client script reads isNull='false' as meaning the field is required; it is set
			// only when getIsNull() is exactly 0.
			bIsNull = "false";
		}

		String dsName = "";
		if (getBindingDataName() != null)
			dsName = getBindingDataName();
		dsName = dsName.trim();
		Color clr = Color.WHITE;
		if (getBgColor() != null)
		{
			// Colours are stored as decimal integer strings that Color(int) unpacks as RGB, e.g.
			// "16711680" (0xFF0000) gives RGB(255,0,0).
			clr = new Color(Integer.parseInt(getBgColor()));
		}
		if (!bReadOnly)
		{
			// Editable controls flagged by isEditBG replace any configured background with
			// EDIT_BG_COLOR; read-only ones keep it.
			if (isEditBG())
			{
				clr = EDIT_BG_COLOR;
			}
		}
		String strBgColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";

		clr = Color.BLACK;
		if (getFrontColor() != null)
		{
			clr = new Color(Integer.parseInt(getFrontColor()));
		}
		String strFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")";

		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "14";
		strTmp = getFont();
		if (strTmp == null)
		{
			strTmp = "";
		}
		// The font string is "name;style;size" and missing segments keep the defaults. Style "1"
		// sets bold, "2" italic and "3" both, so "Arial;3;16" renders Arial, bold, italic, 16px.
		String[] strArr = strTmp.split(";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
			{
				strFontName = strArr[i];
			}
			else if (i == 2)
			{
				strFontSize = strArr[i];
			}
			else if (i == 1)
			{
				if (strArr[i].equals("1") || strArr[i].equals("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals("2") || strArr[i].equals("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		int btnWidth = 0;

		// 130 px are reserved for two 65 px buttons. With a width of 400 the text area is 270 px,
		// the first button sits at left 270 and the second at left 335.
		btnWidth = 130;

		/**************是否可以编辑*****************/
		String bEdit = "true";
		if (bReadOnly)
		{
			bEdit = "false";
		}
		String strScroll = "auto";
		// Null or any value other than "false" leaves overflow on auto.
		if ("false".equals(getScrollAble()))
		{
			strScroll = "hidden";
		}
		// A maxLength of 0 falls back to the inherited MAX_LENGTH. The right border is zero width
		// so the text area butts against the first button.
		strHTML.append("<TEXTAREA" + " maxLength='" + ((getMaxLength() == 0) ? (int) MAX_LENGTH : (int) getMaxLength()) + "'" + " isNull='" + bIsNull + "'" + " bEdit='"
				+ bEdit + "'" + " dsName='" + dsName + "'" + " id='FSubjectCtrl" + getId() + "'" + " name='" + getName() + "'" + " style='OVERFLOW:" + strScroll
				+ ";position:absolute;BORDER-STYLE:" + "solid" + ";border-width:" + "1"
				+ "px;border-right-width:0px;left:0px;top:0px;width:" + (getWidth()- btnWidth) + "px;height:" + getHeight() + "px");
		if (isEditBorderColor() && !bReadOnly)
		{
			Color borderColor = EDIT_BORDER_COLOR;
			String strBorderColor = "RGB(" + borderColor.getRed() + "," + borderColor.getGreen() + "," + borderColor.getBlue() + ")";
			strHTML.append(";border-color:" + strBorderColor);
		}
		strHTML.append(";background-color:" + strBgColor + ";color:" + strFrontColor);
		strHTML.append(";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "'");

		// The change handler is attached in both modes; it receives the control's DOM id and the
		// trimmed data name.
		strHTML.append(" onchange=javascript:KeywordOnchange('" + "FSubjectCtrl" + getId() + "','" + dsName + "')");
		if (bReadOnly)
		{
			// Read-only mode gets only the readonly flag and none of the focus, double-click, key
			// or mouse handlers below.
			strHTML.append(" readonly");
		}
		else
		{
			// Double-clicking the text area opens the same manual subject query as the second
			// button.
			strHTML.append(" ondblclick=javascript:sys_QuerySubject('" + "FSubjectCtrl" + getId() + "','')");
			strHTML.append(" onfocus=javascript:sys_setFocusCtrlId('" + "FSubjectCtrl" + getId() + "')");
			strHTML.append(" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FSubjectCtrl" + getId()
					+ "','')\"");
			strHTML.append(" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FSubjectCtrl"
					+ getId() + "','')\"");
			strHTML.append(" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FSubjectCtrl" + getId()
					+ "','')\"");
			strHTML.append(" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FSubjectCtrl"
					+ getId() + "','','')\"");
			strHTML.append(" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FSubjectCtrl"
					+ getId() + "','','')\"");
			strHTML.append(" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FSubjectCtrl"
					+ getId() + "','','')\"");
			strHTML.append(" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'" + getId() + "','" + getName() + "','" + dsName + "','FSubjectCtrl"
					+ getId() + "','','')\"");
		}
		String strTmpValue = strValue;
		if (strTmpValue == null)
			strTmpValue = "";
		// The value is HTML-filtered before it is placed between the tags; null is treated as
		// empty.
		strTmpValue = HtmlIOUtil.filterForHtml(strTmpValue);

		strHTML.append(" >" + strTmpValue + "</TEXTAREA>");

		// The auto-index button starts where the text area ends, at width - 130.
		strHTML.append("<input type='button' title='点击这里，根据标题信息自动索引主题词！' id='FSubjectCtrlButton1" + getId() + "' style='cursor:hand;position:absolute;BORDER-STYLE:" + "solid" + ";border-width:"
				+ "1" + "px;POSITION: absolute;font-size:14px;Font-family:宋体;left:" + (getWidth() - btnWidth) + "px;top:0px;width:" + 65 + "px;height:"
				+ getHeight() + "px'");
		// Read-only mode disables the button; otherwise it joins the tab order with the control's
		// tab index.
		if (bReadOnly)
		{
			strHTML.append(" disabled");
		}
		else
		{
			strHTML.append(" tabindex='" + getTabIndex() + "'");
		}
		strHTML.append(" value='自动标引' onclick=javascript:sys_autoQuerySubject('" + "FSubjectCtrl" + getId() + "','') >");

		// The manual-index button fills the last 65 px, at width - 65, and calls sys_QuerySubject
		// just as the text area's double-click does.
		strHTML.append("<input type='button' title='点击这里，进行选取主题词信息！' id='FSubjectCtrlButton2" + getId() + "' style='cursor:hand;position:absolute;BORDER-STYLE: " + "solid" + ";border-width:"
				+ "1" + "px;POSITION: absolute;font-size:14px;Font-family:宋体;left:" + (getWidth()-65) + "px;top:0px;width:" + 65 + "px;height:"
				+ getHeight() + "px' ");
		if (bReadOnly)
		{
			strHTML.append(" disabled");
		}
		else
		{
			strHTML.append(" tabIndex='" + getTabIndex() + "'");
		}

		strHTML.append(" value='手工标引' onclick=javascript:sys_QuerySubject('" + "FSubjectCtrl" + getId() + "','') >");
		return strHTML.toString();
	}

	public String toPdaHTML(String strValue, boolean bReadOnly)
	{
		StringBuffer pdaHtml = new StringBuffer("");
		String dsName = "";
		if (getBindingDataName() != null)
			dsName = getBindingDataName();
		if (strValue == null)
			strValue = "";
		strValue = HtmlIOUtil.filterForHtml(strValue);
		// Read-only PDA output shows the data name as a label above the filtered value and has no
		// input.
		if (bReadOnly)
		{
			pdaHtml.append("<table><tr><td>" + dsName + ":</td>").append(
					"<tr><td>" + strValue + "</td></tr></table>");
		}
		else
		{
			// The three hidden fields carry the id, the type tag and the data name, keyed by id,
			// so a posted form can link the text input named FSubjectCtrl plus the id back to this
			// control.
			pdaHtml.append("<input type='hidden' name='objectId' value='"// 控件的id
					+ getId() + "' />");
			pdaHtml.append("<input type='hidden' name='objectType_" + getId() + "' value='" + "FSubjectCtrl" + "' />");// 控件类型
			pdaHtml.append("<input type='hidden' name='objectDsName_" + getId() + "' value='" + dsName + "' /> ");// 控件的数据名
			// The label table wraps the input only when a data name exists; otherwise the bare
			// input is emitted.
			if (!"".equals(dsName))
			{
				pdaHtml.append("<table><tr><td>" + dsName).append("：</td></tr><tr><td>");

			}
			pdaHtml.append("<input type='text' name='" + "FSubjectCtrl" + getId() + "' value=\"" + strValue + "\" />");// 控件的文本输入框
			if (!"".equals(dsName))
			{
				pdaHtml.append("</td></tr></table>");
			}

		}

		return pdaHtml.toString();
	}
}
