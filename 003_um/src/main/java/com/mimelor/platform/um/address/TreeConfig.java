/*
 * Holds the display settings of a tree: icon paths for root, org, unit, group, post and person
 * nodes, connector images, default text and behavior, and four action scripts. Each setting starts
 * with a built-in default and can be replaced through its setter or by parseXML, which reads an
 * XML document through readTreeConfig and overrides only the keys it finds. The action strings are
 * also split on a parameter marker so callers can rejoin the pieces with their own separator.
 * getConfigScript emits the icons as a script object literal, and toXML writes the settings back
 * as XML using the same element names that parseXML reads.
 */
package com.mimelor.platform.um.address;

import com.mimelor.common.sax.SAXHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.xml.sax.SAXParseException;

/**
 * VTree提供的与树相关的设置 定义了树的图标及事件等属性
 * 
 */
public class TreeConfig {
	/**
	 * 参数分隔符
	 */
	private static String paramSeparator = "!parameters!";
	/**
	 * Icon defaults; the plain, open and not-allowed variants are kept apart for org, unit, group
	 * and post nodes, and each can be overridden independently.
	 */
	private String rootIcon = "/common/images/Icondep.gif";
	private String openRootIcon = "/common/images/Icondep.gif";
	private String orgIcon = "/common/images/Icondep.gif";
	private String openOrgIcon = "/common/images/Icondep.gif";
	private String orgNotAllowedIcon = "/common/images/IcondepNotAllowed.gif";
	private String openOrgNotAllowedIcon = "/common/images/IcondepNotAllowed.gif";

	private String unitIcon = "/common/images/IconUnit.gif";
	private String openUnitIcon = "/common/images/IconUnit.gif";
	private String unitNotAllowedIcon = "/common/images/IconUnitNotAllowed.gif";
	private String openUnitNotAllowedIcon = "/common/images/IconUnitNotAllowed.gif";

	private String groupIcon = "/common/images/IconGroup.gif";
	private String openGroupIcon = "/common/images/IconGroup.gif";
	private String groupNotAllowedIcon = "/common/images/IconGroupNotAllowed.gif";
	private String openGroupNotAllowedIcon = "/common/images/IconGroupNotAllowed.gif";

	private String postIcon = "/common/images/IconPost.gif";
	private String openPostIcon = "/common/images/IconPost.gif";
	private String postNotAllowedIcon = "/common/images/IconPostNotAllowed.gif";
	private String openPostNotAllowedIcon = "/common/images/IconPostNotAllowed.gif";

	private String personIcon = "/common/images/Iconperson.gif";

	/**
	 * These names are emitted unchanged as keys by getConfigScript and as element names by toXML,
	 * so renaming one field's key breaks parseXML reading back what toXML wrote.
	 */
	private String iIcon = "/common/images/I.png";
	private String lIcon = "/common/images/L.png";
	private String lMinusIcon = "/common/images/Lminus.png";
	private String lPlusIcon = "/common/images/Lplus.png";
	private String tIcon = "/common/images/T.png";
	private String tMinusIcon = "/common/images/Tminus.png";
	private String tPlusIcon = "/common/images/Tplus.png";
	private String blankIcon = "/common/images/blank.png";
	private String defaultText = "Tree Item";

	/**
	 * Each action is held twice, as the full string and as its pieces split on paramSeparator.
	 * This initializer can read defaultAction because field initializers run in declaration order.
	 */
	private String defaultAction = "javascript:void(0);";
	private String[] defaultActionParts = { defaultAction };
	private String defaultBehavior = "classic";
	/**
	 * Empty actions still carry a one-element parts array, so the joining getters can always read
	 * parts[0].
	 */
	private String expandAction = "";
	private String[] expandActionParts = { "" };
	private String dblkAction = "";
	private String[] dblkActionParts = { "" };
	private String anchorAction = "";
	private String[] anchorActionParts = { "" };
	private String anchorTarget = "";

	// 对应的用户参数对象
	private UserParameter userParameter = null;

	/**
	 * True only when the system property excellence.oa.debug equals "true". It is read once per
	 * instance when constructed and gates the console dumps and stack traces in readTreeConfig.
	 */
	private boolean debugEnabled = ((System.getProperty("excellence.oa.debug") != null) && System.getProperty("excellence.oa.debug").equals("true"));

