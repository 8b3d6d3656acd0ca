/*
 * Factory that builds a TableViewDependencies on each get call, pulling most parts from the
 * factories it was given and creating the mark-to-show action handler and the bet state holder
 * itself. The constructor only stores the factories and get is the only place that reads them, so
 * construction creates no helper objects.
 */
package app.table.flow;

import app.dravefen.HandDescriptionFormatter;
import formatting.HandDescriptionFormatterFactory;
import io.brivalia.client.jsonrpc.ServiceStatusService;
import io.brivalia.client.ui.table.TableStateCollector;
import io.brivalia.client.ui.table.helper.BetStateHolder;
import io.brivalia.client.ui.table.helper.MarkToShowActionHandler;
import io.brivalia.client.ui.table.helper.PotCalculator;
import io.brivalia.client.ui.table.helper.PotCalculatorFactory;
import io.brivalia.client.ui.table.helper.ProblemReportHelper;
import io.brivalia.client.ui.table.helper.ProblemReportHelperFactory;
import io.brivalia.client.ui.table.helper.TableHelperSwitch;
import io.brivalia.client.ui.table.helper.TableHelperSwitchFactory;
import app.table.reactions.ReactionsBehaviour;
import stickers.ReactionsBehaviourFactory;
import app.table.reactions.StickerStore;
import stickers.StickerStoreFactory;
import tablestate.TableStateCollectorFactory;

public final class TableViewModelProvider implements dagger.internal.Factory {
    /**
     * configProvider supplies the StickerStore and sessionProvider the ReactionsBehaviour, as the
     * casts in get show.
     */
    public final StickerStoreFactory configProvider;
    public final ReactionsBehaviourFactory sessionProvider;
    public final TableHelperSwitchFactory seatHelperProvider;
    public final PotCalculatorFactory tableHelperProvider;
    public final HandDescriptionFormatterFactory tableStateProvider;
    /**
     * The only dependency held through za.a_2; its value is passed to TableViewDependencies
     * without a cast.
     */
    public final za.a_2<ServiceStatusService> serviceStatusProvider;
    public final TableStateCollectorFactory tableAdapterProvider;
    public final ProblemReportHelperFactory helperProvider;

    public TableViewModelProvider(
            StickerStoreFactory configProvider,
            ReactionsBehaviourFactory sessionProvider,
            TableHelperSwitchFactory seatHelperProvider,
            PotCalculatorFactory tableHelperProvider,
            HandDescriptionFormatterFactory tableStateProvider,
            za.a_2 serviceStatusProvider,
            TableStateCollectorFactory tableAdapterProvider,
            ProblemReportHelperFactory helperProvider
    ) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.seatHelperProvider = seatHelperProvider;
        this.tableHelperProvider = tableHelperProvider;
        this.tableStateProvider = tableStateProvider;
        this.serviceStatusProvider = serviceStatusProvider;
        this.tableAdapterProvider = tableAdapterProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        // Every call makes a new TableViewDependencies with a new MarkToShowActionHandler and
        // BetStateHolder, so callers that need one shared instance must keep the first result.
        return new TableViewDependencies(
                new MarkToShowActionHandler(),
                (StickerStore) configProvider.get(),
                (ReactionsBehaviour) sessionProvider.get(),
                (TableHelperSwitch) seatHelperProvider.get(),
                (PotCalculator) tableHelperProvider.get(),
                (HandDescriptionFormatter) tableStateProvider.get(),
                serviceStatusProvider.get(),
                (TableStateCollector) tableAdapterProvider.get(),
                (ProblemReportHelper) helperProvider.get(),
                new BetStateHolder()
        );
    }
}
