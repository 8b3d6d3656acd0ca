package app.ui.common;

/**
 * Callbacks for a drag gesture: down at a position, start, drag by a delta, and cancel.
 */
public interface GestureCallbacks {

    void onCancel();

    void onDown(long position);

    void onDrag(long delta);

    void onStart();

}
