package com.mimelor.platform.missive.vo;

import com.mimelor.platform.missive.util.PathUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TemplateVO implements Serializable {
	private int id;
	private String name;
	private String filePath;
	private int orgId;
	private int formsetId; //表单套号
	private short useFlag; //是否表单

	public TemplateVO(){
	}

	/**
	 * template_id, org_id, formset_id and use_flag must all be present, and their text must parse
	 * as integers. For example, "12" works but "12.0" throws NumberFormatException. use_flag must
	 * also fit in a short.
	 */
	public TemplateVO(Map data) {
		id = Integer.parseInt(data.get("template_id").toString());
		name = (String) data.get("name");
		filePath = (String) data.get("filepath");
		orgId = Integer.parseInt(data.get("org_id").toString());
		formsetId = Integer.parseInt(data.get("formset_id").toString());
		useFlag = Short.parseShort(data.get("use_flag").toString());
	}

	/**
	 * Writes the keys the constructor reads, with numbers boxed as Integer and Short, so the map
	 * can rebuild an equal TemplateVO.
	 */
	public Map getMap() {
		Map map = new HashMap();
		map.put("template_id", new Integer(id));
		map.put("name", name);
		map.put("filepath", filePath);
		map.put("org_id", new Integer(orgId));
		map.put("formset_id", new Integer(formsetId));
		map.put("use_flag", new Short(useFlag));
		return map;
	}

	/**
	 * @return Returns the filePath.
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	* 从文件系统中记录的相对路径中得到模板文件真实的路径
	*/
	public String getRealFilePath() {
		String fPath = getFilePath();
		// The stored path is appended directly to the "template" base path, with no separator
		// added.
		String strRet = PathUtil.getPathString("template") + fPath;

		return strRet;
	}

	/**
	 * @return Returns the id.
	 */
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
	/**
	 * @return Returns the orgId.
	 */
	public int getOrgId() {
		return orgId;
	}

	public void setFilePath(String string) {
		filePath = string;
	}

	public void setId(int i) {
		id = i;
	}

	public void setName(String string) {
		name = string;
	}

	/**
	 * @param i The orgId to set.
	 */
	public void setOrgId(int i) {
		orgId = i;
	}
	/**
	 * @return Returns the formsetId.
	 */
	public int getFormsetId() {
		return formsetId;
	}
	/**
	 * @return Returns the useFlag.
	 */
	public short getUseFlag() {
		return useFlag;
	}
	/**
	 * @param formsetId The formsetId to set.
	 */
	public void setFormsetId(int formsetId) {
		this.formsetId = formsetId;
	}
	/**
	 * @param useFlag The useFlag to set.
	 */
	public void setUseFlag(short useFlag) {
		this.useFlag = useFlag;
	}

}
