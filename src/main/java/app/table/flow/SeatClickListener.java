/*
 * Click handler for one seat: on the first current table state it either asks to reserve an empty
 * seat or opens the action for an occupied one, chosen by the seat's type.
 */
package app.table.flow;

import android.view.View;

import app.poker.command.Reserve;
import java.util.Collections;
import io.brivalia.client.ui.table.TableFragment;
import io.brivalia.client.ui.table.TableViewModel;
import app.poker.model.OccupiedSeat;
import kotlin.Unit;
import app.poker.model.Seat;
import app.poker.model.TableMessageAwaiting;
import app.poker.model.TableState;
import kotlin.collections.CollectionsKt;

public final class SeatClickListener implements View.OnClickListener {
    public final TableFragment fragment;
    /**
     * Fixed per listener; the seat list is indexed with it on each click.
     */
    public final int seatIndex;

    public SeatClickListener(TableFragment tableFragment, int i) {
        this.fragment = tableFragment;
        this.seatIndex = i;
    }

    @Override
    public final void onClick(View view) {
        TableViewModel viewModel = fragment.getViewModel();
        // Only the first table state is used; an empty state list makes the click do nothing.
        TableState tableState = CollectionsKt.getOrNull(viewModel.getTableData().getTableStates().getValue(), 0);
        if (tableState != null) {
            // An index past the end gives null, which matches neither seat type below, so the
            // click is ignored.
            Seat seat = CollectionsKt.getOrNull(tableState.getSeats(), this.seatIndex);
            if (seat instanceof TableMessageAwaiting) {
                // Reservation is offered only while the hero has no seat and the table currently
                // lists a Reserve variant whose available seats include this index; otherwise the
                // click returns without sending anything.
                if (tableState.getHeroSeatIndex() == null && (CollectionsKt.getOrNull(tableState.getSeats(), this.seatIndex) instanceof TableMessageAwaiting)) {
                    if (tableState.getCommandVariants().stream().anyMatch(variant -> variant instanceof Reserve && ((Reserve) variant).getAvailableSeats().contains((byte) this.seatIndex))) {
                        // The seat index is narrowed to a byte, so only indexes from 0 to 127 keep
                        // their value. The table's offered reservation is sent back for this seat, as
                        // the other actions send their offered variants.
                        Reserve command = new Reserve(false, Collections.singletonList((byte) this.seatIndex));
                        CallbackHolder callbacks = new CallbackHolder();
                        // A refusal (another player from the same address, too few chips) shows as a toast.
                        callbacks.setOnMessage(message -> {
                            viewModel.getToastMessage().setValue(message);
                            return Unit.INSTANCE;
                        });
                        viewModel.sendCommand(
                                command,
                                callbacks);
                        return;
                    }
                    return;
                }
                return;
            }
            if (seat instanceof OccupiedSeat) {
                Integer value = viewModel.getTableData().getSeatSelection().getSelectedSeat().getValue();
                // Clicking the seat that is already selected does nothing; any other occupied
                // seat, including when nothing is selected, is passed to requestSeatAction.
                if (value == null || value.intValue() != this.seatIndex) {
                    viewModel.requestSeatAction(this.seatIndex);
                }
            }
        }
    }
}
