package com.hp.agent.dao.model;

import com.hp.util.dao.RecordFilter;

/** Filter of agents. */
public class AgentFilter extends RecordFilter {
}
