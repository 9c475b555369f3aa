package com.hp.admin.dao.model;

/** Sort key of users. */
public enum UserSortKey {
    NAME
}
