package app.melvario;

import app.repo.ChatStateProvider;

public final class AgentDetailsFilterViewModelFactory implements dagger.internal.b_2 {

    public final dagger.internal.d_2 provider;

    public AgentDetailsFilterViewModelFactory(dagger.internal.d_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call builds a new view model with a freshly provided chat state.
        return new AgentDetailsFilterViewModel((ChatStateProvider) this.provider.get());
    }
}
