/*
 * Row kinds of a member list: a player row, two rows that carry a count, and a separator.
 */
package app.gamedata

sealed class GameMemberListItem {
    data class Member(val item: ClubTableStatsPlayerItem) : GameMemberListItem()
    data class OtherClubsHeader(val count: Int) : GameMemberListItem()
    data class MoreHidden(val count: Int) : GameMemberListItem()
    object Separator : GameMemberListItem()
}
