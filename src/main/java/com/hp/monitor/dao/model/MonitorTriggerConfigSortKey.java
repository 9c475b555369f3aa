package com.hp.monitor.dao.model;

/** Sort key of monitor trigger configs. */
public enum MonitorTriggerConfigSortKey {
    NAME
}
