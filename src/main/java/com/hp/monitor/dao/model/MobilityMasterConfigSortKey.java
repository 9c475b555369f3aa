package com.hp.monitor.dao.model;

/** Sort key of mobility master configs. */
public enum MobilityMasterConfigSortKey {
    NAME
}
