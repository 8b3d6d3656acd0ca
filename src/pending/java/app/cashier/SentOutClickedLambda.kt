/*
 * Sends the entered amount to every selected member while progress is shown. The text is parsed
 * into an amount, and each selected id's role is resolved from the members and club info flows.
 * The caller's own role in memberRoles then picks the wallet call: club transfer, club-to-agent
 * transfer or agent transfer, each followed by a chips-sent analytics event. Combinations that
 * match no rule are only logged, and the view model is reset afterwards.
 */
package app.cashier

import app.clubs2.ClubInfo
import app.clubs2.MemberActivity
import app.repo.FirebaseAnalyticsTracker
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.clubs.melvario.cashier.SelectTypeBalance
import io.brivalia.client.ui.util.PokerCardUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Handles the "sent out" click in CashierViewModel: runs the transfers to all
 * selected members while progress is shown.
 */
class SentOutClickedLambda(private val viewModel: CashierViewModel) {
    
    /**
     * Runs the transfers wrapped in runWithProgress.
     */
    suspend operator fun invoke() {
        // The whole transfer run is passed as the block to runWithProgress.
        viewModel.runWithProgress { SentOutTransfersLambda(viewModel).invoke() }
    }
    
    /**
     * Lambda class for sentOutTransfers
     */
    class SentOutTransfersLambda(private val viewModel: CashierViewModel) {
        
        suspend operator fun invoke() {
            val currentSelectedCriteria = viewModel.balanceTypeState.value
            val sentOutText = viewModel.searchQuery.value
            
            // CHIPS and AGENT text goes through PokerCardUtils.parseAmount, while other balance
            // types must be plain digits, so "12.5" yields null there. If either parse gives null
            // the method returns early, with no transfer, no reset and no transferDone emission.
            val sentOutAmount = when (currentSelectedCriteria) {
                SelectTypeBalance.CHIPS, SelectTypeBalance.AGENT -> {
                    PokerCardUtils.parseAmount(
                        sentOutText
                    )
                }
                else -> {
                    sentOutText.toLongOrNull()
                }
            } ?: return
            
            // Copying to a set snapshots the ids and drops duplicates, so each member receives the
            // amount once.
            val selectedMemberIdsList = viewModel.selectedMemberIds.value.toSet()
            
            // Role is read as the first combined value of the member and club flows, waiting
            // until both have emitted.
            val results = selectedMemberIdsList.map { transfereeId ->
                val transfereeRole = combine(
                    viewModel.membersFlow,
                    viewModel.clubInfoFlow,
                    TransfereeRoleLambda(transfereeId)::invoke
                ).first()
                
                val transfereeIsAgent = transfereeRole == ClubMemberRole.AGENT
                
                // True only for an agent other than the caller. It chooses between the
                // club-to-agent call and a plain club transfer below.
                val isClicketTransferFromClub = transfereeIsAgent && transfereeId != viewModel.currentUserId.value
                
                val currentMemberRole = viewModel.memberRoles.value
                
                // selectedAgentId is passed as the last argument of every wallet call, whichever
                // branch runs.
                val loggedInAgentId = viewModel.selectedAgentId.value
                val isHostOrManagerRole =  currentMemberRole == ClubMemberRole.HOST || 
                        currentMemberRole == ClubMemberRole.MANAGER || 
                        currentMemberRole == ClubMemberRole.LEAGUE_MANAGER ||
                        currentMemberRole ==  ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER
                if (isHostOrManagerRole && !transfereeIsAgent) {
                    viewModel.walletRepo.transferFromClub(
                        viewModel.clubId,
                        transfereeId,
                        sentOutAmount,
                        loggedInAgentId
                    )
                    viewModel.firebaseAnalyticsRepo.logEvent(
                        FirebaseAnalyticsTracker.chipsSentEvent(
                            viewModel.clubId,
                            viewModel.formatAmount(sentOutAmount)
                        ),
                        viewModel.currentUserId.value
                    )
                } else if (isHostOrManagerRole && transfereeIsAgent) {
                    if (isClicketTransferFromClub) {
                        // A fresh id from the wallet repo's generator goes to
                        // transferFromClubToAgent, the only call here that takes one.
                        val transactionId = viewModel.walletRepo.idGenerator.generateId("transactionId")
                        viewModel.walletRepo.adminService.transferFromClubToAgent(
                            transactionId,
                            viewModel.clubId,
                            transfereeId,
                            sentOutAmount,
                            loggedInAgentId
                        )
                    } else {
                        // Reached when the agent transferee is the caller. For example, a manager
                        // whose own id is selected and resolves to AGENT gets a plain club
                        // transfer.
                        viewModel.walletRepo.transferFromClub(
                            viewModel.clubId,
                            transfereeId,
                            sentOutAmount,
                            loggedInAgentId
                        )
                    }
                    viewModel.firebaseAnalyticsRepo.logEvent(
                        FirebaseAnalyticsTracker.chipsSentEvent(
                            viewModel.clubId,
                            viewModel.formatAmount(sentOutAmount)
                        ),
                        viewModel.currentUserId.value
                    )
                } else if (currentMemberRole == ClubMemberRole.AGENT) {
                    // An agent caller may send to non-agents or to itself. Sending to another
                    // agent falls to the log branch below.
                    if (!transfereeIsAgent || transfereeId == viewModel.currentUserId.value) {
                        viewModel.walletRepo.transferFromAgent(
                            viewModel.clubId,
                            transfereeId,
                            sentOutAmount,
                            loggedInAgentId
                        )
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.chipsSentEvent(
                                viewModel.clubId,
                                viewModel.formatAmount(sentOutAmount)
                            ),
                            viewModel.currentUserId.value
                        )
                    } else {
                        // Nothing is sent or tracked here. The message is written only when
                        // Logger.treeCount() is above zero, and the loop moves on to the next id.
                        if (Logger.treeCount() > 0) Logger.log(
                            message = "Impossible transaction:" + " role: " + currentMemberRole + ", transferee is agent: " + transfereeIsAgent
                        )
                    }
                } else {
                    if (Logger.treeCount() > 0) Logger.log(
                        message = "Impossible transaction:" + " role: " + currentMemberRole + ", transferee is agent: " + transfereeIsAgent
                    )
                }
            }
            
            // Reset the state after the operation
            viewModel.resetState()
            // Reached only when the amount parsed. A wallet call that throws would skip both the
            // reset and this emission.
            viewModel.transferDone.emit(true)
        }
        
        /**
         * Resolves a role from the club info and the transferee's entry in the member list. If the
         * id is in the list, its memberId (equal to transfereeId) is passed as currentUserId. If
         * the list is null or lacks the id, null is passed instead.
         */
        class TransfereeRoleLambda(private val transfereeId: String) {
            suspend operator fun invoke(members: List<MemberActivity>?, clubInfo: ClubInfo) : ClubMemberRole {
               return PokerCardUtils.resolveMemberRole(
                    information = clubInfo, currentUserId = members?.find { it.memberId == transfereeId }?.memberId
                )
            }
        }
    }
}
