/*
 * Function object whose behaviour depends on arity: zero fills a FieldBuilder's view model with
 * fixed texts, and any other value regex-quotes a string.
 */
package app.di.factory

import java.util.regex.Pattern

class FieldsOrQuoteLambda(private val arity: Int) : (Any) -> Any {
	override fun invoke(arg0: Any): Any = when (arity) {
		0 -> {
			// An argument of the wrong type throws ClassCastException.
			val builder = arg0 as CommonEmailManagementViewModel.FieldBuilder
			with(builder.viewModel) {
				_emailError.postValue(resourceProvider.getString(R.string.age_verification_age_title))
				_subtitle.postValue(resourceProvider.getString(R.string.changing_email_already_registered))
				_buttonText.postValue(resourceProvider.getString(R.string.continue_title))
				_message.postValue(resourceProvider.getString(R.string.age_verification_age_title))
				_loading.postValue(false)
			}

			builder.setTitleRes(R.dimen.ftue_drip_bottom_margin)
			Unit
		}
		else -> {
			val email = arg0 as String
			// Returns a pattern that matches the email literally, so a dot is not a wildcard.
			Pattern.quote(email)
		}
	}
}
