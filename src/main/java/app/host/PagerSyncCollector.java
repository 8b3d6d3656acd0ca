/*
 * Coroutine body that moves a ViewPager2 to the page matching each emitted HostNavPosition. create
 * copies the lambda and stores the emitted value in value. invoke runs that copy at once, and
 * invokeSuspend reads the position and jumps the pager there without animation. The body contains
 * no suspension point, so each emission is handled in a single step.
 */
package app.host;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import io.brivalia.client.ui.host.HostNavPosition;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "io.brivalia.client.ui.host.HostFragment$onViewCreated$1$1", f = "HostFragment.kt", l = {}, m = "invokeSuspend")
public final class PagerSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ViewPager2 viewPager;
        // Set only by create, and invokeSuspend casts it to HostNavPosition, so it must hold one
        // before the body runs.
        public Object value;

        public PagerSyncCollector(ViewPager2 viewPager2, Continuation<? super PagerSyncCollector> continuation) {
            // Arity 2 matches Function2: the emitted value plus the continuation.
            super(2, (Continuation) continuation);
            this.viewPager = viewPager2;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // A new instance per emission keeps each value separate instead of overwriting this
            // one.
            PagerSyncCollector pagerSyncCollector = new PagerSyncCollector(this.viewPager, (Continuation) continuation);
            pagerSyncCollector.value = obj;
            return (Continuation<Unit>) (Continuation) pagerSyncCollector;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((PagerSyncCollector) (Object) create((HostNavPosition) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed result carries a failure, before the pager is touched.
            ResultKt.throwOnFailure(obj);
            int position = ((HostNavPosition) this.value).getPosition();
            ViewPager2 viewPager2 = this.viewPager;
            // Passing false skips the smooth-scroll animation, so the page switches instantly.
            viewPager2.setCurrentItem(position, false);
            return Unit.INSTANCE;
        }
}
