package com.hp.admin.dao.model;

/** Sort key of L7 applications. */
public enum AppSortKey {
    NAME
}
