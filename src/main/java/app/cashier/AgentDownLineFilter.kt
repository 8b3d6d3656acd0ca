package app.cashier

import io.brivalia.client.repo.ClubMemberRole

class AgentDownLineFilter(
    private val clubId: String?,
    private val memberMap: Map<String, String>?,
    private val role: ClubMemberRole?
) {
    /**
     * Returns the keys of the members whose value matches [clubId] for the AGENT role,
     * an empty set when there is no member map, and null for all other roles.
     */
    fun filter(): Set<String>? =
        if (role == ClubMemberRole.AGENT) {
            memberMap
                ?.filter { (_, value) -> clubId == value }
                ?.keys
                ?.toSet()
                ?: emptySet()
        } else {
            null
        }
}
