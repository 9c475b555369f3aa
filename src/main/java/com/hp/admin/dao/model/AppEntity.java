package com.hp.admin.dao.model;

import com.hp.util.dao.StoredRecord;

/** An L7 application entity, built from its L7AppDTO. */
public class AppEntity extends StoredRecord<AppEntity, Long> {
}
