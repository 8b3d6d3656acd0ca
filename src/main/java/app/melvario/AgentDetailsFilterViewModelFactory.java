package app.melvario;

import app.repo.FilterRepository;

public final class AgentDetailsFilterViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;

    public AgentDetailsFilterViewModelFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call builds a new view model with a freshly provided filter repository.
        return new AgentDetailsFilterViewModel((FilterRepository) this.provider.get());
    }
}
