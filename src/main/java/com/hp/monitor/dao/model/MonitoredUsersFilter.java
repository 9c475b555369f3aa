package com.hp.monitor.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of monitored users records. */
public class MonitoredUsersFilter extends RecordFilter {
}
