/*
 * Gathers a LogRepoDependencies on each get from four parts. They are a LogDao provider, a new
 * LazyHolder, and the outputs of two sibling factories, which are cast back from Object.
 */
package app.repo;

import app.devtools.data.LogDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogRepoDependenciesFactory implements Factory {
    public final Provider<LogDao> storeProvider;
    public final AppTimeContextFactory contextFactory;
    public final LogDaoHolderFactory dataFactory;

    public LogRepoDependenciesFactory(Provider<LogDao> storeProvider, AppTimeContextFactory contextFactory, LogDaoHolderFactory dataFactory) {
        this.storeProvider = storeProvider;
        this.contextFactory = contextFactory;
        this.dataFactory = dataFactory;
    }

    @Override
    public final Object get() {
        LogDao logDao = storeProvider.get();
        // A fresh LazyHolder per call means each dependencies object builds its own DateFormat.
        LazyHolder lazyHolder = new LazyHolder();
        AppTimeContext appTimeContext = (AppTimeContext) contextFactory.get();
        // dataFactory reads its own LogDao provider, so its holder's DAO matches logDao above only
        // if both providers return the same instance.
        LogDaoHolder logDaoHolder = (LogDaoHolder) dataFactory.get();
        return new LogRepoDependencies(logDao, lazyHolder, appTimeContext, logDaoHolder);
    }
}
