/*
 * Stateless class whose only member is an empty Companion instance.
 */
package app.table.animation;

public final class TableAnimationHolder {
   public static final CompanionObject Companion = new CompanionObject();

   public static final class CompanionObject {
      public CompanionObject() {
      }
   }
}
