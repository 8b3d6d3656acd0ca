/*
 * Maps a stream of clubs to the results of two delete-related permission checks. For each club
 * emitted, selectId picks an id. The permissions service is then asked separately about the
 * table-close and tournament-close permissions for that id. combine turns the two answers into the
 * value sent downstream.
 */
package app.repo

import app.clubs2.ClubInfo
import app.permissions.CloseTablePermission as PrimaryDeletePermission
import app.permissions.CloseTournamentPermission as SecondaryDeletePermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeletePermissionFlow(
    private val source: Flow<ClubInfo?>,
    private val selectId: (ClubInfo) -> String?,
    private val combine: (Boolean, Boolean) -> Any?,
    private val areaRepo: AreaRepo
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(DeletePermissionCollector(collector, selectId, combine, areaRepo))
    }

    private class DeletePermissionCollector(
        private val downstream: FlowCollector<Any?>,
        private val selectId: (ClubInfo) -> String?,
        private val combine: (Boolean, Boolean) -> Any?,
        private val areaRepo: AreaRepo
    ) : FlowCollector<ClubInfo?> {

        override suspend fun emit(value: ClubInfo?) {
            // A null club or a null id skips both service calls and yields combine(false, false).
            val id = value?.let(selectId)
            downstream.emit(
                if (id == null) {
                    combine(false, false)
                } else {
                    // Comparing with true makes a null answer count as false. The two checks run
                    // one after the other, each suspending in turn.
                    val firstPermissionCheck = areaRepo.permissionsRepo.permissionsService.hasPermissions(listOf(PrimaryDeletePermission(id))) == true
                    val secondPermissionCheck = areaRepo.permissionsRepo.permissionsService.hasPermissions(listOf(SecondaryDeletePermission(id))) == true
                    combine(firstPermissionCheck, secondPermissionCheck)
                }
            )
        }
    }
}
