/*
 * Selects one of four actions by the integer type, and each action casts target to the class it
 * needs. Type 0 stores stage 1 on the second onboarding page's view model and continues
 * onboarding. Type 1 builds a view model factory for the email configuration sheet. Type 2 calls a
 * stored function, and any other type reads a float from a state holder.
 */
package app.onboarding

import androidx.compose.runtime.s1_2
import app.state.FloatStateHolder
import app.viewmodel.ProviderViewModelFactory
import avatar.EmailFactoryHolder
import avatar.EmailManagementProvider
import io.brivalia.client.ui.email.EmailManagementAction
import io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment
import io.brivalia.client.ui.personaldata.EmailConfigurationBottomSheet

// Runs one of several small actions, picked by type, against the given target.
internal class OnboardingActionDispatch(
    private val type: Int,
    private val target: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.type) {
            0 -> {
                val viewModel = (this.target as OnBoardingPageSecondFragment).viewModel
                // The stage is stored before continueOnboarding runs.
                viewModel.persistentSettingsRepo.setOnboardingStage(1)
                viewModel.continueOnboarding()
                return Unit
            }
            1 -> {
                val sheet = this.target as EmailConfigurationBottomSheet
                val factory: EmailFactoryHolder = sheet.viewModelFactory
                val action: EmailManagementAction = sheet.args.action
                // The sheet's factory and its action argument are read at invoke time and passed
                // to the provider.
                return ProviderViewModelFactory(EmailManagementProvider(factory, action))
            }
            2 -> {
                (this.target as Function0<*>).invoke()
                return Unit
            }
            else -> return ((this.target as FloatStateHolder).stateHolder.state as s1_2).j().toFloat()
        }
    }
}
