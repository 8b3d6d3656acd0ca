/*
 * Captures a TableProviderFactory and a key, so that the CreateTournamentViewModel is built only
 * when invoke runs; invoke delegates to the factory's TableProvider.
 */
package app.game.factory;

import kotlin.jvm.functions.Function0;

// Lambda for tableProvider factory
public final class TableProviderLambda implements Function0 {
    public final TableProviderFactory factory;
    public final String key;

    public TableProviderLambda(TableProviderFactory f, String key) {
        this.factory = f;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        return factory.provider.create(key);
    }
}
