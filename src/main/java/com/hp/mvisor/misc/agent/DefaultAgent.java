package com.hp.mvisor.misc.agent;

import com.hp.util.dao.StoredRecord;

/** An agent record. */
public class DefaultAgent extends StoredRecord<DefaultAgent, Long> {
}
