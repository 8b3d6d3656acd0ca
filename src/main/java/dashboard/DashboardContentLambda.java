/*
 * Composable content lambda for the dashboard screen. On each call that is not skipped, it reads
 * the current value of each of the seven State holders it was built with. It then builds or reuses
 * remembered callbacks bound to the view model or the fragment, and hands values and callbacks to
 * DashboardContent together with the composer. Each remembered callback sits in its own
 * replaceable group. The groups run in the same fixed order on every call because the composer
 * matches remembered slots by position.
 */
package dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.obralor.ObraLorUiState;

import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DashboardContentLambda implements Function2 {
    /**
     * Source of the view model and of the fragment-bound callbacks; the view model is fetched
     * again before each group that keys on it.
     */
    public final DashboardFragment fragment;
    public final State uiState;
    public final State isLoading;
    public final State isRefreshing;


    public final State filter;
    public final State clubs;
    public final State query;
    public final State leagues;

    /**
     * Arguments are stored by position; the last one, leagueState, lands in the leagues field.
     */
    public DashboardContentLambda(
            final DashboardFragment fragment,
            final State uiState,
            final State isLoading,
            final State isRefreshing,
            final State filter,
            final State clubs,
            final State query,
            final State leagueState
    ) {
        this.fragment = fragment;
        this.uiState = uiState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.filter = filter;
        this.clubs = clubs;
        this.query = query;
        this.leagues = leagueState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Composer param= (Composer)p1;
        // p2 carries the composer's changed flags as a boxed number.
        final Integer local = ((Number)p2).intValue();

        // Skips only when the low two bits equal 2 and the composer allows skipping. For example,
        // flags 2 give 2 & 3 = 2, so a skipping composer skips; flags 0 or 3 give 0 or 3 and force
        // a full pass.
        boolean result = (local & 3) == 2 && param.getSkipping();
        if(result){
            param.skipToGroupEnd();
        }else {
            // Reading each State value here records the read, so a later change to any of these
            // states recomposes this lambda; a State holding a different type fails the cast with
            // ClassCastException.
            DashboardStatsState uiStateValue = (DashboardStatsState)uiState.getValue();
            boolean loading = ((Boolean)isLoading.getValue()).booleanValue();
            boolean isFreshing = ((Boolean)isRefreshing.getValue()).booleanValue();
            ObraLorUiState stat = (ObraLorUiState)filter.getValue();

            List label = (List)clubs.getValue();

            String selected = (String)query.getValue();
            List item = (List)leagues.getValue();
            DashboardViewModel viewModel = fragment.getViewModel();

            // changed compares the view model with the one stored for this group, and
            // rememberedValue yields Empty on the first pass. A new reference is built and stored
            // only in either of those cases; otherwise the stored one is reused.
            param.startReplaceableGroup(255072950);
            boolean changed1 = param.changed(viewModel);

            Object rememberedKey1 = param.rememberedValue();
            Object empty1 = Composer.Companion.getEmpty();
            Object o;
            // The double negation reduces to changed1 || rememberedKey1 == empty1, the same test
            // the later groups spell out directly.
            if (! (!changed1 && rememberedKey1 != empty1) ){
                ClickTodayReference block = new ClickTodayReference(0, viewModel, DashboardViewModel.class, "onClickToday", "onClickToday()V", 0);
                param.updateRememberedValue(block);
                o= block;
            } else {
                o=  rememberedKey1;
            }
            // The stored object is cast to KFunction and then to Function0, so each reference
            // class must implement both.
            KFunction block2 = (KFunction)o;
            param.endReplaceableGroup();
            Function0 reference  = (Function0)block2;
            // Fetched anew so the next group's changed check compares against the current view
            // model.
            viewModel  = fragment.getViewModel();

            param.startReplaceableGroup(255075130);
            changed1 = param.changed(viewModel);
            rememberedKey1 = param.rememberedValue();
            if(!(!changed1&& rememberedKey1 !=empty1)) {
                ClickYesterdayReference block = new ClickYesterdayReference(0, viewModel, DashboardViewModel.class, "onClickYesterday", "onClickYesterday()V", 0);
                param.updateRememberedValue(block);
                rememberedKey1 = block;
            }
            KFunction yesterdayFunction = (KFunction)rememberedKey1;
            param.endReplaceableGroup();
            Function0 reference2 = (Function0)yesterdayFunction;
            viewModel= fragment.getViewModel();
            param.startReplaceableGroup(255077401);
            changed1 = param.changed(viewModel);
            rememberedKey1 = param.rememberedValue();
            if(!(!changed1&& rememberedKey1 != empty1)){
                ClickLastWeekReference block = new ClickLastWeekReference(0, viewModel, DashboardViewModel.class, "onClickLastWeek", "onClickLastWeek()V", 0);
                param.updateRememberedValue(block);
                rememberedKey1 = block;
            }

            KFunction lastWeekFunction = (KFunction)rememberedKey1;
            param.endReplaceableGroup();
            Function0 reference3 = (Function0)lastWeekFunction;
            viewModel= fragment.getViewModel();


            param.startReplaceableGroup(255079575);
            changed1 = param.changed(viewModel);
            rememberedKey1 = param.rememberedValue();
            if(changed1 || rememberedKey1 == empty1){
                ClickCustomReference block = new ClickCustomReference(0, viewModel, DashboardViewModel.class, "onClickCustom", "onClickCustom()V", 0);
                param.updateRememberedValue(block);
                rememberedKey1 = block;
            }
            KFunction customFunction = (KFunction)rememberedKey1;
            param.endReplaceableGroup();
            Function0 reference4 = (Function0)customFunction;
            viewModel= fragment.getViewModel();

            param.startReplaceableGroup(255081951);
            changed1 = param.changed(viewModel);
            rememberedKey1 = param.rememberedValue();
            if(changed1 || rememberedKey1 == empty1){
                ClickDownloadReportReference block = new ClickDownloadReportReference(0, viewModel, DashboardViewModel.class, "onClickDownLoadReport", "onClickDownLoadReport()V", 0);
                param.updateRememberedValue(block);
                rememberedKey1 = block;
            }

            KFunction init = (KFunction)rememberedKey1;
            param.endReplaceableGroup();
            Function0 reference5 = (Function0)init;

            // This group and the next key on the fragment rather than the view model, because
            // their references capture the fragment itself.
            param.startReplaceableGroup(255084305);
            changed1 = param.changed(fragment);
            rememberedKey1 = param.rememberedValue();
            if(changed1|| rememberedKey1 ==empty1){
                OpenDetailsReference block = new OpenDetailsReference(0, fragment);
                param.updateRememberedValue(block);
                rememberedKey1  = block;
            }
            param.endReplaceableGroup();
            Function0 reference7 = (Function0)rememberedKey1;

            // Unlike the others, this callback is a Function1 that takes the selected stat.
            param.startReplaceableGroup(255089914);
            changed1 = param.changed(fragment);
            rememberedKey1 = param.rememberedValue();
            if(changed1|| rememberedKey1 == empty1){
                StatSelectReference block = new StatSelectReference(0, fragment);
                param.updateRememberedValue(block);
                rememberedKey1 = block;
            }
            param.endReplaceableGroup();
            Function1 block3 = (Function1)rememberedKey1;

            viewModel= fragment.getViewModel();
            param.startReplaceableGroup(255115100);
            changed1 = param.changed(viewModel);
            rememberedKey1 = param.rememberedValue();
            if(changed1|| rememberedKey1 == empty1) {
                ClickSeeAllClubsReference block = new ClickSeeAllClubsReference(0, viewModel, DashboardViewModel.class, "onClickSeeAllClubs", "onClickSeeAllClubs()V", 0);
                param.updateRememberedValue(block);
                rememberedKey1 = block;
            }

            Object invoke = ((KFunction)rememberedKey1);
            param.endReplaceableGroup();
            Function0 seeAll = (Function0)invoke;

            // Argument order must match DashboardContent: the values of uiState, isLoading,
            // isRefreshing and filter come first, then clubs, query and leagues, then the eight
            // callbacks in the order their groups run. The two trailing zeros fill its changed and
            // default flag words.
            DashboardContentKt.DashboardContent(uiStateValue, loading, isFreshing, stat, label, selected, item, reference, reference2, reference3, reference4, reference5, reference7, block3, seeAll, param, 0, 0);
        }
        // Returns Unit whether or not the body was skipped.
        return Unit.INSTANCE;
    }
}