	/**
	 * 读取树的配置文件
	 * 
	 * @param inStream
	 *            配置文件的输入流
	 * @return 配置文件的映射集
	 */
	private Map readTreeConfig(InputStream inStream) {
		// Buffers the whole stream, decodes it as UTF-8, URL-decodes it, re-encodes it, and hands
		// it to SAXHandler. Any exception along the way yields null, which parseXML reports as
		// false.
		Map map = null;
		ByteArrayOutputStream baos = null;

		// The encoding system property, defaulting to UTF-8, is used only to re-encode the decoded
		// text for the parser, not to read the incoming bytes.
		String encoding = System.getProperty("encoding");
		if (encoding == null)
			encoding = "UTF-8";

		try {
			baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			// Reads until read returns -1, so the whole input is held in memory before parsing.
			while ((len = inStream.read(buffer)) >= 1){
				baos.write(buffer, 0, len);    
			}
			SAXHandler handler = new SAXHandler();
			if(debugEnabled){
				System.out.println("TreeConfig: baos.toByteArray:" + new String(baos.toByteArray()));
				System.out.println("TreeConfig: baos.toByteArray-UTF8 to GBK:" + new String(new String(baos.toByteArray(),"UTF-8").getBytes("GBK")));
			}
			// URL decoding turns %xx sequences into characters and '+' into a space, so a literal
			// plus sign in the XML reaches the parser as a space. A malformed % sequence throws
			// IllegalArgumentException, which the catch below turns into a null map.
			String xmlStr = URLDecoder.decode(new String(baos.toByteArray(),"UTF-8"), "UTF-8");
			map = handler.parse(new ByteArrayInputStream(xmlStr.getBytes(encoding)));
			if(debugEnabled){
				System.out.println("map:" + map);
			}
		} catch (Exception ex) {
			// Parse errors are never printed, even with debug on; other exceptions print only in
			// debug mode.
			if(debugEnabled && (!(ex instanceof SAXParseException))){
				ex.printStackTrace();
			}
			map = null;
		} finally {
			// Only the internal buffer is closed here, so the caller still owns and must close
			// inStream.
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return map;
	}

	/**
	 * Returns the full string, with any paramSeparator markers left in place.
	 */
	public String getAnchorAction() {
		return anchorAction;
	}

	/**
	 * Rejoins the split pieces with the given separator. For example, anchorAction
	 * "show(x)!parameters!y" splits into ["show(x)", "y"], and getAnchorAction(", ") returns
	 * "show(x), y".
	 */
	public StringBuffer getAnchorAction(String separator) {

		StringBuffer buffer = new StringBuffer(anchorActionParts[0]);
		for (int i = 1; i < anchorActionParts.length; i++) {
			buffer.append(separator).append(anchorActionParts[i]);
		}
		return buffer;
	}

	public String getAnchorTarget() {
		return anchorTarget;
	}

	public String getBlankIcon() {
		return blankIcon;
	}

	/**
	 * Builds a script object literal of icon paths, each value in single quotes and inserted
	 * exactly as stored. Actions, default text, behavior and anchorTarget are not part of it.
	 */
	public StringBuffer getConfigScript() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("{rootIcon: '").append(this.rootIcon)
				.append("',").append("openRootIcon: '").append(
						this.openRootIcon).append("',")
				.append("orgIcon: '").append(this.orgIcon)
				.append("',").append("openOrgIcon: '").append(
						this.openOrgIcon).append("',")
				.append("groupIcon: '").append(this.groupIcon)
				.append("',").append("openGroupIcon: '").append(
						this.openGroupIcon).append("',")
				.append("unitIcon: '").append(this.unitIcon)
				.append("',").append("openUnitIcon: '").append(
						this.openUnitIcon).append("',")
				.append("orgNotAllowedIcon: '").append(this.orgNotAllowedIcon)
				.append("',").append("openOrgNotAllowedIcon: '").append(
						this.openOrgNotAllowedIcon).append("',")
				.append("groupNotAllowedIcon: '").append(this.groupNotAllowedIcon)
				.append("',").append("openGroupNotAllowedIcon: '").append(
						this.openGroupNotAllowedIcon).append("',")
				.append("unitNotAllowedIcon: '").append(this.unitNotAllowedIcon)
				.append("',").append("openUnitNotAllowedIcon: '").append(
				this.openUnitNotAllowedIcon).append("',")	
				.append("personIcon: '").append(this.personIcon)
				.append("',").append("iIcon: '")
				.append(this.iIcon).append("',").append("lIcon: '").append(
						this.lIcon).append("',").append("lMinusIcon: '")
				.append(this.lMinusIcon).append("',").append("lPlusIcon: '")
				.append(this.lPlusIcon).append("',").append("tIcon: '").append(
						this.tIcon).append("',").append("tMinusIcon: '").append(
						this.tMinusIcon).append("',").append("tPlusIcon: '")
				.append(this.tPlusIcon).append("',").append("blankIcon: '")
				.append(this.blankIcon).append("',")
				.append("postIcon: '").append(this.postIcon).append("',")
				.append("openPostIcon: '").append(this.openPostIcon).append(
						"',")
				.append("postNotAllowedIcon: '").append(this.postNotAllowedIcon).append("',")
				.append("openPostNotAllowedIcon: '").append(this.openPostNotAllowedIcon).append("'")
			.append("}");
		return buffer;
	}

