/*
 * Dagger factory that returns a fresh StickerState on each get; Holder keeps one shared factory.
 */
package app.repo;

public final class StickerStateFactory implements dagger.internal.Factory {
   @Override
   public final Object get() {
      return new StickerState();
   }

   public static final class Holder {
      public static final StickerStateFactory INSTANCE = new StickerStateFactory();
   }
}
