package app.transactions;

/**
 * Wraps the assisted provider so a club id can be supplied when the view model is built.
 */
public final class TransactionsVmFactory {
    public final Provider provider;

    public TransactionsVmFactory(Provider provider) {
        this.provider = provider;
    }
    public interface Provider {
        TransactionsViewModel create(String clubId);
    }
}
