package com.hp.util.dao;

/** Data store that runs read and write queries. */
public interface DataStoreService {

    <T> T execute(ReadQuery<T> query);

    <T> T execute(WriteQuery<T> query);
}
