/*
 * Builds AppInfoLogger instances for the injection graph. Each get() call reads one value from
 * each of the three providers and passes them to a new AppInfoLogger, so nothing is cached here.
 */
package app.logging;

import app.config.AppConfigValues;

import auth.AuthService;

import android.content.Context;

public final class AppInfoLoggerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    /**
     * Supplies the AppConfigValues that becomes the logger's second constructor argument.
     */
    public final javax.inject.Provider<AppConfigValues> userProvider;
    public final javax.inject.Provider<AuthService> loggerProvider;

    public AppInfoLoggerFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AppConfigValues> userProvider,
            javax.inject.Provider<AuthService> loggerProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new AppInfoLogger(contextProvider.get(), userProvider.get(), loggerProvider.get());
    }
}
