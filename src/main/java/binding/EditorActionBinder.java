/*
 * Keeps an editor-action listener under the BindingUtils type, which the listener must also be or
 * the cast throws; the int argument is dropped.
 */
package binding;

import app.binding.BindingUtils;

public final class EditorActionBinder {
    public final BindingUtils target;

    public EditorActionBinder(EditorActionBinder.EditorActionListener editorActionListener, int toInt) {
        target = (BindingUtils) editorActionListener;
    }

   public interface EditorActionListener {
        void fire();
    }
}
