package app.table.flow;

import dagger.internal.Factory;

/**
 * Creates a new {@link TableStateViewModel} on each call to {@link #get()}.
 */
public final class ViewModelFactory implements Factory {
    /**
     * Holds no state, so the shared Holder.INSTANCE can serve every caller.
     */
    public ViewModelFactory() {
    }

    @Override
    public final Object get() {
        return (Object) (new TableStateViewModel());
    }

    public static final class Holder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }
}
