/*
 * Maps a value by selector: 0 tests a status for disconnection; 1 adapts a message type, else
 * wraps it in MappedValue when L_2.d accepts it, or returns null; any other selector turns a
 * Quadruple into a QuadPayload.
 */
package io.brivalia.client.jsonrpc

import com.google.android.gms.measurement.internal.L_2

class SwitchingMapper(val selector: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (selector) {
        0 -> isDisconnectedStatus(o as ServiceStatusService.Status)
        1 -> (o as MessageType).let { type ->
            MessageAdapter.adapt(type = type)
                ?: L_2.d(type).let { if (it) MappedValue(type) else null }
        }

        else -> o.let {
            val (a, b, c, d) = o as Quadruple<*, *, *, *>
            QuadPayload(a, b, c, d)
        }
    }
}
