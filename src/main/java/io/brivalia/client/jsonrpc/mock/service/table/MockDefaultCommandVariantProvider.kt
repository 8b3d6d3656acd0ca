/*
 * Default mock command source, which offers no command variants and returns an empty list on every
 * call.
 */
package io.brivalia.client.jsonrpc.mock.service.table

import app.poker.command.AbstractCommandVariant

class MockDefaultCommandVariantProvider: MockCommandVariantProvider {

    override fun getCommandVariants(): List<AbstractCommandVariant> {
        return emptyList()
    }


}
