/*
 * Models the rows of a club member list as a closed set of variants: a header row, loading and
 * empty placeholders, and one row per member. Member rows carry click and check callbacks that
 * take the member id, and a row's checked state changes by building a new row through copy, since
 * every field is read-only. Hand-written equals and hashCode give the header and member rows value
 * equality over all their fields, callbacks included.
 */
package app.club.members

import io.brivalia.client.repo.ClubMemberRole
import ui.AppItemClickListener

sealed class MemberListItem {
    /**
     * Only the listener comes from the caller; total, selected and isLoading are fixed at
     * construction.
     */
    class MemberHeader(
        val onItemClick: AppItemClickListener
    ) : MemberListItem() {
        val total = 0
        val selected = false

        val isLoading = true

        /**
         * Since the other fields are constants, two headers are equal exactly when their listeners
         * are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MemberHeader) return false

            if (total != other.total) return false
            if (selected != other.selected) return false
            if (onItemClick != other.onItemClick) return false
            if (isLoading != other.isLoading) return false

            return true
        }

        /**
         * Folds the same fields as equals with the multiplier 31, so equal headers hash alike; the
         * fold starts from total, which is 0.
         */
        override fun hashCode(): Int {
            var result = total
            result = 31 * result + selected.hashCode()
            result = 31 * result + onItemClick.hashCode()
            result = 31 * result + isLoading.hashCode()
            return result
        }

        override fun toString(): String {
            return "MemberHeader(total=$total, selected=$selected, onItemClick=$onItemClick, isLoading=$isLoading)"
        }
    }

    /**
     * Singletons, so each compares equal only to itself.
     */
    object Loading : MemberListItem()

    object Empty : MemberListItem()

    class MemberItem(
        val id: String,
        val displayId: String,
        val avatar: String,
        val name: String,
        val isNew: Boolean,
        val amount: String,
        val role: ClubMemberRole,
        val agentAmount: String?,
        val isChecked: Boolean,
        val onItemClick: (String) -> Unit,
        val onItemChecked: (String, Boolean) -> Unit
    ) : MemberListItem() {

        /**
         * Carries every other field over unchanged, including the same callback instances, so the
         * result differs from this row only in isChecked.
         */
        fun copy(isChecked: Boolean): MemberItem {
            return MemberItem(
                id,
                displayId,
                avatar,
                name,
                isNew,
                amount,
                role,
                agentAmount,
                isChecked,
                onItemClick,
                onItemChecked
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MemberItem) return false

            if (id != other.id) return false
            if (displayId != other.displayId) return false
            if (avatar != other.avatar) return false
            if (name != other.name) return false
            if (isNew != other.isNew) return false
            if (amount != other.amount) return false
            if (role != other.role) return false
            if (agentAmount != other.agentAmount) return false
            if (isChecked != other.isChecked) return false
            // Callbacks take part in equality, so rows with identical data but distinct callback
            // objects compare unequal unless those objects' equals says otherwise.
            if (onItemClick != other.onItemClick) return false
            if (onItemChecked != other.onItemChecked) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + displayId.hashCode()
            result = 31 * result + avatar.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + isNew.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + role.hashCode()
            // A null agentAmount contributes 0 to the hash.
            result = 31 * result + (agentAmount?.hashCode() ?: 0)
            result = 31 * result + isChecked.hashCode()
            result = 31 * result + onItemClick.hashCode()
            result = 31 * result + onItemChecked.hashCode()
            return result
        }

        override fun toString(): String {
            return "MemberItem(id=$id, displayId=$displayId, avatar=$avatar, name=$name, isNew=$isNew, " +
                "amount=$amount, role=$role, agentAmount=$agentAmount, isChecked=$isChecked, " +
                "onItemClick=$onItemClick, onItemChecked=$onItemChecked)"
        }
    }
}
