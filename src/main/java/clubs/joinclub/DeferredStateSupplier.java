/*
 * Defers building a JoinClubViewModel: each invoke call asks the holder's factory for a new one,
 * passing the forceRefresh flag captured at construction.
 */
package clubs.joinclub;

import kotlin.jvm.functions.Function0;

public final class DeferredStateSupplier implements Function0<Object> {
   public final StateFactoryOwner holder;
   public final boolean forceRefresh;

   public DeferredStateSupplier(StateFactoryOwner holder, boolean forceRefresh) {
      super();
      this.holder = holder;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public final Object invoke() {
      return this.holder.factory.create(this.forceRefresh);
   }
}
