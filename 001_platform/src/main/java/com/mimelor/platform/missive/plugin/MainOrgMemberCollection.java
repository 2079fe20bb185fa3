/*
 * Narrows group members to those whose main department is a given department or one of its
 * sub-departments, and returns them as ParticipantVO objects. It also emits the script lines that
 * create and call the plugin. getCollection parses bracketed, ';'-separated entries: a type 0
 * entry names the department, type 1 entries add group members, and other types are ignored.
 * Without a type 0 entry the result is empty.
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

public class MainOrgMemberCollection implements CollectionPlugin ,NeedSelectParameter{
	private static final String varName = "VARE3C7D2B3_D9E2_F78B_7996_AF16D6FB2A3E";

	public String getName(){
		return "组成员主部门过滤";
	}

	public String getTag(){
		return "组成员主部门过滤";
	}
	public StringBuffer getInitScript(){
		StringBuffer result = new StringBuffer();
		result.append("var ").append(varName).append("= new Packages.com.mimelor.platform.missive.plugin.MainOrgMemberCollection();\n");
		return result;
	}

	public StringBuffer getResultScript(String parameterInstId){
		StringBuffer result = new StringBuffer();
		// For parameter p1 this emits <varName>.getCollection(0,null,p1 + ""), so p1 must be a
		// variable in the script's scope, and the + "" turns its value into a string.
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
		int mainOrgId = -1;
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			if (!"".equals(part)){
				String[] partData = part.split(",");
				if (partData.length >= 3){
					// Extra leading fields are ignored: for a,b,7,Sales,1 the offset is 2, so id
					// 7, name Sales and type 1 are used.
					int offset = partData.length - 3;
					try{
						//Id,Whole_Sn,Type
						Common common = new Common();

						common.setId(Integer.parseInt(partData[0 + offset].trim()));
						common.setName(partData[1 + offset].trim());
						common.setOptions(Byte.parseByte(partData[2 + offset].trim()));

						switch (common.getOptions()){
							case 0:
								// When several type 0 entries appear, the last one parsed wins.
								mainOrgId = common.getId();
								break;
							case 1:
								try {
									// CollectionUtils.union keeps each element's highest count, so
									// a user listed in two groups is kept once.
									result = CollectionUtils.union(result, us.
											directContainUsers(common.getId(),
											2));
								}catch (CommonAppException ex){
									System.out.println("取组所有成员出错。id：" + common.getId());
									ex.printStackTrace();
								}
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

		// The iterator is taken before result is replaced, so it walks the merged members while
		// the new list receives ParticipantVOs.
		Iterator it = result.iterator();
		result = new ArrayList();

		Collection sonOrgs = null;
		if (mainOrgId != -1){
			try{
				sonOrgs = us.recursiveSonOrg(mainOrgId);
				// The department itself is added to its sub-departments, so users whose main
				// department is exactly it also pass.
				sonOrgs.add(us.loadCommon(mainOrgId));
			}catch (CommonAppException e){
				System.out.println("递归取子部门出错。部门id：" + mainOrgId);
				e.printStackTrace();
            			// A failure here returns the still-empty list and drops every collected
            			// member.
            			return result;
			}
		}

		Common mainOrg = null;
		while (it.hasNext()){
			Common common = (Common)it.next();
			try{
				mainOrg = us.getMainOrganizationByUserId(common.getId());
			}catch (CommonAppException ex){
				System.out.println("取人员主部门出错。人员id：" + common.getId());
				ex.printStackTrace();
				continue;
			}
			// When mainOrgId is still -1, sonOrgs is null, but the first test fails first, so
			// nothing is added and no NullPointerException occurs.
			if (mainOrgId != -1 && sonOrgs.contains(mainOrg)){
				ParticipantVO part = new ParticipantVO(common);
				result.add(part);
			}
		}
		return result;
	}

	public String getSelectUrl(){
		return "/um/addressbook/user/address.jsp?addressParaStr=4;-1;-1;-1;1;-1;-1;1;";
	}
	public String getWindowOptions(){
		return "dialogHeight:530px; dialogWidth:540px; center: yes; help: no; resizable: yes; status:no;scroll:no";
	}

}
