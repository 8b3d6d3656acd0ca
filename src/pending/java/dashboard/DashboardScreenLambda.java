package dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.w1_2;

import app.toast.ToastSurfaceKt;

import compose.ComposableLambdas;

import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * This is the root screen content. It turns each view-model flow into Compose State and passes
 * them into the toast surface.
 */
public final class DashboardScreenLambda implements Function2 {
    final public  DashboardFragment fragment;

    public DashboardScreenLambda(final DashboardFragment args){
        fragment = args;
    }

    @Override
    public Object invoke(Object composer, Object p2) {
        final  Composer param = ((Composer) composer);
        final  Integer local = ((Number) p2).intValue();

        // The body runs unless nothing changed and the composer allows skipping.
        if((local&3)!=2 || !param.getSkipping()) {
            final State uiState = w1_2.a(fragment.getViewModel().dashboardState, param);
            final State isListLoading = w1_2.a(fragment.getViewModel().isListLoading, param);
            final State isLoading = w1_2.a(fragment.getViewModel().isPanelLoading, param);
            final State filter = w1_2.a(fragment.getViewModel().balanceState, param);
            final State clubs = w1_2.a(fragment.getViewModel().leagueSummary, param);
            final State leaguesValue = w1_2.a(fragment.getViewModel().jaldaFenState, param);
            final State label = w1_2.a(fragment.getViewModel().dateLabels, param);
            // The constructor receives isPanelLoading as isLoading and isListLoading as
            // isRefreshing, and dateLabels fills the query slot. Keep this positional mapping in
            // mind when reordering.
            ToastSurfaceKt.ToastSurface(null,  false,  false,  false,  false,  false, ComposableLambdas.composableLambda(-1493925141,
                                    new DashboardContentLambda(this.fragment, uiState, isLoading, isListLoading, filter, clubs, label, leaguesValue), param), param, 1572864);
        }else {
            param.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
