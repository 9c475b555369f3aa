/*
 * Declares builders that produce typed read and write query objects for mVisor data; the methods
 * return ReadQuery or WriteQuery objects and take no database action themselves. The type argument
 * of each returned query is the value that query yields: an object, a List, a Page, Void or Long.
 * Most sections offer the same five builders: add, update, get by identifier, delete by
 * identifier, and find by a filter plus a sort specification. The Config section has no get
 * builder, and the three entity sections offer a single read each. Identifiers are typed by the
 * object they point to and by their key, which is Long except for the monitor configuration, keyed
 * by UUID.
 */
package com.hp.mvisor.dao.api;

import com.hp.admin.dao.model.AppEntity;
import com.hp.admin.dao.model.AppFilter;
import com.hp.admin.dao.model.AppSortKey;
import com.hp.admin.dao.model.ConfigFilter;
import com.hp.admin.dao.model.ConfigSortKey;
import com.hp.admin.dao.model.LdapProfileFilter;
import com.hp.admin.dao.model.OperatorFilter;
import com.hp.admin.dao.model.OperatorSortKey;
import com.hp.admin.dao.model.UserEntity;
import com.hp.admin.dao.model.UserFilter;
import com.hp.admin.dao.model.UserSortKey;
import com.hp.agent.dao.model.AgentFilter;
import com.hp.agent.dao.model.AgentSortKey;
import com.hp.api.Id;
import com.hp.endpoint.dao.model.EndPointFilter;
import com.hp.endpoint.dao.model.EndPointSorter;
import com.hp.monitor.dao.model.FiltersFilter;
import com.hp.monitor.dao.model.FiltersSortKey;
import com.hp.monitor.dao.model.LocalControllerConfigFilter;
import com.hp.monitor.dao.model.LocalControllerConfigSortKey;
import com.hp.monitor.dao.model.MobilityMasterConfigFilter;
import com.hp.monitor.dao.model.MobilityMasterConfigSortKey;
import com.hp.monitor.dao.model.MonitorConfigEntity;
import com.hp.monitor.dao.model.MonitorConfigFilter;
import com.hp.monitor.dao.model.MonitorConfigSortKey;
import com.hp.monitor.dao.model.MonitorTriggerConfigFilter;
import com.hp.monitor.dao.model.MonitorTriggerConfigSortKey;
import com.hp.monitor.dao.model.MonitoredUsersFilter;
import com.hp.monitor.dao.model.MonitoredUsersSortKey;
import com.hp.mvisor.misc.admin.ConfigDTO;
import com.hp.mvisor.misc.admin.L7AppDTO;
import com.hp.mvisor.misc.admin.LdapProfileDTO;
import com.hp.mvisor.misc.admin.OperatorDTO;
import com.hp.mvisor.misc.admin.UserDTO;
import com.hp.mvisor.misc.agent.DefaultAgent;
import com.hp.mvisor.misc.config.DefaultMonitorConfig;
import com.hp.mvisor.misc.config.DefaultMonitorTrigger;
import com.hp.mvisor.misc.config.FiltersDTO;
import com.hp.mvisor.misc.config.LocalControllerConfigDTO;
import com.hp.mvisor.misc.config.MobilityMasterConfigDTO;
import com.hp.mvisor.misc.config.MonitoredUsersDTO;
import com.hp.mvisor.misc.endpoint.EndpointDevice;
import com.hp.mvisor.misc.eventlog.EventLogDTO;
import com.hp.mvisor.misc.eventlog.EventLogFilter;
import com.hp.mvisor.misc.eventlog.EventLogSortKey;
import com.hp.util.Page;
import com.hp.util.PageRequest;
import com.hp.util.SortSpecification;
import com.hp.util.dao.ReadQuery;
import com.hp.util.dao.WriteQuery;

import java.util.List;
import java.util.UUID;

/**
 * Query factory for the mVisor CRUD operations.
 */
public interface MvQueryService
{
//===========================================================================
//  Agent
//===========================================================================

	WriteQuery<DefaultAgent> createAddAgentQuery(DefaultAgent agent);
	
    /**
     * Update takes the whole agent and yields an agent, like add; unlike get and delete it
     * receives no separate identifier argument.
     */
    WriteQuery<DefaultAgent> createUpdateAgentQuery(DefaultAgent agent);

    /**
     * Id<DefaultAgent,Long> binds the key to the agent type, so the compiler rejects an identifier
     * of another type here, such as an Id<L7AppDTO,Long>, even though both use Long keys.
     */
    ReadQuery<DefaultAgent> createGetAgentQuery(Id<DefaultAgent,Long> agentId);
    
    /**
     * Delete by identifier yields Void, so the query carries no result value; the filter overload
     * just below yields a Long instead.
     */
    WriteQuery<Void> createDeleteAgentQuery(Id<DefaultAgent,Long> agentId);

