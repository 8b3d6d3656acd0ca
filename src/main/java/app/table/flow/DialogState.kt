/*
 * Models three dialog states; only ShowDialog carries data and a tournament-dead flag.
 */
package app.table.flow

sealed class DialogState {
    object HiddenDialog : DialogState()
    object NoDialog : DialogState()
    data class ShowDialog(val data: ResultWithPlace, val tournamentIsDead: Boolean) :
        DialogState()
}
