/*
 * Returns true only when a SetWaitForBigBlind command exists and waiting is off.
 */
package io.brivalia.client.ui.table

import app.poker.command.SetWaitForBigBlind

class BigBlindWaitPredicate {
    operator fun invoke(table: SetWaitForBigBlind?, waitForBigBlind: Boolean): Boolean = table != null && !waitForBigBlind
}
