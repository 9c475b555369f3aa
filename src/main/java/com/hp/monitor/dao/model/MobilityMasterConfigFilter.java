package com.hp.monitor.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of mobility master configs. */
public class MobilityMasterConfigFilter extends RecordFilter {
}
