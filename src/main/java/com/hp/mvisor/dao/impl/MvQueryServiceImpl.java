/*
 * Builds the mVisor add, update, get, delete, find and page operations as query objects, each a
 * lambda over the in-memory database that does nothing until a data store runs it. Each public
 * factory method picks the record class and hands its arguments to one of a few private helpers.
 * Those helpers reach a record class's table through table, which creates the table on first use,
 * and all filtering and sorting goes through select. The only state the class itself holds is the
 * static SEQUENCE counter, which hands out ids to the Long-keyed types. The lambdas capture their
 * arguments, so records and filters are read, and in add changed, only when the query runs.
 */
package com.hp.mvisor.dao.impl;

import com.hp.admin.dao.model.*;
import com.hp.agent.dao.model.*;
import com.hp.api.Id;
import com.hp.endpoint.dao.model.*;
import com.hp.monitor.dao.model.*;
import com.hp.mvisor.dao.api.MvQueryService;
import com.hp.mvisor.misc.admin.*;
import com.hp.mvisor.misc.agent.*;
import com.hp.mvisor.misc.config.*;
import com.hp.mvisor.misc.endpoint.*;
import com.hp.mvisor.misc.eventlog.*;
import com.hp.util.*;
import com.hp.util.dao.*;

import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** Query factory for the mVisor CRUD operations on the data store's in-memory database. */
public class MvQueryServiceImpl implements MvQueryService {

    /**
     * Shared by all instances and by every Long-keyed record type, so ids are unique across types
     * rather than per table. incrementAndGet starts from 0, so the first id handed out is 1, and
     * clearing the database does not reset it.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();

    /**
     * Each group follows one pattern: add assigns a fresh id, update replaces only a row that
     * already exists, get and delete work by id value, and find, or a delete taking a filter, goes
     * through select.
     */
    public WriteQuery<DefaultAgent> createAddAgentQuery(DefaultAgent agent) { return add(agent); }
    public WriteQuery<DefaultAgent> createUpdateAgentQuery(DefaultAgent agent) { return update(agent); }
    public ReadQuery<DefaultAgent> createGetAgentQuery(Id<DefaultAgent, Long> agentId) { return get(DefaultAgent.class, agentId); }
    public WriteQuery<Void> createDeleteAgentQuery(Id<DefaultAgent, Long> agentId) { return delete(DefaultAgent.class, agentId); }
    /**
     * Deletes every agent the filter matches and yields how many were removed; a filter with no
     * name set matches all agents.
     */
    public WriteQuery<Long> createDeleteAgentQuery(AgentFilter filter) { return delete(DefaultAgent.class, filter); }
    public ReadQuery<List<DefaultAgent>> createFindAgentQuery(AgentFilter agentFilter, SortSpecification<AgentSortKey> sortSpec) { return find(DefaultAgent.class, agentFilter, sortSpec); }

    public WriteQuery<L7AppDTO> createAddApplicationQuery(L7AppDTO app) { return add(app); }
    public WriteQuery<L7AppDTO> createUpdateApplicationQuery(L7AppDTO app) { return update(app); }
    public ReadQuery<L7AppDTO> createGetApplicationQuery(Id<L7AppDTO, Long> appId) { return get(L7AppDTO.class, appId); }
    public WriteQuery<Void> createDeleteApplicationQuery(Id<L7AppDTO, Long> appId) { return delete(L7AppDTO.class, appId); }
    public ReadQuery<List<L7AppDTO>> createFindApplicationQuery(AppFilter appFilter, SortSpecification<AppSortKey> sortSpec) { return find(L7AppDTO.class, appFilter, sortSpec); }

    public WriteQuery<UserDTO> createAddUserQuery(UserDTO user) { return add(user); }
    public WriteQuery<UserDTO> createUpdateUserQuery(UserDTO user) { return update(user); }
    public ReadQuery<UserDTO> createGetUserQuery(Id<UserDTO, Long> userId) { return get(UserDTO.class, userId); }
    public WriteQuery<Void> createDeleteUserQuery(Id<UserDTO, Long> userId) { return delete(UserDTO.class, userId); }
    public ReadQuery<List<UserDTO>> createFindUserQuery(UserFilter userFilter, SortSpecification<UserSortKey> sortSpec) { return find(UserDTO.class, userFilter, sortSpec); }

