package app.lobby2

/**
 * The kind of table area the main page shows (`MainViewModel.areaState` is its only
 * caller). `AreaRepo.tableAreaId` yields a club's or league's `TableAreaId`, which is the
 * Universal kind: the one for which the CLUB tab opens. The other kinds are the caller's; nothing
 * produces them.
 */
sealed class TableArea {
    object BestPlay : TableArea()
    object Custom : TableArea()
    object HU : TableArea()
    abstract class Universal : TableArea()
}
