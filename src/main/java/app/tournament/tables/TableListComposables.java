/*
 * Holds only an empty Companion singleton, with no other state or behavior.
 */
package app.tournament.tables;

public final class TableListComposables {
   public static final TableListComposables.Companion Companion = new TableListComposables.Companion();


   public static final class Companion {
   }
}
