/*
 * Holds one lobby area's data: its club and optional league ids, display fields, manager maps, the
 * user's own hand and profit figures, its AreaType and a suspension flag. A companion object
 * supplies a shared global area.
 */
package app.lobby2

import rpc.KeyedMap
import app.clubs2.LeagueManagerInfo
import app.clubs2.ManagerInfo
import io.brivalia.client.ui.lobby.RecommendedClub
import io.brivalia.client.ui.main.AreaType

data class Area(
        val clubId: String,
        val leagueId: String?,
        val name: String,
        val order: String?,
        val displayId: String?,
        val tableCount: Short?,
        val isMyClub: Boolean?,
        val managers: KeyedMap<String, ManagerInfo>?,
        val leagueManagers: KeyedMap<String, LeagueManagerInfo>?,
        val avatarUrI: String?,
        val obraLor: Long?,
        val mineHandsPlayed: Long?,
        val mineProfit: Long?,
        val isPublicArea: Boolean?,
        val areaType: AreaType,
        val areaIsSuspended: Boolean,
        val recommendedCLub: RecommendedClub?
) {
    companion object {
        @JvmField
        val globalArea = Area("global", null, "GLOBAL", null, null, 0, null, null, null, null, null, null, null, null, AreaType.OTHER, false, null)
    }
}
