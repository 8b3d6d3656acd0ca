package app.clubs.addmanager

import io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetViewModel

internal suspend fun AddManagerBottomSheetViewModel.submitManagers() {
    val ids = selectedMemberIds.value
    if (isAdminView) {
        leagueUseCase.leagueRepo.assignManagers(managerIds = ids, leagueId = leagueId.value)
    } else {
        melvaRioUseCase.melvaRioRepo.assignManagers(managerIds = ids, clubId = clubId)
    }
    // Runs only after the assign call above returns, so the sheet closes once the request has been
    // awaited.
    navigateBack()
}
