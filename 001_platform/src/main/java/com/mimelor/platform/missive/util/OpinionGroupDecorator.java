package com.mimelor.platform.missive.util;

import java.util.List;

/**
 * Interface to define methods needed to decorate groups classified by a 
 * GroupProvider. Groups are sorted by the OpinionGroupComparator (can be changed) 
 * and can implement Comparator to be sorted by any user-defined algorithm.
 *
 * @see com.mimelor.platform.missive.util.OpinionGroupComparator 
 *    (to use the default algorithm if sorting by OpinionGroupDecorator implementation)
 * @see com.mimelor.platform.missive.util.OpinionGroupProvider
 */
public interface OpinionGroupDecorator {
	/**
	 * Both return header text for the named group, built from that group's opinions and the extra
	 * parameters.
	 */
	public String getHeader(String aGroupName, List anOpinions, List someParms);
	public String getCollapseHeader(String aGroupName, List anOpinions, List someParms);
}
