/*
 * Editor action listener that fires the submitter's target listener on every editor action,
 * whatever the action id or key event.
 */
package app.poker.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import binding.EditorActionBinder;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final EditorActionBinder submitter;

    public EditorDoneListener(EditorActionBinder submitter) {
        this.submitter = submitter;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ((EditorActionBinder.EditorActionListener)this.submitter.target).fire();
        // Returning true consumes the action, so the TextView's default editor-action handling
        // does not run.
        return true;
    }
}