    /**
     * Overload of the delete builder that selects agents through an AgentFilter rather than a
     * single identifier; its query yields a Long, not Void.
     */
    WriteQuery<Long> createDeleteAgentQuery(AgentFilter filter);

	/**
	 * Pairs a filter with a sort specification over AgentSortKey and yields the whole matching
	 * List; no paged variant exists for agents in this interface.
	 */
	ReadQuery<List<DefaultAgent>> createFindAgentQuery(AgentFilter agentFilter,
			SortSpecification<AgentSortKey> sortSpec);
	
//=========================================================================
//  L7 applications
//=========================================================================

    WriteQuery<L7AppDTO> createAddApplicationQuery(L7AppDTO app);
    
    WriteQuery<L7AppDTO> createUpdateApplicationQuery(L7AppDTO app);

    /**
     * Application identifiers are typed to L7AppDTO; the same identifier type is accepted by
     * getAppEntityQuery further down, which yields an AppEntity instead of the DTO.
     */
    ReadQuery<L7AppDTO> createGetApplicationQuery(Id<L7AppDTO,Long> appId);

    WriteQuery<Void> createDeleteApplicationQuery(Id<L7AppDTO,Long> appId);

	/**
	 * Filter and sort key types come from the admin model package, while the matching results are
	 * returned as L7AppDTO objects.
	 */
	ReadQuery<List<L7AppDTO>> createFindApplicationQuery(AppFilter appFilter,
			SortSpecification<AppSortKey> sortSpec);
	
//=========================================================================
//  Users
//=========================================================================
	
	WriteQuery<UserDTO> createAddUserQuery(UserDTO user);
		    
    WriteQuery<UserDTO> createUpdateUserQuery(UserDTO user);
	    
    /**
     * A user identifier is Id<UserDTO,Long>, the same type getUserEntityQuery takes to read the
     * UserEntity form of that user.
     */
    ReadQuery<UserDTO> createGetUserQuery(Id<UserDTO,Long> userId);
	    
    WriteQuery<Void> createDeleteUserQuery(Id<UserDTO,Long> userId);

    /**
     * Filter and sort key types come from the admin model package, and results come back as
     * UserDTO objects in one List.
     */
    ReadQuery<List<UserDTO>> createFindUserQuery (UserFilter userFilter,
			SortSpecification<UserSortKey> sortSpec);
    
//=========================================================================
//  Operators
//=========================================================================
	
    WriteQuery<OperatorDTO> createAddOperatorQuery(OperatorDTO operator);
		    
    WriteQuery<OperatorDTO> createUpdateOperatorQuery(OperatorDTO operator);
	    
    ReadQuery<OperatorDTO> createGetOperatorQuery(Id<OperatorDTO,Long> operatorId);
	    
    WriteQuery<Void> createDeleteOperatorQuery(Id<OperatorDTO,Long> operatorId);

    /**
     * Operators follow the same pattern: OperatorFilter selects, OperatorSortKey orders, and the
     * whole List is returned.
     */
    ReadQuery<List<OperatorDTO>> createFindOperatorQuery (OperatorFilter operatorFilter,
			SortSpecification<OperatorSortKey> sortSpec);
    
//===========================================================================
//  DefaultMonitorConfig
//===========================================================================
		
	WriteQuery<DefaultMonitorConfig> createAddTapConfigQuery(DefaultMonitorConfig tapConfig);

    WriteQuery<DefaultMonitorConfig> createUpdateTapConfigQuery(DefaultMonitorConfig tapConfig);

    /**
     * The monitor configuration is the only section keyed by UUID instead of Long, so its get,
     * delete and getTapConfigEntityQuery builders all take Id<DefaultMonitorConfig,UUID>.
     */
    ReadQuery<DefaultMonitorConfig> createGetTapConfigQuery(Id<DefaultMonitorConfig,UUID> tapConfigId);
    
    WriteQuery<Void> createDeleteTapConfigQuery(Id<DefaultMonitorConfig,UUID> tapConfigId);

    /**
     * The method names say TapConfig while the filter and sort key types are MonitorConfigFilter
     * and MonitorConfigSortKey; all of them address DefaultMonitorConfig.
     */
    ReadQuery<List<DefaultMonitorConfig>> createFindTapConfigQuery(MonitorConfigFilter tapConfigFilter,
			SortSpecification<MonitorConfigSortKey> sortSpec);

//===========================================================================
// Monitor Trigger Config
//===========================================================================

    WriteQuery<DefaultMonitorTrigger> createAddMonitorTriggerConfigQuery(
			DefaultMonitorTrigger monitorTriggerConfig);

    WriteQuery<DefaultMonitorTrigger> createUpdateMonitorTriggerConfigQuery(
			DefaultMonitorTrigger monitorTriggerConfig);

