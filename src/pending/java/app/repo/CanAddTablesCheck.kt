package app.repo

import app.clubs2.ClubInfo

class CanAddTablesCheck(private val areaRepo: AreaRepo) {

    suspend fun canAddTables(club: ClubInfo?): Boolean {
        if (club == null) return false
        val permissionsService = areaRepo.permissionsRepo.permissionsService
        // Either the club's own area or its parent suffices; a null hasPermissions result counts
        // as denied.
        return permissionsService.hasPermissions(listOf(AreaCheck(club.areaId))) == true ||
                permissionsService.hasPermissions(listOf(AreaCheck(club.parentAreaId ?: ""))) == true
    }
}