    public WriteQuery<OperatorDTO> createAddOperatorQuery(OperatorDTO operator) { return add(operator); }
    public WriteQuery<OperatorDTO> createUpdateOperatorQuery(OperatorDTO operator) { return update(operator); }
    public ReadQuery<OperatorDTO> createGetOperatorQuery(Id<OperatorDTO, Long> operatorId) { return get(OperatorDTO.class, operatorId); }
    public WriteQuery<Void> createDeleteOperatorQuery(Id<OperatorDTO, Long> operatorId) { return delete(OperatorDTO.class, operatorId); }
    public ReadQuery<List<OperatorDTO>> createFindOperatorQuery(OperatorFilter operatorFilter, SortSpecification<OperatorSortKey> sortSpec) { return find(OperatorDTO.class, operatorFilter, sortSpec); }

    /**
     * Tap configs are keyed by UUID, so their ids come from UUID.randomUUID instead of the shared
     * counter.
     */
    public WriteQuery<DefaultMonitorConfig> createAddTapConfigQuery(DefaultMonitorConfig tapConfig) { return add(tapConfig, UUID::randomUUID); }
    public WriteQuery<DefaultMonitorConfig> createUpdateTapConfigQuery(DefaultMonitorConfig tapConfig) { return update(tapConfig); }
    public ReadQuery<DefaultMonitorConfig> createGetTapConfigQuery(Id<DefaultMonitorConfig, UUID> tapConfigId) { return get(DefaultMonitorConfig.class, tapConfigId); }
    public WriteQuery<Void> createDeleteTapConfigQuery(Id<DefaultMonitorConfig, UUID> tapConfigId) { return delete(DefaultMonitorConfig.class, tapConfigId); }
    public ReadQuery<List<DefaultMonitorConfig>> createFindTapConfigQuery(MonitorConfigFilter tapConfigFilter, SortSpecification<MonitorConfigSortKey> sortSpec) { return find(DefaultMonitorConfig.class, tapConfigFilter, sortSpec); }

    public WriteQuery<DefaultMonitorTrigger> createAddMonitorTriggerConfigQuery(DefaultMonitorTrigger monitorTriggerConfig) { return add(monitorTriggerConfig); }
    public WriteQuery<DefaultMonitorTrigger> createUpdateMonitorTriggerConfigQuery(DefaultMonitorTrigger monitorTriggerConfig) { return update(monitorTriggerConfig); }
    public ReadQuery<DefaultMonitorTrigger> createGetMonitorTriggerConfigQuery(Id<DefaultMonitorTrigger, Long> monitorTriggerConfigId) { return get(DefaultMonitorTrigger.class, monitorTriggerConfigId); }
    public WriteQuery<Void> createDeleteMonitorTriggerConfigQuery(Id<DefaultMonitorTrigger, Long> monitorTriggerConfigId) { return delete(DefaultMonitorTrigger.class, monitorTriggerConfigId); }
    public ReadQuery<List<DefaultMonitorTrigger>> createFindMonitorTriggerConfigQuery(MonitorTriggerConfigFilter monitorTriggerConfigFilter, SortSpecification<MonitorTriggerConfigSortKey> sortSpec) { return find(DefaultMonitorTrigger.class, monitorTriggerConfigFilter, sortSpec); }

    /**
     * Each of these builds a fresh entity from the stored DTO's id and name; the entity's id holds
     * the same key value as the DTO's, so a UUID tap config key carries over to the UUID-keyed
     * entity.
     */
    public ReadQuery<MonitorConfigEntity> getTapConfigEntityQuery(Id<DefaultMonitorConfig, UUID> tapConfigId) { return entity(get(DefaultMonitorConfig.class, tapConfigId), MonitorConfigEntity::new); }
    public ReadQuery<AppEntity> getAppEntityQuery(Id<L7AppDTO, Long> appId) { return entity(get(L7AppDTO.class, appId), AppEntity::new); }
    public ReadQuery<UserEntity> getUserEntityQuery(Id<UserDTO, Long> userId) { return entity(get(UserDTO.class, userId), UserEntity::new); }

    public WriteQuery<ConfigDTO> createAddConfigQuery(ConfigDTO config) { return add(config); }
    public ReadQuery<List<ConfigDTO>> createFindConfigQuery(ConfigFilter configFilter, SortSpecification<ConfigSortKey> sortSpec) { return find(ConfigDTO.class, configFilter, sortSpec); }
    public WriteQuery<ConfigDTO> createUpdateConfigQuery(ConfigDTO config) { return update(config); }
    public WriteQuery<Void> createDeleteConfigQuery(Id<ConfigDTO, Long> configId) { return delete(ConfigDTO.class, configId); }

