package app.tournament.tables

/**
 * Pairs one table's data with the decoration used to render its row.
 */
data class TournamentTableListItem(
    val tableData: TournamentTableData,
    val decoration: TableDecoration
)
