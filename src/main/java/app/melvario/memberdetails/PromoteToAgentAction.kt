/*
 * Assigns the viewed member as the club's agent, with no progress wrapper or navigation
 * afterwards.
 */
package app.melvario.memberdetails

class PromoteToAgentAction
constructor(private val viewModel: GameMemberDetailsViewModel) {
   suspend fun invoke(  ) {
      this.viewModel.melvaRioRepo.clubApi.assignAgent(agentUserId = this.viewModel.memberId, clubId = this.viewModel.clubId)
   }
}
