/*
 * Lists the three balance kinds the cashier screen can select.
 */
package io.brivalia.client.ui.clubs.melvario.cashier

enum class SelectTypeBalance {
    CRYSTAL, CHIPS, AGENT
}
