package com.hp.admin.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of users. */
public class UserFilter extends RecordFilter {
}
