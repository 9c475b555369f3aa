package com.hp.util;

/** Request for one page of records: the page index, from 0, and the page size. */
public class PageRequest {

    private final int pageIndex;
    private final int pageSize;

    public PageRequest(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