    public WriteQuery<EventLogDTO> createAddEventLogQuery(EventLogDTO eventLog) { return add(eventLog); }
    public WriteQuery<EventLogDTO> createUpdateEventLogQuery(EventLogDTO eventLog) { return update(eventLog); }
    public ReadQuery<EventLogDTO> createGetEventLogQuery(Id<EventLogDTO, Long> eventLogId) { return get(EventLogDTO.class, eventLogId); }
    public WriteQuery<Void> createDeleteEventLogQuery(Id<EventLogDTO, Long> eventLogId) { return delete(EventLogDTO.class, eventLogId); }
    public ReadQuery<List<EventLogDTO>> createFindEventLogQuery(EventLogFilter eventLogFilter, SortSpecification<EventLogSortKey> sortSpec) { return find(EventLogDTO.class, eventLogFilter, sortSpec); }
    public WriteQuery<Long> createDeleteEventLogQuery(EventLogFilter filter) { return delete(EventLogDTO.class, filter); }
    /**
     * Pages over the filtered and sorted event logs; page shows how the slice is cut and what
     * total it reports.
     */
    public ReadQuery<Page<EventLogDTO>> createGetPageEventLogQuery(EventLogFilter eventLogFilter, SortSpecification<EventLogSortKey> sortSpec, PageRequest pageRequest) { return page(EventLogDTO.class, eventLogFilter, sortSpec, pageRequest); }

    public WriteQuery<FiltersDTO> createAddFiltersQuery(FiltersDTO filters) { return add(filters); }
    public WriteQuery<FiltersDTO> createUpdateFiltersQuery(FiltersDTO filters) { return update(filters); }
    public ReadQuery<FiltersDTO> createGetFiltersQuery(Id<FiltersDTO, Long> filtersId) { return get(FiltersDTO.class, filtersId); }
    public WriteQuery<Void> createDeleteFiltersQuery(Id<FiltersDTO, Long> filtersId) { return delete(FiltersDTO.class, filtersId); }
    public ReadQuery<List<FiltersDTO>> createFindFiltersQuery(FiltersFilter filtersFilter, SortSpecification<FiltersSortKey> sortSpec) { return find(FiltersDTO.class, filtersFilter, sortSpec); }

    public WriteQuery<MonitoredUsersDTO> createAddMonitoredUsersQuery(MonitoredUsersDTO monitoredUsers) { return add(monitoredUsers); }
    public WriteQuery<MonitoredUsersDTO> createUpdateMonitoredUsersQuery(MonitoredUsersDTO monitoredUsers) { return update(monitoredUsers); }
    public ReadQuery<MonitoredUsersDTO> createGetMonitoredUsersQuery(Id<MonitoredUsersDTO, Long> monitoredUsersId) { return get(MonitoredUsersDTO.class, monitoredUsersId); }
    public WriteQuery<Void> createDeleteMonitoredUsersQuery(Id<MonitoredUsersDTO, Long> monitoredUsersId) { return delete(MonitoredUsersDTO.class, monitoredUsersId); }
    public ReadQuery<List<MonitoredUsersDTO>> createFindMonitoredUsersQuery(MonitoredUsersFilter monitoredUsersFilter, SortSpecification<MonitoredUsersSortKey> sortSpec) { return find(MonitoredUsersDTO.class, monitoredUsersFilter, sortSpec); }

    public WriteQuery<EndpointDevice> createAddEndpointQuery(EndpointDevice endpoint) { return add(endpoint); }
    public WriteQuery<EndpointDevice> createUpdateEndpointQuery(EndpointDevice endpoint) { return update(endpoint); }
    public ReadQuery<EndpointDevice> createGetEndpointQuery(Id<EndpointDevice, Long> endpointId) { return get(EndpointDevice.class, endpointId); }
    public WriteQuery<Void> createDeleteEndpointQuery(Id<EndpointDevice, Long> endpointId) { return delete(EndpointDevice.class, endpointId); }
    public ReadQuery<List<EndpointDevice>> createFindEndpointQuery(EndPointFilter endPointFilter, SortSpecification<EndPointSorter> sortSpec) { return find(EndpointDevice.class, endPointFilter, sortSpec); }

