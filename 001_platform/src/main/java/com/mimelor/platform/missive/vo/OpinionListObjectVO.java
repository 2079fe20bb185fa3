/*
 * Renders and stores a form control that lists approval opinions (OpinionInstVO records) as HTML.
 * The constructor and toXML map the control's settings to and from a DOM element, and several
 * setters also copy values into inherited att slots; setAtt2 unpacks the combined label color and
 * blank-content flag. toHTML emits a captioned, absolutely positioned div and fills it through
 * getContentHTML. getContentHTML filters opinions by activity, optionally sorts and groups them
 * using classes named in the "missive" configuration, and expands a token template for each
 * opinion. toPdaHTML and toHTMLForSZSW build similar lists with their own simpler rules and
 * without grouping.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.HtmlIOUtil;
import com.mimelor.platform.missive.util.OpinionGroupDecorator;
import com.mimelor.platform.missive.util.OpinionGroupProvider;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>
 * Description:批示意见列表（FCollectionOpinionCtrl）控件
 * </p>
 */
public class OpinionListObjectVO extends FormObjectVO
{
	/**
	 * 默认意见显示模板，控件未设置模板时可通过配置项 OpinionListObjectVO.format 覆盖
	 */
	public static final String DEFAULT_FORMAT = "<actName>【<dept> <editName>】<editDt><n><content>";
	/**
	 * Template used instead of the normal one whenever an opinion's getLeaderId() is above zero.
	 * The control's leaderFormat takes precedence, then the missive config key
	 * OpinionListObjectVO.leaderFormat, and only then this constant.
	 */
	public static final String DEFAULT_LEADER_FORMAT = "<actName>【<leaderDept> <leader>（由<dept> <editName>于<editDt>代批示）】<leaderEditDt><n><content>";	
	/**
	 * Group header template used when a group provider is configured but no decorator;
	 * <groupHeader> is replaced by the provider's group text. The config key
	 * OpinionListObjectVO.groupHeaderFormat overrides it.
	 */
	public static final String DEFAULT_GROUP_HEADER_FORMAT = "<groupHeader>";
	/**
	 * Alternate header shown while a group is collapsed, filled from the group's first opinion;
	 * the config key OpinionListObjectVO.groupHeaderCollapseFormat overrides it.
	 */
	public static final String DEFAULT_GROUP_HEADER_COLLAPSE_FORMAT = "<groupHeader> <editName>：<content>";	
	
	/**
	 * Per-control templates. When they are null or blank after trimming, the renderers fall back
	 * to configuration and then to the DEFAULT_ constants.
	 */
	private String format = "";
	/**
	 * Not read by the constructor or written by toXML; it is set only through setLeaderFormat.
	 */
	private String leaderFormat = "";
	/**
	 * Caption text, copied into att1 by setCaption. A blank caption suppresses both the caption
	 * label and the height reserved for it.
	 */
	private String caption;
	/**
	 * Colors are decimal integer strings passed to java.awt.Color. Fonts are "name;style;size"
	 * strings that the renderers read by position.
	 */
	private String labelForegroundColor;
	private String labelFont;
	private String textForegroundColor;
	private String textFont;
    /**
     * 存放设计时指定的活动名称
     * 没有指定时取空
     */
	private String actName = "";
	/** 
	* 是否显示空的批示内容，取值 true/false
	*/
	private String showContent = "false";
	
	/**
	 * Sets only the type code; all other fields keep their declared defaults, such as an empty
	 * format and a showContent of "false".
	 */
	public OpinionListObjectVO ()
	{
		type = 20;
	}

	/**
	 * <p>
	 * Description:从XML元素解析控件属性
	 * </p>
	 * 
	 * @param e
	 */
	public OpinionListObjectVO (Element e, SubFormVO pageVO)
	{
		// The superclass reads the shared control attributes first. The loop below then reads only
		// the child elements specific to this control and ignores tag names it does not know.
		super (e, pageVO);
		type = 20;
		int iCount = e.getChildNodes ().getLength ();
		Element eTmp = null;
		Node eTmp1 = null;
		String tagName = "";
		String strValue = "";
		for (int i = 0; i < iCount; i++)
		{
			// Each child node is cast to Element and matched by tag name, and its value is read
			// from the element's first child node.
			eTmp = (Element) e.getChildNodes ().item (i);
			tagName = eTmp.getTagName ();
			if (tagName.equals ("caption"))
			{
				// A caption element with no text leaves caption unset, unlike the color tags
				// below, which fall back to "0".
				eTmp1 = eTmp.getFirstChild ();
				if (eTmp1 != null)
				{
					strValue = eTmp1.getNodeValue ();
					setCaption (strValue);
				}
			} else if (tagName.equals ("captionforegroundColor"))
			{
				eTmp1 = eTmp.getFirstChild ();
				if (eTmp1 != null)
				{
					strValue = eTmp1.getNodeValue ();
					setFrontColor (strValue);
				} else
				{
					// An empty color element is stored as "0", which the renderers turn into
					// RGB(0,0,0).
					setFrontColor ("0");
				}
			} else if (tagName.equals ("act-name"))
			{
				// An empty act-name becomes "", which turns off activity filtering in the
				// renderers.
				eTmp1 = eTmp.getFirstChild ();
				if (eTmp1 != null)
				{
					strValue = eTmp1.getNodeValue ();
					setActName (strValue);
				} else
				{
					setActName ("");
				}
			} else if (tagName.equals ("format"))
			{
				// An empty format becomes "", so the renderers use the configured or default
				// template instead.
				eTmp1 = eTmp.getFirstChild ();
				if (eTmp1 != null)
				{
					strValue = eTmp1.getNodeValue ();
					setFormat (strValue);
				} else
				{
					setFormat ("");
				}
			}
			else if (tagName.equals ("labelforegroundColor"))
			{
				eTmp1 = eTmp.getFirstChild ();
				if (eTmp1 != null)
				{
					strValue = eTmp1.getNodeValue ();
					// setLabelForegroundColor also trims and lowercases the value and repacks att2
					// with the current showContent.
					setLabelForegroundColor (strValue);
				} else
				{
					setLabelForegroundColor ("0");
				}
			}
			else if (tagName.equals ("textforegroundColor"))
			{
				eTmp1 = eTmp.getFirstChild ();
				if (eTmp1 != null)
				{
					strValue = eTmp1.getNodeValue ();
					setTextForegroundColor (strValue);
				} else
				{
					setTextForegroundColor ("0");
				}
			}
			else if (tagName.equals ("bshowContent"))
			{
				eTmp1 = eTmp.getFirstChild ();
				if (eTmp1 != null)
				{
					strValue = eTmp1.getNodeValue ();
					// The raw text is normalised by setShowContent, so " TRUE " becomes "true" and
					// blank opinions are shown.
					setShowContent (strValue);
				} else
				{
					setShowContent ("false");
				}
			}else if (tagName.equals ("captionfont"))
			{
				// Font children are joined with ";" in document order, so
				// <name>宋体</name><style>1</style><size>16</size> gives "宋体;1;16". The renderers
				// read index 0 as the family, 1 as the style and 2 as the size, so the order of
				// the child elements decides their meaning.
				strValue = "";
				Node tmpName = null;
				String strValue1 = "";
				for (int j = 0; j < eTmp.getChildNodes ().getLength (); j++)
				{
					Element eTmp2 = (Element) eTmp.getChildNodes ().item (j);

					tagName = eTmp2.getTagName ();
					if (tagName.equals ("name"))
					{
						tmpName = eTmp2.getChildNodes ().item (0);
						// A name element without text adds an empty segment, which keeps the later
						// segments at their positions.
						strValue1 = (tmpName == null ? "" : tmpName.getNodeValue ());
						if (strValue.equals (""))
						{
							strValue = strValue1;
						} else
						{
							strValue += (";" + strValue1);
						}
					} else if (tagName.equals ("style"))
					{
						tmpName = eTmp2.getChildNodes ().item (0);
						strValue1 = tmpName.getNodeValue ();
						if (strValue.equals (""))
						{
							strValue = strValue1;
						} else
						{
							strValue += (";" + strValue1);
						}
					} else if (tagName.equals ("size"))
					{
						tmpName = eTmp2.getChildNodes ().item (0);
						strValue1 = tmpName.getNodeValue ();
						if (strValue.equals (""))
						{
							strValue = strValue1;
						} else
						{
							strValue += (";" + strValue1);
						}
					}
				}
				// The caption font goes into the inherited font, which toXML and the renderers
				// read back through getFont().
				setFont (strValue);
			} else if (tagName.equals ("labelFont"))
			{
				strValue = "";
				Node tmpName = null;
				String strValue1 = "";
				for (int j = 0; j < eTmp.getChildNodes ().getLength (); j++)
				{
					Element eTmp2 = (Element) eTmp.getChildNodes ().item (j);

					tagName = eTmp2.getTagName ();
					if (tagName.equals ("name"))
					{
						tmpName = eTmp2.getChildNodes ().item (0);
						strValue1 = (tmpName == null ? "" : tmpName.getNodeValue ());
						if (strValue.equals (""))
						{
							strValue = strValue1;
						} else
						{
							strValue += (";" + strValue1);
						}
					} else if (tagName.equals ("style"))
					{
						tmpName = eTmp2.getChildNodes ().item (0);
						strValue1 = tmpName.getNodeValue ();
						if (strValue.equals (""))
						{
							strValue = strValue1;
						} else
						{
							strValue += (";" + strValue1);
						}
					} else if (tagName.equals ("size"))
					{
						tmpName = eTmp2.getChildNodes ().item (0);
						strValue1 = tmpName.getNodeValue ();
						if (strValue.equals (""))
						{
							strValue = strValue1;
						} else
						{
							strValue += (";" + strValue1);
						}
					}
				}
				setLabelFont (strValue);
			}
			else if (tagName.equals ("textFont"))
			{
				strValue = "";
				Node tmpName = null;
				String strValue1 = "";
				for (int j = 0; j < eTmp.getChildNodes ().getLength (); j++)
				{
					Element eTmp2 = (Element) eTmp.getChildNodes ().item (j);

					tagName = eTmp2.getTagName ();
					if (tagName.equals ("name"))
					{
						// Joins the text font the same way as the two font blocks above;
						// getFirstChild and item(0) return the same node here.
						tmpName = eTmp2.getFirstChild ();
						strValue1 = (tmpName == null ? "" : tmpName.getNodeValue ());
						if (strValue.equals (""))
						{
							strValue = strValue1;
						} else
						{
							strValue += (";" + strValue1);
						}
					} else if (tagName.equals ("style"))
					{
						tmpName = eTmp2.getFirstChild ();
						strValue1 = tmpName.getNodeValue ();
						if (strValue.equals (""))
						{
							strValue = strValue1;
						} else
						{
							strValue += (";" + strValue1);
						}
					} else if (tagName.equals ("size"))
					{
						tmpName = eTmp2.getFirstChild ();
						strValue1 = tmpName.getNodeValue ();
						if (strValue.equals (""))
						{
							strValue = strValue1;
						} else
						{
							strValue += (";" + strValue1);
						}
					}
				}
				setTextFont (strValue);
			}
		}
	}

