package onboarding

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.onboarding.ActionButtons
import app.onboarding.NavigateToSecondPageAction
import app.onboarding.OnBoardingPageFirstViewModel
import io.brivalia.client.R
import kotlinx.coroutines.launch

/**
 * The first onboarding page: create a
 * club, join one on the second page (the player role is logged without waiting), or skip.
 */
@Composable
fun FirstPageContent(viewModel: OnBoardingPageFirstViewModel) = ActionButtons(
    onClickCreateClub = { viewModel.createClubOrSkip(true) },
    onClickJoinClub = {
        viewModel.viewModelScope.launch { NavigateToSecondPageAction(viewModel)() }
        viewModel.dialogRequests.value =
            ActionOnlyNavDirections(R.id.actionNavOnBoardingPageFirstFragmentToOnboardingPageSecondFragment)
    },
    onClickHelpMyAccount = { viewModel.createClubOrSkip(false) },
)
