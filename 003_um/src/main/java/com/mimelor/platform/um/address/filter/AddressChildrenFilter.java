/*
 * Answers whether a node, by id or object, shows its children; init with a UserParameter comes
 * first.
 */
package com.mimelor.platform.um.address.filter;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.UserParameter;

public interface AddressChildrenFilter {
	public void init(UserParameter userParameter);
	public boolean isShowChildren(int id);
	public boolean isShowChildren(CommonNode node);
}
