/*
 * Supplies the composable body for the tournament tables screen: it turns four of the fragment's
 * view-model sources into Compose state, reads them, and renders TableList with a click handler
 * remembered per view model. Reading each state value during composition makes a change in any of
 * the four recompose this body. When the call-site flags mark nothing as changed and the composer
 * allows skipping, the whole body is skipped instead.
 */
package app.tournament.tables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import io.brivalia.client.ui.tournament.v2.tables.TournamentTablesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class TournamentTablesContent implements Function2 {
    public final TournamentTablesFragment fragment;

    public TournamentTablesContent(TournamentTablesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Only the low two bits matter here: flags of 2 with a skipping composer skip, while flags
        // of 3 or 0 always compose.
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TournamentTablesFragment this_ = this.fragment;
            State tableItemsState = SnapshotStateKt.collectAsState(this_.getViewModel().getTableListItems(), null, composer, 0, 1);
            State loadingState = SnapshotStateKt.collectAsState(this_.getViewModel().isTablesLoading(), null, composer, 0, 1);
            State noTablesState = SnapshotStateKt.collectAsState(this_.getViewModel().getNoTables(), null, composer, 0, 1);
            State tableCountState = SnapshotStateKt.collectAsState(this_.getViewModel().getTableCount(), null, composer, 0, 1);
            List listTables = (List)tableItemsState.getValue();
            int tableCount = ((Number)tableCountState.getValue()).intValue();
            boolean noTables = (Boolean)noTablesState.getValue();
            boolean isLoading = (Boolean)loadingState.getValue();
            TournamentTablesViewModel viewModel = this_.getViewModel();
            TournamentTablesViewModel clickTarget = this_.getViewModel();
            // The start and end group calls must stay paired around the remember logic; the
            // handler is rebuilt only when the view model instance changes or nothing has been
            // remembered yet.
            composer.startReplaceableGroup(-1111888506);
            boolean invalid = composer.changed(clickTarget);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new TableClickHandler(clickTarget);
                composer.updateRememberedValue(value);
            }

            composer.endReplaceableGroup();
            Function1 value0 = (Function1)value;
            TableListComposablesKt.TableList(listTables, tableCount, noTables, isLoading, viewModel.isMultitable(), value0, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
