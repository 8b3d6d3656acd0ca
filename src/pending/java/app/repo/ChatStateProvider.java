package app.repo;

import kotlinx.coroutines.flow.i0_2;

/**
 * Exposes chat-related flows and filter/selection setters; listeners are added and removed by the
 * caller, who must remove what it added.
 */
public interface ChatStateProvider {
   void addListener(LeagueClubDetailViewModel listener);

   void removeListener(LeagueClubDetailViewModel listener);

   i0_2 getMessages();

   i0_2 getError();

   i0_2 getLoading();

   void setFilter(ManagerListFilter2 filter);

   i0_2 getOnlineManagers();

   i0_2 getLeagueManagers();

   void setSelection(AvatarViewModel selection);

   void updateFilter(ManagerListFilter2 filter);
}
