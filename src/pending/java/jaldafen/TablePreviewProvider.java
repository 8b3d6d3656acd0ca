package jaldafen;

import functions.NoArgFunction;

public final class TablePreviewProvider implements NoArgFunction {
    public final ViewModelFactoryHolder factory;
    public final int index;


    public TablePreviewProvider(ViewModelFactoryHolder viewModelFactoryHolder, int i) {
        this.factory = viewModelFactoryHolder;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Delegates to the creator with the index fixed at construction; nothing is cached here.
        return factory.creator.create(index);
    }
}
