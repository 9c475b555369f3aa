package com.hp.admin.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of operators. */
public class OperatorFilter extends RecordFilter {
}
