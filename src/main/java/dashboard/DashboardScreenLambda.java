/*
 * Top-level composable lambda for the dashboard fragment. Unless skipped, it turns seven view
 * model flows into State holders with collectAsState. It passes them, with the fragment, to a
 * DashboardContentLambda, which ToastSurface hosts as its content through a composableLambda
 * wrapper.
 */
package dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.toast.ToastSurfaceKt;

import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenLambda implements Function2 {
    final public  DashboardFragment fragment;

    public DashboardScreenLambda(final DashboardFragment args){
        fragment = args;
    }

    @Override
    public Object invoke(Object composer, Object p2) {
        final  Composer param = ((Composer) composer);
        final  Integer local = ((Number) p2).intValue();

        // Runs the body when the low two changed bits are not 2 or the composer cannot skip, the
        // exact inverse of the skip test in DashboardContentLambda.
        if((local&3)!=2 || !param.getSkipping()) {
            // Each collectAsState call subscribes to its flow while this call stays in composition
            // and recomposes readers when a value arrives. The calls must keep this order, since
            // the composer tracks their remembered state by position.
            final State uiState = SnapshotStateKt.collectAsState(fragment.getViewModel().getDashboardState(), null, param, 0, 1);
            final State isListLoading = SnapshotStateKt.collectAsState(fragment.getViewModel().getClubListLoading(), null, param, 0, 1);
            final State isLoading = SnapshotStateKt.collectAsState(fragment.getViewModel().getLeagueStatsSectionLoading(), null, param, 0, 1);
            final State filter = SnapshotStateKt.collectAsState(fragment.getViewModel().getBalanceState(), null, param, 0, 1);
            final State clubs = SnapshotStateKt.collectAsState(fragment.getViewModel().getLeagueClubsState(), null, param, 0, 1);
            final State leaguesValue = SnapshotStateKt.collectAsState(fragment.getViewModel().getOngoingGamesState(), null, param, 0, 1);
            final State label = SnapshotStateKt.collectAsState(fragment.getViewModel().getCombinedDate(), null, param, 0, 1);
            // The constructor receives the stats section's flag as isLoading and the club list's as
            // isRefreshing, and the date line fills the query slot. Keep this positional mapping in
            // mind when reordering.
            ToastSurfaceKt.ToastSurface(null,  false,  false,  false,  false,  false, (Function2) ComposableLambdaKt.composableLambda(param, -1493925141, true,
                                    new DashboardContentLambda(this.fragment, uiState, isLoading, isListLoading, filter, clubs, label, leaguesValue)), param, 1572864);
        }else {
            param.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
