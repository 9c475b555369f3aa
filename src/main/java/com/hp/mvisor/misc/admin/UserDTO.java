package com.hp.mvisor.misc.admin;

import com.hp.util.dao.StoredRecord;

/** A user record. */
public class UserDTO extends StoredRecord<UserDTO, Long> {
}
