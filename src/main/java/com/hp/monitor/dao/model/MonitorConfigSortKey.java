package com.hp.monitor.dao.model;

/** Sort key of monitor configs. */
public enum MonitorConfigSortKey {
    NAME
}
