package com.hp.admin.dao.model;

/** Sort key of configs. */
public enum ConfigSortKey {
    NAME
}
