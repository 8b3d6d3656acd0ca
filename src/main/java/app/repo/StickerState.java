/*
 * Holds a string status starting at "unknown": statusFlow stays writable, while stateFlow exposes
 * the same value read-only.
 */
package app.repo;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StickerState {
   public final MutableStateFlow<String> statusFlow = StateFlowKt.MutableStateFlow("unknown");
   public final StateFlow<String> stateFlow = FlowKt.asStateFlow(this.statusFlow);
}