    public WriteQuery<LdapProfileDTO> createAddLdapQuery(LdapProfileDTO ldapProfile) { return add(ldapProfile); }
    public WriteQuery<LdapProfileDTO> createUpdateLdapQuery(LdapProfileDTO ldapProfile) { return update(ldapProfile); }
    public ReadQuery<LdapProfileDTO> createGetLdapQuery(Id<LdapProfileDTO, Long> ldapProfileId) { return get(LdapProfileDTO.class, ldapProfileId); }
    public WriteQuery<Void> createDeleteLdapQuery(Id<LdapProfileDTO, Long> ldapProfileId) { return delete(LdapProfileDTO.class, ldapProfileId); }
    /**
     * select never reads the sort keys themselves, so a Void key type still sorts: each component
     * orders by name.
     */
    public ReadQuery<List<LdapProfileDTO>> createFindLdapQuery(LdapProfileFilter ldapProfileFilter, SortSpecification<Void> sortSpec) { return find(LdapProfileDTO.class, ldapProfileFilter, sortSpec); }

    public WriteQuery<LocalControllerConfigDTO> createAddLcConfigQuery(LocalControllerConfigDTO lcConfig) { return add(lcConfig); }
    public WriteQuery<LocalControllerConfigDTO> createUpdateLcConfigQuery(LocalControllerConfigDTO lcConfig) { return update(lcConfig); }
    public ReadQuery<LocalControllerConfigDTO> createGetLcConfigQuery(Id<LocalControllerConfigDTO, Long> lcConfigId) { return get(LocalControllerConfigDTO.class, lcConfigId); }
    public WriteQuery<Void> createDeleteLcConfigQuery(Id<LocalControllerConfigDTO, Long> lcConfigId) { return delete(LocalControllerConfigDTO.class, lcConfigId); }
    public ReadQuery<List<LocalControllerConfigDTO>> createFindLcConfigQuery(LocalControllerConfigFilter localControllerConfigFilter, SortSpecification<LocalControllerConfigSortKey> sortSpec) { return find(LocalControllerConfigDTO.class, localControllerConfigFilter, sortSpec); }

    public WriteQuery<MobilityMasterConfigDTO> createAddMmConfigQuery(MobilityMasterConfigDTO mmConfig) { return add(mmConfig); }
    public WriteQuery<MobilityMasterConfigDTO> createUpdateMmConfigQuery(MobilityMasterConfigDTO mmConfig) { return update(mmConfig); }
    public ReadQuery<MobilityMasterConfigDTO> createGetMmConfigQuery(Id<MobilityMasterConfigDTO, Long> mmConfigId) { return get(MobilityMasterConfigDTO.class, mmConfigId); }
    public WriteQuery<Void> createDeleteMmConfigQuery(Id<MobilityMasterConfigDTO, Long> mmConfigId) { return delete(MobilityMasterConfigDTO.class, mmConfigId); }
    public ReadQuery<List<MobilityMasterConfigDTO>> createFindMmConfigQuery(MobilityMasterConfigFilter mobilityMasterConfigFilter, SortSpecification<MobilityMasterConfigSortKey> sortSpec) { return find(MobilityMasterConfigDTO.class, mobilityMasterConfigFilter, sortSpec); }

    /**
     * Creates an empty table on first use, even from a read query, so a read can add an empty
     * table to the database. LinkedHashMap keeps insertion order, which is the order find returns
     * when no sort is given.
     */
    private static Map<Object, Object> table(Map<Class<?>, Map<Object, Object>> database, Class<?> type) {
        return database.computeIfAbsent(type, key -> new LinkedHashMap<>());
    }

    /**
     * Long-keyed records take their next id from the shared counter.
     */
    private static <T extends StoredRecord<T, Long>> WriteQuery<T> add(T record) {
        return add(record, SEQUENCE::incrementAndGet);
    }

    /**
     * The key is drawn only when the query runs, and any id already set on the record is
     * overwritten. The table is chosen by the record's runtime class, and the caller's own object
     * is stored and returned.
     */
    private static <T extends StoredRecord<T, K>, K> WriteQuery<T> add(T record, Supplier<K> newKey) {
        return database -> {
            record.setId(Id.valueOf(newKey.get()));
            table(database, record.getClass()).put(record.getId().getValue(), record);
            return record;
        };
    }

