package com.hp.mvisor.misc.config;

import com.hp.util.dao.StoredRecord;

/** A local controller config record. */
public class LocalControllerConfigDTO extends StoredRecord<LocalControllerConfigDTO, Long> {
}
