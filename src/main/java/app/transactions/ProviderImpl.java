/*
 * Assisted provider that builds a TransactionsViewModel for a given club id.
 */
package app.transactions;

public final class ProviderImpl implements TransactionsVmFactory.Provider {
    public final ProviderDeps deps;

    public ProviderImpl(ProviderDeps deps) {
        this.deps = deps;
    }

    @Override
    public final TransactionsViewModel create(String clubId) {
        // Each call pulls a value from every provider in deps, in the order the view model's
        // constructor takes them.
        return new TransactionsViewModel(
                clubId,
                deps.session.get(),
                deps.balance.get(),
                deps.preferences.get(),
                deps.gameRepository.get(),
                deps.tableRepository.get());
    }
}
