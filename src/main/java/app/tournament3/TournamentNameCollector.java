/*
 * Two-argument suspend lambda that takes a list of tournament elements and appends each element's
 * name to the view model's tables list, then completes at once with Unit. invoke goes through
 * create, which builds a fresh copy bound to the same view model and stores the first argument in
 * L$0. invokeSuspend then runs on that copy.
 */
package app.tournament3;

import app.tournament.TournamentElement;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.addtable.createtournament.CreateTournamentViewModel$dataName$1", f = "CreateTournamentViewModel.kt", l = {}, m = "invokeSuspend")
public final class TournamentNameCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the first argument given to create; invokeSuspend casts it to a List of
    // TournamentElement, so any other type fails there.
    public Object L$0;
    public final CreateTournamentViewModel viewModel;


    public TournamentNameCollector(CreateTournamentViewModel vm, Continuation<? super TournamentNameCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TournamentNameCollector dataNameCollector = new TournamentNameCollector(viewModel, (Continuation) continuation);
        dataNameCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) dataNameCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TournamentNameCollector) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List<TournamentElement> list = (List) this.L$0;
        // Names are appended in list order and existing entries are kept, so running twice with A
        // and B leaves A, B, A, B. An empty list adds nothing.
        for (TournamentElement element : list) {
            String string = element.getName();
            viewModel.getTablesList().add(string);
        }
        return Unit.INSTANCE;
    }
}
