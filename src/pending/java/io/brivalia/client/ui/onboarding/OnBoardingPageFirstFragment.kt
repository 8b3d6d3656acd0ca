package io.brivalia.client.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.extensions.addBackPressedCallback
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.extensions.setViewEnabledAnimated
import io.brivalia.client.R
import javax.inject.Inject
import app.onboarding.EmptyContentAction
import onboarding.FirstPageContent
import app.onboarding.OnBoardingPageFirstViewModel
import app.viewmodel.ViewModelFactory

class OnBoardingPageFirstFragment : Fragment(R.layout.fragment_onboarding_page_first) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: OnBoardingPageFirstViewModel by viewModels {
        // The arguments come from the grandparent fragment, so this page must be nested two levels
        // deep; otherwise the !! throws on first access to viewModel.
        viewModelFactory.create(
            OnBoardingPageFirstViewModel::class.java,
            parentFragment!!.parentFragment!!.arguments ?: Bundle()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)
        setViewEnabledAnimated(false)

        // An empty back-pressed action keeps the back button from leaving this page.
        addBackPressedCallback(EmptyContentAction)

        with (view) {

            findViewById<ComposeView>(R.id.compose_view).run {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { FirstPageContent(viewModel) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before viewModel is first read, because its factory lambda uses
        // viewModelFactory.
        appScope().injectOnBoardingPageFirstFragment(this)
    }
}
