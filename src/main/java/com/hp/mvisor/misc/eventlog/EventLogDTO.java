package com.hp.mvisor.misc.eventlog;

import com.hp.util.dao.StoredRecord;

/** An event log record. */
public class EventLogDTO extends StoredRecord<EventLogDTO, Long> {
}
