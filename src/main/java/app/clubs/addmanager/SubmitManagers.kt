/*
 * Sends the selected manager ids through the league or club repository, chosen by byManager, then
 * navigates back.
 */
package app.clubs.addmanager

internal suspend fun AddManagerBottomSheetViewModel.submitManagers() {
    val ids = _clubhosts.value
    if (byManager) {
        leagueRepo.assignManagers(managerIds = ids, leagueId = leagueId.value)
    } else {
        melvarioRepo.assignManagers(managerIds = ids, clubId = clubId)
    }
    navigateBack()
}
