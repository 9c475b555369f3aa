package com.hp.admin.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of LDAP profiles. */
public class LdapProfileFilter extends RecordFilter {
}
