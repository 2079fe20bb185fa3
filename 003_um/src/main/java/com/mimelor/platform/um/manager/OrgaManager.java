/*
 * Contract for maintaining organizations, their admins and their user memberships; add and update
 * take admin user ids as strings, add returns the new id, and delete reports a refused removal
 * with FailRemoveException.
 */
package com.mimelor.platform.um.manager;

import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.ExistException;
import com.mimelor.platform.um.exception.FailRemoveException;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.Organization;

public interface OrgaManager {
	public int add(Organization org, String[] admins) throws ExistException, CommonAppException;
	
	public void delete(int id) throws FailRemoveException, CommonAppException;
	
	public void addUser(Org2User rel) throws ExistException, CommonAppException;
	
	public void delUser(Org2User rel) throws CommonAppException;
	
	public void update(Organization org, String[] admins) throws ExistException, CommonAppException;
	
}
