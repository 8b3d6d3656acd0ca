package app.lobby2

import app.clubs2.ClubInfo
import io.brivalia.client.ui.lobby.RecommendedClub
import io.brivalia.client.ui.main.AreaType

/**
 * A club as a lobby area; the club type and recommendedClub are keyed on the club's display id
 * (the number users see).
 */
fun ClubInfo.toClubInfo(): Area = Area(
    name = name,
    clubId = clubId,
    leagueId = leagueId,
    order = order,
    displayId = displayId,
    tableCount = tableCount ?: 0,
    isMyClub = isMyClub,
    managers = managers,
    leagueManagers = leagueManagers,
    avatarUrI = avatarUri,
    obraLor = obraLor,
    mineHandsPlayed = mineHandsPlayed,
    mineProfit = mineProfit,
    isPublicArea = isPublic,
    areaType = when (displayId) {
        "669161"    -> AreaType.RECOMMENDED_PUBLIC_CLUB
        "755575"    -> AreaType.GREAT_POKER_PUBLIC_CLUB
        else        -> AreaType.OTHER
    },
    areaIsSuspended = isSuspended == true,
    recommendedCLub = RecommendedClub.fromDisplayId(displayId),
)
