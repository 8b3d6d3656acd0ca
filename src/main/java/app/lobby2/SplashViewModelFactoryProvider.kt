/*
 * Returns the splash fragment's viewModelFactory, read anew from the fragment on every call.
 */
package app.lobby2

import app.viewmodel.ViewModelFactory
import io.brivalia.client.ui.main.SplashFragment

internal class SplashViewModelFactoryProvider(val splashFragment: SplashFragment) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return splashFragment.viewModelFactory
    }
}
