/*
 * Contract for user accounts: creating a user with or without a password, lookup by account or id,
 * existence checks, updates, deletion, and separate password and certificate changes. Lookups
 * report a missing user with NotExistException rather than returning null.
 */
package com.mimelor.platform.um.manager;

import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.NotExistException;
import com.mimelor.platform.um.vo.User;

public interface UserManager {
	
	public User getUserByAccount(String account) throws NotExistException, CommonAppException;
	
	public void add(User user) throws CommonAppException;
	
	public void add(User user, String pwd) throws CommonAppException;
	
	/**
	 * 更新用户表的信息(不包括分配用户到部门表、修改密码和删除用户表里的数据)，用户表的certificate除外
	 * @param user
	 * @throws CommonAppException
	 */
	public void update(User user) throws CommonAppException;

	/**
	 * 删除用户表的数据和分配用户到部门表的数据
	 * @param id
	 * @throws CommonAppException
	 */
	public void delete(int id) throws CommonAppException;

	public void changePwd(User user, String pwd) throws CommonAppException;
	
	public void changeCertificate(User user, String certificate) throws CommonAppException;
	
	/**
	 * Returns a boolean instead of throwing NotExistException, so callers can test an account
	 * without catching.
	 */
	public boolean isUserExist(String account) throws CommonAppException;
	
	public User getUserById(int id) throws NotExistException, CommonAppException;
}
