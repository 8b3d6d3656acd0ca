package app.di;

import core.CoreServiceProvider;

/**
 * Provider for the core service. The stored dependencies are not read here; the value comes only
 * from CoreServiceProvider.
 */
public final class CoreServiceFactory implements dagger.internal.Factory {
    public final AppDependencies dependencies;

    public CoreServiceFactory(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return CoreServiceProvider.provide();
    }
}
