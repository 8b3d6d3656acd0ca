package app.mapper

import app.clubs2.ClubInfo
import app.extensions.TimeFormatter
import app.model.MemberStat
import app.repo.MelvaRioAgentsFilter
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem

/**
 * Makes an agent's row from its member stats (for MelvaRioAgentsViewModel): its profile,
 * how many members the club lists under it, and its rake and hands; the row keeps the list's sort
 * order, which decides the value it shows.
 */
class AvatarMapper {
    fun toAgentItem(stat: MemberStat, club: ClubInfo, sortingProgram: MelvaRioAgentsFilter): AgentListItem.ClubAgent =
        AgentListItem.ClubAgent(
            stat.id,
            stat.displayId,
            stat.avatar,
            stat.name,
            stat.isOnline,
            mapParticipantsCount(stat, club),
            TimeFormatter.format(false, stat.rake),
            stat.hands.toString(),
            sortingProgram.sortedBy,
        )

    /** How many members the club lists under the agent [stat] (the change-agent list reads it too). */
    fun mapParticipantsCount(stat: MemberStat, club: ClubInfo?): String =
        club?.userAgents.orEmpty().count { (member, agent) -> agent == stat.id && member != stat.id }.toString()
}
