/*
 * Supplies a LogDao by asking the database factory for a database on each get() call, casting it
 * to DevToolsDatabase and returning its logDao().
 */
package app.di;

import app.di2.AppModule;

import app.devtools.data.LogDao;

import io.brivalia.client.devtools.data.DevToolsDatabase;

public final class DevToolsDaoFactory implements dagger.internal.Factory {
    public final LogDatabaseFactory databaseProvider;

    // The module instance is accepted but not needed to provide the DAO.
    public DevToolsDaoFactory(AppModule moduleRegistry, LogDatabaseFactory databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        DevToolsDatabase db = (DevToolsDatabase) databaseProvider.get();
        LogDao dao = db.logDao();
        // A null DAO becomes a NullPointerException, so get() never returns null.
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
