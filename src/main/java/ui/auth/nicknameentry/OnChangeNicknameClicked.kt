/*
 * Sends the typed nickname through the profile client inside the view model's progress wrapper. On
 * success it logs an analytics event and navigates back. Cooldown, JsError and Service failures go
 * to showError, each with its own key. Any other exception logs two analytics events and puts the
 * raw message in errorMessage. The catch clauses run from specific to general, so the final
 * Exception branch only sees what the first three do not match.
 */
package ui.auth.nicknameentry

import app.extensions.LocaleProvider
import app.repo.FirebaseAnalyticsTracker
import app.userinfo.CooldownException
import app.userinfo.JsErrorException
import app.userinfo.ServiceException
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.first

internal class OnChangeNicknameClicked(
    private val viewModel: ChangeUserNicknameViewModel,
) {
    suspend fun run() {
        viewModel.runWithProgress {
            try {
                val result = viewModel.personalDataRepo.userInfoClient.setDisplayName(
                    newDisplayName = viewModel.nickname.value
                )
                // A null result ends the run with no analytics and no navigation, so the form
                // stays as it is.
                if (result == null) {
                    return@runWithProgress
                }
                // displayName.first() suspends until the user-id flow emits once, and only then
                // does navigation happen.
                viewModel.firebaseAnalyticsRepo.logEvent(FirebaseEventType.ChangeNicknameSuccess to null, viewModel.displayName.first())
                viewModel.navigateBack()
            } catch (exception: CooldownException) {
                val dateString = Date(exception.availableAtMs).let {
                    val locale = LocaleProvider.current()
                    // Russian locales get a quoted literal suffix after the year. Other locales
                    // use the plain pattern.
                    val format = if (locale.language == "ru") {
                        "d MMM yyyy'г.', HH:mm"
                    } else {
                        "d MMM yyyy, HH:mm"
                    }
                    SimpleDateFormat(format, locale).format(it)
                }
                viewModel.showError(R.string.rename_cooldown_error, "DisplayNameChangeCooldown", dateString)
            } catch (exception: JsErrorException) {
                // This branch and the ServiceException branch show the same message but pass
                // different error keys.
                viewModel.showError(R.string.rename_already_in_use, "DisplayNameNotUnique")
            } catch (exception: ServiceException) {
                viewModel.showError(R.string.rename_already_in_use, "UserInfoException")
            } catch (exception: Exception) {
                // The current screen name and the exception's simple class name together make up
                // the error-shown event.
                val screenName = viewModel.screenTracker.stateFlow.first()
                viewModel.firebaseAnalyticsRepo.logEvent(FirebaseEventType.ChangeNicknameError to null, viewModel.displayName.first())
                viewModel.firebaseAnalyticsRepo.logEvent(FirebaseAnalyticsTracker.errorShownEvent(exception::class.simpleName.toString(),
                    screenName, "change_nickname"),  viewModel.displayName.first()
                )
                // If the exception has no message, errorMessage becomes null.
                viewModel.errorMessage.value =
                    exception.message
            }
        }
    }
}
