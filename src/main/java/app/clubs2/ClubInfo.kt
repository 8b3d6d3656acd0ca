/*
 * Describes one club: the first four fields identify it and list its members and pending users and
 * are required, while every later field is nullable.
 */
package app.clubs2

import rpc.KeyedMap
import bridge.PokerValue

/**
 * Data that was not supplied arrives as null, so callers must null-check every field after
 * userWaitingApprovalIds; userAgents, managers and leagueManagers are maps keyed by String.
 */
open class ClubInfo(
    /** Club UUID */
    val clubId: String,
    /** Display name */
    val name: String,
    /** Member user IDs */
        val userIds: List<String>,
    /** @description Users waiting for approval */
    val userWaitingApprovalIds: List<String>,
    /** @description Number of tables */
    val tableCount : Short?,
    val location: String?,
    val balance: Long?,
    val displayId: String?,
    val leagueId: String?,
    val order: String?,
    val avatarUri: String?,
    val isMyClub: Boolean?,
    val isSuspended: Boolean?,
    val agentUserIds: List<String>?,
    val userAgents: KeyedMap<String, String>?,
    val mineBalance: Long?,
    val mineAgentBalance: Long?,
    val obraLor: Long?,
    val managers: KeyedMap<String, ManagerInfo>?,
    val leagueManagers: KeyedMap<String, LeagueManagerInfo>?,
    val ownerId: String?,
    val mineProfit: Long?,
    val mineHandsPlayed: Long?,
    val isPublic: Boolean?,
) : PokerValue{
    override fun typeName(): String = TYPE_NAME
    /**
     * The constant differs from the class name, and typeName returns it unchanged for every
     * instance.
     */
    companion object { const val TYPE_NAME = "Gazebo.Clubs.Club" }
}
