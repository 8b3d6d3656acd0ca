/*
 * Receives indexed animations one at a time and starts a separate coroutine for each non-null one.
 * Every EnqueueAnimationRunner it creates shares the same steps list. Coroutines are tied to the
 * fragment's view lifecycle rather than the fragment itself.
 */
package app.table.flow;

import androidx.lifecycle.LifecycleOwnerKt;

import app.table.animation.AnimationRequest.IndexedAnimation;

import io.brivalia.client.ui.table.TableFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs each non-null animation through an {@link EnqueueAnimationRunner}
 * on the fragment's view lifecycle scope.
 */
public final class TableBoardCallback implements Function1<IndexedAnimation, Unit> {
    public final TableFragment fragment;
    /**
     * The same list object goes to every runner this callback starts, so any change one runner
     * makes is visible to the others.
     */
    public final ArrayList steps;

    public TableBoardCallback(TableFragment fragment, ArrayList steps) {
        this.fragment = fragment;
        this.steps = steps;
    }

    @Override
    public final Unit invoke(IndexedAnimation value) {
        IndexedAnimation animation = value;
        Unit result;
        // A null animation is ignored and still yields Unit.
        if (animation == null) {
            result = Unit.INSTANCE;
        } else {
            Function2 action = new EnqueueAnimationRunner(this.steps, animation);
            // getViewLifecycleOwner throws when the fragment has no view, so this must run while
            // the view exists. The launched coroutine is cancelled when that view lifecycle is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
            result = Unit.INSTANCE;
        }

        return result;
    }
}
