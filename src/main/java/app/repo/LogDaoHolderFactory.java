/*
 * Wraps the LogDao from its provider in a new LogDaoHolder on each get; the provider is read at
 * call time and nothing is cached here.
 */
package app.repo;

import app.devtools.data.LogDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogDaoHolderFactory implements Factory {
    public final Provider<LogDao> provider;

    public LogDaoHolderFactory(Provider<LogDao> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        LogDao logDao = provider.get();
        return new LogDaoHolder(logDao);
    }
}
