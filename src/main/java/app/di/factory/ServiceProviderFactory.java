package app.di.factory;

import auth.AuthService;

import app.auth.EmailValidator;
import app.email.EmailManagementRepo;
import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory {
    public final Provider<ResourceLookup> primaryProvider;
    public final Provider<EmailManagementRepo> secondaryProvider;
    public final Provider<ErrorHandler> tertiaryProvider;
    public final Provider<AuthService> quaternaryProvider;

    public ServiceProviderFactory(Provider primary, Provider secondary, Provider tertiary, Provider quaternary) {
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
        this.tertiaryProvider = tertiary;
        this.quaternaryProvider = quaternary;
    }

    /**
     * Builds a new ChangeEmailViewModel on every call. The EmailValidator (an object) is taken
     * directly rather than injected. Provider order must match the
     * constructor parameters, not the field names.
     */
    @Override
    public final Object get() {
        return new ChangeEmailViewModel(
                primaryProvider.get(),
                EmailValidator.INSTANCE,
                secondaryProvider.get(),
                tertiaryProvider.get(),
                quaternaryProvider.get()
        );
    }
}
