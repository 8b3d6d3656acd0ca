package app.melvario.league

import clubleague.MelvaRioLeagueViewModelFactory

/**
 * The league tab's view model for its club, made by the injected factory (its caller,
 * FragmentLambda kind 0, hands it to ProviderViewModelFactory).
 */
class MelvaRioLeagueViewModelProvider(
    private val factory: MelvaRioLeagueViewModelFactory,
    private val clubId: String,
) : () -> MelvaRioLeagueViewModel {
    override fun invoke() = factory.create(clubId)
}
