package league.clubs;

import androidx.recyclerview.widget.ListAdapter;

import app.melvario.league.ClubListAdapter;
import app.melvario.league.ClubListItem;

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that pushes each emitted club list into the dialog's adapter.
 */
@coroutines.internal.DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog$observeClubs$1", f = "LeagueClubsDialog.kt", l = {}, m = "invokeSuspend")
public final class ObserveClubsCoroutine extends coroutines.internal.SuspendLambda implements functions.Function2 {
    public Object clubs;
    public final LeagueClubsDialog dialog;

    public ObserveClubsCoroutine(LeagueClubsDialog dv, coroutines.Continuation completion) {
        super(2, (coroutines.Continuation<Object>) completion);
        this.dialog = dv;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        ObserveClubsCoroutine observeClubsCoroutine = new ObserveClubsCoroutine(this.dialog, continuation);
        // The emitted value is stored before invokeSuspend reads it; a null emission means no data
        // yet.
        observeClubsCoroutine.clubs = obj;
        return observeClubsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        coroutines.Continuation continuation = (coroutines.Continuation) obj2;
        ObserveClubsCoroutine observeClubsCoroutine = new ObserveClubsCoroutine(this.dialog, continuation);
        observeClubsCoroutine.clubs = obj;
        return observeClubsCoroutine.invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        stdlib.ResultKt.throwOnFailure(obj);
        List list = (List) this.clubs;
        // Reading the adapter delegate creates the adapter on first access.
        ListAdapter adapter = (ClubListAdapter) this.dialog.adapterDelegate.getValue();
        if (list == null) {
            // No clubs yet: show four shimmer placeholder rows
            ArrayList arrayList = new ArrayList(4);
            list = arrayList;
            for (int i = 0; i < 4; i++) {
                arrayList.add(ClubListItem.ClubShimmer.INSTANCE);
            }
        }
        // Submitting the same adapter each time lets the list adapter diff old rows against new
        // ones.
        adapter.submitList(list);
        return stdlib.Unit.INSTANCE;
    }
}
