/*
 * A Function0 whose behaviour is picked by kind, with owner cast to the type that kind needs. Kind
 * 0 builds a QueuePlayerAdapter with a kind 0 QueueCallback for the owning QueueDialogFragment,
 * kind 1 returns a Float taken from the owner's P, and any other kind sets the owner's m to null
 * and returns Unit.
 */
package app.queue;

import androidx.compose.foundation.lazy.layout.f0_2;

import io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QueueLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public QueueLambda(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        // The owner must fit the kind; a mismatched owner fails with ClassCastException at that
        // case's cast.
        switch (this.kind) {

            case 0:
                QueueDialogFragment queueDialogFragment = (QueueDialogFragment) this.owner;
                return new QueuePlayerAdapter(new QueueCallback(0, queueDialogFragment));
            case 1:
                f0_2 state = (f0_2) this.owner;
                // The subtraction comes before the float cast: if a() gives 10 and c() gives 4,
                // invoke returns 6.0f.
                return Float.valueOf((float) (state.P.a() - state.P.c()));
            default:
                ((androidx.lifecycle.i_2) this.owner).m = null;
                return Unit.INSTANCE;
        }
    }
}