	/**
	 * Returns the full double-click action, with markers left in place.
	 */
	public String getDblkAction() {
		return dblkAction;
	}

	/**
	 * Same joining as getAnchorAction(String), over the pieces of dblkAction.
	 */
	public StringBuffer getDblkAction(String separator) {

		StringBuffer buffer = new StringBuffer(dblkActionParts[0]);
		for (int i = 1; i < dblkActionParts.length; i++) {
			buffer.append(separator).append(dblkActionParts[i]);
		}
		return buffer;
	}

	public String getDefaultAction() {
		return defaultAction;
	}

	/**
	 * Same joining over defaultAction. With the built-in default there is one piece, so the result
	 * is "javascript:void(0);" whatever the separator is.
	 */
	public StringBuffer getDefaultAction(String separator) {
		StringBuffer buffer = new StringBuffer(defaultActionParts[0]);
		for (int i = 1; i < defaultActionParts.length; i++) {
			buffer.append(separator).append(defaultActionParts[i]);
		}
		return buffer;
	}

	public String getDefaultBehavior() {
		return defaultBehavior;
	}

	public String getDefaultText() {
		return defaultText;
	}

	public String getExpandAction() {
		return expandAction;
	}

	/**
	 * Same joining over expandAction. The built-in value gives one empty piece, so the result is
	 * an empty buffer.
	 */
	public StringBuffer getExpandAction(String separator) {
		StringBuffer buffer = new StringBuffer(expandActionParts[0]);
		for (int i = 1; i < expandActionParts.length; i++) {
			buffer.append(separator).append(expandActionParts[i]);
		}
		return buffer;
	}

	public String getGroupIcon() {
		return groupIcon;
	}

	public String getGroupNotAllowedIcon() {
		return groupNotAllowedIcon;
	}

	public String getIIcon() {
		return iIcon;
	}

	public String getLIcon() {
		return lIcon;
	}

	public String getLMinusIcon() {
		return lMinusIcon;
	}

	public String getLPlusIcon() {
		return lPlusIcon;
	}

	public String getOpenGroupIcon() {
		return openGroupIcon;
	}

	public String getOpenGroupNotAllowedIcon() {
		return openGroupNotAllowedIcon;
	}

	public String getOpenOrgIcon() {
		return openOrgIcon;
	}

	public String getOpenOrgNotAllowedIcon() {
		return this.openOrgNotAllowedIcon;
	}
	
	public String getOpenPostIcon() {
		return openPostIcon;
	}

	public String getOpenPostNotAllowedIcon() {
		return openPostNotAllowedIcon;
	}

	public String getOpenRootIcon() {
		return openRootIcon;
	}

	public String getOpenUnitIcon() {
		return openUnitIcon;
	}

	public String getOpenUnitNotAllowedIcon() {
		return openUnitNotAllowedIcon;
	}

	public String getOrgIcon() {
		return orgIcon;
	}

	public String getOrgNotAllowedIcon() {
		return orgNotAllowedIcon;
	}

	public String getPersonIcon() {
		return personIcon;
	}

	public String getPostIcon() {
		return postIcon;
	}

	public String getPostNotAllowedIcon() {
		return postNotAllowedIcon;
	}

	public String getRootIcon() {
		return rootIcon;
	}

	public String getTIcon() {
		return tIcon;
	}

	public String getTMinusIcon() {
		return tMinusIcon;
	}

	public String getTPlusIcon() {
		return tPlusIcon;
	}

	public String getUnitIcon() {
		return unitIcon;
	}

	public String getUnitNotAllowedIcon() {
		return unitNotAllowedIcon;
	}

	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	public UserParameter getUserParameter() {
		return this.userParameter;
	}

