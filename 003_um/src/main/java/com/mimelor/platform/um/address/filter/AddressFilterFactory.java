/*
 * Builds two ordered raw lists of filters, each already initialised with the same UserParameter: a
 * short one for child display and a longer one of per-node verdict filters. AllowedIdsFilter,
 * DirectUnitOnlyFilter and PathCheckPointFilter appear in both lists as separate instances, so
 * their init work runs once per list.
 */
package com.mimelor.platform.um.address.filter;

import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.impl.AllUserGroupFilter;
import com.mimelor.platform.um.address.filter.impl.AllowedIdsFilter;
import com.mimelor.platform.um.address.filter.impl.DirectUnitOnlyFilter;
import com.mimelor.platform.um.address.filter.impl.ExcludeIdsFilter;
import com.mimelor.platform.um.address.filter.impl.GroupTypeFilter;
import com.mimelor.platform.um.address.filter.impl.LockedUserFilter;
import com.mimelor.platform.um.address.filter.impl.OrgLevelFilter;
import com.mimelor.platform.um.address.filter.impl.PathCheckPointFilter;
import com.mimelor.platform.um.address.filter.impl.PrivateGroupFilter;
import com.mimelor.platform.um.address.filter.impl.RootFilter;
import com.mimelor.platform.um.address.filter.impl.TypeFilter;
import com.mimelor.platform.um.address.filter.impl.UnitOnlyFilter;

import java.util.ArrayList;
import java.util.List;

public class AddressFilterFactory {
	/**
	 * Private; the class offers only static builders.
	 */
	private AddressFilterFactory() {
	}

	/**
	 * DirectUnitOnlyFilter and AllowedIdsFilter store per-node results keyed by their class name,
	 * so values written by these instances are seen by other instances of the same class on the
	 * same nodes.
	 */
	public static List getChildrenFilter(UserParameter userParameter) {
		List lstFilter = new ArrayList();

		// 是否只显示自己的下级单位
		DirectUnitOnlyFilter directUnitOnly = new DirectUnitOnlyFilter();
		directUnitOnly.init(userParameter);
		lstFilter.add(directUnitOnly);
		
		// 允许显示的用户
		AllowedIdsFilter allowedIds = new AllowedIdsFilter();
		allowedIds.init(userParameter);
		lstFilter.add(allowedIds);
		
		// 截取树
		PathCheckPointFilter filter = new PathCheckPointFilter();
		filter.init(userParameter);
		lstFilter.add(filter);
		
		return lstFilter;
	}

	/**
	 * Builds twelve filters in a fixed order. ExcludeIdsFilter, GroupTypeFilter and
	 * AllUserGroupFilter disable themselves in init when they have nothing to do and then answer
	 * 3, so they can be added unconditionally. AllowedIdsFilter and DirectUnitOnlyFilter decide a
	 * node partly from results cached on its ancestors, so evaluating parents before children
	 * changes their answers.
	 */
	public static List getFilter(UserParameter userParameter) {
		List lstFilter = new ArrayList();

		// 排除用户
		ExcludeIdsFilter excludeFilter = new ExcludeIdsFilter();
		excludeFilter.init(userParameter);
		lstFilter.add(excludeFilter);

		// 过滤类型
		TypeFilter typeFilter = new TypeFilter();
		typeFilter.init(userParameter);
		lstFilter.add(typeFilter);

		// 过滤私有/个人群组
		PrivateGroupFilter priGroup = new PrivateGroupFilter();
		priGroup.init(userParameter);
		lstFilter.add(priGroup);

		// 群组类型过滤
		GroupTypeFilter groupTypeFilter = new GroupTypeFilter();
		groupTypeFilter.init(userParameter);
		lstFilter.add(groupTypeFilter);		
		
		// 判断节点是否为根节点
		RootFilter rootFilter = new RootFilter();
		rootFilter.init(userParameter);
		lstFilter.add(rootFilter);

		// 过滤组织级别
		OrgLevelFilter orgLevelFilter = new OrgLevelFilter();
		orgLevelFilter.init(userParameter);
		lstFilter.add(orgLevelFilter);

		// 是否只显示单位
		UnitOnlyFilter unitOnly = new UnitOnlyFilter();
		unitOnly.init(userParameter);
		lstFilter.add(unitOnly);
		
		// 允许用户
		AllowedIdsFilter allowedIds = new AllowedIdsFilter();
		allowedIds.init(userParameter);
		lstFilter.add(allowedIds);
		
		// 是否显示锁定用户
		LockedUserFilter lockedFilter = new LockedUserFilter();
		lockedFilter.init(userParameter);
		lstFilter.add(lockedFilter);
		
		// 是否包含公用群组
		AllUserGroupFilter allUserGroupFilter = new AllUserGroupFilter();
		allUserGroupFilter.init(userParameter);
		lstFilter.add(allUserGroupFilter);

		// 是否只显示自己的下级单位
		DirectUnitOnlyFilter directUnitOnly = new DirectUnitOnlyFilter();
		directUnitOnly.init(userParameter);
		lstFilter.add(directUnitOnly);
		
		// 加载树路径
		PathCheckPointFilter filter = new PathCheckPointFilter();
		filter.init(userParameter);
		lstFilter.add(filter);
		
		return lstFilter;
	}
}
