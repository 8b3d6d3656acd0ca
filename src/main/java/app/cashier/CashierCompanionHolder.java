/*
 * Holds one shared CashierCompanion instance, created at class load.
 */
package app.cashier;

public final class CashierCompanionHolder {
    public static final CashierCompanion Companion = new CashierCompanion();

    public static final class CashierCompanion {
    }
}
