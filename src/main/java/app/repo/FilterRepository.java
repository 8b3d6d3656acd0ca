package app.repo;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes the club lists' filters (agents, members, an agent's members, club and league managers) as
 * state flows, each with its setter.
 */
public interface FilterRepository {
   void setAgentMembersFilter(MelvaRioListFilter filter);

   void setMembersFilter(MelvaRioListFilter filter);

   StateFlow<MelvaRioAgentsFilter> getAgentsFilter();

   StateFlow<ManagerListFilter2> getManagersFilter();

   StateFlow<MelvaRioListFilter> getAgentMembersFilter();

   void setLeagueManagersFilter(ManagerListFilter2 filter);

   StateFlow<ManagerListFilter2> getLeagueManagersFilter();

   StateFlow<MelvaRioListFilter> getMembersFilter();

   void setAgentsFilter(MelvaRioAgentsFilter filter);

   void setManagersFilter(ManagerListFilter2 filter);
}
