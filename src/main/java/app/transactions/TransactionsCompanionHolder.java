/*
 * Holds one empty companion instance, created once when the class loads.
 */
package app.transactions;

public final class TransactionsCompanionHolder {

    public static final TransactionsCompanion Companion = new TransactionsCompanion();

    public static final class TransactionsCompanion {}
}
