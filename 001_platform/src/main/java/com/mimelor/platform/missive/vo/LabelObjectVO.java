/*
 * Models a static text label of type 10. Its horizontal and vertical alignment codes come from
 * child elements, and toXML writes them back under the FLabel tag. toDesignHTML renders an
 * absolutely positioned span from the inherited geometry, colours, font, tip and default value. It
 * maps the alignment codes to CSS and centres the text vertically with computed top padding.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.util.HtmlIOUtil;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LabelObjectVO extends FormObjectVO
{

	private String horizontalAlignment;

	private String verticalAlignment;

	public LabelObjectVO()
	{
		super();
		// Type code 10 marks this control kind; the XML constructor assigns the same code.
		type = 10;
	}

	public LabelObjectVO(Element e, SubFormVO pageVO)
	{
		super(e, pageVO);
		type = 10;
		int iCount = e.getChildNodes().getLength(); // 获得该元素下的所有子节点
		for (int i = 0; i < iCount; i++)
		{
			// Unlike the keyword control, an alignment element with no text is stored as "0",
			// which toDesignHTML treats as centre and middle.
			Element eTmp = (Element) e.getChildNodes().item(i); // 枚举该元素下的第i个子节点
			String tagName = eTmp.getTagName();
			if (tagName.equals("horizontalAlignment"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					setHorizontalAlignment(strValue);
				}
				else
				{
					setHorizontalAlignment("0");
				}
			}
			else if (tagName.equals("verticalAlignment"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if (eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					setVerticalAlignment(strValue);
				}
				else
				{
					setVerticalAlignment("0");
				}
			}
		}
	}

	public String getHorizontalAlignment()
	{
		return horizontalAlignment;
	}

	public String getVerticalAlignment()
	{
		return verticalAlignment;
	}

	public void setHorizontalAlignment(String string)
	{
		horizontalAlignment = string;
		// Mirrored into att1, and vertical alignment into att2, so the generic attribute slots
		// match the alignment fields.
		att1 = string;
	}

	public void setVerticalAlignment(String string)
	{
		verticalAlignment = string;
		att2 = string;
	}

	/**
	 * 将对象转换为xml element
	 */
	public Element toXML(Document doc)
	{
		
		if (doc == null)
				return null;
		// The superclass writes the common attributes under FLabel; this method appends only the
		// two alignment children.
		Element e = toXML(doc,"FLabel");
		Element eTmp;
		eTmp = doc.createElement("horizontalAlignment");
		eTmp.appendChild(doc.createTextNode(getHorizontalAlignment()));
		e.appendChild(eTmp);
		eTmp = doc.createElement("verticalAlignment");
		eTmp.appendChild(doc.createTextNode(getVerticalAlignment()));
		e.appendChild(eTmp);
		return e;
	}

	public String toDesignHTML(int iLeft, int iTop)
	{
		StringBuffer strHTML = new StringBuffer("");

		String strTip = getTip();
		if (strTip == null)
		{
			strTip = "";
		}
		strTip = strTip.trim();
		// The tip is trimmed and HTML-filtered, then placed in a double-quoted title attribute.
		strTip = HtmlIOUtil.filterForHtml(strTip);

		strHTML.append("<span  ctrlType='FLabel' id='ID" + getId() + "' name='" + getName() + "' title=\"" + strTip + "\" \n");

		// The span's position is the control's own left and top shifted by the caller's offsets,
		// e.g. left 50 with iLeft 10 gives 60px.
		strHTML.append(" style='position:absolute;left:" + (getLeft() + iLeft) + "px;top:" + (getTop() + iTop) + "px;width:" + getWidth() + "px;height:"
				+ getHeight() + "px;z-index:" + getZIndex());

		Color clr = Color.WHITE;
		if (getBgColor() != null)
		{
			clr = new Color(Integer.parseInt(getBgColor()));
		}
		// A background colour is written only when getTransparence() returns 1; any other value
		// leaves the span without one.
		if (getTransparence() == 1)
		{
			strHTML.append(";background-color:RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")");

		}
		clr = Color.BLACK;
		if (getFrontColor() != null)
		{
			clr = new Color(Integer.parseInt(getFrontColor()));
		}
		String strTmp = "";
		strHTML.append(";color:RGB(" + clr.getRed() + "," + clr.getGreen() + "," + clr.getBlue() + ")");

		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		// The default size is 18 here, and the font string is parsed as "name;style;size" in the
		// same way as the keyword control.
		String strFontSize = "18";
		strTmp = getFont();
		if (strTmp == null)
		{
			strTmp = "";
		}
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

		String align = "center";
		String valign = "middle";
		strTmp = getHorizontalAlignment();
		if (strTmp == null)
			strTmp = "";
		// Codes "2" and "10" give left, "4" and "11" give right, and anything else, including
		// null, stays centred.
		if (strTmp.equals("2") || strTmp.equals("10"))
		{
			align = "left";
		}
		else if (strTmp.equals("4") || strTmp.equals("11"))
		{
			align = "right";
		}

		strTmp = getVerticalAlignment();
		if (strTmp == null)
			strTmp = "";
		// Code "1" gives top, "3" gives bottom, and every other value stays middle.
		if (strTmp.equals("1"))
		{
			valign = "top";
		}
		else if (strTmp.equals("3"))
		{
			valign = "bottom";
		}
		// One line is taken as the font size plus 2 px. With a height of 40 and size 18, middle
		// padding is (40 - 20) / 2 = 10, top is 0 and bottom is 20. A font size that is not an
		// integer throws a NumberFormatException here.
		int paddingTop = (getHeight() - (Integer.parseInt(strFontSize) + 2)) / 2;
		if (valign.equals("top"))
		{
			paddingTop = 0;
		}
		else if (valign.equals("bottom"))
		{
			// Bottom alignment leaves room for one line of text at the bottom.
			paddingTop = getHeight() - (Integer.parseInt(strFontSize) + 2);
		}
		strHTML.append(";padding-top:" + paddingTop + "px");
		strHTML.append(";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle);
		strHTML.append(";text-align:" + align + ";text-valign:" + valign + "'");

		strHTML.append(" >\n");
		// The label's visible text is its default value, HTML-filtered, with null treated as
		// empty.
		strTmp = getDefaultValue();
		if (strTmp == null)
			strTmp = "";
		strTmp = HtmlIOUtil.filterForHtml(strTmp);
		strHTML.append(strTmp);

		strHTML.append("</span>\n");
		return strHTML.toString();
	}

}
