package dradaro;

import dagger.internal.b_2;

public final class TournamentLobbyComponentFactory implements b_2 {
   @Override
   public final Object get() {
      // Each get returns a new view model; only the factory is shared.
      return new AddTableViewModel();
   }

   public static final class SingletonHolder {
      public static final TournamentLobbyComponentFactory instance = new TournamentLobbyComponentFactory();
   }
}
