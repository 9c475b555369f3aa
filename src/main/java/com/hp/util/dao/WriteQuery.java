package com.hp.util.dao;

import java.util.Map;

/** Query that writes to the database. */
public interface WriteQuery<T> {

    /** Runs this query on the database: each record class to its records by id value. */
    T execute(Map<Class<?>, Map<Object, Object>> database);
}
