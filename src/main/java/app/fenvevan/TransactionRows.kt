/*
 * Turns a Transaction into a TransactionRecord for display, resolving avatars and club roles
 * against an optional user list and club info. The two top-level helpers each scan the list for
 * the first user whose displayId matches, and buildRow calls them repeatedly with IDs taken from
 * the actor, donor or acceptor. buildRow first classifies the transaction type into an ItemStatus
 * and a TransactionType, and the actor ID into an ActorDescriptor. It then picks every display
 * field by checking outgoing, then incoming, then the remaining statuses in order. When either
 * party is a LeagueParticipant, the header avatar, name, role and agent flag are blanked and the
 * record is filtered as Hidden.
 */
package app.fenvevan

import common.ActorDescriptor

import app.userinfo.User

import app.lorderio.AgentParticipant
import app.lorderio.Bonus
import app.lorderio.Cashout
import app.lorderio.ClubActorId
import app.lorderio.ClubParticipant
import app.lorderio.Deposit
import app.lorderio.LeagueParticipant
import app.lorderio.Rake
import app.lorderio.TableActor
import app.lorderio.TournamentActorId
import app.lorderio.Transaction
import app.lorderio.UnknownTransaction
import app.lorderio.UserActorId

import app.extensions.TimeFormatter

import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.clubs.melvario.transactions.data.ActorType
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionType

import app.poker.ui.ResourceLookup

import app.clubs2.ClubInfo
import io.brivalia.client.R

/**
 * Returns the avatar, not a name, of the first user whose displayId equals the argument; it is
 * null when the list is null, empty or has no match.
 */
fun lookupDisplayName(displayId: String, list: List<User>?): String? =
    list?.firstOrNull { displayId == it.displayId }?.avatar

fun resolveMemberRole(clubInfo: ClubInfo?, list: List<User>?, displayId: String): ClubMemberRole {
    // Only the first match is used, so duplicate display IDs resolve to the earliest entry in the
    // list.
    val user = list?.firstOrNull { displayId == it.displayId }
    return when {
        // Checked first, so a host who is also listed as a manager or agent is reported as HOST.
        // When clubInfo is null or has no owner ID, this check never matches, so the result is not
        // HOST.
        clubInfo?.ownerId?.let { it == user?.userId } == true -> ClubMemberRole.HOST
        // Being in both the club managers map and the league managers map yields the combined
        // role; this must stay ahead of the two single-map checks below, which would otherwise
        // claim the user first.
        clubInfo?.managers?.containsKey(user?.userId) == true &&
        clubInfo?.leagueManagers?.containsKey(user?.userId) == true
                -> ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER
        clubInfo?.managers?.containsKey(user?.userId) == true      -> ClubMemberRole.MANAGER
        clubInfo?.leagueManagers?.containsKey(user?.userId) == true -> ClubMemberRole.LEAGUE_MANAGER
        // Agents are held as a collection of user IDs rather than a map, so membership is tested
        // with any; it ranks below every manager role.
        clubInfo?.agentUserIds?.any { it == user?.userId } == true       -> ClubMemberRole.AGENT
        else                                     -> ClubMemberRole.NONE
    }
}

