/*
 * Shows the shop screen. The fragment injects itself in onCreate, then lazily gets ShopViewModel
 * through a factory producer that returns the injected factory. It binds the model into
 * ShopBinding tied to the view lifecycle and hands it to observeViewModel once the view exists.
 */
package app.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.extensions.appScope
import app.extensions.observeViewModel
import app.ui.binding.ShopBinding
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class ShopFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    
    /**
     * The cast is needed because ShopFragmentFunction is a Function0<Any>. With kind 0 it returns
     * viewModelFactory, so viewModel must not be read before onCreate injects it.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: ShopViewModel by viewModels(factoryProducer = ShopFragmentFunction(0, this) as () -> ViewModelProvider.Factory)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first access to viewModel, because the factory producer reads the
        // lateinit viewModelFactory.
        appScope().inject(this)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShopBinding.inflate(inflater, container, false)
                .apply {
                    viewModel = this@ShopFragment.viewModel
                    // Using viewLifecycleOwner lets the binding's observers stop when the view is
                    // destroyed, even though the fragment lives on.
                    lifecycleOwner = viewLifecycleOwner
                }
        return binding.getRoot()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
    }
}
