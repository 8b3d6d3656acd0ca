/*
 * Builds a view model by calling the given provider, ignores the requested class and casts the
 * result unchecked.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ProviderViewModelFactory<T : ViewModel>(private val provider: () -> T) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return provider.invoke() as T
    }
}
