/*
 * Runs the JSON-RPC marshaller on a hasPermissions request and compares the full request text. The
 * Moshi instance maps each type label to a class through MappedTypeAdapterFactory, with "@class"
 * as the label field. The expected output has each permission with its label first, then its own
 * fields.
 */
package app.permissions

import app.permission.club.SetClubPublicityPermission
import app.permissions.wallet.WithdrawChipsFromLeague
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.brivalia.client.jsonrpc.MoshJsonRpcMarshaller
import io.brivalia.client.jsonrpc.moshi.MappedTypeAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import permission.league.CanSuspendClub

/**
 * Permissions.hasPermissions sends each permission typed by its name: the club, league, wallet and lobby
 * permissions each give that name under another member, and each must go out under its own.
 */
class PermissionWireTest {
    /**
     * Each permission class is registered under its own name constant, and the abstract Permission
     * base under its own label, so that a List<Permission> can be written with each element's
     * concrete label.
     */
    private val marshaller = MoshJsonRpcMarshaller(
        Moshi.Builder()
            .add(MappedTypeAdapterFactory(mapOf(
                SetClubPublicityPermission.PERMISSION_NAME to SetClubPublicityPermission::class,
                CanSuspendClub.PERMISSION to CanSuspendClub::class,
                WithdrawChipsFromLeague.permission to WithdrawChipsFromLeague::class,
                CloseTablePermission.PERMISSION to CloseTablePermission::class,
                "Gazebo.Permissions.AbstractPermission" to Permission::class), "@class"))
            .add(KotlinJsonAdapterFactory())
            .build()
    )

    @Test
    fun hasPermissionsSendsEachPermissionUnderItsOwnName() {
        val permissions: List<Permission> = listOf(
            SetClubPublicityPermission("club1"),
            CanSuspendClub("league1", "club2"),
            WithdrawChipsFromLeague("league1"),
            CloseTablePermission("area1"),
        )
        // The id, method and four params wrap the permission list, which is nested once more as
        // the call's single argument.
        val json = marshaller.buildJsonRpcRequest("x--invoke", "invoke",
            "Permissions", "Gazebo.Permissions.Service", "hasPermissions", listOf(permissions))
        // Compared as exact text, so a change in key order, id or nesting fails the test.
        assertEquals(
            """{"jsonrpc":"2.0","method":"invoke","params":["Permissions","Gazebo.Permissions.Service","hasPermissions",[[""" +
                """{"@class":"Gazebo.Permissions.Club.CanSetClubPublicity","clubId":"club1"},""" +
                """{"@class":"Gazebo.Permissions.League.CanSuspendClub","leagueId":"league1","targetClubId":"club2"},""" +
                """{"@class":"Gazebo.Permissions.Wallets.CanWithdrawChipsFromLeague","leagueId":"league1"},""" +
                """{"@class":"Gazebo.Permissions.Lobby.CanCloseTable","areaId":"area1"}]]],"id":"x--invoke"}""",
            json)
    }
}
