package clubmembers

import app.clubmembers.MemberStatsMapper
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.repo.FilterRepository
import app.repo.MelvarioRepo
import auth.AuthService
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersViewModel

/**
 * The members tab's injected view-model maker: the view model's services; `MelvaRioMembersViewModel.Factory` adds the club.
 */
class ClubHostMembersViewModelFactory(
    private val melvaRioRepo: MelvarioRepo,
    private val errorHandler: ErrorHandler,
    private val authService: AuthService,
    private val mapper: MemberStatsMapper,
    private val filter: FilterRepository,
    private val resources: ResourceLookup,
) {
    fun create(clubId: String) = MelvaRioMembersViewModel(clubId, melvaRioRepo, errorHandler, authService, mapper, filter, resources)
}

/** The fragment's load on start: a refresh request, which the members' stats wait for. */
suspend fun MelvaRioMembersViewModel.loadMembers() = refreshRequests.emit(Unit)
