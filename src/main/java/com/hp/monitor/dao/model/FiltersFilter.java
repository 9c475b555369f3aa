package com.hp.monitor.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of filters records. */
public class FiltersFilter extends RecordFilter {
}
