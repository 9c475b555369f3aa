package com.hp.monitor.dao.model;

import com.hp.util.dao.StoredRecord;

import java.util.UUID;

/** A monitor config entity, built from its DefaultMonitorConfig. */
public class MonitorConfigEntity extends StoredRecord<MonitorConfigEntity, UUID> {
}
