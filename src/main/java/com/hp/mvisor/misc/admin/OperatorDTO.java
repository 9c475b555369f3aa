package com.hp.mvisor.misc.admin;

import com.hp.util.dao.StoredRecord;

/** An operator record. */
public class OperatorDTO extends StoredRecord<OperatorDTO, Long> {
}
