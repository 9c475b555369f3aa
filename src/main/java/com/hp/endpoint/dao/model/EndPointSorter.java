package com.hp.endpoint.dao.model;

/** Sort key of endpoint devices. */
public enum EndPointSorter {
    NAME
}