	/**
	 * Returns false when readTreeConfig fails or the parsed map has no nested map under
	 * "treeConfig". Otherwise it returns true after applying every key it found.
	 */
	public boolean parseXML(InputStream inStream) {
		boolean ret = true;
		String str = null;

		Map map = readTreeConfig(inStream);
		if (map == null)
			return false;

		// SAXHandler is expected to return the root element name mapped to a map of child element
		// names and their string values.
		Map treeConfigMap = (Map) map.get("treeConfig");
		if (treeConfigMap == null)
			return false;

		// Each key present overrides the current value and each absent key keeps it, so successive
		// calls layer one configuration on top of another.
		if ((str = (String) treeConfigMap.get("rootIcon")) != null)
			setRootIcon(str);
		if ((str = (String) treeConfigMap.get("openRootIcon")) != null)
			setOpenRootIcon(str);
		if ((str = (String) treeConfigMap.get("orgIcon")) != null)
			setOrgIcon(str);
		if ((str = (String) treeConfigMap.get("openOrgIcon")) != null)
			setOpenOrgIcon(str);
		if ((str = (String) treeConfigMap.get("groupIcon")) != null)
			setGroupIcon(str);
		if ((str = (String) treeConfigMap.get("openGroupIcon")) != null)
			setOpenGroupIcon(str);
		if ((str = (String) treeConfigMap.get("unitIcon")) != null)
			setUnitIcon(str);
		if ((str = (String) treeConfigMap.get("openUnitIcon")) != null)
			setOpenUnitIcon(str);
		if ((str = (String) treeConfigMap.get("orgNotAllowedIcon")) != null)
			setOrgNotAllowedIcon(str);
		if ((str = (String) treeConfigMap.get("openOrgNotAllowedIcon")) != null)
			setOpenOrgNotAllowedIcon(str);
		if ((str = (String) treeConfigMap.get("groupNotAllowedIcon")) != null)
			setGroupNotAllowedIcon(str);
		if ((str = (String) treeConfigMap.get("openGroupNotAllowedIcon")) != null)
			setOpenGroupNotAllowedIcon(str);
		if ((str = (String) treeConfigMap.get("unitNotAllowedIcon")) != null)
			setUnitNotAllowedIcon(str);
		if ((str = (String) treeConfigMap.get("openUnitNotAllowedIcon")) != null)
			setOpenUnitNotAllowedIcon(str);
		if ((str = (String) treeConfigMap.get("personIcon")) != null)
			setPersonIcon(str);
		if ((str = (String) treeConfigMap.get("iIcon")) != null)
			setIIcon(str);
		if ((str = (String) treeConfigMap.get("lIcon")) != null)
			setLIcon(str);
		if ((str = (String) treeConfigMap.get("lMinusIcon")) != null)
			setLMinusIcon(str);
		if ((str = (String) treeConfigMap.get("lPlusIcon")) != null)
			setLPlusIcon(str);
		if ((str = (String) treeConfigMap.get("tIcon")) != null)
			setTIcon(str);
		if ((str = (String) treeConfigMap.get("tMinusIcon")) != null)
			setTMinusIcon(str);
		if ((str = (String) treeConfigMap.get("tPlusIcon")) != null)
			setTPlusIcon(str);
		if ((str = (String) treeConfigMap.get("blankIcon")) != null)
			setBlankIcon(str);
		if ((str = (String) treeConfigMap.get("anchorTarget")) != null)
			setAnchorTarget(str);
		if ((str = (String) treeConfigMap.get("defaultText")) != null)
			setDefaultText(str);
		if ((str = (String) treeConfigMap.get("defaultBehavior")) != null)
			setDefaultBehavior(str);
		// The four action keys go through setters that also re-split the parts, so parts and full
		// string stay in step.
		if ((str = (String) treeConfigMap.get("defaultAction")) != null)
			setDefaultAction(str);
		if ((str = (String) treeConfigMap.get("expandAction")) != null)
			setExpandAction(str);
		if ((str = (String) treeConfigMap.get("dblkAction")) != null)
			setDblkAction(str);
		if ((str = (String) treeConfigMap.get("anchorAction")) != null)
			setAnchorAction(str);
		if ((str = (String) treeConfigMap.get("postIcon")) != null)
			setPostIcon(str);
		if ((str = (String) treeConfigMap.get("openPostIcon")) != null)
			setOpenPostIcon(str);
		if ((str = (String) treeConfigMap.get("postNotAllowedIcon")) != null)
			setPostNotAllowedIcon(str);
		if ((str = (String) treeConfigMap.get("openPostNotAllowedIcon")) != null)
			setOpenPostNotAllowedIcon(str);
		// Always true on this path; failures return earlier.
		return ret;
	}

