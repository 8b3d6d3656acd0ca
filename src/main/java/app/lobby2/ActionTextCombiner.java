/*
 * Maps a seat's status and a boolean flag to a string resource id for the seat's action label, or
 * to null for no label. invoke receives the flag, the status and a continuation, copies the first
 * two into a fresh instance and runs invokeSuspend straight away. invokeSuspend never suspends and
 * returns an Integer or null. A fresh instance per call keeps separate combinations from
 * overwriting each other's Z$0 and L$0 fields.
 */
package app.lobby2;

import com.gazeborpc.gazebo.tables.poker.SeatStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$actionText$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class ActionTextCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SeatViewModel this$0;
    // Flag from the first combined input; it is read only when the status reaches the default
    // branch.
    public boolean Z$0;
    // Status from the second combined input; may be null.
    public SeatStatus L$0;

    public ActionTextCombiner(SeatViewModel seatViewModel, Continuation<? super ActionTextCombiner> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = seatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a Boolean and the second a SeatStatus or null, otherwise
        // these casts throw.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ActionTextCombiner actionTextCombiner = new ActionTextCombiner(this.this$0, (Continuation) obj3);
        actionTextCombiner.Z$0 = booleanValue;
        actionTextCombiner.L$0 = (SeatStatus) obj2;
        return actionTextCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        SeatStatus seatStatus = this.L$0;
        SeatViewModel.Companion companion = SeatViewModel.Companion;
        this.this$0.getClass();
        // A null status selects key -1. Otherwise the status ordinal is looked up in the
        // SeatViewModel mapping table to get a case number.
        switch (seatStatus == null ? -1 : SeatViewModel.SeatStatusMapping.$SwitchMap$com$gazeborpc$gazebo$tables$poker$SeatStatus[seatStatus.ordinal()]) {
            case 1:
                num = Integer.valueOf(2132018206);
                break;
            case 2:
                num = Integer.valueOf(2132018207);
                break;
            case 3:
                num = Integer.valueOf(2132018202);
                break;
            case 4:
                num = Integer.valueOf(2132018211);
                break;
            case 5:
                num = Integer.valueOf(2132018204);
                break;
            case 6:
                num = Integer.valueOf(2132018205);
                break;
            case 7:
                num = Integer.valueOf(2132018257);
                break;
            case 8:
            // Cases 8 to 10 give no label, whatever the flag is.
            case 9:
            case 10:
                num = null;
                break;
            default:
                // Reached by a null status or by any key not listed above. For example, a null
                // status with the flag true yields 2132018207, the same id as case 2, and with the
                // flag false yields null.
                if (!z) {
                    num = null;
                    break;
                } else {
                    num = Integer.valueOf(2132018207);
                    break;
                }
        }
        return num;
    }
}
