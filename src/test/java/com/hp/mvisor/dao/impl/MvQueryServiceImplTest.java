/*
 * Runs the queries through the in-memory data store the way a caller would, checking add, get,
 * update and delete by id, filtered and sorted finds, delete by filter, paging, entity building
 * and clean-up.
 */
package com.hp.mvisor.dao.impl;

import com.hp.agent.dao.model.*;
import com.hp.api.Id;
import com.hp.mvisor.misc.admin.*;
import com.hp.mvisor.misc.agent.*;
import com.hp.mvisor.misc.eventlog.*;
import com.hp.util.*;
import com.hp.util.dao.StoredRecord;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

/** Runs the mVisor queries on the in-memory data store as a caller does. */
public class MvQueryServiceImplTest {

    /**
     * JUnit creates a new test instance for each test, so each test starts with an empty database,
     * but ids keep counting across tests because the counter is static.
     */
    private final MvDataStoreServiceImpl store = new MvDataStoreServiceImpl();
    private final MvQueryServiceImpl queries = new MvQueryServiceImpl();

    private static <T extends StoredRecord<T, ?>> T named(T record, String name) {
        record.setName(name);
        return record;
    }

    /**
     * The id returned is the one add assigned while the query ran.
     */
    private Id<DefaultAgent, Long> addAgent(String name) {
        return store.execute(queries.createAddAgentQuery(named(new DefaultAgent(), name))).getId();
    }

    private List<String> names(AgentFilter filter, SortSpecification<AgentSortKey> sortSpec) {
        return store.execute(queries.createFindAgentQuery(filter, sortSpec)).stream().map(DefaultAgent::getName).toList();
    }

    @Test
    public void addGetUpdateDelete() {
        var id = addAgent("a1");
        var changed = named(new DefaultAgent(), "a2");
        changed.setId(id);
        store.execute(queries.createUpdateAgentQuery(changed));
        assertEquals("a2", store.execute(queries.createGetAgentQuery(id)).getName());
        store.execute(queries.createDeleteAgentQuery(id));
        assertNull(store.execute(queries.createGetAgentQuery(id)));
        // The deleted id is no longer in the table, so update does not insert the record again and
        // yields null.
        assertNull(store.execute(queries.createUpdateAgentQuery(changed)));
    }

    @Test
    public void getByAnIdNeverStoredYieldsNull() {
        // The counter only counts up from 1, so a negative key is never stored.
        assertNull(store.execute(queries.createGetUserQuery(Id.valueOf(-1L))));
    }

    @Test
    public void findFiltersAndSorts() {
        addAgent("b");
        addAgent("a");
        addAgent("b");
        AgentFilter filter = new AgentFilter();
        filter.setName("b");
        assertEquals(List.of("b", "b"), names(filter, null));
        // An unnamed filter matches everything, and with no sort the table's insertion order b, a,
        // b is kept.
        assertEquals(List.of("b", "a", "b"), names(new AgentFilter(), null));
        var sortSpec = new SortSpecification<AgentSortKey>();
        sortSpec.addSortComponent(AgentSortKey.NAME, SortSpecification.SortOrder.DESCENDING);
        // With a null filter and one DESCENDING component, records are ordered by name, so the two
        // b records come first.
        assertEquals(List.of("b", "b", "a"), names(null, sortSpec));
    }

    @Test
    public void deleteByFilterYieldsCount() {
        addAgent("a");
        addAgent("b");
        AgentFilter filter = new AgentFilter();
        filter.setName("b");
        assertEquals(Long.valueOf(1), store.execute(queries.createDeleteAgentQuery(filter)));
        assertEquals(List.of("a"), names(null, null));
    }

    @Test
    public void pageOfEventLogs() {
        for (var name : List.of("a", "b", "c")) {
            store.execute(queries.createAddEventLogQuery(named(new EventLogDTO(), name)));
        }
        // Page index 1 of size 2 skips the first two of the three logs and leaves c, while the
        // total still counts all three.
        var page = store.execute(queries.createGetPageEventLogQuery(null, null, new PageRequest(1, 2)));
        assertEquals(3, page.getTotalRecords());
        assertEquals(List.of("c"), page.getData().stream().map(EventLogDTO::getName).toList());
    }

    @Test
    public void entityIsBuiltFromTheStoredDto() {
        var id = store.execute(queries.createAddApplicationQuery(named(new L7AppDTO(), "web"))).getId();
        assertEquals("web", store.execute(queries.getAppEntityQuery(id)).getName());
        store.execute(queries.createDeleteApplicationQuery(id));
        // Once the DTO is deleted, the entity query finds nothing and yields null.
        assertNull(store.execute(queries.getAppEntityQuery(id)));
    }

    @Test
    public void dbCleanUpEmptiesTheDatabase() {
        addAgent("a");
        store.dbCleanUp();
        assertEquals(List.of(), names(null, null));
    }
}
