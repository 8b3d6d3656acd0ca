package app.lobby2

import app.clubs2.ClubInfo
import io.brivalia.client.ui.lobby.RecommendedClub
import io.brivalia.client.ui.main.AreaType

/**
 * Fields are renamed across models, so clubId takes leagueId while clubNumber takes clubId; the
 * club type and recommendedClub are keyed on clubId.
 */
fun ClubInfo.toClubInfo(): Area = Area(
    name = name,
    clubId = leagueId,
    clubName = description,
    clubCurrency = region,
    clubNumber = clubId,
    tableCount = tableCount ?: 0,
    isMyClub = isMyClub,
    managers = managers,
    leagueManagers = leagueManagers,
    avatarUrl = avatarUrl,
    obraLor = obraLor,
    mineHandsPlayed = mineHandsPlayed,
    mineProfit = mineProfit,
    isPublicArea = isPublicArea,
    homePageClubType = when (clubId) {
        "669161"    -> AreaType.RECOMMENDED_PUBLIC_CLUB
        "755575"    -> AreaType.GREAT_POKER_PUBLIC_CLUB
        else        -> AreaType.OTHER
    },
    isActive = isSuspended == true,
    recommendedClub = RecommendedClub.fromDisplayId(clubId),
)
