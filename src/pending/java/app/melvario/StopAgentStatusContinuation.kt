/*
 * Unassigns the view model's agent from its club inside runWithProgress, then navigates back,
 * which is reached only after unassignAgent returns without throwing.
 */
package app.melvario

internal class StopAgentStatusContinuation(
    private val viewModel: MelvaRioAgentDetailsViewModel
) {
    suspend operator fun invoke() {
        viewModel.runWithProgress {
            viewModel.melvaRioRepo.clubApi.unassignAgent(
                agentUserId = viewModel.agentId,
                clubId = viewModel.agentDetails.clubId
            )
            viewModel.navigateBack()
        }
    }
}