	public String getCaption ()
	{
		return caption;
	}

	public String getLabelFont ()
	{
		return labelFont;
	}

	public String getLabelForegroundColor ()
	{
		return labelForegroundColor;
	}

	public String getTextFont ()
	{
		return textFont;
	}

	public String getTextForegroundColor ()
	{
		return textForegroundColor;
	}
	
	
	/**
	 * The caption is also copied into the inherited att1.
	 */
	public void setCaption (String string)
	{
		caption = string;
		this.att1 = string;
	}


	/**
	 * The label font is also copied into att3.
	 */
	public void setLabelFont (String string)
	{
		labelFont = string;
		this.att3 = string;
	}

	/**
	 * Normalises the color: null becomes "0", then the value is trimmed and lowercased, so " 255 "
	 * becomes "255". It then rebuilds att2 as "color#showContent", for example "255#false" when
	 * the flag is at its default.
	 */
	public void setLabelForegroundColor (String string)
	{
		labelForegroundColor = string;
		if (labelForegroundColor == null)
			labelForegroundColor = "0";
		labelForegroundColor = labelForegroundColor.trim ().toLowerCase ();
		// att2 is rebuilt from both fields, so whichever of this setter and setShowContent runs
		// last leaves att2 matching both; setAtt2 reverses this packing.
		this.att2=this.labelForegroundColor+"#"+this.showContent;
	}

	/**
	 * The text font is also copied into att5.
	 */
	public void setTextFont (String string)
	{
		textFont = string;
		this.att5 = string;
	}

	/**
	 * The text color is copied into att4 as given, without the null handling or trimming applied
	 * to the label color.
	 */
	public void setTextForegroundColor (String string)
	{
		textForegroundColor = string;
		this.att4 = string;
	}

	/**
	 * Writes the settings back as child elements of an FCollectionOpinionCtrl element, using the
	 * same tag names the constructor reads, so the element it produces can be parsed again.
	 */
	public Element toXML (Document doc)
	{
		// Without a document no element can be created, so null is returned.
		if (doc == null)
			return null;
		// The inherited overload creates the base element with the shared attributes; this
		// control's children are appended after it.
		Element e = this.toXML (doc, "FCollectionOpinionCtrl");
		Element eTmp = doc.createElement ("caption");
		eTmp.appendChild (doc.createTextNode (this.getCaption ()));
		e.appendChild (eTmp);
		
		eTmp = doc.createElement ("captionforegroundColor");
		eTmp.appendChild (doc.createTextNode (this.getFrontColor ()));
		e.appendChild (eTmp);
		
		eTmp = doc.createElement ("labelforegroundColor");
		eTmp.appendChild (doc.createTextNode(this.getLabelForegroundColor ()));
		e.appendChild (eTmp);
		
		eTmp = doc.createElement ("textforegroundColor");
		eTmp.appendChild (doc.createTextNode(this.getTextForegroundColor ()));
		e.appendChild (eTmp);
		
		eTmp = doc.createElement ("act-name");
		eTmp.appendChild (doc.createTextNode(this.getActName ()));
		e.appendChild (eTmp);
		
		eTmp = doc.createElement ("format");
		if (this.getFormat () != null)
		{
			// The template is written as a CDATA section so that tokens such as <actName> stay as
			// plain, unescaped text inside the element.
			eTmp.appendChild (doc.createCDATASection (this.getFormat ()));
		}
		e.appendChild (eTmp);
		
		eTmp = doc.createElement ("bshowContent");
		eTmp.appendChild (doc.createTextNode (this.getShowContent ()));
		e.appendChild (eTmp);
		
		eTmp = doc.createElement ("labelFont");
		String strTmp = this.getLabelFont ();
		if (strTmp == null)
			strTmp = "";
		// Splits the joined font string back into positional elements: "宋体;1;16" yields
		// <name>宋体</name><style>1</style><size>16</size>, and a null or empty font yields a single
		// empty <name>.
		String[] strTmpArr = strTmp.split (";");
		String[] strTagNameArr = new String[]
		{ "name", "style", "size", null };
		Element eTmp1 = null;
		for (int i = 0; i < strTmpArr.length; i++)
		{
			eTmp1 = doc.createElement (strTagNameArr[i]);
			eTmp1.appendChild (doc.createTextNode (strTmpArr[i]));
			eTmp.appendChild (eTmp1);
		}
		e.appendChild (eTmp);
		
		strTmp = this.getTextFont ();
		if (strTmp == null)
			strTmp = "";
		eTmp = doc.createElement ("textFont");
		strTmpArr = strTmp.split (";");
		for (int i = 0; i < strTmpArr.length; i++)
		{
			eTmp1 = doc.createElement (strTagNameArr[i]);
			eTmp1.appendChild (doc.createTextNode (strTmpArr[i]));
			eTmp.appendChild (eTmp1);
		}
		e.appendChild (eTmp);		
		
		// The caption font comes from the inherited getFont() and is written last, under
		// captionfont.
		strTmp = this.getFont ();
		if (strTmp == null)
			strTmp = "";
		eTmp = doc.createElement ("captionfont");
		strTmpArr = strTmp.split (";");
		for (int i = 0; i < strTmpArr.length; i++)
		{
			eTmp1 = doc.createElement (strTagNameArr[i]);
			eTmp1.appendChild (doc.createTextNode (strTmpArr[i]));
			eTmp.appendChild (eTmp1);
		}
		e.appendChild (eTmp);		
		
		return e;
	}
	
