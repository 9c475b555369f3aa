package com.hp.monitor.dao.model;

/** Sort key of local controller configs. */
public enum LocalControllerConfigSortKey {
    NAME
}
