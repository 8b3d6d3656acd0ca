/*
 * Holds the StateFactory that DeferredStateSupplier calls to create JoinClubViewModel instances
 * with a forceRefresh flag.
 */
package clubs.joinclub;

public final class StateFactoryOwner {
   public final StateFactory factory;

   public StateFactoryOwner(StateFactory factory) {
      super();
      this.factory = factory;
   }

   public interface StateFactory {
      JoinClubViewModel create(boolean forceRefresh);
   }
}
