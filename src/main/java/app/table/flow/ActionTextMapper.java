/*
 * Computes the hero seat's action text id from an acting flag and a seat status, as a
 * three-argument suspend lambda that a combining flow calls with each pair of values. invoke
 * builds a fresh instance bound to the same view model, copies both arguments into that instance's
 * fields and runs invokeSuspend at once, so the result comes back directly and the lambda never
 * suspends. The result is a boxed resource id, or null when no text should show.
 */
package app.table.flow;

import app.table.flow.SeatStatusMapping;
import com.gazeborpc.gazebo.tables.poker.SeatStatus;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Maps the hero's seat status to an action text resource id; without a
 * status-specific text the acting text is used while the hero is acting.
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.HeroSeatViewModel$actionText$1", f = "HeroSeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class ActionTextMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Per-call inputs, written by invoke on the new instance only; the instance that receives the
    // invoke call keeps its own fields unchanged.
    public boolean isHeroActing;
    public SeatStatus seatStatus;
    public final HeroSeatViewModel viewModel;
    
    public ActionTextMapper(final HeroSeatViewModel viewModel, final Continuation<? super ActionTextMapper> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object heroActing, final Object status, final Object continuation) {
        final ActionTextMapper actionTextMapper = new ActionTextMapper(this.viewModel, (Continuation) continuation);
        actionTextMapper.isHeroActing = (Boolean) heroActing;
        actionTextMapper.seatStatus = (SeatStatus) status;
        return actionTextMapper.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is fetched but never returned, because no step here suspends;
        // throwOnFailure rethrows if the resumed result carries an exception.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        final boolean heroActing = this.isHeroActing;
        final SeatStatus seatStatus2 = this.seatStatus;
        // A null status becomes -1 so it reaches the default branch instead of calling ordinal()
        // on null.
        final int statusIndex = seatStatus2 == null ? -1 : SeatStatusMapping.$SwitchMap$com$gazeborpc$gazebo$tables$poker$SeatStatus[seatStatus2.ordinal()];
        Integer n = null;
        switch (statusIndex) {
            case 1:
                n = 2132018206;
                break;
            case 2:
                n = 2132018207;
                break;
            case 3:
                n = 2132018202;
                break;
            case 4:
                n = 2132018211;
                break;
            case 5:
                n = 2132018204;
                break;
            case 6:
                n = 2132018205;
                break;
            // These three statuses yield null whatever the acting flag is.
            case 7:
            case 8:
            case 9:
                break;
            // Any index outside cases 1 to 9, including -1 for a null status, falls back to the
            // acting flag: acting gives the same id as case 2, otherwise the result is null.
            // Example: status null with acting true gives 2132018207; with acting false it gives
            // null.
            default:
                if (heroActing) {
                    n = 2132018207;
                }
                break;
        }
        return n;
    }
}
