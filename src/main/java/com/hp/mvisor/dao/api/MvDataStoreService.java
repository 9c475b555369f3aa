package com.hp.mvisor.dao.api;

import com.hp.util.dao.DataStoreService;

/**
 * Datastore service extension for mVisor that adds database clean-up.
 */
public interface MvDataStoreService extends DataStoreService {

    /**
     * Cleans up the database.
     */
    void dbCleanUp();
}
