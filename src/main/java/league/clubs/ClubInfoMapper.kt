/*
 * Turns one CommonClubInfo into a ClubListItem.ClubLeague row. It looks up the club by clubId to
 * read its stoploss settings and the member stats to get rake and hands. A weekly stoploss takes
 * precedence over a daily one.
 */
package league.clubs

import app.melvario.league.ClubListItem
import app.clubs2.ClubStats
import app.extensions.TimeFormatter
import gazebo.leagues.Club
import gazebo.leagues.CommonClubInfo
import io.brivalia.client.repo.MembersOrder
import io.brivalia.client.ui.clubs.melvario.league.management.ProfitType

class ClubInfoMapper(private val clubsById: Map<String, Club>, private val memberInfosById: Map<String, ClubStats?>, private val hideMissing: Boolean) : (CommonClubInfo) -> ClubListItem.ClubLeague {
    override fun invoke(clubInfo: CommonClubInfo): ClubListItem.ClubLeague {
        val club = clubsById[clubInfo.clubId]
        val stoplosses = club?.stoplosses

        val weeklyStoploss = stoplosses?.weekly
        val isWeeklyStoplosses = weeklyStoploss?.enabled == true

        val dailyStoploss = stoplosses?.daily
        val isDailyStoplosses = dailyStoploss?.enabled == true

        // Weekly wins when both are enabled, giving WEEKLY and the weekly limit. With neither
        // enabled the result is UNKNOWN and "0".
        val profitType = if (isWeeklyStoplosses) ProfitType.WEEKLY else if (isDailyStoplosses) ProfitType.DAILY else ProfitType.UNKNOWN

        val profitValue = if (isWeeklyStoplosses) {
            weeklyStoploss?.limit?.toString()
        } else if (isDailyStoplosses) {
            dailyStoploss?.limit?.toString()
        } else {
            "0"
        }
        // An enabled stoploss whose limit is null yields an empty string here rather than "0".
        val limitClub = profitValue ?: ""

        val memberInfo = memberInfosById[clubInfo.clubId]
        val clubId = clubInfo.clubId
        val displayId = clubInfo.displayId ?: ""
        val clubName = clubInfo.name
        val sortingCriteria = MembersOrder.RATING
        val lastVisitTime = memberInfo?.rake?.let { TimeFormatter.format(false, it) } ?: ""
        // True only when missing rows are shown and this club has no stats entry. It is passed as
        // rakeLoading, while hideMissing itself goes into isNew.
        val isMissingClub = !hideMissing && memberInfo == null
        val rating = memberInfo?.hands?.toInt() ?: 0
        return ClubListItem.ClubLeague(clubId, displayId, clubName = clubName, isNew = hideMissing, currentSortingParam = sortingCriteria, rake = lastVisitTime,
            rakeLoading = isMissingClub, hands = rating, isWeeklyProfit = profitType, lossLimit = limitClub)
    }
}
