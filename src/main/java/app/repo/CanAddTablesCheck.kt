package app.repo

import app.clubs2.ClubInfo
import app.permissions.CreateTablePermission as AreaCheck

class CanAddTablesCheck(private val areaRepo: AreaRepo) {

    suspend fun canAddTables(club: ClubInfo?): Boolean {
        if (club == null) return false
        val permissionsService = areaRepo.permissionsRepo.permissionsService
        // Either the club's own area or its league's (CanCreateTable) suffices; a null hasPermissions result counts
        // as denied.
        return permissionsService.hasPermissions(listOf(AreaCheck(club.clubId))) == true ||
                permissionsService.hasPermissions(listOf(AreaCheck(club.leagueId ?: ""))) == true
    }
}
