/*
 * Requires a count of at least 2, plus either boolean flag set.
 */
package io.brivalia.client.ui.table.tableshost

val TableThumb2VisibleLambda =
    { isPlayerAndObservedRunning: Pair<Boolean, Int>, fakeAddressesSize: Boolean ->
        isPlayerAndObservedRunning.second >= 2 && (isPlayerAndObservedRunning.first || fakeAddressesSize)
    }
