/*
 * Binds one list item to a click handler as a no-argument callback.
 */
package app.tournament.tables

class RowClickAction(
    private val onClick: (TournamentTableListItem) -> Unit,
    private val item: TournamentTableListItem
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
