/*
 * Gives an int verdict for a node, by id or object, once init has received a UserParameter.
 */
package com.mimelor.platform.um.address.filter;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.UserParameter;

public interface AddressFilter {
	public void init(UserParameter userParameter);
	public int isInTree(int id);
	public int isInTree(CommonNode node);
}
