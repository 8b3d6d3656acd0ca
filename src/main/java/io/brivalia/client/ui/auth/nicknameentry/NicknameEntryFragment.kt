/*
 * Collects a nickname with a view model built from the username and isGoogleAuth navigation
 * arguments plus an injected factory. onCreateView injects, binds the form and starts observing.
 * onViewCreated adds back handling and routes three view-model streams to collector objects bound
 * to this fragment.
 */
package io.brivalia.client.ui.auth.nicknameentry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.ErrorFormBinding2
import app.extensions.appScope
import app.extensions.applyHintAppearance
import extensions.configureToolbar
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.ui.main.activity.MainActivity
import javax.inject.Inject
import ui.auth.nicknameentry.BackPressCallback
import ui.auth.nicknameentry.NicknameEditorActionListener
import ui.auth.nicknameentry.NicknameEntryFragmentArgs
import ui.auth.nicknameentry.NicknameEntryViewModel
import ui.auth.nicknameentry.ViewModelFactoryHolder as NicknameEntryViewModelFactory
import ui.auth.nicknameentry.ViewModelCreator
import app.viewmodel.LambdaViewModelFactory
import ui.auth.nicknameentry.SupportEmailCollector
import ui.auth.nicknameentry.ToastMessageCollector
import ui.auth.nicknameentry.ViewCreatedLoadingCollector
import app.poker.ui.collectWhenStarted
class NicknameEntryFragment : Fragment() {
    private val argsLazy: NicknameEntryFragmentArgs by navArgs()
    /**
     * Lazily built; the navigation arguments are read at that moment and passed with the injected
     * factory to ViewModelCreator.
     */
    val viewModel: NicknameEntryViewModel by viewModels { LambdaViewModelFactory(ViewModelCreator(factory, argsLazy.username, argsLazy.isGoogleAuth)) }

    @Inject
    lateinit var factory: NicknameEntryViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ErrorFormBinding2.inflate(inflater, container, false).also {
            // Has to run before the formModel assignment reads viewModel, since the delegate needs
            // factory.
            appScope().injectNicknameEntryFragment(this)
            it.lifecycleOwner = viewLifecycleOwner
            it.formModel = viewModel
            it.inputLayout.applyHintAppearance()
            // Editor actions on the nickname field go to a listener that holds this fragment.
            it.editText.setOnEditorActionListener(NicknameEditorActionListener(this))
            configureToolbar(false, 3)
            observeViewModel(viewModel)
            observeDialogState(viewModel, false)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Repeats the toolbar setup once the view exists. The next line's cast throws if the host
        // is not MainActivity, and its callback is removed with the view lifecycle.
        configureToolbar(false, 3)
        (activity as MainActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))

        // Each stream is tied to the view lifecycle owner; the casts give the collectors the
        // suspend-function type collectWhenStarted takes.
        collectWhenStarted(viewModel.isSubmitting, viewLifecycleOwner, ViewCreatedLoadingCollector(this, null) as suspend (Boolean) -> Unit)
        collectWhenStarted(viewModel.openSupportEmail, viewLifecycleOwner, SupportEmailCollector(this, null) as suspend (Boolean) -> Unit)
        collectWhenStarted(viewModel.errorMessage, viewLifecycleOwner, ToastMessageCollector(this, null) as suspend (String?) -> Unit)
    }
}
