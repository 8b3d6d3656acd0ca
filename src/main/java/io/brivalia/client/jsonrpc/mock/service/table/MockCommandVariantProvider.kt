/*
 * Contract for supplying the command variants that a mock table state offers.
 */
package io.brivalia.client.jsonrpc.mock.service.table

import app.poker.command.AbstractCommandVariant

interface MockCommandVariantProvider {
    fun getCommandVariants(): List<AbstractCommandVariant>
}