    /**
     * Trigger identifiers use Long keys typed to DefaultMonitorTrigger, so they cannot be mixed up
     * with the UUID-keyed monitor configuration identifiers above.
     */
    ReadQuery<DefaultMonitorTrigger> createGetMonitorTriggerConfigQuery(
			Id<DefaultMonitorTrigger, Long> monitorTriggerConfigId);

    WriteQuery<Void> createDeleteMonitorTriggerConfigQuery(Id<DefaultMonitorTrigger, Long> monitorTriggerConfigId);

    /**
     * Selects triggers by MonitorTriggerConfigFilter and orders them by
     * MonitorTriggerConfigSortKey, returning the whole List.
     */
    ReadQuery<List<DefaultMonitorTrigger>> createFindMonitorTriggerConfigQuery(
			MonitorTriggerConfigFilter monitorTriggerConfigFilter,
			SortSpecification<MonitorTriggerConfigSortKey> sortSpec);
	
	
//===========================================================================
//  MonitorConfigEntity
//===========================================================================
	
	ReadQuery<MonitorConfigEntity> getTapConfigEntityQuery(Id<DefaultMonitorConfig,UUID> tapConfigId);
	
//===========================================================================
//  AppEntity
//===========================================================================
	
	ReadQuery<AppEntity> getAppEntityQuery(Id<L7AppDTO,Long> appId);
		
//===========================================================================
//  UserEntity
//===========================================================================
		
	ReadQuery<UserEntity> getUserEntityQuery(Id<UserDTO,Long> userId);
	
//=========================================================================
//  Config
//=========================================================================

	WriteQuery<ConfigDTO> createAddConfigQuery(ConfigDTO config);
	
    /**
     * Config has add, find, update and delete builders but no get by identifier, so within this
     * interface a single config is read through a find query with a filter.
     */
    ReadQuery<List<ConfigDTO>> createFindConfigQuery(ConfigFilter configFilter,
			SortSpecification<ConfigSortKey> sortSpec);
    
	WriteQuery<ConfigDTO> createUpdateConfigQuery(ConfigDTO config);
	
	/**
	 * Deleting a config by identifier yields Void, as the other delete-by-identifier builders do.
	 */
	WriteQuery<Void> createDeleteConfigQuery(Id<ConfigDTO,Long> configId);
	
//=========================================================================
//  EventLog
//=========================================================================
	
	WriteQuery<EventLogDTO> createAddEventLogQuery(EventLogDTO eventLog);
	
	WriteQuery<EventLogDTO> createUpdateEventLogQuery(EventLogDTO eventLog); 
	
	ReadQuery<EventLogDTO> createGetEventLogQuery(Id<EventLogDTO,Long> eventLogId);
	
	WriteQuery<Void> createDeleteEventLogQuery(Id<EventLogDTO,Long> eventLogId);
	
	/**
	 * The filter and sort key types for event logs come from the eventlog package, next to
	 * EventLogDTO itself.
	 */
	ReadQuery<List<EventLogDTO>> createFindEventLogQuery(EventLogFilter eventLogFilter, SortSpecification<EventLogSortKey> sortSpec);

    /**
     * Second delete overload for event logs: like the agent one, it selects by a filter and its
     * query yields a Long rather than Void.
     */
    WriteQuery<Long> createDeleteEventLogQuery(EventLogFilter filter);

//=========================================================================
//  FiltersDTO
//=========================================================================
	
	WriteQuery<FiltersDTO> createAddFiltersQuery(FiltersDTO filters);
	
	WriteQuery<FiltersDTO> createUpdateFiltersQuery(FiltersDTO filters);

	ReadQuery<FiltersDTO> createGetFiltersQuery(Id<FiltersDTO,Long> filtersId);

    WriteQuery<Void> createDeleteFiltersQuery(Id<FiltersDTO,Long> filtersId);
    
    /**
     * Filters objects are found through a FiltersFilter and ordered by FiltersSortKey; all matches
     * are returned in one List.
     */
    ReadQuery<List<FiltersDTO>> createFindFiltersQuery(FiltersFilter filtersFilter,
			SortSpecification<FiltersSortKey> sortSpec);


//=========================================================================
//  MonitoredUsersDTO
//=========================================================================
	
	WriteQuery<MonitoredUsersDTO> createAddMonitoredUsersQuery(MonitoredUsersDTO monitoredUsers);
	
	WriteQuery<MonitoredUsersDTO> createUpdateMonitoredUsersQuery(MonitoredUsersDTO monitoredUsers);

	ReadQuery<MonitoredUsersDTO> createGetMonitoredUsersQuery(Id<MonitoredUsersDTO,Long> monitoredUsersId);

    WriteQuery<Void> createDeleteMonitoredUsersQuery(Id<MonitoredUsersDTO,Long> monitoredUsersId);
    
