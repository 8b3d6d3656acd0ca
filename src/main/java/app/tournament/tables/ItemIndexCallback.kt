package app.tournament.tables

class ItemIndexCallback(private val list: List<TournamentTableListItem>) : (Int) -> Any? {
    /**
     * Index out of range throws from the list access rather than returning a type.
     */
    override fun invoke(index: Int): Any? {
        // Items share one content type; the lookup only checks the index.
        list[index]
        return null
    }
}
