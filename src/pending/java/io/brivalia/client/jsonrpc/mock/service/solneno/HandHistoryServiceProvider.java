/*
 * Supplies a value on demand: each invoke returns whatever MockHandHistoryService.createDeck()
 * produces.
 */
package io.brivalia.client.jsonrpc.mock.service.solneno;

import functions.NullaryFunction;

public final class HandHistoryServiceProvider implements NullaryFunction {
   @Override
   public final Object invoke() {
      return MockHandHistoryService.createDeck();
   }
}
