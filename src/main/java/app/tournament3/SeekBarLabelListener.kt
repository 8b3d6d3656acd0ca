/*
 * Writes the seek bar position as a decimal number into titleInput on every progress change,
 * whether the user or code made it, using the locale from LocaleProvider.
 */
package app.tournament3

import android.widget.SeekBar
import app.extensions.LocaleProvider
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class SeekBarLabelListener(
    private val dialog: CreateTournamentDialog,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
        // "%01d" sets a minimum width of one digit, so 7 shows as "7".
        dialog.binding.titleInput.setText(
            String.format(LocaleProvider.current(), "%01d", progress)
        )
    }

    override fun onStartTrackingTouch(seekbar: SeekBar?) {}
    override fun onStopTrackingTouch(seekbar: SeekBar?) {}
}
