/*
 * Maps a turn timer event to a pair of its start and end times in milliseconds, boxed as Long.
 */
package app.table.flow;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.poker.model.TurnTimerEvent;

public final class RangeToPairMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TurnTimerEvent turnTimerEvent = (TurnTimerEvent) obj;
        // A null event gives a pair of two nulls instead of failing.
        Long startAtMs = turnTimerEvent != null ? Long.valueOf(turnTimerEvent.getStartAtMs()) : null;
        Long endAtMs = turnTimerEvent != null ? Long.valueOf(turnTimerEvent.getEndAtMs()) : null;
        return new Pair(startAtMs, endAtMs);
    }
}
