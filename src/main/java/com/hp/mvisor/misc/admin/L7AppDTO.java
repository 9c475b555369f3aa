package com.hp.mvisor.misc.admin;

import com.hp.util.dao.StoredRecord;

/** An L7 application record. */
public class L7AppDTO extends StoredRecord<L7AppDTO, Long> {
}
