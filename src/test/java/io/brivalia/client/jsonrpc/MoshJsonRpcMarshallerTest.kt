/*
 * Checks how MoshJsonRpcMarshaller writes JSON-RPC requests and reads responses and notifications,
 * first with testMoshi, a small Moshi set up with the project's adapters and a three-entry type
 * map keyed by "@class", then with the app's own Moshi from MoshiFactory. The nested Seat, Street
 * and ClubNotExists types are what the test map resolves its labels to, and
 * KtorWebsocketServiceTest decodes with them too. Most tests compare whole JSON strings, so field
 * order and where "@class" falls are part of what is checked.
 */
package io.brivalia.client.jsonrpc

import app.poker.command.AbstractCommandVariant
import app.poker.command.Call
import app.poker.command.DepositEvent
import app.poker.command.LeaveCommand
import app.poker.command.SitOut
import app.poker.model.AutoBuyInSettings
import app.poker.model.OccupiedSeat
import app.pokercommand.MakeDeposit
import bridge.JavascriptError
import bridge.PokerValue
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.brivalia.client.jsonrpc.moshi.CollectionSubscriberNotificationAdapter
import io.brivalia.client.jsonrpc.moshi.KotlinEnumAdapter
import io.brivalia.client.jsonrpc.moshi.MappedTypeAdapterFactory
import io.brivalia.client.jsonrpc.moshi.RpcMapAdapter
import io.brivalia.client.jsonrpc.moshi.SubscriptionErrorAdapter
import io.brivalia.client.jsonrpc.moshi.UnitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import rpc.CommandFailure
import rpc.KeyedMap

// Built the way app/di2/MoshiFactory builds it, with a small type map.
internal fun testMoshi(): Moshi = Moshi.Builder()
    .add(Unit::class.java, UnitAdapter())
    .add(KotlinEnumAdapter.factory)
    .add(RpcMapAdapter.factory)
    .add(CollectionSubscriberNotificationAdapter.factory)
    .add(SubscriptionErrorAdapter.factory)
    .add(MappedTypeAdapterFactory(mapOf(
        "Gazebo.Tables.Poker.Seat" to MoshJsonRpcMarshallerTest.Seat::class,
        "Gazebo.Clubs.ClubNotExists" to MoshJsonRpcMarshallerTest.ClubNotExists::class,
        "NEVER" to CommandFailure::class), "@class"))
    .add(KotlinJsonAdapterFactory())
    .build()

class MoshJsonRpcMarshallerTest {
    enum class Street { PREFLOP, FLOP }
    // typeName returns the same label testMoshi maps to this class; the written request shows it
    // as the seat's "@class".
    class Seat(val player: String, val street: Street) : PokerValue {
        override fun typeName() = "Gazebo.Tables.Poker.Seat"
    }
    // Subclasses CommandFailure so it can stand as the typed data of an error response.
    class ClubNotExists(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)

    private val marshaller = MoshJsonRpcMarshaller(testMoshi())

    @Test
    fun invokeRequestKeepsPositionalParamsAndTypeLabels() {
        /**
         * The id and method come first; the remaining values become the positional params, with
         * the argument list as the fourth, its null kept in place and the Seat written with its
         * label first.
         */
        val json = marshaller.buildJsonRpcRequest("abc--invoke", "invoke",
            "Table/7", "Gazebo.Tables.Poker.Table", "sit", listOf("idem", Seat("p1", Street.FLOP), null))
        assertEquals(
            """{"jsonrpc":"2.0","method":"invoke","params":["Table/7","Gazebo.Tables.Poker.Table","sit",""" +
                """["idem",{"@class":"Gazebo.Tables.Poker.Seat","player":"p1","street":"FLOP"},null]],"id":"abc--invoke"}""",
            json)
    }

