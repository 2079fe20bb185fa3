/*
 * Maps organization entities to and from LDAP attribute sets using the helpers and objectClass
 * inherited from CommonLDAPStrategy. convert(Common) turns the entity's map into attributes and
 * adds objectClass; convert(Attributes) and updateCommonByAttributes build an Organization and
 * force options to 0. The two isConvertable methods decide whether this strategy applies to an
 * entity or an LDAP entry.
 */
package com.mimelor.platform.um.util;

import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Organization;

import java.util.Enumeration;
import java.util.Map;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

public class OrganizationLDAPStrategy extends CommonLDAPStrategy {


	public Attributes convert(Common common) {
		Map param = common.toMap();
		Attributes result = map2Attributes(param);
		result.put(objectClass);
		return result;
	}

	public Common convert(Attributes attrs) {
		Organization o = new Organization();
		o.fromMap(attributes2Map(attrs), true);
		// 0 表示组织
		o.setOptions((byte) 0);
		return o;
	}

	public boolean isConvertable(Common common) {
		if (common == null)
			return false;
		boolean result = false;
		// Accepts either an Organization instance or any Common whose options is 0.
		if (common instanceof Organization || common.getOptions() == 0)
			result = true;
		return result;
	}

	public boolean isConvertable(Attributes attrs) {
		boolean result = false;
		try {
			Attribute strategy = attrs.get("objectClass");
			Enumeration strategies = objectClass.getAll();
			// Stops at the first objectClass value of this strategy found in the entry; a missing
			// objectClass attribute leads to an exception that the catch turns into false.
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
		// Any common whose options is not 0 yields null rather than an Organization.
		if(common.getOptions()!=0) return null;
		Organization org = new Organization(common);
		org.fromMap(attributes2Map(attrs), true);
		org.setOptions((byte) 0);
		return org;
	}
}
