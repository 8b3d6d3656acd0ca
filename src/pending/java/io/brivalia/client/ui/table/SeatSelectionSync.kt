/*
 * Records on the connection monitor whether a seat is currently selected.
 */
package io.brivalia.client.ui.table

class SeatSelectionSync(val self: TableViewModel) {
    suspend operator fun invoke(value: Int?) {
        self.connectionMonitorService.hasSelectedSeat = value != null
    }
}
