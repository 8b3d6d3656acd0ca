/*
 * Runs in a CoroutineScope and feeds the current value of the view model's tournament helper into
 * the source of its tournament resource bus. The scope argument is only cast and then ignored.
 * create builds a fresh instance that holds the same fragment, and invoke runs it immediately. The
 * body finishes in one step without suspending.
 */
package app.table.flow;

import io.brivalia.client.ui.table.TableFragment;
import io.brivalia.client.ui.table.TableViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "io.brivalia.client.ui.table.TableFragment$setupCompose$1$1$4$1", f = "TableFragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TableFragment fragment;

    public FragmentSetupLambda(TableFragment tableFragment, Continuation<? super FragmentSetupLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = tableFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FragmentSetupLambda(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-CoroutineScope argument fails this cast, although the scope is never used after
        // it.
        return ((FragmentSetupLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The view model is fetched when the body runs, not when the lambda is built, so it
        // reflects the fragment's state at that moment.
        TableViewModel viewModel = this.fragment.getViewModel();
        // value is read once per run, so later changes to the helper are forwarded only if this
        // lambda runs again.
        viewModel.tournamentResBus.source.update(viewModel.tournamentHelper.value);
        return Unit.INSTANCE;
    }
}
