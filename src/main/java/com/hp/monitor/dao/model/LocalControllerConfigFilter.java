package com.hp.monitor.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of local controller configs. */
public class LocalControllerConfigFilter extends RecordFilter {
}
