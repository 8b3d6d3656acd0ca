/*
 * Deferred call that captures the arguments for a stat view model. On each invoke it asks the
 * holder's factory to create a GameDataDialogViewModel from them.
 */
package app.stats3;

import io.brivalia.client.ui.widget.compose.StatType;

import kotlin.jvm.functions.Function0;

public final class DeferredStatRequest implements Function0 {
    public final StatFactoryHolder factory;
    public final boolean flag;
    public final String name;
    public final String category;
    public final StatType statType;

    public DeferredStatRequest(StatFactoryHolder factory, String name, String category, boolean flag, StatType statType) {
        this.factory = factory;
        this.name = name;
        this.category = category;
        this.flag = flag;
        this.statType = statType;
    }

    @Override
    public final Object invoke() {
        // The factory is read from the holder when invoke runs, not at construction, and the
        // arguments are passed in the same order they were captured.
        return factory.factory.create(name, category, flag, statType);
    }
}
