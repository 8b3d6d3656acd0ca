package app.melvario.memberdetails

class KickConfirmedAction
constructor(private val viewModel: GameMemberDetailsViewModel) {
   // Unlike the removal action, this call runs without a progress wrapper; navigation happens only
   // if kickFromClub returns without throwing.
   suspend fun invoke(  ) {
      this.viewModel.melvaRioRepo.clubApi.kickFromClub(userId = this.viewModel.memberId, clubId = this.viewModel.clubId)
      this.viewModel.navigateBack()
   }
}
