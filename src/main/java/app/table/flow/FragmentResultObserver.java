/*
 * Suspend lambda run with a boolean; when it is true, the table fragment registers two result
 * listeners on its parent fragment, one for user-info results and one for sticker-picker results.
 * create builds a fresh instance per call that carries the fragment and the unboxed boolean.
 * invoke chains create and invokeSuspend, and invokeSuspend does the registration at once without
 * suspending. A false value registers nothing and removes nothing.
 */
package app.table.flow;

import androidx.fragment.app.FragmentKt;
import io.brivalia.client.ui.table.TableFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.table.TableFragment$observeFragmentResults$1", f = "TableFragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentResultObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create from the lambda argument; a null argument fails there on unboxing.
    public boolean visible;
    public final TableFragment fragment;

    public FragmentResultObserver(TableFragment tableFragment, Continuation<? super FragmentResultObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = tableFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FragmentResultObserver fragmentResultObserver = new FragmentResultObserver(this.fragment, (Continuation) continuation);
        fragmentResultObserver.visible = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) fragmentResultObserver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentResultObserver) (Object) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any listener is touched.
        ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        if (z) {
            TableFragment tableFragment = this.fragment;
            // Each registration checks the parent first (the tables host, whose manager the table's dialogs
            // answer on), so a fragment with no parent skips it without failing.
            if (tableFragment.getParentFragment() != null) {
                // The extension registers on the parent's own parent manager with the parent as
                // lifecycle owner, so results are delivered only while the parent is at least
                // started; registering again for the same key replaces the earlier listener
                // instead of adding a second one.
                FragmentKt.setFragmentResultListener(
                        tableFragment.getParentFragment(), "USER_INFO_RESULT_ID",
                        new UserInfoResultListener(tableFragment));
            }
            if (tableFragment.getParentFragment() != null) {
                FragmentKt.setFragmentResultListener(
                        tableFragment.getParentFragment(), "STICKER_PICKER_RESULT_ID",
                        new StickerResultListener(tableFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
