/*
 * Implements organization maintenance on the injected UserService, checking for sibling name
 * clashes before writes and for children before deletes. Admins arrive as string user ids;
 * addAdmins parses them and stores them in one service call, either after add has created the
 * organization or after update has cleared the existing admins. Passing null admins to update
 * therefore leaves the organization with no admins.
 */
package com.mimelor.platform.um.manager.impl;

import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.ExistException;
import com.mimelor.platform.um.exception.FailRemoveException;
import com.mimelor.platform.um.manager.OrgaManager;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.Organization;

public class OrgaManagerImpl implements OrgaManager {

	private UserService service;

	private void addAdmins(int orgId, String[] admins)
			throws CommonAppException {
		// Each entry must parse as a decimal int or NumberFormatException propagates; an empty
		// array still calls addAdmin, with no ids.
		int[] userIds = new int[admins.length];
		for (int i = 0; i < admins.length; i++) {
			userIds[i] = Integer.parseInt(admins[i]);
		}

		getService().addAdmin(orgId, userIds);
	}

	public int add(Organization org, String[] admins) throws ExistException, CommonAppException {
		// Passes 0 as the last argument, where update passes org.getId(); this is the only
		// difference between the two name checks.
		if(getService().existsSameOrgName(org.getPid(), org.getName(), 0))
		{
			throw new ExistException("已存在该部门，请使用其它名称");
		}
		else
		{
			int id = getService().insertCommon(org);
			if (admins != null) {
				addAdmins(id, admins);
			}
			return id;
		}
	}

	public void addUser(Org2User rel) throws ExistException, CommonAppException {
		if (getService().getUserToOrg(rel.getOrgId(), rel.getUserId()) != null) {
			throw new ExistException("当前用户已存在部门中");
		}
		else
		{
			getService().addUserToOrg(rel);
		}
	}

	public void delUser(Org2User rel) throws CommonAppException {
		getService().delUserFromOrg(rel);

	}

	public void delete(int id) throws FailRemoveException, CommonAppException {
		// The checks run in the order sub-organizations, groups, members, so the first obstacle
		// found decides the message.
		if (getService().directSonOrg(id).size() != 0) {
			throw new FailRemoveException("该部门包含子部门！");
		}
		else if (getService().directSonGroup(id).size() != 0) {
			throw new FailRemoveException("该部门包含组");
		}
		else if (getService().hasUser(id, 1)) {
			throw new FailRemoveException("该部门包含人员");
		}
		else
		{
			getService().removeCommon(id);
		}
	}

	public UserService getService() {
		return service;
	}

	public void setService(UserService service) {
		this.service = service;
	}

	public void update(Organization org, String[] admins) throws ExistException, CommonAppException {
		if (getService().existsSameOrgName(org.getPid(), org.getName(), org.getId()))
		{
			throw new ExistException("存在同名冲突，请另选名字！");
		}
		else
		{
			getService().updateCommon(org);
			// Admins are replaced, not merged: all existing ones are removed before the new list
			// is added.
			getService().delAllAdmin(org.getId());
			if (admins != null) {
				addAdmins(org.getId(), admins);
			}
		}
		
	}

}
