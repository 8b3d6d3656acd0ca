/*
 * Returns true if at least one of the three flags is set.
 */
package io.brivalia.client.ui.table.tableshost

val CanHandleBackPressedLambda =
    { hasDialog: Boolean, hasMenu: Boolean, hasCashIn: Boolean -> hasDialog || hasMenu || hasCashIn }
