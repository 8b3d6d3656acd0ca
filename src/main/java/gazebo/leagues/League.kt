/*
 * League snapshot returned by getLeague, findLeagueByIdentity and subscribeToLeague, holding
 * member clubs, club ids awaiting approval, owner ids, and an optional club summary list and name.
 */
package gazebo.leagues

import bridge.PokerValue
class League(
    public val leagueId: String,
    public val clubs: List<Club>,
    public val displayId: String,
    public val clubWaitingForApprovalIds: List<String>,
    public val ownerId: String,
    public val ownerClubId: String?,
    public val leagueClubsInfo: List<CommonClubInfo>?,
    public val name: String?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.League"
    }
}
