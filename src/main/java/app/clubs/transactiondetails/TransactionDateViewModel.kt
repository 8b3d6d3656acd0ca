/*
 * Builds a one-line date summary for a transaction once, when the view model is created, from the
 * transaction's time in the current locale.
 */
package app.clubs.transactiondetails

import app.extensions.LocaleProvider
import app.viewmodel.CommonViewModel
import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsInfo
import java.text.SimpleDateFormat

class TransactionDateViewModel(val transactionInfo: TransactionDetailsInfo) : CommonViewModel() {

	val dateSummary: String

	init {
		val locale = LocaleProvider.current()
		val dateFormat = SimpleDateFormat("d MMMM, EEEE, HH:mm", locale)
		val dateString = dateFormat.format(transactionInfo.time)
		val parts = dateString.split(", ")
		// Only the weekday part is lowercased, so "14 March, Tuesday, 09:05" becomes "14 March,
		// tuesday, 09:05".
		val formatted = "${parts[0]}, ${parts[1].lowercase(locale)}, ${parts[2]}"
		dateSummary = formatted
	}
}
