package app.onboarding

import app.ui.binding.HashUtils
import com.google.android.gms.measurement.internal.U_2
import io.brivalia.client.entities.FirebaseEventType

internal class NavigateToSecondPageAction(private val viewModel: OnBoardingPageFirstViewModel) {

    /**
     * Only logs the player role; moving to the next page is left to the caller.
     */
    suspend operator fun invoke() {
        val eventParams = HashUtils.mapOfEntry("role", "player")
        viewModel.firebaseAnalyticsRepo.logEvent(FirebaseEventType.OnboardingRoleSelected to eventParams, U_2.p(viewModel.userIdFlow) as String?)
    }
}
