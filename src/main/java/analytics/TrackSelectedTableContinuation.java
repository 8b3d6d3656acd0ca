/*
 * Holds the suspended state of LobbyEventTracker.trackSelectedTable between resumptions: the
 * result, the label and the saved locals index, count, table and tracker. On resume, invokeSuspend
 * stores the result, sets the label's top bit and calls trackSelectedTable again with itself as
 * the continuation.
 */
package analytics;

import app.lobby3.LobbyItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "io.brivalia.client.analytics.LobbyTracker",
        f = "LobbyTracker.kt",
        l = {20},
        m = "trackSelectedTable"
)
public final class TrackSelectedTableContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public int index;
    public int count;
    public LobbyItem.TableLobbyItem table;
    public LobbyEventTracker tracker;
    public final LobbyEventTracker outer;

    public TrackSelectedTableContinuation(LobbyEventTracker outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the top bit, so the low bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.outer.trackSelectedTable((LobbyItem.TableLobbyItem) null, 0, 0, this);
    }
}
