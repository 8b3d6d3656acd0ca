package app.clubs.memberfilter

import androidx.lifecycle.viewModelScope
import app.repo.FilterRepository
import app.repo.ManagerListFilter2
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class MemberFilterDialogViewModel(
    @JvmField internal val member: Boolean,
    @JvmField internal val filterRepository: FilterRepository,
) :
    CommonViewModel() {
    // Starts from the repository's current filter for this kind of manager (the league managers'
    // filter is the repository's manager filter, the club managers' its player filter)
    @JvmField
    internal val filterFlow: MutableStateFlow<ManagerListFilter2> =
        MutableStateFlow((if (member) filterRepository.leagueManagersFilter else filterRepository.managersFilter).value)

    /**
     * Emits the league manager flag for members and the club manager flag otherwise, shared only
     * while collectors are subscribed.
     */
    @JvmField
    val isManagerFilterDisabled = shareInWhileSubscribed(
        viewModelScope,
        filterFlow.map { filter: ManagerListFilter2 ->
            if (member) filter.isLeagueManagerOnlineFilterEnabled else filter.isManagerOnlineFilterEnabled
        },
    )
}