// ─── Row builder ─────────────────────────────────────────────────────────────
fun Transaction.buildRow(
    resourceProvider: ResourceLookup,
    clubAvatar: String?,
    list: List<User>?,
    clubInfo: ClubInfo?,
): TransactionRecord {

    // Deposits count as outgoing and cashouts as incoming; any type not listed yields a null
    // status, which falls through to the else branch of every when below.
    val status = when (type) {
        is Deposit          -> ItemStatus.Outgoing
        is Cashout          -> ItemStatus.Incoming
        is Rake             -> ItemStatus.Rake
        is Bonus            -> ItemStatus.Bonus
        is UnknownTransaction -> ItemStatus.ActorBased
        else                -> null
    }

    // For example, a Deposit gives SEND and a Cashout gives RECEIVE, while anything else,
    // including UnknownTransaction, gives UNKNOWN.
    val transactionType = when (type) {
        is Rake    -> TransactionType.RAKE
        is Bonus   -> TransactionType.BONUS
        is Deposit -> TransactionType.SEND
        is Cashout -> TransactionType.RECEIVE
        else       -> TransactionType.UNKNOWN
    }

    // Each known actor kind supplies its own ID and name; for any other actor both fields come
    // from string resources and the type is OTHER.
    val actor = when (val id = actorId) {
        is TableActor        -> ActorDescriptor(id.tableId, id.tableName, ActorType.TABLE)
        is TournamentActorId -> ActorDescriptor(id.tournamentId, id.tournamentName, ActorType.TOURNAMENT)
        is ClubActorId       -> ActorDescriptor(id.clubDisplayId, id.clubDisplayName, ActorType.CLUB)
        is UserActorId       -> ActorDescriptor(id.userDisplayId, id.userDisplayName, ActorType.USER)
        else                 -> ActorDescriptor(resourceProvider.getString2(R.string.empty_value), resourceProvider.getString2(R.string.unknown), ActorType.OTHER)
    }

    // These two flags drive the first branches of nearly every when below, so direction wins over
    // any other status check.
    val isIncoming = status == ItemStatus.Incoming
    val isOutgoing = status == ItemStatus.Outgoing

    // ── Actor-based memo fields ───────────────────────────────────────────
    val hint = when (actor.type) {
        // Tournament and table actors get their own label, while clubs, users and other actors all
        // fall back to the club label.
        ActorType.TOURNAMENT -> R.string.tournament_label
        ActorType.TABLE      -> R.string.table
        else                 -> R.string.club
    }

    // Becomes the record's donorId: outgoing rows show the actor's ID in the wallet-ID format,
    // incoming rows show the donor's display ID, and actor-based rows show the donor name wrapped
    // in the hint string.
    val memo = when {
        isOutgoing                        -> resourceProvider.getString2(R.string.receiver_walletId, actor.id)
        isIncoming                        -> resourceProvider.getString2(R.string.receiver_walletId, donor.displayId ?: "")
        status == ItemStatus.ActorBased   -> resourceProvider.getString2(hint, donor.name ?: "")
        else                              -> resourceProvider.getString2(R.string.unknown)
    }

    // Becomes donorName; for Rake and Bonus rows it is a fixed label rather than a party name.
    val memoSubtitle = when {
        isOutgoing                        -> actor.name
        isIncoming                        -> donor.name
        status == ItemStatus.Rake         -> resourceProvider.getString2(R.string.rake)
        status == ItemStatus.Bonus        -> resourceProvider.getString2(R.string.bonus_memo)
        else                              -> resourceProvider.getString2(R.string.unknown)
    }

    // Becomes donorAvatar; for rows that are neither incoming nor outgoing it is the club avatar.
    val requestorMemberId = when {
        isOutgoing                        -> lookupDisplayName(actor.id, list)
        isIncoming                        -> lookupDisplayName(donor.displayId ?: "", list)
        else                              -> clubAvatar
    }

    // Incoming rows name the actor and all others name the acceptor; this value is stored as
    // acceptorName.
    val requestorName = if (isIncoming) actor.name else acceptor.name

    // ── Acceptor ──────────────────────────────────────────────────────────
    val acceptorId = when {
        // Outgoing and all non-directional rows use the acceptor's display ID, falling back to an
        // empty ID when it is null.
        isIncoming                        -> resourceProvider.getString2(R.string.receiver_walletId, actor.id)
        else                              -> resourceProvider.getString2(R.string.receiver_walletId, acceptor.displayId ?: "")
    }

    // Incoming and outgoing rows swap which side is looked up: the acceptor for outgoing rows, the
    // actor for incoming rows.
    val acceptorMemberId = when {
        isOutgoing                        -> lookupDisplayName(acceptor.displayId ?: "", list)
        isIncoming                        -> lookupDisplayName(actor.id, list)
        status == ItemStatus.ActorBased   -> acceptor.avatarUrl
        else                              -> clubAvatar
    }

    // ── Requestor / acceptor roles ────────────────────────────────────────
    val requestorRole = when {
        // The donor's role is resolved for both incoming and actor-based rows, while rake and
        // bonus rows get NONE.
        isOutgoing                        -> resolveMemberRole(clubInfo, list, actor.id)
        isIncoming                        -> resolveMemberRole(clubInfo, list, donor.displayId ?: "")
        status == ItemStatus.ActorBased   -> resolveMemberRole(clubInfo, list, donor.displayId ?: "")
        else                              -> ClubMemberRole.NONE
    }

    // Unlike the requestor role, actor-based rows get NONE here.
    val acceptorRole = when {
        isOutgoing                        -> resolveMemberRole(clubInfo, list, acceptor.displayId ?: "")
        isIncoming                        -> resolveMemberRole(clubInfo, list, actor.id)
        else                              -> ClubMemberRole.NONE
    }

    // ── Party header fields ───────────────────────────────────────────────
    val sign = when {
        // Prefixed to the formatted amount, so a Deposit row's amount starts with "-"; cashouts,
        // rake and bonuses get "+", and actor-based or unclassified rows get no sign.
        isOutgoing                        -> "-"
        isIncoming || status == ItemStatus.Bonus || status == ItemStatus.Rake -> "+"
        else                              -> ""
    }

    val isFromAgentToClub   = donor is AgentParticipant   && acceptor is ClubParticipant
    val isFromClubToAgent   = donor is ClubParticipant    && acceptor is AgentParticipant
    // True for a transfer in either direction between an agent and a club; it is reported as
    // isAgentWalletTransaction unless a league participant is involved.
    val isAgentClubTransfer = isFromAgentToClub || isFromClubToAgent

    // Rake and Bonus rows show the acceptor avatar, actor-based rows show the club avatar, and
    // unclassified rows show an empty string.
    val icon = when {
        isOutgoing                        -> acceptor.avatarUrl
        isIncoming                        -> donor.avatarUrl
        status == ItemStatus.Rake || status == ItemStatus.Bonus -> acceptor.avatarUrl
        status == ItemStatus.ActorBased   -> clubAvatar
        else                              -> ""
    }

    // Header party name; a null donor or acceptor name is replaced by an empty string when the
    // record is built.
    val name = when {
        isOutgoing                        -> acceptor.name
        isIncoming                        -> donor.name
        status == ItemStatus.Rake         -> resourceProvider.getString2(R.string.rake)
        status == ItemStatus.Bonus        -> resourceProvider.getString2(R.string.bonus_memo)
        status == ItemStatus.ActorBased   -> resourceProvider.getString2(R.string.unknown)
        else                              -> ""
    }

    // Header ID line; only incoming and outgoing rows use the wallet-ID format.
    val headerMemberID = when {
        isOutgoing                        -> resourceProvider.getString2(R.string.receiver_walletId, acceptor.displayId ?: "")
        isIncoming                        -> resourceProvider.getString2(R.string.receiver_walletId, donor.displayId ?: "")
        // Rake uses the tournament label only for tournament actors and the table label for every
        // other actor kind, including clubs and users.
        status == ItemStatus.Rake         -> resourceProvider.getString2(if (actor.type == ActorType.TOURNAMENT) R.string.tournament_label else R.string.table, actor.name)
        // Bonus rows show the donor name without any formatting.
        status == ItemStatus.Bonus        -> donor.name ?: ""
        status == ItemStatus.ActorBased   -> resourceProvider.getString2(hint, donor.name ?: "")
        else                              -> ""
    }

    // Only directional rows get a header role, and it is also dropped to NONE when a league
    // participant is present; the amount built after this block is the sign followed by
    // TimeFormatter output.
    val headerMemberRole = when {
        isOutgoing                        -> resolveMemberRole(clubInfo, list, acceptor.displayId ?: "")
        isIncoming                        -> resolveMemberRole(clubInfo, list, donor.displayId ?: "")
        else                              -> ClubMemberRole.NONE
    }

    // ── Amount ────────────────────────────────────────────────────────────
    val amount = sign + TimeFormatter.format(false, this.amount)

    // ── isFiltered flag ───────────────────────────────────────────────────
    val hasLeagueParticipant = donor is LeagueParticipant || acceptor is LeagueParticipant

    // The row keeps fields under names that differ from their locals: donorId gets memo,
    // acceptorName gets requestorName, donorAvatar gets requestorMemberId and acceptorAvatar
    // gets acceptorMemberId. Keep these pairings when renaming either side.
    return TransactionRecord(
        id                  = transactionId,
        avatar              = if (hasLeagueParticipant) null else icon,
        partyName           = if (hasLeagueParticipant) "" else name ?: "",
        partyId             = headerMemberID,
        timestamp           = happenedAtMs,
        amount              = amount,
        direction           = status,
        category            = if (hasLeagueParticipant) TransactionFilter.Hidden else TransactionFilter.Standard,
        role                = if (hasLeagueParticipant) ClubMemberRole.NONE else headerMemberRole,
        isAgentWalletTransaction = if (hasLeagueParticipant) false else isAgentClubTransfer,
        type                = transactionType,
        donorAvatar         = requestorMemberId,
        donorName           = memoSubtitle ?: "",
        donorId             = memo,
        acceptorName        = requestorName ?: "",
        acceptorId          = acceptorId,
        acceptorAvatar      = acceptorMemberId,
        clubAvatar          = clubAvatar,
        donorRole           = requestorRole,
        acceptorRole        = acceptorRole,
    )
}
