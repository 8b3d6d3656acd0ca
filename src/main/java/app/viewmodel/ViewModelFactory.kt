/*
 * Creates view models by looking up the requested class in an injected map of providers and
 * calling that provider. A class missing from the map throws IllegalArgumentException, and the
 * result is cast unchecked.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.ImmutableMap
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(private val bindings: ImmutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = bindings[modelClass] ?: throw IllegalArgumentException(
            "View model class $modelClass not found. Add binding to \"ViewModelModule\""
        )
        return provider.get() as T
    }
}
