/*
 * Kicks the member from the club inside runWithProgress, then navigates back only after that
 * wrapper returns.
 */
package app.melvario.memberdetails

class KickMemberConfirmedAction
constructor(private val viewModel: GameMemberDetailsViewModel) {
   suspend fun invoke(  ) {
      this.viewModel.runWithProgress {
         this.viewModel.melvaRioRepo.clubApi.kickFromClub(userId = this.viewModel.memberId, clubId = this.viewModel.clubId)
         Unit
      }
      this.viewModel.navigateBack()
   }
}
