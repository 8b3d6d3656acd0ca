package app.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.LambdaViewModelFactory
import kotlin.reflect.KClass

/**
 * The view model of [viewModelClass] kept in [owner]'s store under [key]; [create] builds it the
 * first time. Its callers (lobby rows and previews, table seats): one key, one instance.
 */
fun <T : ViewModel> provideViewModel(
    viewModelClass: KClass<T>,
    key: String,
    owner: ViewModelStoreOwner,
    create: () -> Any?
): T = ViewModelProvider(owner, LambdaViewModelFactory(create))[key, viewModelClass.java]

/** The fragment's view model of type [T], made by the factory that [factory] gives. */
inline fun <reified T : ViewModel> Fragment.provideViewModel(factory: () -> ViewModelProvider.Factory): T =
    ViewModelProvider(this, factory())[T::class.java]
