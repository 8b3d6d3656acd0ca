/*
 * Produces a new AppTimeContext on each get from the Android Context and the TimeProvider.
 */
package app.repo;

import android.content.Context;

import app.poker.ui.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTimeContextFactory implements Factory {
    public final Provider<Context> context;
    public final Provider<TimeProvider> settings;

    public AppTimeContextFactory(Provider<Context> context, Provider<TimeProvider> settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        // Both providers are read here at call time rather than in the constructor, so each
        // instance gets whatever the providers return now.
        Context appContext = context.get();
        TimeProvider timeProvider = settings.get();
        return new AppTimeContext(appContext, timeProvider);
    }
}
