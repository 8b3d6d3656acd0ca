/*
 * Dagger factory that builds a new AppRestarter on each get call, fetching the Context from its
 * provider every time.
 */
package app.poker.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRestarterFactory implements Factory {
    public final Provider<Context> contextProvider;

    public AppRestarterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AppRestarter(this.contextProvider.get());
    }
}
