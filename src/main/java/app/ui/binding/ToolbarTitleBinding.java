/*
 * Abstract binding for a single title text bound to a HeaderClub state, with an inflate helper for
 * its row layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.soltetia.SolteTiaState;

public abstract class ToolbarTitleBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final AppCompatTextView titleText;

    public SolteTiaState.HeaderClub viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarTitleBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        // Zero local fields are reserved for observed values.
        super(dataBindingComponent, view, 0);
        this.titleText = appCompatTextView;
    }

    public abstract void setViewModel(SolteTiaState.HeaderClub toolbarTitleViewModel);

    /** The "your clubs" list (app.soltetia.SearchAdapter) inflates its row through this. */
    public static ToolbarTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the named layout resource; the caller's attachToRoot choice decides whether the
        // row joins root immediately.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.brivalia.client.R.layout.list_item_hero_club_header, root, attachToRoot);
    }
}
