/*
 * Picks a seat-out toast from the hero's skipped-turn count, where 1 and 2 map to their messages.
 * Any other count, a null state, or suppressed set to true gives null, while a null suppressed
 * does not suppress.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.R
import app.poker.model.TableState
import io.brivalia.client.ui.widget.compose.ToastData

val SeatOutNotificationLambda =
    { state: TableState?, suppressed: Boolean? ->
        val seatOutType = state?.heroTurnsSkipped
        when {
            suppressed == true -> null
            else ->
                when (seatOutType) {
                    1.toByte() -> ToastData.SeatOutMessage(R.string.seat_out_bb_message)
                    2.toByte() -> ToastData.SeatOutMessage(R.string.seat_out_leaving_message)
                    else -> null
                }
        }
    }
