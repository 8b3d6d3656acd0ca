package app.tournament.tables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.w1_2;

import io.brivalia.client.ui.tournament.v2.tables.TournamentTablesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Composable body that collects the view model state and renders the table list.
 */
public final class TournamentTablesContent implements Function2 {
    public final TournamentTablesFragment fragment;

    public TournamentTablesContent(TournamentTablesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Bit pattern 2 in the low two bits means nothing changed, so an already composed group is
        // skipped.
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TournamentTablesFragment this_ = this.fragment;
            // Each flow is collected as State, so a new value recomposes this body.
            State tableItemsState = w1_2.a(this_.getViewModel().tableListItems, composer);
            State loadingState = w1_2.a(this_.getViewModel().isLoading, composer);
            State noTablesState = w1_2.a(this_.getViewModel().noTables, composer);
            State tableCountState = w1_2.a(this_.getViewModel().tableCount, composer);
            List listTables = (List)tableItemsState.getValue();
            int tableCount = ((Number)tableCountState.getValue()).intValue();
            boolean noTables = (Boolean)noTablesState.getValue();
            boolean isLoading = (Boolean)loadingState.getValue();
            TournamentTablesViewModel viewModel = this_.getViewModel();
            TournamentTablesViewModel clickTarget = this_.getViewModel();
            // The group's key must stay fixed so the remembered click handler is found again
            // across recompositions.
            composer.startReplaceableGroup(-1111888506);
            // A different view model instance makes the remembered reference stale.
            boolean invalid = composer.changed(clickTarget);
            Object value = composer.rememberedValue();
            // The reference is built once and reused until the view model changes.
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new OnTableClickedReference(1, clickTarget, TournamentTablesViewModel.class, "onTableClicked", "onTableClicked(Lio/brivalia/client/ui/tournament/v2/tables/TournamentTableListItem;)V", 0);
                composer.updateRememberedValue(value);
            }

            KFunction function = (KFunction)value;
            composer.endReplaceableGroup();
            Function1 value0 = (Function1)function;
            // viewModel and clickTarget come from separate getViewModel calls; both are expected
            // to be the same instance.
            TableListComposablesKt.TableList(listTables, tableCount, noTables, isLoading, viewModel.isMultitable, value0, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
