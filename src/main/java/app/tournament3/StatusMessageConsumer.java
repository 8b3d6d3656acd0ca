/*
 * Callback that turns a status message into a create-table request dialog on the tournament view
 * model. When the message is null, it falls back to a string resource.
 */
package app.tournament3;

import app.createtable.CreateTableRequestFactory;
import app.nav.actions.NavigationActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusMessageConsumer implements Function1 {
    public StatusMessageConsumer(CreateTournamentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        var message = (String) value;

        // Replacing a null message with the resource text means the request factory never gets
        // null from this path.
        if (message == null) {
            message = viewModel.getResourceProvider().getString2(2132018039);
        }

        CreateTableRequestFactory.Companion companion = CreateTableRequestFactory.Companion;


        NavigationActions.CreateTableRequestDialog request = CreateTableRequestFactory.Companion.create(message, false);

        viewModel.getDialogRequests().setValue(request);

        return Unit.INSTANCE;
    }
    public final CreateTournamentViewModel viewModel;
}
