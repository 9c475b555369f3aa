package com.hp.mvisor.misc.eventlog;

/** Sort key of event logs. */
public enum EventLogSortKey {
    NAME
}
