package com.hp.monitor.dao.model;

/** Sort key of filters records. */
public enum FiltersSortKey {
    NAME
}
