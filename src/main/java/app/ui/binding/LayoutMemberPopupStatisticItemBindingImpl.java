/*
 * Binds a title and a value to two text views held by TextInputBinding, and hides the value while
 * the checked flag is true. The three setters and invalidateAll all go through changed, which sets
 * the dirty flag under the lock and requests a rebind. executeBindings clears the flag and
 * rewrites both texts and the visibility together.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;
import app.binding.BindingUtils;
import app.poker.ui.ViewExtensions;

/**
 * One total of a member or agent popup (layout_member_popup_statistic_item): its title and value, the value hidden
 * while checked (loading). The mapper names it and TextInputBinding's callers set its three values.
 */
public final class LayoutMemberPopupStatisticItemBindingImpl extends TextInputBinding {
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public LayoutMemberPopupStatisticItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: index 0 is the root layout, 1 the title view and 2 the value
        // view.
        this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 3, null, null));
    }

    private LayoutMemberPopupStatisticItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        labelText.setTag(null);
        sizeLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setChecked(boolean flag) { mFlag = flag; changed(); }

    @Override
    public void setTitle(String title) { mTitle = title; changed(); }

    /**
     * The value goes into mValue and is shown in sizeLabel; no separate subtitle view exists here.
     */
    @Override
    public void setSubtitle(String value) { mValue = value; changed(); }

    private void changed() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
        TextViewBindingAdapter.setText(labelText, mTitle);
        TextViewBindingAdapter.setText(sizeLabel, mValue);
        // Passing !mFlag means a checked flag of true gives sizeLabel its hidden state.
        ViewExtensions.setVisibleOrInvisible(sizeLabel, !mFlag);
    }

    @Override
    public boolean hasPendingBindings() { synchronized (this) { return dirtyFlags != 0L; } }

    @Override
    public void invalidateAll() { changed(); }
}
