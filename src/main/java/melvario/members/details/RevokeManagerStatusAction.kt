/*
 * Asks the club API to unassign the view model's user as a manager of its club, passing a one-id
 * list.
 */
package melvario.members.details

/**
 * Отменяет статус менеджера (по клику)
 */
class RevokeManagerStatusAction(private val viewModel: MelvaRioMemberDetailsViewModel) {

    suspend operator fun invoke() {
        viewModel.melvaRioRepo.clubApi.unassignManagers(
            managerUserIds = listOf(
                viewModel.userId,
            ),
            clubId = viewModel.clubId,
        )
    }
}
