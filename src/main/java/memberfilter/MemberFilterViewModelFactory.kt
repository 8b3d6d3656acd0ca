package memberfilter

import app.clubs.memberfilter.MemberFilterDialogViewModel
import app.repo.ChatStateProvider

/**
 * Makes the managers filter dialog's view model for club managers or league managers (the dialog
 * injects it).
 */
class MemberFilterViewModelFactory(private val filterRepository: ChatStateProvider) {
    internal fun create(member: Boolean) = MemberFilterDialogViewModel(member, filterRepository)
}
