/*
 * Dagger factory that builds a new TextStyles on each get call, asking the provider for the
 * Context every time.
 */
package app.poker.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextStylesFactory implements Factory {
    public final Provider<Context> contextProvider;

    public TextStylesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new TextStyles(this.contextProvider.get());
    }
}