    /**
     * Monitored users are found by MonitoredUsersFilter and ordered by MonitoredUsersSortKey,
     * returning the full List.
     */
    ReadQuery<List<MonitoredUsersDTO>> createFindMonitoredUsersQuery(MonitoredUsersFilter monitoredUsersFilter,
			SortSpecification<MonitoredUsersSortKey> sortSpec);

//=========================================================================
//  EndpointDevice
//=========================================================================

    WriteQuery<EndpointDevice> createAddEndpointQuery(EndpointDevice endpoint);

    WriteQuery<EndpointDevice> createUpdateEndpointQuery(EndpointDevice endpoint);

    ReadQuery<EndpointDevice> createGetEndpointQuery(Id<EndpointDevice, Long> endpointId);
    
    WriteQuery<Void> createDeleteEndpointQuery(Id<EndpointDevice,Long> endpointId);

    /**
     * Endpoint sorting uses EndPointSorter rather than a type named SortKey; the filter and sorter
     * types come from the endpoint model package.
     */
    ReadQuery<List<EndpointDevice>> createFindEndpointQuery(EndPointFilter endPointFilter,
						SortSpecification<EndPointSorter> sortSpec);

//=========================================================================
//  LdapProfileDTO
//=========================================================================

    WriteQuery<LdapProfileDTO> createAddLdapQuery(LdapProfileDTO ldapProfile);

    WriteQuery<LdapProfileDTO> createUpdateLdapQuery(LdapProfileDTO ldapProfile);

    ReadQuery<LdapProfileDTO> createGetLdapQuery(Id<LdapProfileDTO, Long> ldapProfileId);
    
    WriteQuery<Void> createDeleteLdapQuery(Id<LdapProfileDTO,Long> ldapProfileId);

    /**
     * The sort specification is typed with Void, so no sort key type exists for LDAP profiles.
     */
    ReadQuery<List<LdapProfileDTO>> createFindLdapQuery(LdapProfileFilter ldapProfileFilter,
    		SortSpecification<Void> sortSpec);

    /**
     * Paged counterpart of createFindEventLogQuery: it takes the same filter and sort types plus a
     * PageRequest and yields a Page instead of a full List; event logs are the only type with a
     * paged builder here.
     */
    ReadQuery<Page<EventLogDTO>> createGetPageEventLogQuery(EventLogFilter eventLogFilter,
                    SortSpecification<EventLogSortKey> sortSpec, PageRequest pageRequest);

//=========================================================================
//  LocalControllerConfigDTO
//=========================================================================
    WriteQuery<LocalControllerConfigDTO> createAddLcConfigQuery(LocalControllerConfigDTO lcConfig);

    WriteQuery<LocalControllerConfigDTO> createUpdateLcConfigQuery(LocalControllerConfigDTO lcConfig);

    /**
     * Local controller identifiers are Long keys typed to LocalControllerConfigDTO.
     */
    ReadQuery<LocalControllerConfigDTO> createGetLcConfigQuery(Id<LocalControllerConfigDTO, Long> lcConfigId);

    WriteQuery<Void> createDeleteLcConfigQuery(Id<LocalControllerConfigDTO,Long> lcConfigId);

    /**
     * Selects by LocalControllerConfigFilter, orders by LocalControllerConfigSortKey, and yields
     * the whole List.
     */
    ReadQuery<List<LocalControllerConfigDTO>> createFindLcConfigQuery(LocalControllerConfigFilter localControllerConfigFilter,
                                                                   SortSpecification<LocalControllerConfigSortKey> sortSpec);

//=========================================================================
//  MobilityMasterConfigDTO
//=========================================================================
    WriteQuery<MobilityMasterConfigDTO> createAddMmConfigQuery(MobilityMasterConfigDTO mmConfig);

    WriteQuery<MobilityMasterConfigDTO> createUpdateMmConfigQuery(MobilityMasterConfigDTO mmConfig);

    /**
     * Mobility master identifiers are Long keys typed to MobilityMasterConfigDTO, so the compiler
     * keeps them apart from local controller identifiers.
     */
    ReadQuery<MobilityMasterConfigDTO> createGetMmConfigQuery(Id<MobilityMasterConfigDTO, Long> mmConfigId);

    WriteQuery<Void> createDeleteMmConfigQuery(Id<MobilityMasterConfigDTO,Long> mmConfigId);

    /**
     * Selects by MobilityMasterConfigFilter, orders by MobilityMasterConfigSortKey, and yields the
     * whole List; like most find builders here, it has no paged form.
     */
    ReadQuery<List<MobilityMasterConfigDTO>> createFindMmConfigQuery(MobilityMasterConfigFilter mobilityMasterConfigFilter,
                                                              SortSpecification<MobilityMasterConfigSortKey> sortSpec);
}
