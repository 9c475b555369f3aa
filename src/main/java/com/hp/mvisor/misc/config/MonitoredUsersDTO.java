package com.hp.mvisor.misc.config;

import com.hp.util.dao.StoredRecord;

/** A monitored users record. */
public class MonitoredUsersDTO extends StoredRecord<MonitoredUsersDTO, Long> {
}
