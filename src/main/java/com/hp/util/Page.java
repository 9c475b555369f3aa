package com.hp.util;

import java.util.List;

/** One page of records and the total number of records matched. */
public class Page<T> {

    private final List<T> data;
    private final long totalRecords;

    public Page(List<T> data, long totalRecords) {
        this.data = data;
        this.totalRecords = totalRecords;
    }

    public List<T> getData() {
        return data;
    }

    public long getTotalRecords() {
        return totalRecords;
    }
}
