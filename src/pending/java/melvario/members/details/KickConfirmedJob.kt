package melvario.members.details

import clubs.kickMember

suspend fun MelvaRioMemberDetailsViewModel.kickConfirmed() {
    // Navigation happens only after this call returns; if it throws, the screen stays.
    melvaRioRepo.clubService.kickMember(userId = userId, clubId = clubId)
    navigateBack()
}
