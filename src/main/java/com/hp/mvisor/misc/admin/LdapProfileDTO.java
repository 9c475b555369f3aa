package com.hp.mvisor.misc.admin;

import com.hp.util.dao.StoredRecord;

/** An LDAP profile record. */
public class LdapProfileDTO extends StoredRecord<LdapProfileDTO, Long> {
}
