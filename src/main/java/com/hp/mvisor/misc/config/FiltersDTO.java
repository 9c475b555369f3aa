package com.hp.mvisor.misc.config;

import com.hp.util.dao.StoredRecord;

/** A filters record. */
public class FiltersDTO extends StoredRecord<FiltersDTO, Long> {
}
