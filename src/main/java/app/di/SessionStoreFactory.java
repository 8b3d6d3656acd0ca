/*
 * Returns a new SessionStore on each get() call; the stored dependencies, including their
 * sessionStore, are never read.
 */
package app.di;

import app.config.SessionStore;

public final class SessionStoreFactory implements dagger.internal.Factory {
    public final AppDependencies dependencies;

    public SessionStoreFactory(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new SessionStore();
    }
}
