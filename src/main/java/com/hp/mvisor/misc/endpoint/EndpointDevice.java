package com.hp.mvisor.misc.endpoint;

import com.hp.util.dao.StoredRecord;

/** An endpoint device record. */
public class EndpointDevice extends StoredRecord<EndpointDevice, Long> {
}
