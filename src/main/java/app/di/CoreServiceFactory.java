package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Provider for the core service. The stored dependencies are not read here; the value comes only
 * from Firebase Remote Config.
 */
public final class CoreServiceFactory implements dagger.internal.Factory {
    public final AppDependencies dependencies;

    public CoreServiceFactory(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return FirebaseRemoteConfig.getInstance();
    }
}
