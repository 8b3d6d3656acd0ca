/*
 * Holds the one ErrorAwareEditText of a search row so callers reach it without lookups; inflate
 * creates the row and its binding together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.R;
import io.brivalia.client.ui.widget.ErrorAwareEditText;

/**
 * Binding holding one ErrorAwareEditText from the list_item_club_member_search_item layout.
 */
public abstract class EditTextBinding extends BindingUtils {
    public final ErrorAwareEditText editText;

    public EditTextBinding(DataBindingComponent bindingComponent, View view, ErrorAwareEditText editText) {
        super(bindingComponent, view, 0);
        this.editText = editText;
    }

    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Never attaches to viewGroup and passes no binding component, so the caller must add the
        // returned root itself.
        return (EditTextBinding) BindingUtils.inflateInternal(inflater, R.layout.list_item_club_member_search_item, viewGroup, false, null);
    }
}
