/*
 * Turns an encoded selection of departments, groups and single users into a flat collection of
 * ParticipantVO objects, and emits the script lines that create and call this plugin.
 * getCollection strips the brackets and splits entries on ';'. It reads the last three comma
 * fields of each entry as id, name and type, then merges the matching users. An entry with an
 * unparsable field is skipped.
 */
package com.mimelor.platform.missive.plugin;

import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 本插件返回所有执行者
 */
public class ParticipantCollection implements CollectionPlugin,NeedSelectParameter {
	/**
	 * Name of the script variable that getInitScript declares and getResultScript calls through,
	 * so both scripts must run in one scope.
	 */
	private static final String varName = "VARC414C691_7467_D117_18BD_AA002E30F2D1";

	public String getName(){
		return "执行者";
	}

	public String getTag(){
		return "执行者";
	}
	public StringBuffer getInitScript(){
		StringBuffer result = new StringBuffer();
		result.append("var ").append(varName).append("= new Packages.com.mimelor.platform.missive.plugin.ParticipantCollection();\n");
		return result;
	}

	public StringBuffer getResultScript(String parameterInstId){
		StringBuffer result = new StringBuffer();
		// The parameter is spliced in as a script expression, not a quoted literal, and + "" turns
		// its value into a string.
		result.append(varName).append(".getCollection(0,null,").append(parameterInstId).append(" + \"\")");
		return result;
	}

	public List getSupportedParameter(){
		return new ArrayList();
	}

	public Collection getCollection(int currRoleId, Collection ids,String parameterInstId){
		Collection result = new ArrayList();
		if (parameterInstId == null || "".equals(parameterInstId))
			return result;

		UserService us = UserService.getInstance();

		//将所有"[" "]"去掉
		parameterInstId = parameterInstId.replaceAll("\\[","").replaceAll("\\]","");
		String[] parts = parameterInstId.split(";");
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			if (!"".equals(part)){
				String[] partData = part.split(",");
				if (partData.length >= 3){
					// Extra leading fields are ignored: for a,b,7,Sales,0 the offset is 2, so id
					// 7, name Sales and type 0 are used.
					int offset = partData.length - 3;
					try{
						//Id,Whole_Sn,Type
						Common common = new Common();

						common.setId(Integer.parseInt(partData[0 + offset].trim()));
						common.setName(partData[1 + offset].trim());
						common.setOptions(Byte.parseByte(partData[2 + offset].trim()));

						// Type 0 adds every user found recursively under the department, type 1
						// adds the group's direct members, and type 2 adds the entry itself unless
						// it is already present. Union keeps each element's highest count, so
						// overlaps aren't doubled.
						switch (common.getOptions()){
							case 0:
								try {
									result = CollectionUtils.union(result, us.
											recursiveContainUsersByOrgId(common.
											getId()));
								}catch (CommonAppException ex){
									System.out.println("取部门所有成员出错。id：" + common.getId());
									ex.printStackTrace();
								}
								break;
							case 1:
								try {
									result = CollectionUtils.union(result, us.
											directContainUsers(common.getId(),
											2));
								}catch (CommonAppException ex){
									System.out.println("取组所有成员出错。id：" + common.getId());
									ex.printStackTrace();
								}
								break;
							case 2:
								if (!result.contains(common))
									result.add(common);
								break;
							default:
								break;
						}
					}catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		}

		// The iterator is taken before result is replaced, so it walks the merged Common objects
		// while the new list gets one ParticipantVO each.
		Iterator it = result.iterator();
		result = new ArrayList();

		while (it.hasNext()){
			Common common = (Common)it.next();
			ParticipantVO part = new ParticipantVO(common);
			result.add(part);
		}
		return result;
	}

	public String getSelectUrl(){
		return "/um/addressbook/user/address.jsp?addressParaStr=0;-1;-1;-1;1;-1;-1;1;";
	}
	public String getWindowOptions(){
		return "dialogHeight:530px; dialogWidth:540px; center: yes; help: no; resizable: yes; status:no;scroll:no";
	}


}
