/*
 * Immutable data for one transaction row, holding the counterparty plus separate donor and
 * acceptor names, ids, nullable avatars and roles; amount is kept as a String.
 */
package app.fenvevan

import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionType

data class TransactionRecord(
    val id: String,
    val avatar: String?,
    val partyName: String,
    val partyId: String,
    val timestamp: Long,
    val amount: String,
    val direction: ItemStatus?,
    val category: TransactionFilter,
    val role: ClubMemberRole,
    val isAgentWalletTransaction: Boolean? = false,
    val footerText: String = "",
    val type: TransactionType,
    val donorAvatar: String?,
    val donorName: String,
    val donorId: String,
    val acceptorName: String,
    val acceptorId: String,
    val acceptorAvatar: String?,
    val clubAvatar: String?,
    val donorRole: ClubMemberRole,
    val acceptorRole: ClubMemberRole
)
