package com.hp.monitor.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of monitor trigger configs. */
public class MonitorTriggerConfigFilter extends RecordFilter {
}
