package com.mimelor.platform.um.vo;

import java.util.Collection;

/**
 * Pairs one node with its child collection; both stay null until set.
 */
public class CommonQueryResult {

	private Common common;

	private Collection children;

	/** 取 Collection 的值。 */
	public Collection getChildren() {
		return children;
	}

	/** 取 common 的值。 */
	public Common getCommon() {
		return common;
	}

	/** 设置 Collection 的值。 */
	public void setChildren(Collection children) {
		this.children = children;
	}

	/** 设置 common 的值。 */
	public void setCommon(Common common) {
		this.common = common;
	}

}
