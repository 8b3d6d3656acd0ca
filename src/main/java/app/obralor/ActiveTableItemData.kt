/*
 * Display values for one active table row; duration and isLeague are optional.
 */
package app.obralor

data class ActiveTableItemData(
    val tableType: String,
    val blinds: String,
    val playersCount: Int,
    val duration: String = "",
    val isLeague: Boolean = false,
)
