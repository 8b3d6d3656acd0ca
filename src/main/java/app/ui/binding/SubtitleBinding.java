/*
 * Shows a title and an optional subtitle in two text views, using a resource string when the title
 * is null and hiding the subtitle view when the subtitle is null. Each setter stores its value,
 * sets its own bit in dirtyFlags, notifies a property change and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose bit,
 * or the full-invalidation bit 4, was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poker.ui.ViewExtensions;

public final class SubtitleBinding extends TextPairBinding6 {

    public static final SparseIntArray clickIds;

    static {
        clickIds = new SparseIntArray();
        clickIds.put(R.id.titleText, 3);
        clickIds.put(R.id.toolbarTitle, 4);
    }

    public long dirtyFlags;

    public SubtitleBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final TextView titleView,
            final TextView subtitleView) {
        super(
                bindingComponent,
                root,
                titleView,
                subtitleView
        );
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used by executeBindings (5 and 6), so one invalidation
            // refreshes both views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int localRowId, final Object obj, final int rowId) {
        switch (localRowId) {
            default:
                return false;
        }
    }

    @Override
    public void setTitle(
            final String item) {
        // setTitle writes the title field and sets bit 2, and bit 2 drives the title view.
        // Keep this pairing if either name changes.
        this.title = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setSubtitle(
            final String item) {
        // setSubtitle writes the subtitle field and sets bit 1, and bit 1 drives the subtitle view.
        this.subtitle = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean _hasSubtitle = false;
        String subtitle = this.subtitle;

        String title = this.title;

        // Mask 5 is bit 1 (subtitle) or bit 4 (all); for flags 2, 2 & 5 = 0, so a title-only
        // change leaves the subtitle view untouched.
        long flows = dirtyFlags & 5L;

        if (flows != 0L)
            if (subtitle != null) {
                _hasSubtitle = true;
            }
        long flows_5 = dirtyFlags & 6L;

        boolean _isTitleEmpty = false;

        String title_ = null;
        if (flows_5 != 0L) {
            // Only null picks the fallback text; an empty string is shown as given.
            _isTitleEmpty = title == null;
            if (flows_5 != 0L) {
                if (_isTitleEmpty) {
                    // Bits 8 and 16 only mark on the local copy which title branch ran; they lie
                    // outside mask 6, so the check below is unaffected.
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (_isTitleEmpty)
                title_ = (this.titleView.getResources()).getString(2132018342);
            else
                title_ = title;
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title_);
        }
        if (flows != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            // Visibility follows the null check: setSubtitle(null) sets bit 1, _hasSubtitle stays
            // false, and the view is hidden with null text.
            ViewExtensions.setVisibleIf((TextView)this.subtitleView, _hasSubtitle);
        }
    }
}
