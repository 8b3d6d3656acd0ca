/*
 * Supplies the second onboarding fragment's view model factory, reading it only when invoked.
 */
package app.onboarding

import app.viewmodel.ViewModelFactory
import io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment

class SecondPageFactoryProvider(private val fragment: OnBoardingPageSecondFragment) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory = fragment.viewModelFactory
}
