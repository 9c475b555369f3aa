package com.hp.mvisor.dao.impl;

import com.hp.mvisor.dao.api.MvDataStoreService;
import com.hp.util.dao.ReadQuery;
import com.hp.util.dao.WriteQuery;

import java.util.HashMap;
import java.util.Map;

/** Datastore service that keeps the mVisor database in memory and runs queries on it. */
public class MvDataStoreServiceImpl implements MvDataStoreService {

    private final Map<Class<?>, Map<Object, Object>> database = new HashMap<>();

    @Override
    public synchronized <T> T execute(ReadQuery<T> query) {
        return query.execute(database);
    }

    @Override
    public synchronized <T> T execute(WriteQuery<T> query) {
        return query.execute(database);
    }

    @Override
    public synchronized void dbCleanUp() {
        database.clear();
    }
}
