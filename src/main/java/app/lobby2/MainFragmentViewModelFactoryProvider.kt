/*
 * Supplies the main fragment's view model factory on demand, reading the fragment's property anew
 * on each invoke.
 */
package app.lobby2

import io.brivalia.client.ui.main.MainFragment
import app.viewmodel.ViewModelFactory

internal class MainFragmentViewModelFactoryProvider(private val fragment: MainFragment) : Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory = fragment.viewModelFactory
}
