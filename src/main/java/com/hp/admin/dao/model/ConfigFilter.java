package com.hp.admin.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of configs. */
public class ConfigFilter extends RecordFilter {
}
