package app.invite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import counter.CounterDialogArgs
import counter.CounterViewModelFactory

/** The counter dialog's view-model maker over its injected factory, with the club from the dialog's arguments. */
class DialogFactoryProvider(private val factory: CounterViewModelFactory, private val fragment: Fragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(CounterDialogArgs.fromBundle(fragment.requireArguments()).clubId) as T
}
