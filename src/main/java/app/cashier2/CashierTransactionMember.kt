/*
 * Immutable record of one member in a cashier transaction, with the amount kept as text.
 */
package app.cashier2

import io.brivalia.client.repo.ClubMemberRole

data class CashierTransactionMember(
    val id: String,
    val displayId: String,
    val avatar: String,
    val name: String,
    val amount: String,
    val role: ClubMemberRole,
    val isTransactionToAgent: Boolean
)
