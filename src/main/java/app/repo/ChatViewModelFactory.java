/*
 * A Dagger factory that returns a new PromoRepo on each get call, built from the RpcClient that
 * the held RpcServiceFactory supplies.
 */
package app.repo;

import app.di2.RpcServiceFactory;
import app.registry.RpcClient;

public final class ChatViewModelFactory implements dagger.internal.Factory {
   public final RpcServiceFactory stateProviderFactory;

   public ChatViewModelFactory(RpcServiceFactory stateProviderFactory) {
      this.stateProviderFactory = stateProviderFactory;
   }

   @Override
   public final Object get() {
      return new PromoRepo((RpcClient)this.stateProviderFactory.get());
   }
}
