package com.hp.agent.dao.model;

/** Sort key of agents. */
public enum AgentSortKey {
    NAME
}
