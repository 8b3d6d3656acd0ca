/*
 * Holds one MutableStateFlow that starts at null, and two MappedBetFlow views built over that same
 * flow with argument 1. Both views therefore observe the same state.
 */
package app.repo;

import app.lobby2.MappedBetFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedStateHolder {
    public final MutableStateFlow _mutableFlow = StateFlowKt.MutableStateFlow(null);
    public final MappedBetFlow primaryFlow = new MappedBetFlow(_mutableFlow, 1);
    public final MappedBetFlow secondaryFlow;

    public SharedStateHolder() {
        StateFlowKt.MutableStateFlow(null);
        secondaryFlow = new MappedBetFlow(_mutableFlow, 1);
    }
}
