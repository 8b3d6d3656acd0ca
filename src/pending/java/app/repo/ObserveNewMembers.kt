/*
 * Maps each emission of the observed club to that club's resolved flow, switching to the latest; a
 * null club gets an adapter over an empty list.
 */
package app.repo

import app.lobby2.MultiSourceFlowAdapter
import kotlinx.coroutines.flow.flatMapLatest

class ObserveNewMembers(val repo: MelvarioRepo, private val clubId: String) {
    fun observe() = repo.clubLookup.observeClub(clubId).flatMapLatest { club ->
        val flow = if (club == null) {
            MultiSourceFlowAdapter(4, emptyList())
        } else {
            repo.clubSource.resolveClub(club.clubId)
        }
        flow
    }
}
