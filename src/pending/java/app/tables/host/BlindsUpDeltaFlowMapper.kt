package app.tables.host

import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter
import io.brivalia.client.ui.widget.compose.ToastData
import kotlinx.coroutines.flow.FlowCollector
import tournament.Blind

class BlindsUpDeltaFlowMapper(private val downstream: FlowCollector<ToastData.BlindsUpData?>) :
    FlowCollector<Pair<Blind?, Blind?>> {
    /**
     * Emits null for the first value (no previous), when current is null, or when the blinds did
     * not change.
     */
    override suspend fun emit(value: Pair<Blind?, Blind?>) {
        downstream.emit(
            value.let { (previous, current) ->
                previous?.let {
                    if (current != null && current != previous) {
                        // Small and big blinds, old and new, are all formatted with the WITH_PLUS
                        // config before building the toast data.
                        val previousSmallBlind = CompactNumberFormatter.format(
                            previous.smallBlind,
                            CentsFormatConfig.WITH_PLUS,
                        )
                        val currentSmallBlind = CompactNumberFormatter.format(
                            current.smallBlind,
                            CentsFormatConfig.WITH_PLUS,
                        )
                        val previousBigBlind = CompactNumberFormatter.format(
                            previous.bigBlind,
                            CentsFormatConfig.WITH_PLUS,
                        )
                        val currentBigBlind = CompactNumberFormatter.format(
                            current.bigBlind,
                            CentsFormatConfig.WITH_PLUS,
                        )
                        ToastData.BlindsUpData(previousSmallBlind, currentSmallBlind, previousBigBlind, currentBigBlind)
                    } else {
                        null
                    }
                }
            }
        )
    }
}
