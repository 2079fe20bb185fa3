/*
 * Maps group entities to and from LDAP attribute sets using the helpers and objectClass inherited
 * from CommonLDAPStrategy. convert(Common) turns the entity's map into attributes and adds
 * objectClass; convert(Attributes) and updateCommonByAttributes build a Group from attribute
 * values and force options to 1. The two isConvertable methods decide whether this strategy
 * applies to an entity or to an LDAP entry.
 */
package com.mimelor.platform.um.util;

import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;

import java.util.Enumeration;
import java.util.Map;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

public class GroupLDAPStrategy extends CommonLDAPStrategy {


	public Attributes convert(Common common) {
		Map param = common.toMap();
		Attributes result = map2Attributes(param);
		result.put(objectClass);
		return result;
	}

	public Common convert(Attributes attrs) {
		Group group = new Group();
		group.fromMap(attributes2Map(attrs), true);
		// 1 表示群组
		group.setOptions((byte) 1);
		return group;
	}

	public boolean isConvertable(Common common) {
		if (common == null)
			return false;
		boolean result = false;
		// Accepts either a Group instance or any Common whose options is 1.
		if (common instanceof Group || common.getOptions() == 1)
			result = true;
		return result;
	}

	public boolean isConvertable(Attributes attrs) {
		boolean result = false;
		try {
			Attribute strategy = attrs.get("objectClass");
			Enumeration strategies = objectClass.getAll();
			// Stops at the first objectClass value of this strategy found in the entry; if the
			// entry has no objectClass, the call on null throws and the catch returns false.
			while (result == false && strategies.hasMoreElements()) {
				Object o = strategies.nextElement();
				if (strategy.contains(o))
					result = true;
			}
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

	public Common updateCommonByAttributes(Attributes attrs, Common common) {
		if(common==null) return null;
		// Any common whose options is not 1 yields null rather than a Group.
		if(common.getOptions()!=1) return null;
		Group group = new Group(common);
		group.fromMap(attributes2Map(attrs), true);
		group.setOptions((byte) 1);
		return group;
	}

}
