package app.repo

import app.shareable.ClubFlow
import app.shareable.ClubsService
import kotlinx.coroutines.flow.first
import io.brivalia.client.jsonrpc.RpcService
import app.poker.model.ClubId
import app.poker.model.Game
import io.brivalia.client.ui.jaldafen.TableLogoState

class ClubRepo(val rpcService: RpcService, private val source: LocalUrlSource, private val clubsServices: ClubsService) {
    /** The shared clubs service, as the club pages' view models read it. */
    val clubSource: ClubsService get() = clubsServices

    val localUrls: List<String>
        get() {
            val paths = source.paths
            val result = ArrayList<String>(paths.size)
            for (item in paths) {
                result.add("local://$item")
            }
            return result.toList()
        }


    suspend fun countActiveClubs(): Int =
        clubsServices.clubsFlow.first().count { item -> item.isSuspended != true }

    fun createObraLor(clubId: String) = ClubFlow(clubsServices.clubsFlow, clubId)

    /**
     * Asked for when the user signs in. The shared clubs list already subscribes again on each
     * change of the sign-in state (clubsCoroutine), so there is nothing more to load here.
     */
    fun refresh() {
    }

    /** Joins the club with the display id [clubId], through the agent [agentId] when one is given. */
    suspend fun joinClub(clubId: String, agentId: String?) =
        clubsServices.clubsApi.joinClub(displayId = clubId, agentDisplayId = agentId)

    /** The logo of [game]'s table: its owning club's name and avatar, from the shared clubs list. */
    suspend fun tableLogoState(game: Game?): TableLogoState {
        val club = (game?.entityId as? ClubId)?.let { createObraLor(it.clubId).first() }
        return TableLogoState(club?.name, club?.avatarUri)
    }

}
