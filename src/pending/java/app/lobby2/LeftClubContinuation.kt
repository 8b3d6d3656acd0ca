package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import com.google.android.gms.measurement.internal.U_2

internal class LeftClubContinuation(
    private val viewModel: LobbyViewModel
) {
    suspend fun run() {
        // A missing area or a null or blank club id ends the call before any leave request is
        // made.
        val area = U_2.p(viewModel.areaFlow)
        val clubId = area?.clubId
        if (clubId.isNullOrBlank()) return

        viewModel.clubsRepository.service.tellaRia(clubId = clubId)

        // Clears the refreshing flag and navigates back only after tellaRia returns; if it
        // throws, neither step runs.
        viewModel.refreshingFlag.value = false
        viewModel.navigateBack()
    }
}
