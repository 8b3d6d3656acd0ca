/*
 * Dagger factory whose get builds a new AddTableViewModel on every call; SingletonHolder keeps one
 * shared factory instance.
 */
package dradaro;

import dagger.internal.Factory;

public final class TournamentLobbyComponentFactory implements Factory {
   @Override
   public final Object get() {
      return new AddTableViewModel();
   }

   public static final class SingletonHolder {
      public static final TournamentLobbyComponentFactory instance = new TournamentLobbyComponentFactory();
   }
}
