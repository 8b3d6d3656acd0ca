/*
 * Dagger factory that builds a new OnboardingPreferencesImpl on each get call, using the
 * SharedPreferences its provider yields.
 */
package app.logout;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesFactory implements Factory {
    public final Provider provider;

    public PreferencesFactory(Provider preferencesProvider) {
        this.provider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new OnboardingPreferencesImpl((SharedPreferences) this.provider.get());
    }
}
