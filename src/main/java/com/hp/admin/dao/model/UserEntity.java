package com.hp.admin.dao.model;

import com.hp.util.dao.StoredRecord;

/** A user entity, built from its UserDTO. */
public class UserEntity extends StoredRecord<UserEntity, Long> {
}
