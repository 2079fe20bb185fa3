/*
 * Models a form control that pairs a text area with a button which opens a dialog at a URL. One
 * constructor reads the control's settings from the child tags of an XML element, and toXML writes
 * them back under the same tag names. Each setter also copies its value into an inherited att
 * slot, so the typed fields and the generic slots stay in step. toHTML then renders the text area
 * and the button side by side, with the dialog's position and size packed into one
 * "left;top;width;height" string.
 */
package com.mimelor.platform.missive.vo;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <pre>
 * 
 * 实现弹出对话框控件的相关信息
 * 
 * </pre>
 * 
 */
public class PopupObjectVO extends FormObjectVO
{
	// 按钮名称
	private String buttonTitle;
	
	// 滚动条
	private String scrollAble;
	
	// 是否自动换行
	private String lineWrap;
	
	// 目标链接地址
	private String url;
	
	// 对话框位置和大小："left;top;width;height"
	private String dlgSize;
	
	/**
	 * 默认构造函数
	 */
	public PopupObjectVO()
	{
		// Both constructors set the same type code, so a control reports the same kind however it
		// was built.
		type = 15;
	}
	
	/**
	 * <PRE>
	 * 功能说明：构造函数
	 * </PRE>
	 * @param e
	 * @param pageVO
	 */
	public PopupObjectVO(Element e,SubFormVO pageVO)
	{
		// The superclass receives the element first; the loop below reads only the tags specific
		// to this control.
		super(e,pageVO);
		type = 15;
		// Every child node is cast to Element and matched by tag name. A tag that matches none of
		// the names below is ignored.
		int iCount = e.getChildNodes().getLength();
		
		// The four dialog parts are held locally and joined after the loop. For example, if only
		// dlgwidth is given, as 800, dlgSize becomes "0;0;800;400". A tag that is present but
		// empty also falls back to its default.
		String dlgleft = "0";
		String dlgtop = "0";
		String dlgwidth = "600";
		String dlgheight = "400";
		
		for(int i = 0; i < iCount; i++)
		{
			Element eTmp = (Element) e.getChildNodes().item(i);
			String tagName = eTmp.getTagName();
			// An empty button-title element gives the default title. An absent one leaves the
			// title unset.
			if(tagName.equals("button-title"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if(eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					setButtonTitle(strValue);
				}
				else
				{
					// 默认值
					setButtonTitle("选择");
				}
			}
			else if(tagName.equals("scrollAble"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if(eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					setScrollAble(strValue);
				}
				else
				{
					// 默认值
					setScrollAble("false");
				}
			}
			else if(tagName.equals("lineWrap"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if(eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					setLineWrap(strValue);
				}
				else
				{
					// 默认值
					setLineWrap("true");
				}
			}
			else if(tagName.equals("url"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if(eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					setUrl(strValue);
				}
				else
				{
					// 默认值
					setUrl("");
				}
			}
			else if(tagName.equals("dlgleft"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if(eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					dlgleft = strValue;
				}
				else
				{
					// 默认值
					dlgleft = "0";
				}
			}
			else if(tagName.equals("dlgtop"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if(eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					dlgtop = strValue;
				}
				else
				{
					// 默认值
					dlgtop = "0";
				}
			}
			else if(tagName.equals("dlgwidth"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if(eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					dlgwidth = strValue;
				}
				else
				{
					// 默认值
					dlgwidth = "600";
				}
			}
			else if(tagName.equals("dlgheight"))
			{
				Node eTmp1 = eTmp.getFirstChild();
				if(eTmp1 != null)
				{
					String strValue = eTmp1.getNodeValue();
					dlgheight = strValue;
				}
				else
				{
					// 默认值
					dlgheight = "400";
				}
			}
		}
		
		// 并入
		setDlgSize(dlgleft + ";" + dlgtop + ";" + dlgwidth + ";" + dlgheight);
	}
	
	/**
	 * @return 返回 buttonTitle。
	 */
	public String getButtonTitle()
	{
		return buttonTitle;
	}
	
	/**
	 * @return 返回 dlgSize。
	 */
	public String getDlgSize()
	{
		return dlgSize;
	}
	
	/**
	 * @return 返回 lineWrap。
	 */
	public String getLineWrap()
	{
		return lineWrap;
	}
	
	public String getScrollAble()
	{
		return scrollAble;
	}
	
	/**
	 * @return 返回 url。
	 */
	public String getUrl()
	{
		return url;
	}
	
	/**
	 * The setters mirror their values into the inherited slots: att1 for the title, att2 for
	 * scrolling, att3 for wrapping, att4 for the URL and att5 for the dialog size.
	 */
	public void setButtonTitle(String value)
	{
		buttonTitle = value;
		att1 = value;
	}
	

	/**
	 * The value is expected in "left;top;width;height" form. toXML and toHTML both split it on
	 * ';'.
	 */
	public void setDlgSize(String value)
	{
		dlgSize = value;
		att5 = value;
	}
	
	public void setLineWrap(String value)
	{
		lineWrap = value;
		att3 = value;
	}

	public void setScrollAble(String value)
	{
		scrollAble = value;
		att2 = value;
	}
	
	public void setUrl(String value)
	{
		url = value;
		att4 = value;
	}

	/**
	 * A null document gives null. Otherwise the inherited base element is built under the tag
	 * FShowDlgCtrl, and the child tags are named so the XML constructor can read them back.
	 */
	public Element toXML(Document doc)
	{
		if(doc == null)
		{
			return null;
		}
		Element e = toXML(doc,"FShowDlgCtrl");
		Element eTmp = doc.createElement("button-title");
		eTmp.appendChild(doc.createTextNode(getButtonTitle()));
		e.appendChild(eTmp);
		
		// 滚动条
		eTmp = doc.createElement("scrollAble");
		eTmp.appendChild(doc.createTextNode(getScrollAble()));
		e.appendChild(eTmp);
		// 滚动条end
		
		// 自动换行
		eTmp = doc.createElement("lineWrap");
		eTmp.appendChild(doc.createTextNode(getLineWrap()));
		e.appendChild(eTmp);
		// 自动换行end
		
		// 加入目标地址信息
		eTmp = doc.createElement("url");
		eTmp.appendChild(doc.createTextNode(getUrl()));
		e.appendChild(eTmp);
		// 加入目标地址信息end
		
		// 加入对话框属性信息
		String strTmp = getDlgSize();
		if(strTmp == null)
		{
			strTmp = "";
		}
		// "10;20;800;600" splits into four dlg elements. A value with fewer parts gives fewer
		// elements, and parts beyond the fourth are cut off by the loop bound. An empty dlgSize
		// splits to one empty string, so a single empty dlgleft is written.
		String[] strArray = strTmp.split(";");
		String[] tagNameArr = new String[] { "dlgleft", "dlgtop", "dlgwidth",
			"dlgheight" };
		for(int i = 0; i < strArray.length && i < tagNameArr.length; i++)
		{
			eTmp = doc.createElement(tagNameArr[i]);
			eTmp.appendChild(doc.createTextNode(strArray[i]));
			e.appendChild(eTmp);
			if(i > tagNameArr.length)
			{
				break;
			}
		}
		// 加入对话框属性信息end
		return e;
	}
	
	/**
	 * The design view reuses the inherited renderer with this control's tag name.
	 */
	public String toDesignHTML(int iLeft,int iTop)
	{
		return toDesignHTML(iLeft,iTop,"FShowDlgCtrl");
	}
	
	public String toHTML(int iLeft,int iTop,String strValue,boolean bReadOnly)
	{
		StringBuffer strHTML = new StringBuffer("");
		
		String strTmp = "";
		String bIsNull = "true";
		// Only an isNull of 0 marks the field as not nullable. Any other value renders as "true".
		if(getIsNull() == 0)
		{
			bIsNull = "false";
		}
		String dsName = "";
		if(getBindingDataName()!=null)
		{
			dsName = getBindingDataName();
		}
		
		// 背景颜色
		Color clr = Color.WHITE;
		if(getBgColor() != null)
		{
			// The background colour is stored as a decimal RGB integer, so "16711680" gives
			// RGB(255,0,0). A non-numeric value throws NumberFormatException.
			clr = new Color(Integer.parseInt(getBgColor()));
		}
		// An editable control with edit-background enabled uses EDIT_BG_COLOR instead of its own
		// colour.
		if(!bReadOnly && isEditBG())
		{
			clr = EDIT_BG_COLOR;
		}
		String strBgColor = "RGB(" + clr.getRed() + "," + clr.getGreen()
			+ "," + clr.getBlue() + ")";
		// 文字颜色
		clr = Color.BLACK;
		if(getFrontColor() != null)
		{
			clr = new Color(Integer.parseInt(getFrontColor()));
		}
		String strFrontColor = "RGB(" + clr.getRed() + "," + clr.getGreen()
			+ "," + clr.getBlue() + ")";
		
		// 字体格式："字体名;字体样式;字号"
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "14";
		
		// The font string is "name;style;size", with style 1 for bold, 2 for italic and 3 for
		// both. For example, "Arial;3;12" renders Arial, bold, italic, 12px. Parts that are
		// missing keep their defaults.
		strTmp = getFont();
		if(strTmp == null)
		{
			strTmp = "";
		}
		String[] strArr = strTmp.split(";");
		for(int i = 0; i < strArr.length; i++)
		{
			if(i == 0)
			{
				strFontName = strArr[i];
			}
			else if(i == 2)
			{
				strFontSize = strArr[i];
			}
			else if(i == 1)
			{
				if(strArr[i].equals("1") || strArr[i].equals("3"))
				{
					strFontWeight = "bold";
				}
				if(strArr[i].equals("2") || strArr[i].equals("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		// 按钮宽度，按钮位于文本框右边
		int btnWidth = 0;
		
		// The button takes the rightmost 40px. With a width of 200, the text area is 160px wide
		// and the button starts at left 160.
		btnWidth = 40;
		String bEdit = "true";
		if(bReadOnly)
		{
			bEdit = "false";
		}
		String strScroll = "auto";
		// Only the exact string "false" hides the scrollbar. Null or any other value gives auto.
		if("false".equals(getScrollAble()))
		{
			strScroll = "hidden";
		}
		// A maxLength of 0 falls back to MAX_LENGTH.
		strHTML.append("<TEXTAREA maxLength='").append(
			(getMaxLength() == 0) ? (int) MAX_LENGTH : (int) getMaxLength()).append(
			"' isNull='").append(bIsNull).append("' bEdit='").append(bEdit)
			.append("' dsName='").append(dsName).append("' id='FShowDlgCtrl")
			.append(getId()).append("' name='").append(getName()).append(
				"' style='border-style:groove;overflow:").append(strScroll).append(";position:absolute;left: 0px;").append("top:0px;").append("width:").append(
			getWidth() - btnWidth).append("px;height:").append(getHeight())
			.append("px");
		strHTML.append(";background-color:").append(strBgColor).append(";color:").append(
			strFrontColor);
		strHTML.append(";Font-family:").append(strFontName).append(";").append(
			"font-size:").append(strFontSize).append("px;").append(
			"font-weight:").append(strFontWeight).append(";").append(
			"font-style:").append(strFontStyle).append("'");
		// A read-only area gets the readonly attribute and no handlers. An editable one gets each
		// handler, passing id, name, dsName and the element id "FShowDlgCtrl"+id. The key handlers
		// add one trailing empty argument, and the rest add two.
		if(bReadOnly)
		{
			strHTML.append(" readonly");
		}
		else
		{
			strHTML.append(
				" onkeyDown=\"javascript:return formObject_onkeyDown_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','')\"");
			strHTML.append(
				" onkeyPress=\"javascript:return formObject_onkeyPress_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','')\"");
			strHTML.append(
				" onkeyUp=\"javascript:return formObject_onkeyUp_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','')\"");
			strHTML.append(
				" onmouseOver=\"javascript:return formObject_onmouseOver_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','','')\"");
			strHTML.append(
				" onmouseOut=\"javascript:return formObject_onmouseOut_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','','')\"");
			strHTML.append(
				" onmouseDown=\"javascript:return formObject_onmouseDown_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','','')\"");
			strHTML.append(
				" onmouseUp=\"javascript:return formObject_onmouseUp_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','','')\"");
			strHTML.append(
				" onFocus=\"javascript:return formObject_onFocus_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','','')\"");
			strHTML.append(
				" onBlur=\"javascript:return formObject_onBlur_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','','')\"");
			strHTML.append(
				" onClick=\"javascript:return formObject_onClick_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','','')\"");
			strHTML.append(
				" onDblClick=\"javascript:return formObject_onDblClick_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','','')\"");
			strHTML.append(
				" onChange=\"javascript:return formObject_onChange_Event(event,'").append(
				getId()).append("','").append(getName()).append("','").append(
				dsName).append("','FShowDlgCtrl").append(getId()).append(
				"','','')\"");
		}
		// The cell value is escaped so markup characters in the data cannot end the text area
		// early.
		strHTML.append(" >").append(escapeHtml(strValue));
		strHTML.append("</TEXTAREA> ");
		
		// 产生按钮
		String strLeft = "-1";
		String strTop = "-1";
		String strWidth = "-1";
		String strHeight = "-1";
		
		// dlgSize is split the same way as in toXML. Any of the four parts it lacks stays "-1"
		// when passed to sys_showDlg.
		strTmp = getDlgSize();
		if(strTmp == null)
		{
			strTmp = "";
		}
		strArr = strTmp.split(";");
		for(int i = 0; i < strArr.length; i++)
		{
			if(i == 0)
			{
				strLeft = strArr[i];
			}
			else if(i == 1)
			{
				strTop = strArr[i];
			}
			else if(i == 2)
			{
				strWidth = strArr[i];
			}
			else if(i == 3)
			{
				strHeight = strArr[i];
			}
		}
		
		strHTML.append("<input type='button' id='FShowDlgCtrlButton").append(
			getId()).append("' style='cursor:hand;position:absolute;").append(
			"border-sytle:").append("solid").append(";").append(
			"border-width:").append("1").append("px;").append(
			"POSITION: absolute;").append("left:").append(
			getWidth() - btnWidth).append("px;").append("top:0px;").append(
			"width:").append(btnWidth).append("px;").append("height:").append(
			getHeight()).append("px'");
		// A read-only control disables the button. Otherwise the button joins the tab order at the
		// control's tab index.
		if(bReadOnly)
		{
			strHTML.append(" disabled");
		}
		else
		{
			strHTML.append(" tabindex='").append(getTabIndex()).append("'");
		}
		String strUrl = getUrl();
		
		if(strUrl == null)
		{
			strUrl = "";
		}
		// The URL is trimmed and then escaped before it is quoted inside the onclick call.
		strUrl = strUrl.trim();
		strHTML.append(" value='").append(escapeHtml(getButtonTitle())).append(
			"' onclick=\"javascript:sys_showDlg('FShowDlgCtrl").append(getId())
			.append("','").append(strLeft).append("','").append(strTop).append(
				"','").append(strWidth).append("','").append(strHeight).append(
				"','").append(escapeHtml(strUrl)).append("')\" >");
		return strHTML.toString();
	}
	
	/**
	 * Null is returned unchanged. Otherwise the five characters that are special in markup are
	 * replaced by entities, so "a<b" becomes "a&lt;b".
	 */
	private static String escapeHtml(String s)
	{
		if(s == null)
		{
			return s;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch(c)
			{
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
}
