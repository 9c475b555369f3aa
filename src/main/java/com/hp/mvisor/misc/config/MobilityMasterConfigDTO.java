package com.hp.mvisor.misc.config;

import com.hp.util.dao.StoredRecord;

/** A mobility master config record. */
public class MobilityMasterConfigDTO extends StoredRecord<MobilityMasterConfigDTO, Long> {
}
