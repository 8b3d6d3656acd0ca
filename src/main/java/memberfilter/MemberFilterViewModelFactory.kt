package memberfilter

import app.clubs.memberfilter.MemberFilterDialogViewModel
import app.repo.FilterRepository

/**
 * Makes the managers filter dialog's view model for club managers or league managers (the dialog
 * injects it).
 */
class MemberFilterViewModelFactory(private val filterRepository: FilterRepository) {
    internal fun create(member: Boolean) = MemberFilterDialogViewModel(member, filterRepository)
}
