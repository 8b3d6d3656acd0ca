package app.clubs.memberfilter

import memberfilter.MemberFilterViewModelFactory

/**
 * The managers filter's view model as the injected factory makes it for the dialog's league-manager
 * flag (its caller, MemberFilterLambda kind 0, hands it to ProviderViewModelFactory).
 */
internal class MemberFilterDialogViewModelCreator(
    private val factory: MemberFilterViewModelFactory,
    private val isLeagueManager: Boolean,
) : () -> MemberFilterDialogViewModel {
    override fun invoke() = factory.create(isLeagueManager)
}
