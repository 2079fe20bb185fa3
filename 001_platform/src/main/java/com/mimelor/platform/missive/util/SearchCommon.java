package com.mimelor.platform.missive.util;

/**
 * @ClassName SearchCommon
 * <p>
 * 
 * 存放查询时要用到的一些常量
 */
public class SearchCommon
{
    /**
     * 加载的办件单的页面，类型为：列表。用来区分加载办件单时，不同类型的办件单。
     */
    public static final String DEALDOC_LIST_TYPE = "list";

    /**
     * 加载的办件单的页面，类型为：子办件单。用来区分加载办件单时，不同类型的办件单。
     */
    public static final String DEALDOC_COMMON_TYPE = "common";

    /**
     * 改变流向后，加载的办件单，类型为：改变流向后的办件单。用来区分加载办件单时，不同类型的办件单。
     */
    public static final String DEALDOC_SKIPFLOW_TYPE = "skipflow";

}
