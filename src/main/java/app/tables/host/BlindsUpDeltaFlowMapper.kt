/*
 * Turns each (previous, current) blind pair into a blind-raise toast for downstream. It emits a
 * BlindUp with the old and new small and big blinds when the blind changed, and null otherwise.
 */
package app.tables.host

import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter
import io.brivalia.client.ui.widget.compose.ToastData
import kotlinx.coroutines.flow.FlowCollector
import tournament.Blind

class BlindsUpDeltaFlowMapper(private val downstream: FlowCollector<ToastData.BlindUp?>) :
    FlowCollector<Pair<Blind?, Blind?>> {
    override suspend fun emit(value: Pair<Blind?, Blind?>) {
        downstream.emit(
            value.let { (previous, current) ->
                previous?.let {
                    // Null goes downstream when previous is null (the first level seen), when
                    // current is null, or when both are equal. So (null, A), (A, null) and (A, A)
                    // each give null, and only (A, B) gives a toast.
                    if (current != null && current != previous) {
                        // Small and big blinds, old and new, are all formatted with the DEFAULT
                        // config before building the toast data.
                        val previousSmallBlind = CompactNumberFormatter.format(
                            previous.sb,
                            CentsFormatConfig.DEFAULT,
                        )
                        val currentSmallBlind = CompactNumberFormatter.format(
                            current.sb,
                            CentsFormatConfig.DEFAULT,
                        )
                        val previousBigBlind = CompactNumberFormatter.format(
                            previous.bb,
                            CentsFormatConfig.DEFAULT,
                        )
                        val currentBigBlind = CompactNumberFormatter.format(
                            current.bb,
                            CentsFormatConfig.DEFAULT,
                        )
                        // The argument order is old small, new small, old big, new big.
                        ToastData.BlindUp(previousSmallBlind, currentSmallBlind, previousBigBlind, currentBigBlind)
                    } else {
                        null
                    }
                }
            }
        )
    }
}
