package data.messages;

import android.content.Context;

/**
 * Provides a new messages database built from the injected context on each get.
 */
public final class ContextProviderFactory implements dagger.internal.Factory {
    public final za.a_2<Context> contextProvider;

    public ContextProviderFactory(za.a_2<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new MessagesDatabase(context);
    }
}
