package app.di.factory;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

import app.auth.EmailValidator;
import app.email.EmailManagementRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterEmailViewModelFactory implements Factory {
    public final Provider<ResourceLookup> primaryProvider;
    public final Provider<EmailManagementRepo> secondaryProvider;
    public final Provider<ErrorHandler> tertiaryProvider;

    public RegisterEmailViewModelFactory(Provider primary, Provider secondary, Provider tertiary) {
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
        this.tertiaryProvider = tertiary;
    }

    /**
     * Returns a new RegisterEmailViewModel each call, with the EmailValidator object placed second.
     * Swapping provider order would pass the wrong dependency type to the constructor.
     */
    @Override
    public final Object get() {
        return new RegisterEmailViewModel(
                primaryProvider.get(),
                EmailValidator.INSTANCE,
                secondaryProvider.get(),
                tertiaryProvider.get()
        );
    }
}
