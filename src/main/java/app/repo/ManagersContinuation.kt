/*
 * Turns each club update into a single list of ordinary manager rows, joining each manager's
 * profile with that manager's permissions, stop-loss included. flatMapLatest cancels unfinished
 * lookups when a newer club value arrives.
 */
package app.repo

import melvario.managers.ManagerListItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal fun MelvarioRepo.getManagers(clubId: String) =
    observeClub(clubId).flatMapLatest { info ->
        coroutineScope {
            // A null club or null managers map still emits once, as an empty list.
            flowOf(
                info?.managers?.map {
                    // The async is awaited at once, so lookups run in sequence, each taking only
                    // the profile's first value.
                    val profile = async { managerInfo(it.key).first() }.await()
                    // Rows are marked as not league managers; absent permission flags read as
                    // false.
                    ManagerListItem.ManagersItem(
                        id = it.key,
                        avatar = profile?.avatar ?: "",
                        name = profile?.displayName ?: "",
                        isOnline = profile?.isOnline ?: false,
                        memberDisplayID = profile?.displayId ?: "",
                        isLeagueManager = false,
                        canManagePlayers = it.value.canManagePlayers ?: false,
                        canManageAgents = it.value.canManageAgents ?: false,
                        canViewStatistics = it.value.canViewStatistics ?: false,
                        canManageClubs = it.value.canManageClubs ?: false,
                        canManageStopLoss = it.value.canManageStopLoss ?: false
                    )
                }.orEmpty()
            )
        }
    }
