/*
 * Shows a themed dialog whose layout, SettingsToggleBinding, is bound to
 * MemberFilterDialogViewModel. onCreate injects the fields through appScope() first. The view
 * model is created lazily on first access in onCreateView, from the factory that
 * MemberFilterLambda supplies. onCreateView starts observing the view model, inflates the layout
 * and attaches the view model together with the view's lifecycle owner.
 */
package io.brivalia.client.ui.clubs.melvario.managers.memberfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.SettingsToggleBinding
import app.viewmodel.ProviderViewModelFactory
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.clubs.memberfilter.MemberFilterDialogArgs
import app.clubs.memberfilter.MemberFilterDialogViewModel
import app.clubs.memberfilter.MemberFilterLambda
import androidx.lifecycle.ViewModelProvider
import memberfilter.MemberFilterViewModelFactory

class MemberFilterDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: MemberFilterViewModelFactory
    /**
     * This holds the navArgs Lazy itself, not a delegate, so readers use argsLazy.value. The
     * arguments bundle is parsed on that first access.
     */
    internal val argsLazy = navArgs<MemberFilterDialogArgs>()
    @Suppress("UNCHECKED_CAST")
    private val viewModel by viewModels<MemberFilterDialogViewModel>(
        factoryProducer = MemberFilterLambda(0, this) as () -> ViewModelProvider.Factory)

    override fun getTheme() = R.style.Theme_App_Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectMemberFilterDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        observeViewModel(viewModel)
        val binding = SettingsToggleBinding.inflate(inflater, container, false).apply {
            // Binding to viewLifecycleOwner rather than the fragment stops LiveData-driven updates
            // when the view is destroyed, even if the dialog fragment stays alive.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is required because inside apply an unqualified name resolves
            // against the binding first.
            setViewModel(this@MemberFilterDialog.viewModel)
        }
        return binding.root
    }
}
