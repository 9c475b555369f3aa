package com.hp.mvisor.misc.config;

import com.hp.util.dao.StoredRecord;

/** A monitor trigger config record. */
public class DefaultMonitorTrigger extends StoredRecord<DefaultMonitorTrigger, Long> {
}
