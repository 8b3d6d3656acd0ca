/*
 * Shows the first onboarding page as Compose content inside the layout inflated by the Fragment
 * constructor. The content is driven by a view model built from an injected factory. The factory
 * is injected in onCreate, which runs before viewModel is first read in onViewCreated.
 */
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
import onboarding.FirstPageContent
import app.onboarding.OnBoardingPageFirstViewModel
import app.viewmodel.ViewModelFactory

class OnBoardingPageFirstFragment : Fragment(R.layout.fragment_onboarding_page_first) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily on first access, so reading it before onCreate has injected
     * viewModelFactory would throw for the uninitialized lateinit property.
     */
    val viewModel: OnBoardingPageFirstViewModel by viewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)
        setViewEnabledAnimated(false)

        addBackPressedCallback { }

        with (view) {

            findViewById<ComposeView>(R.id.compose_view)!!.run {
                // Ties disposal of the composition to the view tree's lifecycle, so it is released
                // when the fragment's view is destroyed rather than when the fragment itself is.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { FirstPageContent(viewModel) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectOnBoardingPageFirstFragment(this)
    }
}
