/*
 * Suspend lambda that receives a BottomNavPosition and calls the pager's c method with that
 * position's index and true. invoke first builds a fresh instance through create, which copies the
 * pager and stores the incoming position. It then runs that instance at once. The body never
 * suspends, so each call completes in one pass.
 */
package app.lobby2;

import androidx.viewpager2.widget.ViewPager2;

import io.brivalia.client.ui.main.BottomNavPosition;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.main.MainFragment$onViewCreated$1$1", f = "MainFragment.kt", l = {}, m = "invokeSuspend")
public final class PagerSyncContinuation extends Ga.i_2 implements Na.p_2 {
    public final ViewPager2 pager;
    // Null until create stores the incoming value. invokeSuspend casts it to BottomNavPosition, so
    // running an instance not made by create fails on a null position.
    public Object position;

    public PagerSyncContinuation(ViewPager2 viewPager2, Ea.d_2<? super PagerSyncContinuation> continuation) {
        super(2, (Ea.d_2) continuation);
        this.pager = viewPager2;
    }

    @Override
    public final Ea.d_2<Aa.D_2> create(Object obj, Ea.d_2<?> continuation) {
        PagerSyncContinuation pagerSyncContinuation = new PagerSyncContinuation(this.pager, (Ea.d_2) continuation);
        pagerSyncContinuation.position = obj;
        return (Ea.d_2<Aa.D_2>) (Ea.d_2) pagerSyncContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a BottomNavPosition, or the cast throws before create runs.
        return ((PagerSyncContinuation) (Object) create((BottomNavPosition) obj, (Ea.d_2) obj2)).invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);
        // Uses the position stored by create, not the field of the instance that invoke was called
        // on.
        this.pager.c(((BottomNavPosition) this.position).getPosition(), true);
        return Aa.D_2.a;
    }
}
