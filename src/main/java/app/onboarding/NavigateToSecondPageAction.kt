/*
 * Logs the OnboardingRoleSelected analytics event with the role "player" for the current user id.
 */
package app.onboarding

import app.ui.binding.HashUtils
import kotlinx.coroutines.flow.first
import io.brivalia.client.entities.FirebaseEventType

internal class NavigateToSecondPageAction(private val viewModel: OnBoardingPageFirstViewModel) {

    suspend operator fun invoke() {
        val eventParams = HashUtils.toMap("role", "player") as Map<String, Any?>
        // first() suspends until userIdFlow emits, so the event waits for the first id, which may
        // be null.
        viewModel.firebaseAnalyticsRepo.logEvent(FirebaseEventType.OnboardingRoleSelected to eventParams, viewModel.userIdFlow.first())
    }
}
