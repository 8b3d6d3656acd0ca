package io.brivalia.client.jsonrpc.mock.service.solneno;

import functions.NullaryFunction;

/**
 * Returns whatever MockSolneNoService.createDeck() produces, each time it is invoked.
 */
public final class SolneNoServiceProvider implements NullaryFunction {
   @Override
   public final Object invoke() {
      return MockSolneNoService.createDeck();
   }
}
