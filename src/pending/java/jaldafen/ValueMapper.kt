package jaldafen

import androidx.compose.ui.text.g_2
import androidx.compose.ui.text.u_2
import app.clubs2.ClubInfo
import app.http.AreaRepo
import app.poker.model.TurnTimerEvent
import geometry.IntPair
import io.brivalia.client.jsonrpc.KtorWebsocketSessionProvider
import layout.PackedIntPair

/**
 * Picks one of five mappings by kind; any kind other than 0 to 3 is treated as a packed pair, so
 * an unexpected kind fails the cast there.
 */
class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // A null event yields a pair of two nulls rather than failing.
            input as TurnTimerEvent?
            (input as TurnTimerEvent?)?.endAtMs to (input as TurnTimerEvent?)?.startAtMs
        }
        1 -> {
            // Expects at least two elements, the first a Boolean; a shorter list throws.
            val data = input as List<Any>
            val flag = data[0] as Boolean
            // The second element must be present but its value is not used.
            data[1] as g_2
            u_2(0, flag)
        }
        2 -> (input as ClubInfo).title
        3 -> KtorWebsocketSessionProvider.create(input as AreaRepo)
        else -> {
            input as PackedIntPair
            // For example, 0x0000000500000003 unpacks to 5 and 3.
            val packed = input.packedValue
            // The high 32 bits hold the first value, the low 32 bits the second.
            IntPair((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        }
    }
}
