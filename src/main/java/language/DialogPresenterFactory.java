/*
 * Dagger factory whose get builds a LanguagesViewModel from three values: the SettingsRepository
 * from the preference store factory, a new LanguageLocalStore and the ResourceLookup from
 * repoProvider. The first value is cast, so PreferenceStoreFactory.get must return a
 * SettingsRepository.
 */
package language;

import app.di2.PreferenceStoreFactory;

import app.model.switches.SettingsRepository;

import compose.text.LanguageLocalStore;

import app.poker.ui.ResourceLookup;

public final class DialogPresenterFactory implements dagger.internal.Factory {
    public final PreferenceStoreFactory contextProvider;
    public final javax.inject.Provider<ResourceLookup> repoProvider;

    public DialogPresenterFactory(PreferenceStoreFactory preferenceStoreFactory, javax.inject.Provider provider) {
        this.contextProvider = preferenceStoreFactory;
        this.repoProvider = provider;
    }

    @Override
    public final Object get() {
        return new LanguagesViewModel((SettingsRepository) this.contextProvider.get(), new LanguageLocalStore(), this.repoProvider.get());
    }
}
