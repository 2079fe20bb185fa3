/*
 * Implements user maintenance on the injected UserService. Both add methods insert the user and
 * then link it to the organization given by user.getPid(), using the id the insert returned; these
 * are two separate service calls. Lookups turn a null result into NotExistException, while
 * isUserExist reports the same null as false.
 */
package com.mimelor.platform.um.manager.impl;

import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.NotExistException;
import com.mimelor.platform.um.manager.UserManager;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.User;

public class UserManagerImpl implements UserManager {

	private UserService service;

	public void add(User user) throws CommonAppException {
		int id = getService().insertCommon(user);
		// The last two fields of the link are fixed at 1 for every new user, in both add methods.
		Org2User o2u = new Org2User(user.getPid(), id,
				1, (byte) 1);
		getService().addUserToOrg(o2u);
	}

	public void add(User user, String pwd) throws CommonAppException {
		int id = getService().insertUser(user, pwd);
		Org2User o2u = new Org2User(user.getPid(), id,
				1, (byte) 1);
		getService().addUserToOrg(o2u);
	}

	public void changeCertificate(User user, String certificate) throws CommonAppException {
		getService().updateUserCertificate(user.getId(), certificate);
	}

	public void changePwd(User user, String pwd) throws CommonAppException {
		// setToMd5Password is applied to the user object before the service receives both that
		// user and the raw pwd.
		user.setToMd5Password(pwd);
		getService().changePwd(user, pwd);
	}

	public void delete(int id) throws CommonAppException
	{
		getService().removeCommon(id);
	}
	
	public UserService getService() {
		return service;
	}

	public User getUserByAccount(String account) throws NotExistException, CommonAppException {
		User user = getService().getUserByAccount(account);
		if (user == null) {
			throw new NotExistException("该帐号用户不存在");
		}
		return user;
	}

	public User getUserById(int id) throws NotExistException, CommonAppException{
		// The cast expects loadCommon to return a User for this id; a non-null object of another
		// type would throw ClassCastException before the null check.
		User user =  (User) (getService().loadCommon(id));
		if (user == null) {
			throw new NotExistException("不存在该ID用户");
		}
		return user;
	}
	
	public boolean isUserExist(String account) throws CommonAppException {
		User user = getService().getUserByAccount(account);
		return user != null;
	}

	public void setService(UserService service) {
		this.service = service;
	}

	public void update(User user) throws CommonAppException {
		getService().updateCommon(user);
	}

}
