/*
 * Implements group maintenance by running guard checks through the injected UserService before
 * each write. add and update reject a name already used under the same parent, addUser rejects a
 * repeated membership, and delete refuses groups that still have child groups or members. Every
 * method reads the service through getService, so setService must be called before any of them.
 */
package com.mimelor.platform.um.manager.impl;

import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.ExistException;
import com.mimelor.platform.um.exception.FailRemoveException;
import com.mimelor.platform.um.manager.GroupManager;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.Group2User;

public class GroupManagerImpl implements GroupManager {

	private UserService service;

	public int add(Group g) throws ExistException, CommonAppException {
		if(getService().existsSameGroupName(g.getPid(), g.getName(), g.getId(), 0))
		{
			throw new ExistException("存在同名冲突，请另选名字！");
		}
		else
		{
			return getService().insertCommon(g);
		}
	}

	public void addUser(Group2User rel) throws ExistException, CommonAppException {
		if (getService().getUserToGroup(rel.getGroupId(), rel.getUserId()) != null) {
			throw new ExistException("当前用户已存在组中");
		}
		else
		{
			getService().addUserToGroup(rel);
		}
	}

	public void delUser(Group2User rel) throws CommonAppException {
		getService().delUserFromGroup(rel);
	}

	public void delete(int id) throws FailRemoveException, CommonAppException {
		// Child groups are checked before members, so a group that has both reports the
		// child-group message.
		if (getService().directSonGroup(id).size() != 0) {
			throw new FailRemoveException("该组下面包含子组");
		}
		else if (getService().hasUser(id, 2)) {
			throw new FailRemoveException("一些组包含人员，请先删除人员");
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

	public void update(Group g) throws ExistException, CommonAppException {
		if (getService().existsSameGroupName(g.getPid(), g.getName(), g.getId(), 0))
		{
			throw new ExistException("存在同名冲突，请另选名字！");
		}
		else
		{
			getService().updateCommon(g);
		}
	}

}
