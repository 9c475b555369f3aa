package com.hp.mvisor.misc.admin;

import com.hp.util.dao.StoredRecord;

/** A config record. */
public class ConfigDTO extends StoredRecord<ConfigDTO, Long> {
}
