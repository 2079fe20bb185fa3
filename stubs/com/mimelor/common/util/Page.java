package com.mimelor.common.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's com.mimelor.common.util.Page (common library, not served by any
 * registry): one page of a result list. Travels through the remote EJB interfaces, so it is
 * Serializable.
 */
public class Page implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final Page EMPTY_PAGE = new Page(new ArrayList(), 0, 0, 1);

    private List list;
    private int pageSize;
    private int totalCount;
    private int currentPage;

    public Page(List list, int pageSize, int totalCount, int currentPage) {
        this.list = list;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.currentPage = currentPage;
    }

    public List getList() {
        return list;
    }
}
