/*
 * Base binding for one log row, holding three text views and the LogEntity they show, with a
 * static helper that inflates the row layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import io.brivalia.client.devtools.log.LogEntity;

public abstract class LogEntryBinding extends BindingUtils {
    public static final int sFlagCount = 0;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public LogEntity logEntity;

    public LogEntryBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView firstTextView, final TextView secondTextView, final TextView thirdTextView) {
        // Passes sFlagCount, zero, where ListStateBinding passes 7.
        super(dataBindingComponent, view, sFlagCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setLogEntity(final LogEntity logEntity);

    /**
     * Delegates to DataBindingUtil.inflate with the row layout resource and attaches the view to
     * root only when attachToRoot is true. The generic result is typed as LogEntryBinding, so that
     * layout's binding class must extend this one.
     */
    public static LogEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558636, root, attachToRoot);
    }
}
