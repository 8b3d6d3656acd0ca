/*
 * Coroutine body that receives a list of clubs and hands it to the SearchAdapter held in the
 * sheet's adapter field. Each call flows invoke, then create, which makes a fresh instance holding
 * the sheet and the list, then invokeSuspend. The body never suspends and always returns Unit, so
 * each emitted list is applied as soon as it arrives.
 */
package app.soltetia;

import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "SolteTiaBottomSheet.kt", l = {}, m = "invokeSuspend", c = "io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet$observeClubs$1")
public final class ObserveClubsSuspendLambda extends SuspendLambda implements Function2 {
    public Object clubs;
    public final SolteTiaBottomSheet sheet;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast to List only checks the type; a list of the wrong element type passes here and
        // fails later, where its elements are used.
        return ((ObserveClubsSuspendLambda) (Object) create((List) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ObserveClubsSuspendLambda(SolteTiaBottomSheet solteTiaBottomSheet, Continuation<? super ObserveClubsSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.sheet = solteTiaBottomSheet;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveClubsSuspendLambda observeClubsSuspendLambda = new ObserveClubsSuspendLambda(this.sheet, (Continuation) continuation);
        // The list is kept untyped on the new copy and cast back to List when the body runs.
        observeClubsSuspendLambda.clubs = obj;
        return (Continuation<Unit>) (Continuation) observeClubsSuspendLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result; invoke always resumes with Unit.
        ResultKt.throwOnFailure(obj);
        ((SearchAdapter) this.sheet.adapter.getValue()).n((List) this.clubs);
        return Unit.INSTANCE;
    }
}
