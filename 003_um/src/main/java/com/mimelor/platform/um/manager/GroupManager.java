/*
 * Contract for maintaining groups and their user memberships: add returns the new group id, add
 * and update report name clashes with ExistException, and delete reports a refused removal with
 * FailRemoveException.
 */
package com.mimelor.platform.um.manager;

import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.ExistException;
import com.mimelor.platform.um.exception.FailRemoveException;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.Group2User;

public interface GroupManager {
	public int add(Group group) throws ExistException, CommonAppException;
	
	public void addUser(Group2User rel) throws ExistException, CommonAppException;
	
	public void delUser(Group2User rel) throws CommonAppException;
	
	public void delete(int id) throws FailRemoveException, CommonAppException;
	
	public void update(Group group) throws ExistException, CommonAppException;
	
}
