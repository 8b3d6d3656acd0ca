/*
 * Display row for one prize place; DEFAULT sets every text to "-" and the range flag to false.
 */
package app.tournament

data class PrizePlaceUiState(
    val amount: String,
    val place: String,
    val avatar: String?,
    val name: String,
    val isPrizeRangeAvailable: Boolean
) {

    companion object {
        val DEFAULT = PrizePlaceUiState("-", "-", "-", "-", false)
    }
}
