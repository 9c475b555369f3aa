package com.hp.admin.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of L7 applications. */
public class AppFilter extends RecordFilter {
}
