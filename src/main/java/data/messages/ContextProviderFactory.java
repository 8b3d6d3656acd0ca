/*
 * Dagger factory whose get reads a Context from its provider and wraps it in a new
 * MessagesDatabase. Each get therefore returns a distinct database object.
 */
package data.messages;

import android.content.Context;

public final class ContextProviderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public ContextProviderFactory(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new MessagesDatabase(context);
    }
}
