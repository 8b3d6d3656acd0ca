/*
 * Checks how poker table types cross the wire through Moshi: a command written through its
 * abstract variant, and a hand read back with its events. The factory maps type labels to classes
 * under "@class". KotlinEnumAdapter reads cards and stage names by name, and
 * KotlinJsonAdapterFactory handles the plain fields.
 */
package app.poker.model

import app.poker.command.AbstractCommandVariant
import app.poker.command.Call
import app.poker.command.Check
import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.PostsStageName
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.brivalia.client.jsonrpc.moshi.KotlinEnumAdapter
import io.brivalia.client.jsonrpc.moshi.MappedTypeAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TableWireFormTest {

    /**
     * Moshi asks factories in the order they were added, so the enum and label factories take
     * their types before the reflective Kotlin adapter can.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinEnumAdapter.factory)
        .add(
            MappedTypeAdapterFactory(
                mapOf(
                    AbstractCommandVariant.NAME to AbstractCommandVariant::class,
                    Call.NAME to Call::class,
                    Check.NAME to Check::class,
                    GameEvent.TYPE_NAME to GameEvent::class,
                    PostsStageStarted.EVENT_NAME to PostsStageStarted::class,
                    PostsStageFinished.EVENT_NAME to PostsStageFinished::class,
                    Hand.TYPE_NAME to Hand::class,
                ),
                "@class",
            )
        )
        .add(KotlinJsonAdapterFactory())
        .build()

    @Test
    fun commandVariantGoesOutWithItsTypeLabelFirst() {
        // Serialized through the abstract type's adapter, so the label must come from the concrete
        // Call it is given.
        val json = moshi.adapter(AbstractCommandVariant::class.java).toJson(Call(false, 20, 40))

        assertTrue(json, json.startsWith("{\"@class\":\"Gazebo.Tables.Poker.CommandVariant.Call\""))
        // Call(false, 20, 40) must put 20 under amount and 40 under amountTo.
        assertTrue(json, json.contains("\"amount\":20") && json.contains("\"amountTo\":40"))
    }

    @Test
    fun handEventsComeInAsTheirLabelledTypesWithCardsAndStagesByName() {
        val hand = moshi.adapter(Hand::class.java).fromJson(
            """{"@class":"Gazebo.Tables.Poker.Hand","id":"h-1","dealerButtonSeatIndex":2,
              "board":["AceSpades","TenHearts"],"boards":[],"potsWithBets":30,
              "events":[{"@class":"Gazebo.Tables.Poker.PostsStageStarted","happenedAtMs":5,"name":"Ante"},
                        {"@class":"Gazebo.Tables.Poker.PostsStageFinished","happenedAtMs":6,"name":"Straddle"}]}"""
        )!!

        assertEquals(listOf(Card.AceSpades, Card.TenHearts), hand.board)
        // Each event is decoded as the class its label names; an event decoded as any other class
        // fails this cast.
        val started = hand.events[0] as PostsStageStarted
        assertEquals(PostsStageName.Ante, started.name)
        assertEquals(5L, started.happenedAtMs)
        assertEquals(PostsStageName.Straddle, (hand.events[1] as PostsStageFinished).name)
    }
}