	/**
	 * Builds the full browser markup: an optional caption label on top, then a scrolling div
	 * placed beneath it. The div's attributes carry the resolved styles and templates, and its
	 * body comes from getContentHTML, which recomputes the same style values on its own.
	 */
	public String toHTML (int iLeft, int iTop, boolean bReadOnly, ArrayList arrOpinion)
	{
		// The bound data name goes into the div's dsName attribute and into the double-click call;
		// null becomes "".
		String dsName = this.getBindingDataName ();
		if (dsName == null)
			dsName = "";
		dsName = dsName.trim ();
		StringBuffer strHTML = new StringBuffer (500);
		// 设置背景色
		String strActName = this.getActName ();
		strActName = (strActName == null ? "" : strActName.trim ());
		// new Color(int) keeps the low 24 bits, so "255" gives RGB(0,0,255) and "16711680" gives
		// RGB(255,0,0). Without a background color the div is white.
		Color clr = Color.WHITE;
		if (this.getBgColor () != null)
			clr = new Color (Integer.parseInt (this.getBgColor ()));
		String strColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		
		// 设置前景色
		clr = Color.BLACK;
		// Caption text color. getContentHTML also uses it for the leader, leader department and
		// leader time labels.
		if (this.getFrontColor () != null)
			clr = new Color (Integer.parseInt (this.getFrontColor ()));
		String strFrontColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";

		//设置label前景色
		clr = Color.BLACK;
		// Label color, used for the labelColor attribute and, in getContentHTML, for the editor,
		// department and edit time labels.
		if (this.getLabelForegroundColor () != null)
			clr = new Color (Integer.parseInt (this.getLabelForegroundColor ()));
		String strLabeColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		//设置text前景色
		clr = Color.BLACK;
		if (this.getTextForegroundColor () != null)
			clr = new Color (Integer.parseInt (this.getTextForegroundColor ()));
		String strTextFrontColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		// 设置字体
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "14";
		String strTmp = this.getFont ();
		if (strTmp == null)
			strTmp = "";
		// Style digit 1 sets bold, 2 sets italic and 3 sets both; any other value leaves the
		// defaults. For "宋体;3;16" the caption is 16px, bold and italic.
		String[] strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontName = strArr[i];
			else if (i == 2)
				strFontSize = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		// Height reserved for the caption: the font size plus 8, for example 22px with the default
		// 14px. It stays 0 when there is no caption, so the list then starts at the top.
		int iEditHeight = 0;
		String strCaption = this.getCaption ();
		if (strCaption == null)
			strCaption = "";
		strCaption = strCaption.trim ();
		if (!strCaption.equals (""))
		{
			strCaption = HtmlIOUtil.filterForHtml (strCaption);
			// strFontSize must parse as an integer here because it feeds the height arithmetic.
			iEditHeight = Integer.parseInt (strFontSize) + 8;
			strHTML.append ("<LABEL style='position:absolute;left:0px;top:0px;height:" + iEditHeight + "px;VERTICAL-ALIGN: middle; COLOR: "
					+ strFrontColor + ";background-color:" + strColor);

			strHTML.append (";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:"
					+ strFontStyle + "' ");
			strHTML.append (" >" + strCaption + "</LABEL>");
		}
		// Label font parsing starts from the caption values just computed, so any segment the
		// label font leaves out keeps the caption's value. For example, a label font holding only
		// a family name keeps the caption's size, weight and style.
		strTmp = this.getLabelFont ();
		if (strTmp == null)
			strTmp = "";
		strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontName = strArr[i];
			else if (i == 2)
				strFontSize = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		
		// The content text starts again from the fixed defaults rather than taking on the caption
		// or label font.
		String strFontNameText = "宋体";
		String strFontWeightText = "normal";
		String strFontStyleText = "normal";
		String strFontSizeText = "14";
		strTmp = this.getTextFont ();
		if (strTmp == null)
			strTmp = "";
		strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontNameText = strArr[i];
			else if (i == 2)
				strFontSizeText = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeightText = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyleText = "italic";
				}
			}
		}
		// Only the exact lowercase string "true" turns on the display of opinions with blank
		// content.
		boolean bShowBlankContent=false;
		if(this.showContent!=null&&this.showContent.equals ("true"))
		{
			bShowBlankContent = true;
		}
		// The list div starts iEditHeight pixels down and is that much shorter than the control,
		// so caption and list together fill getHeight(). For example, a height of 200 with a 14px
		// caption gives a top of 22 and a height of 178.
		strHTML.append ("<br><div align='left' id='FCollectionOpinionCtrl" + this.getId () + "' dsName='" + dsName + "' name='" + this.getName ()
				+ "' actName='" + strActName + "' style='position:absolute;OVERFLOW: auto;background-color:" + strColor
				+ ";left:0px;top:" + iEditHeight + "px;width:" + this.getWidth () + "px;height:" + (this.getHeight () - iEditHeight) + "px");
		strHTML.append (";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:"
				+ strFontStyle + "' ");
		// Date pattern for opinion times, configurable under
		// missive/OpinionListObjectVO.editDt.format.
		String dtDf = ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.editDt.format");
		if(dtDf==null)
		{
			dtDf="yyyy年MM月dd日 HH:mm";
		}
		
		// The template is taken from the control first, then from the configured value, then from
		// DEFAULT_FORMAT.
		String tmpFormat = this.getFormat();
		tmpFormat=(tmpFormat==null?"":tmpFormat.trim());
		if(tmpFormat.equals(""))
		{
			tmpFormat = ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.format");
			if(tmpFormat==null)
			{
				tmpFormat=DEFAULT_FORMAT;
			}
		}
		
		String tmpLeaderFormat=this.getLeaderFormat();
		tmpLeaderFormat=(tmpLeaderFormat==null?"":tmpLeaderFormat.trim());
		if(tmpLeaderFormat.equals(""))
		{
			tmpLeaderFormat=ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.leaderFormat");
			if(tmpLeaderFormat==null)
			{
				tmpLeaderFormat=DEFAULT_LEADER_FORMAT;
			}
		}
		
		// The resolved template, date pattern, blank-content flag and label and text styles are
		// written as attributes of the list div, next to the rendered opinions.
		strHTML.append(" format=\""+tmpFormat+"\"");
		strHTML.append(" editDtFormat=\""+dtDf+"\"");
		strHTML.append(" showBlankContent=\""+bShowBlankContent+"\"");
		strHTML.append(" labelColor=\""+strLabeColor+"\"");
		strHTML.append(" labelBackgroundColor=\""+strColor+"\"");
		strHTML.append(" labelFontFamily=\""+strFontName+"\"");
		strHTML.append(" labelFontSize=\""+strFontSize+"\"");
		strHTML.append(" labelFontWeight=\""+strFontWeight+"\"");
		strHTML.append(" labelFontStyle=\""+strFontStyle+"\"");
		strHTML.append(" textColor=\""+strTextFrontColor+"\"");
		strHTML.append(" textBackgroundColor=\""+strColor+"\"");
		strHTML.append(" textFontFamily=\""+strFontNameText+"\"");
		strHTML.append(" textFontSize=\""+strFontSizeText+"\"");
		strHTML.append(" textFontWeight=\""+strFontWeightText+"\"");
		strHTML.append(" textFontStyle=\""+strFontStyleText+"\"");
		// A double-click calls the page function displayOpinionInsts with the control id, the div
		// id, the control tag and the data name.
		strHTML.append(" onDblClick=\"javascript:displayOpinionInsts(" + this.getId () + ",'FCollectionOpinionCtrl" + this.getId () + "','FCollectionOpinionCtrl','" + dsName
				+ "')\" ");
		strHTML.append (" >");
		// The opinions themselves come from getContentHTML; the closing tag here ends the list
		// div.
		strHTML. append (getContentHTML(arrOpinion)).append ("</div>");
		return strHTML.toString ();
	}
	/**
	 * 获取批示内容的HTML
	 * @param arrOpinion
	 * @return
	 */
	public String getContentHTML(ArrayList arrOpinion)
	{
		// Returns only the inner markup of the opinion list. It derives colors, fonts, the date
		// pattern and both templates again, then checks each opinion against the activity and
		// blank-content filters. For each opinion it shows, it builds styled labels for the
		// tokens, expands the template and, when configured, wraps runs of opinions in collapsible
		// group blocks. A configured comparator reorders arrOpinion in place.
		String dsName = this.getBindingDataName ();
		if (dsName == null)
			dsName = "";
		dsName = dsName.trim ();
		StringBuffer strHTML = new StringBuffer (500);
		// 设置背景色
		String strActName = this.getActName ();
		strActName = (strActName == null ? "" : strActName.trim ());
		Color clr = Color.WHITE;
		if (this.getBgColor () != null)
			clr = new Color (Integer.parseInt (this.getBgColor ()));
		String strColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		
		// 设置前景色
		clr = Color.BLACK;
		if (this.getFrontColor () != null)
			clr = new Color (Integer.parseInt (this.getFrontColor ()));
		String strFrontColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";

		//设置label前景色
		clr = Color.BLACK;
		if (this.getLabelForegroundColor () != null)
			clr = new Color (Integer.parseInt (this.getLabelForegroundColor ()));
		String strLabeColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		//设置text前景色
		clr = Color.BLACK;
		if (this.getTextForegroundColor () != null)
			clr = new Color (Integer.parseInt (this.getTextForegroundColor ()));
		String strTextFrontColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		// 设置字体
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "14";
		String strTmp = this.getFont ();
		if (strTmp == null)
			strTmp = "";
		String[] strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontName = strArr[i];
			else if (i == 2)
				strFontSize = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		
		// The label font is layered over the caption font as in toHTML; the result styles the
		// activity, editor, department and date labels.
		strTmp = this.getLabelFont ();
		if (strTmp == null)
			strTmp = "";
		strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontName = strArr[i];
			else if (i == 2)
				strFontSize = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		
		String strFontNameText = "宋体";
		String strFontWeightText = "normal";
		String strFontStyleText = "normal";
		String strFontSizeText = "14";
		strTmp = this.getTextFont ();
		if (strTmp == null)
			strTmp = "";
		strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontNameText = strArr[i];
			else if (i == 2)
				strFontSizeText = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeightText = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyleText = "italic";
				}
			}
		}
		boolean bShowBlankContent=false;
		if(this.showContent!=null&&this.showContent.equals ("true"))
		{
			bShowBlankContent = true;
		}
		
		// Same date pattern lookup and fallback as toHTML.
		String dtDf = ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.editDt.format");
		if(dtDf==null)
		{
			dtDf="yyyy年MM月dd日 HH:mm";
		}
		
		String tmpFormat = this.getFormat();
		tmpFormat=(tmpFormat==null?"":tmpFormat.trim());
		if(tmpFormat.equals(""))
		{
			tmpFormat = ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.format");
			if(tmpFormat==null)
			{
				tmpFormat=DEFAULT_FORMAT;
			}
		}
		
		// The leader template is resolved the same way: the control value, then config
		// OpinionListObjectVO.leaderFormat, then DEFAULT_LEADER_FORMAT. It is chosen for each
		// opinion below.
		String tmpLeaderFormat=this.getLeaderFormat();
		tmpLeaderFormat=(tmpLeaderFormat==null?"":tmpLeaderFormat.trim());
		if(tmpLeaderFormat.equals(""))
		{
			tmpLeaderFormat=ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.leaderFormat");
			if(tmpLeaderFormat==null)
			{
				tmpLeaderFormat=DEFAULT_LEADER_FORMAT;
			}
		}		
		
		// A null list yields an empty result, and sorting is skipped for it.
		int iCount = 0;
		if (arrOpinion != null)
		{
			iCount = arrOpinion.size ();
		}
        OpinionInstVO instVO = null;
        String strCont = "";
        // The activity filter is a ";"-separated list matched exactly, without trimming entries.
        // "A;B" accepts opinions from activity A or B, whereas "A; B" would need an activity named
        // " B".
        String[] actArr = strActName.split (";");
        String strFormat = "";
        
        String actNameHTML="";
        String deptHTML="";
        String editorHTML="";
        String contentHTML="";
        String editDtHTML="";
        String leaderEditDtHTML="";
        String leaderHTML="";
        String leaderDeptHTML="";
        
        Date leaderEditDt;
        String[] strTmpArr=null;
        //排序
        String comparatorClass=ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.Comparator");
        if(comparatorClass!=null && !"".equals(comparatorClass.trim()))
        {
        	try{
        		Comparator comparator=(Comparator) Class.forName(comparatorClass).newInstance();
        		if(comparator!=null && arrOpinion!=null){
        			Collections.sort(arrOpinion,comparator);
        		}
        	}catch(Exception ex){
        		// Any failure, such as a missing class, the wrong type or an error while
        		// comparing, is printed, and the list is used in its current order.
        		System.out.println("批示意见排序发生错误：");
        		ex.printStackTrace();
        	}
        }
        //分组器
        String groupProviderClass=ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.GroupProvider");
        OpinionGroupProvider groupProvider=null;
        String currGroup=null;
        if(groupProviderClass!=null && !"".equals(groupProviderClass.trim())){
        	try{
        		groupProvider=(OpinionGroupProvider) Class.forName(groupProviderClass).newInstance();
        	}catch(Exception ex){
        		System.out.println("初始化批示意见分组器发生错误：");
        		ex.printStackTrace();
        	}
        }
        //分组装饰器
        String groupDecoratorClass=ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.GroupDecorator");
        OpinionGroupDecorator groupDecorator=null;
        // Decorator bookkeeping: groupNames and groupOpinions are parallel lists indexed by group
        // number, groupOpinion collects the current group's opinions, and groupCount numbers the
        // placeholders.
        List groupNames=new ArrayList();
        List groupOpinions=new ArrayList();
        List groupOpinion=null;
        int groupCount=0;
        if(groupDecoratorClass!=null && !"".equals(groupDecoratorClass.trim())){
        	try{
        		groupDecorator=(OpinionGroupDecorator) Class.forName(groupDecoratorClass).newInstance();
        	}catch(Exception ex){
        		System.out.println("初始化批示意见分组装饰器发生错误：");
        		ex.printStackTrace();
        	}
        }
        //分组头模板
        String groupHeaderFormat=ConfigHelper.fastGetConfig("missive", 
				"OpinionListObjectVO.groupHeaderFormat",DEFAULT_GROUP_HEADER_FORMAT);
        // Header templates and toggle images; each has a built-in default used when its config key
        // is missing.
        String groupHeaderCollapseFormat=ConfigHelper.fastGetConfig("missive", 
				"OpinionListObjectVO.groupHeaderCollapseFormat",DEFAULT_GROUP_HEADER_COLLAPSE_FORMAT);
        String groupHeaderOpenImage=ConfigHelper.fastGetConfig("missive", 
        		"OpinionListObjectVO.groupHeaderOpenImage","/common/images/OAUI_SortUp.gif");
        String groupHeaderCloseImage=ConfigHelper.fastGetConfig("missive", 
        		"OpinionListObjectVO.groupHeaderCloseImage","/common/images/OAUI_SortDown.gif");
        // When true, groups start collapsed: the collapse header is shown, the close image is used
        // and the content div is hidden.
        boolean isCollapseGroup="true".equals(ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.collapseGroup", "false"));
       
        // Records whether a group content div is open, so that it can be closed before the next
        // header and after the loop.
        boolean hasGroupHeader=false;
        
        //特定客户下，含“领导”的活动名称也匹配带有领导部门的意见
        String customer=System.getProperty("CUSTOMER");
        // Each opinion must pass the activity filter and the blank-content check before anything
        // is rendered. Opinions that fail either check also have no effect on grouping.
        for (int i = 0; i < iCount; i++)
		{
			// List elements must be OpinionInstVO.
			instVO = (OpinionInstVO) arrOpinion.get (i);
			strFormat=tmpFormat;
			/*
			 * 如果存在领导批阅，则判断领导人的ID是否大于0，如果大于0，则说明由他人代批，
			 * 采用领导人格式，否则，采用默认格式
			 */
			if (instVO.getLeaderId () > 0)
			{
				strFormat = tmpLeaderFormat;
			}

			// ////////////////判断活动名称/////////////////////
			String strTmpActName = instVO.getActivityName ();
			if (!strActName.equals (""))
			{
				// 如果设置的活动名称不为空
				boolean bExist = false;
				for (int xx = 0; xx < actArr.length; xx++)
				{
					// For one particular value of the CUSTOMER system property, compared in
					// lowercase, an activity entry containing "领导" also accepts any opinion whose
					// getLeaderDeptId() is above zero, whatever its activity name.
					if(customer!=null&&"gzic".equals(customer.toLowerCase())){
						if (actArr[xx].equals (strTmpActName)||(actArr[xx].indexOf("领导")>-1 && instVO.getLeaderDeptId()>0))
						{
							bExist = true;
							break;
						}
					}else{
						if (actArr[xx].equals (strTmpActName))
						{
							bExist = true;
							break;
						}
					}
				}
				// Opinions whose activity is not in the filter are skipped entirely.
				if (!bExist)
					continue;
			}
			strCont = "";
			if (instVO.getContent () != null)
			{
				strCont = instVO.getContent ();
			}
			strCont = strCont.trim ();
			// 有批示内容或设置显示空批示内容时才显示
			if (bShowBlankContent || !strCont.equals (""))
			{
				// The untrimmed content is rendered; the trimmed copy served only the blank test.
				strCont = (instVO.getContent () != null ? instVO.getContent () : "");
				strCont = (strCont == null ? "" : strCont);
				leaderEditDt = instVO.getLeaderEditDt ();
				// 解析编辑名称中的职务及部门信息
				strTmpArr = instVO.getEditor ().split (" ");
				// The editor text is split on single spaces. "DeptA UserB" gives department
				// "DeptA" and editor "UserB"; "DeptA UserB TitleC" gives editor "UserB TitleC";
				// any fourth part is dropped.
				if (strTmpArr.length > 1)
				{
					// 代批示时，使用编辑人部门及完整的编辑名称
					if(strTmpArr[0].endsWith("(代"))
					{
						// A first part ending in "(代" marks a proxy entry: the whole editor string
						// is kept, and the department comes from getEditorDept(), with null
						// becoming "".
						deptHTML = instVO.getEditorDept();
						deptHTML=(deptHTML == null ? "" : deptHTML);
						editorHTML = instVO.getEditor();
					}else
					{						
						deptHTML = strTmpArr[0];						
						editorHTML = strTmpArr[1];
						if(strTmpArr.length>2)
						{
							editorHTML+=(" "+strTmpArr[2]);
						}
					}
				} else
				{
					// A one-word editor takes its department from getEditorDept(), with null
					// becoming "".
					deptHTML = instVO.getEditorDept();
					deptHTML=(deptHTML == null ? "" : deptHTML);
					editorHTML = instVO.getEditor();
				}
				deptHTML = HtmlIOUtil.filterForHtml (deptHTML);
				editorHTML = HtmlIOUtil.filterForHtml (editorHTML);
				// The activity label is filled only when no activity filter is set; with a filter,
				// <actName> expands to nothing.
				if (strActName.length()<1)
				{
					// Uses the activity description first, falling back to the activity name when
					// it is blank, and shows it in dark red bold inside a label-styled wrapper.
					actNameHTML=instVO.getActivityDesc ();
					actNameHTML=(actNameHTML == null) ? "" : actNameHTML.trim ();
					if(actNameHTML.equals (""))
					{
						actNameHTML= instVO.getActivityName ();
					}
					
					actNameHTML= HtmlIOUtil.filterForHtml (actNameHTML);
					actNameHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
					+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
					+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
					+"<font color='#990000'><b>"+actNameHTML+"</b></font></label>";
				}else
				{
					actNameHTML="";
				}
				
				// The editor, department and edit time labels use the label color; the leader,
				// leader department and leader time labels use the caption color.
				editDtHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+DateObjectVO.formateDateTime(instVO. getEditTime(),dtDf,"","",0)+"</label>";
				
				// The leader's time uses the same date pattern as the edit time.
				leaderEditDtHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+DateObjectVO.formateDateTime(leaderEditDt,dtDf,"","",0)+"</label>";
				
				editorHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+editorHTML+"</label>";
				
				leaderHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle+ "' >"
				+HtmlIOUtil.filterForHtml (instVO.getLeader ())+"</label>";
				
				deptHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle+ "' >"
				+deptHTML+"</label>";
				
				leaderDeptHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+HtmlIOUtil.filterForHtml (instVO.getLeaderDept ())+"</label>";
				
				// The content label uses the text color and text font, which are separate from the
				// label font.
				contentHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strTextFrontColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontNameText + ";font-size:" + strFontSizeText
				+ "px;font-weight:" + strFontWeightText + ";font-style:" + strFontStyleText + "' >";
				
				// 意见类型为9时内容原样输出，不做HTML转义
				if (instVO.getOpinionType () == 9)
				{
					contentHTML+=strCont;
				} else
				{
					contentHTML+= (HtmlIOUtil.filterForHtml (strCont));
				}
				contentHTML+="</LABEL>";
				
				// Each token includes both angle brackets, so <leader> never matches inside
				// <leaderDept> or <leaderEditDt>, and the order of these replacements does not
				// change the result.
				strFormat = strFormat.replaceAll ("<actName>", actNameHTML);
				strFormat = strFormat.replaceAll ("<dept>", deptHTML);
				strFormat = strFormat.replaceAll ("<editName>", editorHTML);
				strFormat = strFormat.replaceAll ("<editDt>", editDtHTML);
				strFormat = strFormat.replaceAll ("<leaderDept>", leaderDeptHTML);
				strFormat = strFormat.replaceAll ("<leader>", leaderHTML);
				strFormat = strFormat.replaceAll ("<leaderEditDt>", leaderEditDtHTML);
				// <content> is inserted by splitting and concatenating rather than by replaceAll,
				// so "$" or "\" in the content is copied literally. With the default template the
				// split yields one piece, and the trailing branch appends the content after it.
				// "A<content>B" yields ["A","B"], and the first branch produces A, then the
				// content, then B. Because Java's split drops trailing empty pieces, a template
				// that is only "<content>" yields an empty array and reaches the leading-position
				// branch.
				String[] contentArray=strFormat.split("<content>");
				
				StringBuffer content=new StringBuffer();
				
				if(contentArray.length>1){//模板中<content>出现在中间				
					content.append(contentArray[0]);
					for(int j=1;j<contentArray.length;j++){
						content.append(contentHTML).append(contentArray[j]);
					}
					strFormat=content.toString();
				}else{					
					int contentIndex=strFormat.indexOf("<content>");
					if(contentIndex==0){//模板中<content>出现在最前面
						content.append(contentHTML).append(contentArray.length>0?contentArray[0]:"");
						strFormat=content.toString();
					}else if(contentIndex!=-1){//模板中<content>出现在最后面
						content.append(contentArray[0]).append(contentHTML);
						strFormat=content.toString();
					}
					//模板中不包含content,那不用换strFormat
				}
				// <n> becomes a line break after the content is inserted, so a literal <n> inside
				// raw type 9 content is converted as well.
				strFormat = strFormat.replaceAll ("<n>", "<br>");
				// A new header starts whenever the provider's filtered group text differs from
				// that of the previous rendered opinion. Equal groups therefore share one header
				// only when they are adjacent, which depends on how the list is ordered. currGroup
				// holds the filtered text.
				String tempGroup=HtmlIOUtil.filterForHtml(currGroup);
				if(groupProvider!=null){
					tempGroup=HtmlIOUtil.filterForHtml(groupProvider.getGroup(instVO));
					boolean changeGroup=false;
					if(!tempGroup.equals(currGroup)){
						changeGroup=true;
					}
					if(changeGroup){
						currGroup=tempGroup;
						String strHeader=null;
						String strCollapseHeader=null;
						// Without a decorator, both headers are built at once from the current
						// opinion, the first one of the group, by expanding the same tokens plus
						// <groupHeader>.
						if(groupDecorator==null){//有分组器，没有分组装饰器
							strHeader=groupHeaderFormat.replaceAll ("<actName>", actNameHTML);
							strHeader=strHeader.replaceAll ("<dept>", deptHTML);
							strHeader=strHeader.replaceAll ("<editName>", editorHTML);
							strHeader=strHeader.replaceAll ("<editDt>", editDtHTML);
							strHeader=strHeader.replaceAll ("<leaderDept>", leaderDeptHTML);
							strHeader=strHeader.replaceAll ("<leader>", leaderHTML);
							strHeader=strHeader.replaceAll ("<leaderEditDt>", leaderEditDtHTML);
							strHeader=strHeader.replaceAll ("<groupHeader>", currGroup);
							// Here contentHTML goes through replaceAll, so
							// Matcher.quoteReplacement keeps any "$" and "\" in it literal.
							strHeader=strHeader.replaceAll ("<content>", Matcher.quoteReplacement (contentHTML));
														
							strCollapseHeader=groupHeaderCollapseFormat.replaceAll ("<actName>", actNameHTML);
							strCollapseHeader=strCollapseHeader.replaceAll ("<dept>", deptHTML);
							strCollapseHeader=strCollapseHeader.replaceAll ("<editName>", editorHTML);
							strCollapseHeader=strCollapseHeader.replaceAll ("<editDt>", editDtHTML);
							strCollapseHeader=strCollapseHeader.replaceAll ("<leaderDept>", leaderDeptHTML);
							strCollapseHeader=strCollapseHeader.replaceAll ("<leader>", leaderHTML);
							strCollapseHeader=strCollapseHeader.replaceAll ("<leaderEditDt>", leaderEditDtHTML);
							strCollapseHeader=strCollapseHeader.replaceAll ("<groupHeader>", currGroup);
							strCollapseHeader=strCollapseHeader.replaceAll ("<content>", Matcher.quoteReplacement (contentHTML));
						}else{//既有分组器，也有分组装饰器
							// With a decorator, the header depends on every opinion in the group,
							// which is not yet known. Numbered placeholders such as <header0> and
							// <collapseHeader0> are therefore written now and replaced after the
							// loop.
							strHeader="<header"+groupCount+">";
							strCollapseHeader="<collapseHeader"+groupCount+">";	
							groupNames.add((currGroup==null)?"":currGroup);						
							// The previous group's list is filed when the new group begins, which
							// keeps groupOpinions aligned with groupNames by index.
							if(groupOpinion!=null){
								groupOpinions.add(groupOpinion);
							}
							groupOpinion=new ArrayList();
							groupCount++;
						}
						// Closes the previous group's content div before the next block opens.
						if(hasGroupHeader){
							strHTML.append("</div>");
						}
						// Element ids combine the control id with the id of the group's first
						// opinion; control 5 with opinion 42 gives groupHeaderImage5_42.
						// toggleOpinion receives that "5_42" suffix along with both image paths.
						strHTML.append("<div width='100%' onclick='toggleOpinion(\"").append(this.getId()).append("_")
						.append(instVO.getId()).append("\",\"").append(groupHeaderOpenImage)
						.append("\",\"").append(groupHeaderCloseImage).append("\")'>")
						.append("<table width='100%' border='0'><tr><td width='12px' valign='top'>")
						.append("<img id='groupHeaderImage").append(this.getId()).append("_").append(instVO.getId()).append("' src='");						
						if(isCollapseGroup){
							strHTML.append(groupHeaderCloseImage);
						}else{
							strHTML.append(groupHeaderOpenImage);
						}
						strHTML.append("' /></td><td>")					
						.append("<div id='groupHeaderContent").append(this.getId()).append("_").append(instVO.getId()).append("'>");
						if(isCollapseGroup){
							strHTML.append(strCollapseHeader);
						}else{
							strHTML.append(strHeader);
						}
						// The hidden swap div holds whichever header is not currently shown, so
						// the alternate header is already present in the page for toggling.
						strHTML.append("</div></td></tr></table></div>")
						.append("<div id='groupHeaderSwap").append(this.getId()).append("_").append(instVO.getId()).append("' style='display:none'>");
						if(isCollapseGroup){
							strHTML.append(strHeader);
						}else{
							strHTML.append(strCollapseHeader);
						}
						strHTML.append("</div>");
					
						// The group's opinions are appended inside this div, which stays open
						// until the next group starts or the loop ends. In collapse mode it is
						// hidden from the start.
						strHTML.append("<div width='100%' id='groupContent").append(this.getId()).append("_").append(instVO.getId()).append("' ");
						if(isCollapseGroup){
							strHTML.append(" style='display:none;' ");
						}
						strHTML.append(">");
						
						hasGroupHeader=true;
					}
					// groupOpinion is created only in the decorator branch, so opinions are
					// collected only when a decorator will need them.
					if(groupOpinion!=null){
						groupOpinion.add(instVO);
					}
				}				
				// Each opinion ends with a line break; inside a group, it lands in the open
				// content div.
				strHTML.append (strFormat + "<br>");
			}
		}
        // Closes the last group's content div.
        if(hasGroupHeader){
        	strHTML.append("</div>");
        }
        // Files the last group's opinions here, because no further group change occurs to file
        // them.
        if(groupOpinion!=null){
        	groupOpinions.add(groupOpinion);
        }
        // Placeholders are replaced by group index; the closing ">" in "<header1>" keeps it from
        // matching "<header10>".
        if(groupDecorator!=null){
        	String result=strHTML.toString();
        	for(int groupIndex=0;groupIndex<groupOpinions.size();groupIndex++){
				groupOpinion=(List)groupOpinions.get(groupIndex);
				currGroup=(String)groupNames.get(groupIndex);
        		// The decorator receives the group name, that group's opinions and the whole list,
        		// and produces both the expanded and the collapsed header.
        		String header=groupDecorator.getHeader(currGroup, groupOpinion, arrOpinion);
        		String collapseHeader=groupDecorator.getCollapseHeader(currGroup, groupOpinion, arrOpinion);
        		result=result
        			   .replaceAll("<header"+groupIndex+">", header)
        			   .replaceAll("<collapseHeader"+groupIndex+">", collapseHeader);
        	}
        	return result;
        }else{
        	return strHTML.toString ();
        }
	}

	/**
	 * Builds one string for the same list without absolute positioning, fixed size, the dsName or
	 * actName attributes, or a double-click handler. It shares the filtering, editor splitting and
	 * template expansion of getContentHTML. It has no grouping, no "(代" proxy case and no
	 * customer-specific activity match.
	 */
	public String toPdaHTML (boolean bReadOnly, ArrayList arrOpinion)
	{
		String dsName = this.getBindingDataName ();
		if (dsName == null)
			dsName = "";
		dsName = dsName.trim ();
		StringBuffer strHTML = new StringBuffer ("");
		// 设置背景色
		String strActName = this.getActName ();
		strActName = (strActName == null ? "" : strActName.trim ());
		Color clr = Color.WHITE;
		if (this.getBgColor () != null)
			clr = new Color (Integer.parseInt (this.getBgColor ()));
		String strColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		
		// 设置前景色
		clr = Color.BLACK;
		if (this.getFrontColor () != null)
			clr = new Color (Integer.parseInt (this.getFrontColor ()));
		String strFrontColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";

		//设置label前景色
		clr = Color.BLACK;
		if (this.getLabelForegroundColor () != null)
			clr = new Color (Integer.parseInt (this.getLabelForegroundColor ()));
		String strLabeColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		//设置text前景色
		clr = Color.BLACK;
		if (this.getTextForegroundColor () != null)
			clr = new Color (Integer.parseInt (this.getTextForegroundColor ()));
		String strTextFrontColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		// 设置字体
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "14";
		String strTmp = this.getFont ();
		if (strTmp == null)
			strTmp = "";
		String[] strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontName = strArr[i];
			else if (i == 2)
				strFontSize = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		int iEditHeight = 0;
		String strCaption = this.getCaption ();
		if (strCaption == null)
			strCaption = "";
		strCaption = strCaption.trim ();
		// The caption label is not positioned, so it flows above the div; iEditHeight only sets
		// the label's height here.
		if (!strCaption.equals (""))
		{
			strCaption = HtmlIOUtil.filterForHtml (strCaption);
			iEditHeight = Integer.parseInt (strFontSize) + 8;
			strHTML.append ("<LABEL style='height:" + iEditHeight + "px;VERTICAL-ALIGN: middle; COLOR: "
					+ strFrontColor + ";background-color:" + strColor);

			strHTML.append (";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:"
					+ strFontStyle + "' ");
			strHTML.append (" >" + strCaption + "</LABEL>");
		}
		strTmp = this.getLabelFont ();
		if (strTmp == null)
			strTmp = "";
		strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontName = strArr[i];
			else if (i == 2)
				strFontSize = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		
		String strFontNameText = "宋体";
		String strFontWeightText = "normal";
		String strFontStyleText = "normal";
		String strFontSizeText = "14";
		strTmp = this.getTextFont ();
		if (strTmp == null)
			strTmp = "";
		strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontNameText = strArr[i];
			else if (i == 2)
				strFontSizeText = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeightText = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyleText = "italic";
				}
			}
		}
		boolean bShowBlankContent=false;
		if(this.showContent!=null&&this.showContent.equals ("true"))
		{
			bShowBlankContent = true;
		}
		// The div has no fixed size or position and leaves out dsName and actName.
		strHTML.append ("<br><div align='left' id='FCollectionOpinionCtrl" + this.getId () + "'  name='" + this.getName ()
				+ "' style='OVERFLOW: auto;background-color:" + strColor + ";");
		strHTML.append (";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:"
				+ strFontStyle + "' ");
		String dtDf = ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.editDt.format");
		if(dtDf==null)
		{
			dtDf="yyyy年MM月dd日 HH:mm";
		}
		
		String tmpFormat = this.getFormat();
		tmpFormat=(tmpFormat==null?"":tmpFormat.trim());
		if(tmpFormat.equals(""))
		{
			tmpFormat = ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.format");
			if(tmpFormat==null)
			{
				tmpFormat=DEFAULT_FORMAT;
			}
		}
		
		String tmpLeaderFormat=this.getLeaderFormat();
		tmpLeaderFormat=(tmpLeaderFormat==null?"":tmpLeaderFormat.trim());
		if(tmpLeaderFormat.equals(""))
		{
			tmpLeaderFormat=ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.leaderFormat");
			if(tmpLeaderFormat==null)
			{
				tmpLeaderFormat=DEFAULT_LEADER_FORMAT;
			}
		}
		
		strHTML.append(" format=\""+tmpFormat+"\"");
		strHTML.append(" editDtFormat=\""+dtDf+"\"");
		strHTML.append(" showBlankContent=\""+bShowBlankContent+"\"");
		strHTML.append(" labelColor=\""+strLabeColor+"\"");
		strHTML.append(" labelBackgroundColor=\""+strColor+"\"");
		strHTML.append(" labelFontFamily=\""+strFontName+"\"");
		strHTML.append(" labelFontSize=\""+strFontSize+"\"");
		strHTML.append(" labelFontWeight=\""+strFontWeight+"\"");
		strHTML.append(" labelFontStyle=\""+strFontStyle+"\"");
		strHTML.append(" textColor=\""+strTextFrontColor+"\"");
		strHTML.append(" textBackgroundColor=\""+strColor+"\"");
		strHTML.append(" textFontFamily=\""+strFontNameText+"\"");
		strHTML.append(" textFontSize=\""+strFontSizeText+"\"");
		strHTML.append(" textFontWeight=\""+strFontWeightText+"\"");
		strHTML.append(" textFontStyle=\""+strFontStyleText+"\"");
		strHTML.append (" >");
		int iCount = 0;
		if (arrOpinion != null)
		{
			iCount = arrOpinion.size ();
		}
        OpinionInstVO instVO = null;
        String strCont = "";
        String[] actArr = strActName.split (";");
        String strFormat = "";
        
        String actNameHTML="";
        String deptHTML="";
        String editorHTML="";
        String contentHTML="";
        String editDtHTML="";
        String leaderEditDtHTML="";
        String leaderHTML="";
        String leaderDeptHTML="";
        
        Date leaderEditDt;
        String[] strTmpArr=null;
        //排序
        String comparatorClass=ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.Comparator");
        // The configured comparator sorts the list in place, as in getContentHTML.
        if(comparatorClass!=null && !"".equals(comparatorClass.trim())){
        	try{
        		Comparator comparator=(Comparator) Class.forName(comparatorClass).newInstance();
        		if(comparator!=null){
        			Collections.sort(arrOpinion,comparator);
        		}
        	}catch(Exception ex){
        		System.out.println("批示意见排序发生错误：");
        		ex.printStackTrace();
        	}
        }
        
        for (int i = 0; i < iCount; i++)
		{
			instVO = (OpinionInstVO) arrOpinion.get (i);
			strFormat=tmpFormat;
			/*
			 * 如果存在领导批阅，则判断领导人的ID是否大于0，如果大于0，则说明由他人代批，
			 * 采用领导人格式，否则，采用默认格式
			 */
			if (instVO.getLeaderId () > 0)
			{
				strFormat = tmpLeaderFormat;
			}

			// ////////////////判断活动名称/////////////////////
			String strTmpActName = instVO.getActivityName ();
			if (!strActName.equals (""))
			{
				// 如果设置的活动名称不为空
				boolean bExist = false;
				// Exact match against the ";"-separated list only, without the CUSTOMER special
				// case.
				for (int xx = 0; xx < actArr.length; xx++)
				{
					if (actArr[xx].equals (strTmpActName))
					{
						bExist = true;
						break;
					}
				}
				if (!bExist)
					continue;
			}
			strCont = "";
			if (instVO.getContent () != null)
			{
				strCont = instVO.getContent ();
			}
			strCont = strCont.trim ();
			// 有批示内容或设置显示空批示内容时才显示
			if (bShowBlankContent || !strCont.equals (""))
			{
				strCont = (instVO.getContent () != null ? instVO.getContent () : "");
				strCont = (strCont == null ? "" : strCont);
				leaderEditDt = instVO.getLeaderEditDt ();
				// 解析编辑名称中的职务及部门信息
				strTmpArr = instVO.getEditor ().split (" ");
				// Any editor string containing a space is split into department and name,
				// including proxy entries.
				if (strTmpArr.length > 1)
				{
						deptHTML = strTmpArr[0];						
						editorHTML = strTmpArr[1];
						if(strTmpArr.length>2)
						{
							editorHTML+=(" "+strTmpArr[2]);
						}
				} else
				{
					deptHTML = instVO.getEditorDept();
					deptHTML=(deptHTML == null ? "" : deptHTML);
					editorHTML = instVO.getEditor();
				}
				deptHTML = HtmlIOUtil.filterForHtml (deptHTML);
				editorHTML = HtmlIOUtil.filterForHtml (editorHTML);
				// As in getContentHTML, the activity label appears only when no filter is set,
				// using the description or else the name.
				if (strActName.length()<1)
				{
					actNameHTML=instVO.getActivityDesc ();
					actNameHTML=(actNameHTML == null) ? "" : actNameHTML.trim ();
					if(actNameHTML.equals (""))
					{
						actNameHTML= instVO.getActivityName ();
					}
					
					actNameHTML= HtmlIOUtil.filterForHtml (actNameHTML);
					actNameHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
					+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
					+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
					+"<font color='#990000'><b>"+actNameHTML+"</b></font></label>";
				}else
				{
					actNameHTML="";
				}
				
				editDtHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+DateObjectVO.formateDateTime(instVO. getEditTime(),dtDf,"","",0)+"</label>";
				
				leaderEditDtHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+DateObjectVO.formateDateTime(leaderEditDt,dtDf,"","",0)+"</label>";
				
				editorHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+editorHTML+"</label>";
				
				leaderHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle+ "' >"
				+HtmlIOUtil.filterForHtml (instVO.getLeader ())+"</label>";
				
				deptHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle+ "' >"
				+deptHTML+"</label>";
				
				leaderDeptHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strFrontColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+HtmlIOUtil.filterForHtml (instVO.getLeaderDept ())+"</label>";
				
				contentHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strTextFrontColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontNameText + ";font-size:" + strFontSizeText
				+ "px;font-weight:" + strFontWeightText + ";font-style:" + strFontStyleText + "' >";
				
				// 意见类型为9时内容原样输出，不做HTML转义
				if (instVO.getOpinionType () == 9)
				{
					contentHTML+=strCont;
				} else
				{
					contentHTML+= (HtmlIOUtil.filterForHtml (strCont));
				}
				contentHTML+="</LABEL>";
				
				strFormat = strFormat.replaceAll ("<actName>", actNameHTML);
				strFormat = strFormat.replaceAll ("<dept>", deptHTML);
				strFormat = strFormat.replaceAll ("<editName>", editorHTML);
				strFormat = strFormat.replaceAll ("<editDt>", editDtHTML);
				strFormat = strFormat.replaceAll ("<leaderDept>", leaderDeptHTML);
				strFormat = strFormat.replaceAll ("<leader>", leaderHTML);
				strFormat = strFormat.replaceAll ("<leaderEditDt>", leaderEditDtHTML);
				// <content> is inserted by the same split-and-join logic as in getContentHTML.
				String[] contentArray=strFormat.split("<content>");
				
				StringBuffer content=new StringBuffer();
				
				if(contentArray.length>1){//模板中<content>出现在中间				
					content.append(contentArray[0]);
					for(int j=1;j<contentArray.length;j++){
						content.append(contentHTML).append(contentArray[j]);
					}
					strFormat=content.toString();
				}else{					
					int contentIndex=strFormat.indexOf("<content>");
					if(contentIndex==0){//模板中<content>出现在最前面
						content.append(contentHTML).append(contentArray.length>0?contentArray[0]:"");
						strFormat=content.toString();
					}else if(contentIndex!=-1){//模板中<content>出现在最后面
						content.append(contentArray[0]).append(contentHTML);
						strFormat=content.toString();
					}
					//模板中不包含content,那不用换strFormat
				}
				
				
				strFormat = strFormat.replaceAll ("<n>", "<br>");
				strHTML.append (strFormat + "<br>");
			}
		}
		// Closes the list div; the caption label, if any, comes before it.
		strHTML.append ("</div>");
		return strHTML.toString ();
		}
	
	
	/**
	 * Design-time markup is delegated to the inherited overload with this control's tag name.
	 */
	public String toDesignHTML (int iLeft, int iTop)
	{
		return toDesignHTML (iLeft, iTop, "FCollectionOpinionCtrl");
	}

	public String getActName ()
	{
		return actName;
	}

	/**
	 * Also passes the value to the inherited setDefaultValue.
	 */
	public void setActName (String string)
	{
		actName = string;
		setDefaultValue(actName);
	}

	public String getFormat ()
	{
		return this.format;
	}
	
	/**
	 * Also passes the value to the inherited setDataApp.
	 */
	public void setFormat (String string)
	{
		this.format = string;
		this.setDataApp(string);
	}

	/**
	 * <p>Description:
	 * 获取显示批示内容的标志
	 * </p>
	 * @return
	 */
	public String getShowContent ()
	{
		return showContent;
	}

	/**
	 * <p>Description:设置显示批示内容的标志
	 * </p>
	 * @param showContent
	 */
	public void setShowContent (String showContent)
	{
		// Null becomes "false"; other values are trimmed and lowercased, so " True " becomes
		// "true". att2 is then rebuilt with the current label color, for example "255#true".
		this.showContent = showContent;
		this.showContent=(this.showContent==null?"false":this.showContent.trim ().toLowerCase ());
		this.att2=this.labelForegroundColor+"#"+this.showContent;
	}

	/**
	 * Reverses the packing done by setLabelForegroundColor and setShowContent. "255#true" sets the
	 * label color to "255" and showContent to "true"; "255" alone sets showContent to "false".
	 */
	@Override
	public void setAtt2(String string)
	{
		this.att2=string;
		this.att2=(this.att2==null?"":this.att2.trim());
		// Null is stored as "", which splits into one empty part, giving an empty label color and
		// "false". The parts are not trimmed or lowercased here.
		String[] arrTmp=this.att2.split("#");
		this.labelForegroundColor=arrTmp[0];
		if(arrTmp.length>1)
		{
			this.showContent=arrTmp[1];
		}else
		{
			this.showContent="false";
		}
		
	}


	/**
	 * Variant that follows the toHTML layout but decides, for each opinion, whether to show the
	 * editor or the leader. It uses only the normal template and does no sorting or grouping.
	 */
	public String toHTMLForSZSW (int iLeft, int iTop, boolean bReadOnly, ArrayList arrOpinion)
	{
		String dsName = this.getBindingDataName ();
		if (dsName == null)
			dsName = "";
		dsName = dsName.trim ();
		StringBuffer strHTML = new StringBuffer ("");
		// 设置背景色
		String strActName = this.getActName ();
		strActName = (strActName == null ? "" : strActName.trim ());
		Color clr = Color.WHITE;
		if (this.getBgColor () != null)
			clr = new Color (Integer.parseInt (this.getBgColor ()));
		String strColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		
		// 设置前景色
		clr = Color.BLACK;
		if (this.getFrontColor () != null)
			clr = new Color (Integer.parseInt (this.getFrontColor ()));
		String strFrontColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";

		//设置label前景色
		clr = Color.BLACK;
		if (this.getLabelForegroundColor () != null)
			clr = new Color (Integer.parseInt (this.getLabelForegroundColor ()));
		String strLabeColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		//设置text前景色
		clr = Color.BLACK;
		if (this.getTextForegroundColor () != null)
			clr = new Color (Integer.parseInt (this.getTextForegroundColor ()));
		String strTextFrontColor = "RGB(" + clr.getRed () + "," + clr.getGreen () + "," + clr.getBlue () + ")";
		// 设置字体
		String strFontName = "宋体";
		String strFontWeight = "normal";
		String strFontStyle = "normal";
		String strFontSize = "14";
		String strTmp = this.getFont ();
		if (strTmp == null)
			strTmp = "";
		String[] strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontName = strArr[i];
			else if (i == 2)
				strFontSize = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		int iEditHeight = 0;
		String strCaption = this.getCaption ();
		if (strCaption == null)
			strCaption = "";
		strCaption = strCaption.trim ();
		if (!strCaption.equals (""))
		{
			strCaption = HtmlIOUtil.filterForHtml (strCaption);
			iEditHeight = Integer.parseInt (strFontSize) + 8;
			strHTML.append ("<LABEL style='position:absolute;left:0px;top:0px;height:" + iEditHeight + "px;VERTICAL-ALIGN: middle; COLOR: "
					+ strFrontColor + ";background-color:" + strColor);

			strHTML.append (";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:"
					+ strFontStyle + "' ");
			strHTML.append (" >" + strCaption + "</LABEL>");
		}
		strTmp = this.getLabelFont ();
		if (strTmp == null)
			strTmp = "";
		strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontName = strArr[i];
			else if (i == 2)
				strFontSize = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeight = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyle = "italic";
				}
			}
		}
		
		String strFontNameText = "宋体";
		String strFontWeightText = "normal";
		String strFontStyleText = "normal";
		String strFontSizeText = "14";
		strTmp = this.getTextFont ();
		if (strTmp == null)
			strTmp = "";
		strArr = strTmp.split (";");
		for (int i = 0; i < strArr.length; i++)
		{
			if (i == 0)
				strFontNameText = strArr[i];
			else if (i == 2)
				strFontSizeText = strArr[i];
			else if (i == 1)
			{
				if (strArr[i].equals ("1") || strArr[i].equals ("3"))
				{
					strFontWeightText = "bold";
				}
				if (strArr[i].equals ("2") || strArr[i].equals ("3"))
				{
					strFontStyleText = "italic";
				}
			}
		}
		boolean bShowBlankContent=false;
		if(this.showContent!=null&&this.showContent.equals ("true"))
		{
			bShowBlankContent = true;
		}
		strHTML.append ("<br><div align='left' id='FCollectionOpinionCtrl" + this.getId () + "' dsName='" + dsName + "' name='" + this.getName ()
				+ "' actName='" + strActName + "' style='position:absolute;OVERFLOW: auto;background-color:" + strColor
				+ ";left:0px;top:" + iEditHeight + "px;width:" + this.getWidth () + "px;height:" + (this.getHeight () - iEditHeight) + "px");
		strHTML.append (";Font-family:" + strFontName + ";font-size:" + strFontSize + "px;font-weight:" + strFontWeight + ";font-style:"
				+ strFontStyle + "' ");
		String dtDf = ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.editDt.format");
		if(dtDf==null)
		{
			dtDf="yyyy年MM月dd日 HH:mm";
		}
		
		String tmpFormat = this.getFormat();
		tmpFormat=(tmpFormat==null?"":tmpFormat.trim());
		if(tmpFormat.equals(""))
		{
			tmpFormat = ConfigHelper.fastGetConfig("missive", "OpinionListObjectVO.format");
			if(tmpFormat==null)
			{
				tmpFormat=DEFAULT_FORMAT;
			}
		}
		
		// The same attribute set as toHTML; the template attribute carries only the normal
		// template, because this variant has no leader template.
		strHTML.append(" format=\""+tmpFormat+"\"");
		strHTML.append(" editDtFormat=\""+dtDf+"\"");
		strHTML.append(" showBlankContent=\""+bShowBlankContent+"\"");
		strHTML.append(" labelColor=\""+strLabeColor+"\"");
		strHTML.append(" labelBackgroundColor=\""+strColor+"\"");
		strHTML.append(" labelFontFamily=\""+strFontName+"\"");
		strHTML.append(" labelFontSize=\""+strFontSize+"\"");
		strHTML.append(" labelFontWeight=\""+strFontWeight+"\"");
		strHTML.append(" labelFontStyle=\""+strFontStyle+"\"");
		strHTML.append(" textColor=\""+strTextFrontColor+"\"");
		strHTML.append(" textBackgroundColor=\""+strColor+"\"");
		strHTML.append(" textFontFamily=\""+strFontNameText+"\"");
		strHTML.append(" textFontSize=\""+strFontSizeText+"\"");
		strHTML.append(" textFontWeight=\""+strFontWeightText+"\"");
		strHTML.append(" textFontStyle=\""+strFontStyleText+"\"");
		strHTML.append(" onDblClick=\"javascript:displayOpinionInsts(" + this.getId () + ",'FCollectionOpinionCtrl" + this.getId () + "','FCollectionOpinionCtrl','" + dsName
				+ "')\" ");
		strHTML.append (" >");
		int iCount = 0;
		if (arrOpinion != null)
		{
			iCount = arrOpinion.size ();
		}
        OpinionInstVO instVO = null;
        String strCont = "";
        String[] actArr = strActName.split (";");
        String strFormat = "";
        
        String actNameHTML="";
        String deptHTML="";
        String editorHTML="";
        String contentHTML="";
        String editDtHTML="";
        
        // Holds the time shown for the current opinion: the edit time or the leader's edit time,
        // depending on who is displayed.
        Date editDt=null;
        String[] strTmpArr=null;
        for (int i = 0; i < iCount; i++)
		{
        	strFormat=tmpFormat;
			instVO = (OpinionInstVO) arrOpinion.get (i);
			// ////////////////判断活动名称/////////////////////
			String strTmpActName = instVO.getActivityName ();
			if (!strActName.equals (""))
			{
				// 如果设置的活动名称不为空
				boolean bExist = false;
				for (int xx = 0; xx < actArr.length; xx++)
				{
					if (actArr[xx].equals (strTmpActName))
					{
						bExist = true;
						break;
					}
				}
				if (!bExist)
					continue;
			}
			strCont = "";
			if (instVO.getContent () != null)
			{
				strCont = instVO.getContent ();
			}
			strCont = strCont.trim ();
			// 有批示内容或设置显示空批示内容时才显示
			if (bShowBlankContent || !strCont.equals (""))
			{
				strCont = (instVO.getContent () != null ? instVO.getContent () : "");
				strCont = (strCont == null ? "" : strCont);
				/*
				 * 编辑人即领导本人（或意见未保存）时显示编辑人信息，
				 * 否则为代批示，显示领导信息
				 */
				if (instVO.getId()==0||instVO.getEditorId()==instVO.getLeaderId())
				{
					// 解析编辑名称中的职务及部门信息
					strTmpArr = instVO.getEditor ().split (" ");
					// Splits the editor string as in getContentHTML, except that a one-word editor
					// gets an empty department instead of getEditorDept().
					if (strTmpArr.length > 1)
					{
						deptHTML = strTmpArr[0];
						editorHTML = strTmpArr[1];
						if(strTmpArr.length>2)
						{
							editorHTML+=(" "+strTmpArr[2]);
						}
					} else
					{
						deptHTML = "";
						editorHTML = strTmpArr[0];
					}
					editDt=instVO. getEditTime();
				}else
				{
					// The leader's name, department and time replace the editor's; the department
					// is trimmed, and null becomes "".
					editorHTML=instVO.getLeader();
					deptHTML=instVO.getLeaderDept();
					deptHTML=(deptHTML==null?"":deptHTML.trim());
					editDt=instVO. getLeaderEditDt();
				}
				deptHTML = HtmlIOUtil.filterForHtml (deptHTML);
				editorHTML = HtmlIOUtil.filterForHtml (editorHTML);
				
				// The activity label uses only the activity name, not the description.
				if (strActName.length()<1)
				{
					actNameHTML=instVO.getActivityName ();
					actNameHTML= HtmlIOUtil.filterForHtml (actNameHTML);
					actNameHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
					+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
					+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
					+"<font color='#990000'><b>"+actNameHTML+"</b></font></label>";
				}else
				{
					actNameHTML="";
				}
				
				editDtHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+DateObjectVO.formateDateTime(editDt,dtDf,"","",0)+"</label>";
				
				editorHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+editorHTML+"</label>";
				
				deptHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strLabeColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontName + ";font-size:" + strFontSize
				+ "px;font-weight:" + strFontWeight + ";font-style:" + strFontStyle + "' >"
				+deptHTML+"</label>";
				
				contentHTML="<LABEL style='VERTICAL-ALIGN: left; COLOR: " + strTextFrontColor + ";background-color:" + strColor
				+ ";Font-family:" + strFontNameText + ";font-size:" + strFontSizeText
				+ "px;font-weight:" + strFontWeightText + ";font-style:" + strFontStyleText + "' >";
				
				// 意见类型为9时内容原样输出，不做HTML转义
				if (instVO.getOpinionType () == 9)
				{
					contentHTML+=strCont;
				} else
				{
					contentHTML+= (HtmlIOUtil.filterForHtml (strCont));
				}
				contentHTML+="</LABEL>";
				
				strFormat = strFormat.replaceAll ("<actName>", actNameHTML);
				strFormat = strFormat.replaceAll ("<dept>", deptHTML);
				strFormat = strFormat.replaceAll ("<editName>", editorHTML);
				strFormat = strFormat.replaceAll ("<editDt>", editDtHTML);
				// replaceAll fills every <content> occurrence, and quoteReplacement keeps "$" and
				// "\" in the content literal.
				strFormat = strFormat.replaceAll ("<content>", Matcher.quoteReplacement (contentHTML));
				
				strFormat = strFormat.replaceAll ("<n>", "<br>");
				strHTML.append (strFormat + "<br>");
			}
		}
		// Closes the list div opened after the caption.
		strHTML.append ("</div>");
		return strHTML.toString ();
	}
	
	public String getLeaderFormat ()
	{
		return leaderFormat;
	}

	/**
	 * Stored as given; the renderers trim it and treat a blank value as unset.
	 */
	public void setLeaderFormat (String leaderFormat)
	{
		this.leaderFormat = leaderFormat;
	}	
}