    @Test
    fun responseCarriesResultOrTypedFailure() {
        // The type list gives the outer type first and its element after it, here List then Seat.
        val ok = marshaller.parseJsonRpcResponse<List<Seat>>(
            """{"jsonrpc":"2.0","id":"1","result":[{"@class":"Gazebo.Tables.Poker.Seat","player":"p2","street":"PREFLOP"}]}""",
            listOf(List::class, Seat::class))
        assertEquals("p2", ok.result!!.single().player)
        assertEquals(Street.PREFLOP, ok.result!!.single().street)
        assertNull(ok.error)

        // Maps travel as arrays of key/value entries.
        val map = marshaller.parseJsonRpcResponse<KeyedMap<String, Seat>>(
            """{"jsonrpc":"2.0","id":"1","result":[{"key":"s1","value":{"@class":"Gazebo.Tables.Poker.Seat","player":"p4","street":"FLOP"}}]}""",
            listOf(KeyedMap::class, String::class, Seat::class))
        assertEquals("p4", map.result!!["s1"]!!.player)

        // A Unit result reads any object, here one with an unrelated member, without an error.
        val unit = marshaller.parseJsonRpcResponse<Unit>("""{"jsonrpc":"2.0","id":"2","result":{"any":1}}""", listOf(Unit::class))
        assertNull(unit.error)

        // The error's data carries a label the test map resolves to ClubNotExists, so data comes
        // back typed.
        val failed = marshaller.parseJsonRpcResponse<Unit>(
            """{"jsonrpc":"2.0","id":"3","error":{"code":1,"message":"no club","data":{"@class":"Gazebo.Clubs.ClubNotExists","message":"no club"}}}""",
            listOf(Unit::class))
        assertEquals("3", failed.id)
        assertTrue(failed.error!!.data is ClubNotExists)
        assertEquals("no club", failed.error!!.message)

        // A response with no "jsonrpc" member and no error data still parses, with data null.
        val untyped = marshaller.parseJsonRpcResponse<Unit>("""{"id":"4","error":{"code":2,"message":"boom"}}""", listOf(Unit::class))
        assertNull(untyped.error!!.data)
    }

    @Test
    fun appMoshiDecodesServerFaultsThroughTheTypeRegistry() {
        // The app's Moshi as MoshiFactory builds it from a NetworkModule, cast because get is not
        // typed as Moshi here.
        val appMarshaller = MoshJsonRpcMarshaller(app.di2.MoshiFactory(app.di2.NetworkModule()).get() as Moshi)
        for ((label, type) in listOf("AuthExceptions.TokenExpired" to app.authexceptions.TokenExpired::class,
                "Gazebo.Clubs.ClubNotExists" to app.clubs.ClubNotExists::class)) {
            val failed = appMarshaller.parseJsonRpcResponse<Unit>(
                """{"jsonrpc":"2.0","id":"5","error":{"code":1,"message":"m","data":{"@class":"$label","message":"why"}}}""",
                listOf(Unit::class))
            // The class must match exactly, not merely be some CommandFailure.
            assertEquals(type, failed.error!!.data!!::class)
            // The message is taken from the data ("why"), not from the error's own message ("m").
            assertEquals("why", failed.error!!.data!!.message)
        }
    }

