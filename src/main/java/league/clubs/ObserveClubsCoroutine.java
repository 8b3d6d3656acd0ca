/*
 * Pushes each emitted club list into the dialog's ClubListAdapter. A value passed to invoke or
 * create is stored in clubs on a fresh copy of the lambda bound to the same dialog. invokeSuspend
 * then submits that list, or shimmer placeholders when it is null. The body never suspends, so
 * each call finishes in one pass and returns Unit.
 */
package league.clubs;

import androidx.recyclerview.widget.ListAdapter;

import app.melvario.league.ClubListAdapter;
import app.melvario.league.ClubListItem;

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog$observeClubs$1", f = "LeagueClubsDialog.kt", l = {}, m = "invokeSuspend")
public final class ObserveClubsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object clubs;
    public final LeagueClubsDialog dialog;

    public ObserveClubsCoroutine(LeagueClubsDialog dv, Continuation completion) {
        super(2, (Continuation) completion);
        this.dialog = dv;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveClubsCoroutine observeClubsCoroutine = new ObserveClubsCoroutine(this.dialog, continuation);
        // The emitted value rides on the new instance; invokeSuspend reads it from clubs, not from
        // its own argument.
        observeClubsCoroutine.clubs = obj;
        return (Continuation<Unit>) ((Continuation) observeClubsCoroutine);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ObserveClubsCoroutine observeClubsCoroutine = new ObserveClubsCoroutine(this.dialog, continuation);
        observeClubsCoroutine.clubs = obj;
        return observeClubsCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this resume carries a failure instead of a normal result.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.clubs;
        // The adapter comes from the dialog's adapterDelegate; the cast throws ClassCastException
        // if that holds anything other than a ClubListAdapter.
        ListAdapter adapter = (ClubListAdapter) this.dialog.adapterDelegate.getValue();
        // Only null triggers placeholders; an empty list is submitted as is and leaves the adapter
        // with no rows, and the four placeholders are the same ClubShimmer singleton repeated.
        if (list == null) {
            // No clubs yet: show four shimmer placeholder rows
            ArrayList arrayList = new ArrayList(4);
            list = arrayList;
            for (int i = 0; i < 4; i++) {
                arrayList.add(ClubListItem.ClubShimmer.INSTANCE);
            }
        }
        adapter.submitList(list);
        return Unit.INSTANCE;
    }
}
