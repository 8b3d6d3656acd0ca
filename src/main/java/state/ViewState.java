/*
 * Three state subclasses, for loading, content and error, carry no data and each expose one shared
 * INSTANCE to pass around.
 */
package state;

public abstract class ViewState {
    public static final class Loading extends ViewState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Content extends ViewState {
        public static final Content INSTANCE = new Content();
    }

    public static final class Error extends ViewState {
        public static final Error INSTANCE = new Error();
    }
}
