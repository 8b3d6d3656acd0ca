package app.repo;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes the lists' filter flows and filter/selection setters; listeners are added and removed by the
 * caller, who must remove what it added.
 */
public interface FilterRepository {
   void addListener(MelvaRioListFilter listener);

   void removeListener(MelvaRioListFilter listener);

   StateFlow<MelvaRioAgentsFilter> getMessages();

   StateFlow<ManagerListFilter2> getError();

   StateFlow<MelvaRioListFilter> getLoading();

   void setFilter(ManagerListFilter2 filter);

   StateFlow<ManagerListFilter2> getOnlineManagers();

   StateFlow<MelvaRioListFilter> getLeagueManagers();

   void setSelection(MelvaRioAgentsFilter selection);

   void updateFilter(ManagerListFilter2 filter);
}
