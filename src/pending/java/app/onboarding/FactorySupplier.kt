/*
 * Yields a view model factory lazily: kind 0 reuses the onboarding fragment's factory, and any
 * other kind builds one for the league dialog, reading navArgs.value only when invoked so the nav
 * arguments are resolved at that point.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import app.league.CreateOrJoinLeagueProvider
import app.viewmodel.LambdaViewModelFactory
import io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog
import io.brivalia.client.ui.onboarding.OnBoardingPageApplicationSentFragment

// kind selects which fragment the owner is and which factory it supplies.
class FactorySupplier(private val owner:Fragment,private val kind:Int):()->Any{
    override fun invoke():Any=when(kind){
        0->(owner as OnBoardingPageApplicationSentFragment).viewModelFactory
        else->(owner as CreateOrJoinLeagueDialog).run { LambdaViewModelFactory(CreateOrJoinLeagueProvider(viewModelFactory,navArgs.value.isCreate,navArgs.value.clubId)) }
    }
}
