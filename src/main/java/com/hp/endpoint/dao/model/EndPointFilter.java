package com.hp.endpoint.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of endpoint devices. */
public class EndPointFilter extends RecordFilter {
}
