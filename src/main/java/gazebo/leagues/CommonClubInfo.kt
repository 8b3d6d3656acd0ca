/*
 * Club summary value holding id, name and an optional display id, as listed in
 * League.leagueClubsInfo.
 */
package gazebo.leagues

import bridge.PokerValue
class CommonClubInfo(
    public val clubId: String,
    public val name: String,
    public val displayId: String?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.CommonClubInfo"
    }
}
