package com.hp.monitor.dao.model;

/** Sort key of monitored users records. */
public enum MonitoredUsersSortKey {
    NAME
}
