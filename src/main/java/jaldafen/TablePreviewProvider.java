/*
 * Deferred supplier that, when invoked, asks the holder's creator to build a view model for the
 * stored index, so nothing is created before invoke runs.
 */
package jaldafen;

import kotlin.jvm.functions.Function0;

public final class TablePreviewProvider implements Function0<Object> {
    public final ViewModelFactoryHolder factory;
    public final int index;


    public TablePreviewProvider(ViewModelFactoryHolder viewModelFactoryHolder, int i) {
        this.factory = viewModelFactoryHolder;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The creator is read from the holder on each call, and every invoke builds a new
        // instance.
        return factory.creator.create(index);
    }
}
