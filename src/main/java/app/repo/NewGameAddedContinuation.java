/*
 * Coroutine lambda of arity three that slides a window over lists of strings. Given the previous
 * pair of lists and the latest list, it returns a pair of the previous second list and the latest
 * one. Applied repeatedly, the pair therefore holds the last two lists seen. Each invoke stores
 * its arguments on a fresh instance and evaluates at once without suspending.
 */
package app.repo;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.repo.JaldafenRepo$observeNewGameAdded$2", f = "JaldafenRepo.kt", l = {}, m = "invokeSuspend")
public final class NewGameAddedContinuation extends SuspendLambda implements Function3<Pair<? extends List<? extends String>, ? extends List<? extends String>>, List<? extends String>, Continuation<? super Pair<? extends List<? extends String>, ? extends List<? extends String>>>, Object> {
    // Previous window, set by invoke just before invokeSuspend reads it.
    public Pair<? extends List<? extends String>, ? extends List<? extends String>> state;
    // Newest list; it becomes the second component of the result.
    public List<? extends String> items;

    public NewGameAddedContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Pair<? extends List<? extends String>, ? extends List<? extends String>> pair, List<? extends String> list, Continuation<? super Pair<? extends List<? extends String>, ? extends List<? extends String>>> continuation) {
        NewGameAddedContinuation newGameAddedContinuation = new NewGameAddedContinuation(3, continuation);
        newGameAddedContinuation.state = pair;
        newGameAddedContinuation.items = list;
        return newGameAddedContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Pair<? extends List<? extends String>, ? extends List<? extends String>> pair = this.state;
        List<? extends String> list = this.items;
        // The old first component is dropped. For example, the pair (A, B) with the new list C
        // gives (B, C), and a null second component passes through as the new first.
        List list2 = (List) pair.component2();
        return new Pair(list2, list);
    }
}
