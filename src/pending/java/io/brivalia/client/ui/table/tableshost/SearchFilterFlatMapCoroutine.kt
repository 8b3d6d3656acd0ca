/*
 * Emits whether the club table menu may be shown for the current table state, by checking the
 * user's role in the club named by activeTableName.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.poker.model.TableState
import app.repo.MelvarioRepo as ClubhostRepo

internal suspend fun FlowCollector<Boolean>.searchFilterFlatMap(
    it: TableState?,
    activeTableName: MutableStateFlow<String?>,
    melvarioRepo: ClubhostRepo
) {
    emitAll(
        when (it) {
            // With no table state, false is emitted and no role lookup is made.
            null -> flowOf(false)
            else -> {
                // activeTableName is read once here rather than observed, so later changes to it
                // do not alter the branch already chosen.
                when (activeTableName.value?.isNotEmpty() == true) {
                    // Each role emission becomes true or false according to its CLUB_TABLE_MENU
                    // permission.
                    true ->
                        melvarioRepo
                            .observeUserRole(
                                clubName = activeTableName.value ?: "",
                                tableAddress = null
                            ).map { role ->
                                role.hasPermission(GamePermission.CLUB_TABLE_MENU)
                            }
                    // A null or empty name emits false.
                    false -> flowOf(false)
                }
            }
        }
    )
}
