/*
 * Kicks the member from the club, then closes the sheet.
 */
package melvario.members.details


suspend fun MelvaRioMemberDetailsViewModel.kickConfirmed() {
    melvaRioRepo.clubApi.kickFromClub(userId = userId, clubId = clubId)
    // Reached only when the kick call returns without throwing.
    navigateBack()
}
