/*
 * Suspend lambda that takes each list of sound events emitted to it and marks every seat binding
 * in the captured list as selected or not. A seat counts as selected when the list holds a level
 * event whose index equals the seat index, or a silent event whose level equals it. create stores
 * the emitted list in items for the new instance, and invokeSuspend does all the work without
 * suspending.
 */
package app.table.flow;

import app.table.animation.SoundEvent;
import app.ui.binding.AbstractRowBinding;
import app.ui.binding.BooleanBindingBase;
import app.ui.binding.PlayerSeatBinding2;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.lobby2.SeatViewModel;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "io.brivalia.client.ui.table.TableFragment$bindSeatAnimations$3", f = "TableFragment.kt", l = {}, m = "invokeSuspend")
public final class SeatAnimationBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    // The emitted list for this run; its elements are cast to SoundEvent one by one, so any other
    // element type throws ClassCastException during the scan.
    public Object items;
    // Only the first element of each triple, the seat binding, is read here.
    public final List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>> animations;

    public SeatAnimationBinder(List<? extends Triple<? extends PlayerSeatBinding2, ? extends AbstractRowBinding, ? extends BooleanBindingBase>> list, Continuation<? super SeatAnimationBinder> continuation) {
        super(2, (Continuation) continuation);
        this.animations = (List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>) (List) list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SeatAnimationBinder seatAnimationBinder = new SeatAnimationBinder(this.animations, continuation);
        seatAnimationBinder.items = obj;
        return seatAnimationBinder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SeatAnimationBinder) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable iterable = (List) this.items;
        Iterator<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>> it = this.animations.iterator();
        while (it.hasNext()) {
            SeatViewModel seatViewModel = it.next().getFirst().viewModel;
            // Seats whose binding has no view model yet are skipped and keep their previous
            // selected value.
            if (seatViewModel != null) {
                Object soundEvent = null;
                // Each seat rescans the whole event list up to twice, stopping at the first match,
                // so the cost grows with seats times events.
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    SoundEvent soundEvent2 = (SoundEvent) next2;
                    if ((soundEvent2 instanceof SoundEvent.LevelSoundEvent) && ((SoundEvent.LevelSoundEvent) soundEvent2).index == seatViewModel.getSeatIndex()) {
                        soundEvent = next2;
                        break;
                    }
                }
                Object next = null;
                Iterator it3 = iterable.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    SoundEvent soundEvent3 = (SoundEvent) next3;
                    if ((soundEvent3 instanceof SoundEvent.SilentSoundEvent) && soundEvent3.level == seatViewModel.getSeatIndex()) {
                        next = next3;
                        break;
                    }
                }
                // Written on every pass, so an empty list clears the flag on each seat that has a
                // view model; for example seat 3, with only a silent event of level 3 in the list,
                // becomes true.
                seatViewModel.isSeatSelected().setValue(Boolean.valueOf(soundEvent != null || next != null));
            }
        }
        return Unit.INSTANCE;
    }
}
