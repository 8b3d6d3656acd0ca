/*
 * On a true value, publishes the tournament helper's data to the result bus, and ignores false.
 */
package io.brivalia.client.ui.table

class TrueTriggerAction(val self: TableViewModel) {
    suspend operator fun invoke(value: Boolean) {
        if (value) {
            self.tournamentResBus.events.emit(self.tournamentHelper.data)
        }
    }
}
