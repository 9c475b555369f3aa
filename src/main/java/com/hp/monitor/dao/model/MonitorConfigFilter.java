package com.hp.monitor.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of monitor configs. */
public class MonitorConfigFilter extends RecordFilter {
}
