/*
 * Award screen state: prize fund, three top prize rows, further rows and a finished flag.
 */
package app.tournament

data class TournamentAwardUiState(
    val prizeFund: String,
    val firstPlace: PrizePlaceUiState,
    val secondPlace: PrizePlaceUiState,
    val thirdPlace: PrizePlaceUiState,
    val beyondTopThree: List<PrizePlaceUiState>,
    val isFinishedTournament: Boolean
) {

    companion object {
        /**
         * DEFAULT uses PrizePlaceUiState.DEFAULT for each top place and lists no further rows.
         */
        val DEFAULT = TournamentAwardUiState(
            "-",
            PrizePlaceUiState.DEFAULT,
            PrizePlaceUiState.DEFAULT,
            PrizePlaceUiState.DEFAULT,
            emptyList(),
            false
        )
    }
}
