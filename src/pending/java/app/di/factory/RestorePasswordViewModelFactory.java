/*
 * Dagger factory for the restore password screen. Each get call builds a new
 * RestorePasswordViewModel from its three providers plus an EmailValidator made for that call.
 */
package app.di.factory;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

import app.auth.EmailValidator;
import app.email.EmailManagementRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePasswordViewModelFactory implements Factory {
    public final Provider<ResourceLookup> primaryProvider;
    public final Provider<EmailManagementRepo> secondaryProvider;
    public final Provider<ErrorHandler> tertiaryProvider;

    public RestorePasswordViewModelFactory(Provider primary, Provider secondary, Provider tertiary) {
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
        this.tertiaryProvider = tertiary;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor order: resource lookup, validator, email repository,
        // error handler. Unlike the register and change-email factories, this one builds a new
        // validator on each call instead of using a shared INSTANCE.
        return new RestorePasswordViewModel(
                primaryProvider.get(),
                new EmailValidator(),
                secondaryProvider.get(),
                tertiaryProvider.get()
        );
    }
}
