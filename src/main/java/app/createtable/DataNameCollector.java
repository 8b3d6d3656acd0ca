/*
 * Keeps the view model's list of existing table names in step with each emitted list of tables.
 * create makes a fresh copy bound to the same view model and stores the emitted value in items;
 * invoke does the same and then runs the body at once. The body never suspends: it refills the
 * name list synchronously and returns Unit.
 */
package app.createtable;

import java.util.ArrayList;
import java.util.List;

import app.lobby.PokerTable;
import createtable.CreateTableViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.addtable.createtable.CreateTableViewModel$dataName$1", f = "CreateTableViewModel.kt", l = {}, m = "invokeSuspend")
public final class DataNameCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final CreateTableViewModel viewModel;

    public DataNameCollector(CreateTableViewModel viewModel, Continuation<? super DataNameCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        DataNameCollector dataNameCollector = new DataNameCollector(viewModel, (Continuation) continuation);
        dataNameCollector.items = value;
        return (Continuation) dataNameCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DataNameCollector) (Object) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The emitted value must be a List of PokerTable. Any other type fails on this cast or
        // inside the loop.
        List<PokerTable> items = (List) this.items;
        CreateTableViewModel createTableViewModel = viewModel;
        // Names are replaced on each emission, so the list matches the current tables.
        createTableViewModel.getExistingTableNames().clear();
        for (PokerTable table : items) {
            ArrayList arrayList = createTableViewModel.getExistingTableNames();
            String name = table.getName();
            // A missing name is stored as an empty string, so the list keeps one entry per table,
            // in order and with duplicates kept. Tables named "A" and null give ["A", ""].
            if (name == null) {
                name = "";
            }
            arrayList.add(name);
        }
        return Unit.INSTANCE;
    }
}
