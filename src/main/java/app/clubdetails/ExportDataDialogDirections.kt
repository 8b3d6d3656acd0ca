package app.clubdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.brivalia.client.R

/** The export sheet's moves: its result dialog (the period picker shows without one). */
object ExportDataDialogDirections {
    fun exportResultDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_exportDataDialog_to_exportResultDialog)
}