    /**
     * Map.replace writes only when the key is present, so updating a record whose id is not stored
     * changes nothing and yields null instead of the record. The record must already carry an id,
     * as set by add, or reading its value throws NullPointerException.
     */
    private static <T extends StoredRecord<T, ?>> WriteQuery<T> update(T record) {
        return database -> table(database, record.getClass()).replace(record.getId().getValue(), record) == null ? null : record;
    }

    /**
     * A missing key gives null from the map, and Class.cast passes null through, so getting an id
     * that was never stored yields null rather than failing.
     */
    private static <T> ReadQuery<T> get(Class<T> type, Id<T, ?> id) {
        return database -> type.cast(table(database, type).get(id.getValue()));
    }

    /**
     * Removing an absent key is a no-op, so deleting the same id twice has no further effect; the
     * query always yields null.
     */
    private static WriteQuery<Void> delete(Class<?> type, Id<?, ?> id) {
        return database -> {
            table(database, type).remove(id.getValue());
            return null;
        };
    }

    /**
     * select collects the matches into a list before anything is removed, so the table is not
     * changed while it is being streamed. The count is the size of that list; for example, one
     * when a single record matches. No sort is needed because order does not matter here.
     */
    private static <T extends StoredRecord<T, ?>> WriteQuery<Long> delete(Class<T> type, RecordFilter filter) {
        return database -> {
            var found = select(database, type, filter, null);
            found.forEach(record -> table(database, type).remove(record.getId().getValue()));
            return (long) found.size();
        };
    }

    private static <T extends StoredRecord<T, ?>> ReadQuery<List<T>> find(Class<T> type, RecordFilter filter, SortSpecification<?> sortSpec) {
        return database -> select(database, type, filter, sortSpec);
    }

    /**
     * skipped is computed in long so that index times size cannot overflow int. For index 1 and
     * size 2 over three matches, it skips two and keeps one, while the page still reports the full
     * total of three. A negative index or size makes skip or limit throw IllegalArgumentException.
     */
    private static <T extends StoredRecord<T, ?>> ReadQuery<Page<T>> page(Class<T> type, RecordFilter filter, SortSpecification<?> sortSpec, PageRequest pageRequest) {
        return database -> {
            var found = select(database, type, filter, sortSpec);
            long skipped = (long) pageRequest.getPageIndex() * pageRequest.getPageSize();
            return new Page<>(found.stream().skip(skipped).limit(pageRequest.getPageSize()).collect(Collectors.toList()), found.size());
        };
    }

    /**
     * Runs the DTO read inside the same database call, so the entity reflects the stored record at
     * that moment, and a missing DTO yields null. Only the key value and the name are copied, the
     * key wrapped in a new Id for the entity type.
     */
    private static <E extends StoredRecord<E, K>, K> ReadQuery<E> entity(ReadQuery<? extends StoredRecord<?, K>> dtoQuery, Supplier<E> newEntity) {
        return database -> {
            var dto = dtoQuery.execute(database);
            if (dto == null) {
                return null;
            }
            E entity = newEntity.get();
            entity.setId(Id.valueOf(dto.getId().getValue()));
            entity.setName(dto.getName());
            return entity;
        };
    }

    private static <T extends StoredRecord<T, ?>> List<T> select(Map<Class<?>, Map<Object, Object>> database, Class<T> type, RecordFilter filter, SortSpecification<?> sortSpec) {
        // Starts from a comparator that ties every pair, so with no sort components the table
        // order is kept. Stream.sorted is stable for ordered streams, so records that tie also
        // keep insertion order.
        Comparator<T> order = (first, second) -> 0;
        if (sortSpec != null) {
            for (Map.Entry<?, SortSpecification.SortOrder> component : sortSpec.getSortComponents()) {
                // The component's key is not read: each component compares by name, with null
                // names before all others. A DESCENDING component reverses the whole comparison,
                // which puts null names last. For stored names b, a, b sorted DESCENDING, the
                // result is b, b, a.
                Comparator<T> byName = Comparator.comparing(T::getName, Comparator.nullsFirst(Comparator.naturalOrder()));
                order = order.thenComparing(component.getValue() == SortSpecification.SortOrder.DESCENDING ? byName.reversed() : byName);
            }
        }
        // Each value is cast to the requested type. A null filter, or one whose name is unset,
        // keeps every record; otherwise only records whose name equals the filter's name are kept.
        return table(database, type).values().stream().map(type::cast)
                .filter(record -> filter == null || filter.matches(record)).sorted(order).collect(Collectors.toList());
    }
}
