/*
 * Marks table data as loading, empty or in error. Each state is a subclass that exposes one shared
 * INSTANCE.
 */
package app.lobby3;

public abstract class TableState {

    public static final class TableStateError extends TableState {

        public static final TableStateError INSTANCE = new TableStateError();
    }

    public static final class TableStateEmpty extends TableState {

        public static final TableStateEmpty INSTANCE = new TableStateEmpty();
    }

    public static final class TableStateLoading extends TableState {

        public static final TableStateLoading INSTANCE = new TableStateLoading();
    }
}
