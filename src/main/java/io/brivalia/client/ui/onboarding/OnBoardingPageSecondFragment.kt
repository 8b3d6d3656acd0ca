/*
 * Injects the fragment in onCreate, then in onViewCreated hooks up the view model's observers and
 * fills the layout's ComposeView with OnboardingContent. Its four callbacks are back through
 * OnboardingSecondBackAction, join as joinClubOrSkip(true), play now as onClickPlayNow, and skip
 * as joinClubOrSkip(false).
 */
package io.brivalia.client.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.onboarding.OnBoardingPageSecondViewModel
import app.onboarding.OnboardingContent
import app.onboarding.OnboardingSecondBackAction
import app.onboarding.SecondPageFactoryProvider
import app.viewmodel.ViewModelFactory
import io.brivalia.client.R
import javax.inject.Inject

/**
 * The second onboarding page: its view model and its content (`OnboardingContent` with back, join, play now and
 * skip).
 */
class OnBoardingPageSecondFragment : Fragment(R.layout.fragment_onboarding_page_first) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily on first access, using the factory that SecondPageFactoryProvider makes for
     * this fragment; in the shown code, onViewCreated is that first access.
     */
    val viewModel: OnBoardingPageSecondViewModel by viewModels(factoryProducer = SecondPageFactoryProvider(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)
        // The !! throws if the inflated layout has no compose_view.
        view.findViewById<ComposeView>(R.id.compose_view)!!.setContent {
            OnboardingContent(
                // Back: step 1 stored, then the first page.
                OnboardingSecondBackAction(this@OnBoardingPageSecondFragment) as () -> Unit,
                { viewModel.joinClubOrSkip(true) },
                { viewModel.onClickPlayNow() },
                { viewModel.joinClubOrSkip(false) },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before the view exists, so injected fields are
        // set by the time onViewCreated runs.
        appScope().injectOnBoardingPageSecondFragment(this)
    }
}
