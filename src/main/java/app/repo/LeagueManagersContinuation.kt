/*
 * Turns each club update into a single list of league-manager rows, joining each manager's profile
 * with that manager's permission flags. flatMapLatest cancels unfinished lookups when a newer club
 * value arrives.
 */
package app.repo

import melvario.managers.ManagerListItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal fun MelvarioRepo.getLeagueManagers(clubId: String) =
    observeClub(clubId).flatMapLatest { info ->
        coroutineScope {
            // A null club or null leagueManagers map still emits once, as an empty list.
            flowOf(
                info?.leagueManagers?.map {
                    // Awaiting right after async runs lookups one at a time; missing profile
                    // fields fall back to empty strings or false.
                    val profile = async { managerInfo(it.key).first() }.await()
                    ManagerListItem.ManagersItem(
                        id = it.key,
                        avatar = profile?.avatar ?: "",
                        name = profile?.displayName ?: "",
                        isOnline = profile?.isOnline ?: false,
                        memberDisplayID = profile?.displayId ?: "",
                        isLeagueManager = true,
                        canManagePlayers = it.value.canManagePlayers ?: false,
                        canManageAgents = it.value.canManageAgents ?: false,
                        canViewStatistics = it.value.canViewStatistics ?: false,
                        canManageClubs = it.value.canManageClubs ?: false,
                    )
                }.orEmpty()
            )
        }
    }
