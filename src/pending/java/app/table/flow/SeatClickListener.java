package app.table.flow;

import android.view.View;

import callbacks.TableCallback;
import command.CommandEnvelope;
import io.brivalia.client.ui.table.TableFragment;
import io.brivalia.client.ui.table.TableViewModel;
import app.poker.model.OccupiedSeat;
import model.PlayerRef;
import app.poker.model.Seat;
import app.poker.model.TableMessageAwaiting;
import app.poker.model.TableState;
import kotlin.collections.CollectionsKt;

/**
 * Click on one seat: requests a seat when the hero is not seated, or selects another player's
 * seat.
 */
public final class SeatClickListener implements View.OnClickListener {
    public final TableFragment fragment;
    public final int seatIndex;

    public SeatClickListener(TableFragment tableFragment, int i) {
        this.fragment = tableFragment;
        this.seatIndex = i;
    }

    @Override
    public final void onClick(View view) {
        TableViewModel viewModel = fragment.getViewModel();
        // Only the first state in the value is used; with no state the click does nothing.
        TableState tableState = CollectionsKt.getOrNull(viewModel.getTableData().getTableStates().getValue(), 0);
        if (tableState != null) {
            Seat seat = CollectionsKt.getOrNull(tableState.getSeats(), this.seatIndex);
            if (seat instanceof TableMessageAwaiting) {
                // The hero must be unseated, and the seat index needs a matching message, before a
                // seat command is sent.
                if (tableState.getHeroSeatIndex() == null && (CollectionsKt.getOrNull(tableState.getSeats(), this.seatIndex) instanceof TableMessageAwaiting)) {
                    if (MeasurementUtils.hasPlayerWithByte(this.seatIndex, tableState.getCommandVariants())) {
                        // The seat index is narrowed to a byte, so only indexes from 0 to 127 keep
                        // their value.
                        CommandEnvelope commandEnvelope = new CommandEnvelope(
                                (byte) this.seatIndex,
                                new PlayerRef(viewModel.gameAddress.getUserId()));
                        CommandCallbacks callbacks = new CommandCallbacks();
                        CommandCallbacksBuilder builder = new CommandCallbacksBuilder();
                        builder.onSuccess = new SeatRequestCallback(0, viewModel);
                        builder.onError = new TableCallback(1, viewModel);
                        // Every callback from the builder is copied, including ones never set,
                        // which stay at their defaults.
                        callbacks.onStart = builder.onStart;
                        callbacks.onProgress = builder.onProgress;
                        callbacks.onError = builder.onError;
                        callbacks.onCancel = builder.onCancel;
                        callbacks.onSuccess = builder.onSuccess;
                        viewModel.sendCommand(
                                commandEnvelope,
                                callbacks);
                        return;
                    }
                    return;
                }
                return;
            }
            if (seat instanceof OccupiedSeat) {
                Integer value = viewModel.getTableData().getSeatSelection().getSelectedSeat().getValue();
                // Clicking the seat that is already selected sends no request.
                if (value == null || value.intValue() != this.seatIndex) {
                    viewModel.requestSeatAction(this.seatIndex);
                }
            }
        }
    }
}
