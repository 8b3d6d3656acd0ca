/*
 * Holds a session store, config repository and settings store in final public fields so factories
 * can take all three as one constructor argument.
 */
package app.di;

import app.config.ConfigRepository;
import app.config.SessionStore;
import app.config.SettingsStore;

public final class AppDependencies {
    public static final Companion Companion = new Companion();

    public final SessionStore sessionStore;
    public final ConfigRepository repository;
    public final SettingsStore settings;

    /**
     * Arguments are stored without null checks.
     */
    public AppDependencies(SessionStore sessionStore, ConfigRepository repository, SettingsStore settings) {
        this.sessionStore = sessionStore;
        this.repository = repository;
        this.settings = settings;
    }

    public static final class Companion {}
}
