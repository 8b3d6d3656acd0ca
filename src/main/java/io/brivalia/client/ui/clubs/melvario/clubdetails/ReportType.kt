/*
 * A fixed set of four report kinds, in declaration order.
 */
package io.brivalia.client.ui.clubs.melvario.clubdetails

enum class ReportType {
    CLUB,
    TRANSACTION,
    LEAGUE,
    FULL
}
