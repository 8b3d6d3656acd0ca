package app.repo

import app.shareable.ClubsService
import com.google.android.gms.measurement.internal.U_2
import io.brivalia.client.jsonrpc.RpcService

class ClubRepo(val rpcService: RpcService, private val source: LocalUrlSource, private val clubsServices: ClubsService) {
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
        U_2.n(clubsServices.clubsFlow).count { item -> item.isActive == true }

    fun createObraLor(clubId: String) = ClubFlow(clubsServices.clubsFlow, clubId)

}