	/**
	 * Encodes the string with the encoding property and parses it through the stream overload,
	 * where the bytes are read back as UTF-8. The two agree when the property is unset or set to
	 * UTF-8.
	 */
	public boolean parseXML(String str) {
		boolean ret = true;

		String encoding = System.getProperty("encoding");
		if (encoding == null)
			encoding = "UTF-8";

		try {
			InputStream inStream = new ByteArrayInputStream(str.getBytes(
					encoding));
			ret = parseXML(inStream);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return false;
		}
		return ret;
	}

	/**
	 * A null value sets the full string to null but leaves the parts from the previous value. The
	 * split is a regex split, and the marker contains no regex metacharacters, so it matches
	 * literally.
	 */
	public void setAnchorAction(String value) {
		anchorAction = value;
		if (anchorAction != null)
			anchorActionParts = anchorAction.split(paramSeparator);
	}

	public void setAnchorTarget(String value) {
		anchorTarget = value;
	}

	public void setBlankIcon(String value) {
		blankIcon = value;
	}

	/**
	 * Same split rule as setAnchorAction, applied to dblkAction.
	 */
	public void setDblkAction(String value) {
		dblkAction = value;
		if (dblkAction != null)
			dblkActionParts = dblkAction.split(paramSeparator);
	}

	/**
	 * Same split rule as setAnchorAction; this is also how parseXML installs a configured
	 * defaultAction.
	 */
	public void setDefaultAction(String value) {
		defaultAction = value;
		if (defaultAction != null)
			defaultActionParts = defaultAction.split(paramSeparator);
	}

	public void setDefaultBehavior(String value) {
		defaultBehavior = value;
	}

	public void setDefaultText(String value) {
		defaultText = value;
	}

	/**
	 * Same split rule as setAnchorAction, applied to expandAction.
	 */
	public void setExpandAction(String value) {
		expandAction = value;
		if (expandAction != null)
			expandActionParts = expandAction.split(paramSeparator);
	}

	public void setGroupIcon(String value) {
		groupIcon = value;
	}

	public void setGroupNotAllowedIcon(String value) {
		groupNotAllowedIcon = value;
	}

	public void setIIcon(String value) {
		iIcon = value;
	}

	public void setLIcon(String value) {
		lIcon = value;
	}

	public void setLMinusIcon(String value) {
		lMinusIcon = value;
	}

	public void setLPlusIcon(String value) {
		lPlusIcon = value;
	}

	public void setOpenGroupIcon(String value) {
		openGroupIcon = value;
	}

	public void setOpenGroupNotAllowedIcon(String value) {
		openGroupNotAllowedIcon = value;
	}

	public void setOpenOrgIcon(String value) {
		openOrgIcon = value;
	}

	public void setOpenOrgNotAllowedIcon(String value) {
		openOrgNotAllowedIcon = value;
	}

	public void setOpenPostIcon(String value) {
		openPostIcon = value;
	}

	public void setOpenPostNotAllowedIcon(String value) {
		openPostNotAllowedIcon = value;
	}

	public void setOpenRootIcon(String value) {
		openRootIcon = value;
	}

	public void setOpenUnitIcon(String value) {
		openUnitIcon = value;
	}

	public void setOpenUnitNotAllowedIcon(String value) {
		openUnitNotAllowedIcon = value;
	}

	public void setOrgIcon(String value) {
		orgIcon = value;
	}

	public void setOrgNotAllowedIcon(String value) {
		orgNotAllowedIcon = value;
	}

	public void setPersonIcon(String value) {
		personIcon = value;
	}

	public void setPostIcon(String value) {
		postIcon = value;
	}

	public void setPostNotAllowedIcon(String value) {
		postNotAllowedIcon = value;
	}

	public void setRootIcon(String value) {
		rootIcon = value;
	}

	public void setTIcon(String value) {
		tIcon = value;
	}

	public void setTMinusIcon(String value) {
		tMinusIcon = value;
	}

	public void setTPlusIcon(String value) {
		tPlusIcon = value;
	}

	public void setUnitIcon(String value) {
		unitIcon = value;
	}

	public void setUnitNotAllowedIcon(String value) {
		unitNotAllowedIcon = value;
	}

	/**
	 * Plain assignment; getUserParameter returns the same reference.
	 */
	public void setUserParameter(UserParameter value) {
		userParameter = value;
	}

