package app.logging;

import app.config.AppConfigValues;

import auth.AuthService;

import android.content.Context;

/**
 * Builds one AppInfoLogger per get call, so nothing is shared between calls unless a caller scopes
 * it.
 */
public final class AppInfoLoggerFactory implements dagger.internal.Factory {
    public final za.a_2<Context> contextProvider;
    public final za.a_2<AppConfigValues> userProvider;
    public final za.a_2<AuthService> loggerProvider;

    public AppInfoLoggerFactory(
            za.a_2<Context> contextProvider,
            za.a_2<AppConfigValues> userProvider,
            za.a_2<AuthService> loggerProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new AppInfoLogger(contextProvider.get(), userProvider.get(), loggerProvider.get());
    }
}
