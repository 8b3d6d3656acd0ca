package app.poker.ui;

/**
 * Single-method callback that receives an error as a Throwable.
 */
public interface ErrorHandler {
    void onError(Throwable t);
}