	/**
	 * Writes the settings as XML with the element names parseXML reads, so its output can be
	 * parsed back into another TreeConfig. Icon paths and plain strings are inserted as they are.
	 * The four actions are wrapped in CDATA.
	 */
	public StringBuffer toXML() {
		String encoding = System.getProperty("encoding");
		if (encoding == null)
			encoding = "UTF-8";

		StringBuffer buffer = new StringBuffer();

		// The declaration names the encoding property, defaulting to UTF-8, matching the charset
		// parseXML(String) uses to turn the text into bytes.
		buffer.append("<?xml version=\"1.0\" encoding=\"").append(encoding)
				.append("\" ?>");
		buffer.append("<treeConfig>");
		buffer.append("<rootIcon>").append(this.rootIcon)
				.append("</rootIcon>").append("<openRootIcon>").append(
						this.openRootIcon).append("</openRootIcon>").append(
						"<orgIcon>").append(this.orgIcon).append("</orgIcon>")
				.append("<openOrgIcon>").append(this.openOrgIcon).append(
						"</openOrgIcon>").append("<groupIcon>").append(
						this.groupIcon).append("</groupIcon>").append(
						"<openGroupIcon>").append(this.openGroupIcon).append(
						"</openGroupIcon>").append("<unitIcon>").append(
						this.unitIcon).append("</unitIcon>").append(
						"<openUnitIcon>").append(this.openUnitIcon).append(
						"</openUnitIcon>")
				.append("<orgNotAllowedIcon>").append(this.orgNotAllowedIcon)
				.append("</orgNotAllowedIcon>")
				.append("<openOrgNotAllowedIcon>").append(
						this.openOrgNotAllowedIcon).append(
						"</openOrgNotAllowedIcon>")
				.append("<groupNotAllowedIcon>").append(
						this.groupNotAllowedIcon).append(
						"</groupNotAllowedIcon>")
				.append("<openGroupNotAllowedIcon>").append(
						this.openGroupNotAllowedIcon).append(
						"</openGroupNotAllowedIcon>")
				.append("<unitNotAllowedIcon>").append(
						this.unitNotAllowedIcon).append(
						"</unitNotAllowedIcon>")
				.append("<openUnitNotAllowedIcon>").append(
						this.openUnitNotAllowedIcon).append(
						"</openUnitNotAllowedIcon>")
				.append("<personIcon>").append(this.personIcon).append(
						"</personIcon>").append("<iIcon>").append(this.iIcon)
				.append("</iIcon>").append("<lIcon>").append(this.lIcon).append(
						"</lIcon>").append("<lMinusIcon>").append(
						this.lMinusIcon).append("</lMinusIcon>").append(
						"<lPlusIcon>").append(this.lPlusIcon).append(
						"</lPlusIcon>").append("<tIcon>").append(this.tIcon)
				.append("</tIcon>").append("<tMinusIcon>").append(
						this.tMinusIcon).append("</tMinusIcon>").append(
						"<tPlusIcon>").append(this.tPlusIcon).append(
						"</tPlusIcon>").append("<blankIcon>").append(
						this.blankIcon).append("</blankIcon>").append(
						"<anchorTarget>").append(this.anchorTarget).append(
						"</anchorTarget>").append("<postIcon>").append(
						this.postIcon).append("</postIcon>").append(
						"<openPostIcon>").append(this.openPostIcon).append(
						"</openPostIcon>").append("<postNotAllowedIcon>")
				.append(this.postNotAllowedIcon).append(
						"</postNotAllowedIcon>").append("<openPostNotAllowedIcon>").append(this.openPostNotAllowedIcon).append(
						"</openPostNotAllowedIcon>");

		// Full action strings are written, markers included, so re-parsing splits them into the
		// same parts. CDATA keeps characters such as < and & in scripts from breaking the XML.
		buffer.append("<defaultText>").append(this.defaultText).append(
				"</defaultText>").append("<defaultBehavior>").append(this.defaultBehavior)
				.append("</defaultBehavior>")

				.append("<defaultAction><![CDATA[").append(getDefaultAction())
				.append("]]></defaultAction>")

				.append("<expandAction><![CDATA[").append(getExpandAction())
				.append("]]></expandAction>")

				.append("<dblkAction><![CDATA[").append(getDblkAction()).append(
						"]]></dblkAction>")

				.append("<anchorAction><![CDATA[")
				.append(getAnchorAction())
				.append("]]></anchorAction>");

		// Returns the buffer itself, so callers may append to it further.
		buffer.append("</treeConfig>");
		return buffer;
	}
}
