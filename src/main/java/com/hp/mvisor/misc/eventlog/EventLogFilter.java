package com.hp.mvisor.misc.eventlog;

import com.hp.util.dao.RecordFilter;

/** Filter of event logs. */
public class EventLogFilter extends RecordFilter {
}
