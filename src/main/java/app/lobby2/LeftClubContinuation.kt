/*
 * Leaves the selected club through the clubs API, then clears refreshingFlag and navigates back; a
 * missing or blank clubId returns before any of this.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel


internal class LeftClubContinuation(
    private val viewModel: LobbyViewModel
) {
    suspend fun run() {
        val area = viewModel.selectedClubModelFlow.value
        val clubId = area?.clubId
        if (clubId.isNullOrBlank()) return

        viewModel.clubsRepository.clubSource.clubsApi.leaveClub(clubId = clubId)

        viewModel.refreshingFlag.value = false
        viewModel.navigateBack()
    }
}
