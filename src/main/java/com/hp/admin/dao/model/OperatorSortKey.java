package com.hp.admin.dao.model;

/** Sort key of operators. */
public enum OperatorSortKey {
    NAME
}
