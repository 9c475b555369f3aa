package com.hp.mvisor.misc.config;

import com.hp.util.dao.StoredRecord;

import java.util.UUID;

/** A monitor config record, keyed by UUID. */
public class DefaultMonitorConfig extends StoredRecord<DefaultMonitorConfig, UUID> {
}