    @Test
    fun appMoshiReadsNullEnumsAndEveryIdOfAClass() {
        val moshi = app.di2.MoshiFactory(app.di2.NetworkModule()).get() as Moshi
        // A seat between hands has no status.
        val seat = moshi.adapter(OccupiedSeat::class.java).fromJson(
            """{"@class":"Gazebo.Tables.Poker.OccupiedSeat","seatIndex":1,"playerId":"p","nickname":"n","deposit":0,"seatStatus":null}""")!!
        assertNull(seat.seatStatus)
        // A command and the variant that offers it share a class: the variant's id reads as that class too.
        val variants = moshi.adapter<List<AbstractCommandVariant>>(Types.newParameterizedType(List::class.java, AbstractCommandVariant::class.java))
            .fromJson("""[{"@class":"Gazebo.Tables.Poker.CommandVariant.Call","amount":5,"amountTo":10},""" +
                """{"@class":"Gazebo.Tables.Poker.CommandVariant.SitOut"},{"@class":"Gazebo.Tables.Poker.CommandVariant.Leave"},""" +
                """{"@class":"Gazebo.Tables.Poker.CommandVariant.MakeDeposit","type":"BuyIn","currentStack":0,"minAmountTo":100,"step":10}]""")!!
        assertEquals(listOf(Call::class, SitOut::class, LeaveCommand::class, DepositEvent::class), variants.map { it::class })
        // The deposit a player asks for is a command of its own, apart from the variant that offers it.
        assertEquals("""{"@class":"Gazebo.Tables.Poker.Command.MakeDeposit","amount":2000,"requestId":"r"}""",
            moshi.adapter(AbstractCommandVariant::class.java).toJson(MakeDeposit(2000, "r", null)))
        // So is the auto buy-in a player sets: it carries the settings, the offered variant its range.
        assertEquals("""{"@class":"Gazebo.Tables.Poker.Command.SetAutoBuyIn","autoBuyInSettings":{"@class":"Gazebo.Tables.Poker.AutoBuyInSettings","isEnabled":true,"amountTo":300}}""",
            moshi.adapter(AbstractCommandVariant::class.java).toJson(app.pokercommand.SetAutoBuyIn(AutoBuyInSettings(true, 300))))
        // The offered variant reads as app.poker.command.SetAutoBuyIn, a different class from the
        // app.pokercommand one written just above.
        assertEquals(app.poker.command.SetAutoBuyIn::class, moshi.adapter(AbstractCommandVariant::class.java).fromJson(
            """{"@class":"Gazebo.Tables.Poker.CommandVariant.SetAutoBuyIn","minAmountTo":100,"step":10,"maxAmountTo":null}""")!!::class)
    }

    @Test
    fun appMoshiWritesStatsFiltersWithAbstractParts() {
        // The filter's game type and scope are declared abstract: each value writes its own label.
        val appMarshaller = MoshJsonRpcMarshaller(app.di2.MoshiFactory(app.di2.NetworkModule()).get() as Moshi)
        // LeagueFilter is written under the AbstractStatsFilter label, and UpToNow(5) becomes
        // fromMs 5.
        val json = appMarshaller.buildJsonRpcRequest("1", "invoke", "Clubs", "Gazebo.Clubs.Service", "getClubGamesStats",
            listOf("c1", app.clubs2.LeagueFilter(app.clubs2.CashGameStatsType(), app.clubs2.UpToNow(5), app.clubs2.ClubScope())))
        assertEquals("""{"jsonrpc":"2.0","method":"invoke","params":["Clubs","Gazebo.Clubs.Service","getClubGamesStats",""" +
            """["c1",{"@class":"Gazebo.Clubs.AbstractStatsFilter","gameType":{"@class":"Gazebo.Clubs.CashGameStatsType"},""" +
            """"timespan":{"@class":"Gazebo.Clubs.UpToNow","fromMs":5},"scope":{"@class":"Gazebo.Clubs.ClubScope"}}]],"id":"1"}""", json)
    }

    @Test
    fun notifyAndErrorNotificationsParse() {
        // The three params read into the subscription id, a keyed map of updates and the list of
        // deleted keys.
        val notify = marshaller.parseJsonRpcNotification<Seat>(
            """{"jsonrpc":"2.0","method":"notify","params":["sub--subscribeToState",""" +
                """[{"key":"s1","value":{"@class":"Gazebo.Tables.Poker.Seat","player":"p3","street":"FLOP"}}],["s0"]]}""",
            listOf(Seat::class))
        val params = notify.params
        assertEquals("sub--subscribeToState", params.subscriptionId)
        assertEquals("p3", params.updates["s1"]!!.player)
        assertEquals(listOf("s0"), params.deletedKeys)

        // An error notification whose data is null still yields its subscription id and code.
        val error = marshaller.parseJsonRpcErrorNotification<CommandFailure>(
            """{"jsonrpc":"2.0","method":"error","params":["sub--x",{"code":5,"message":"gone","data":null}]}""",
            listOf(CommandFailure::class))
        assertEquals("sub--x", error.params!!.subscriptionId)
        assertEquals(5, error.params!!.error!!.code)
    }
}
