/*
 * Binds two strings and two Boolean flags onto a title view and a subtitle view inherited from
 * AbstractBooleanBinding. Each setter stores its value, ORs one bit into dirtyFlags under the
 * instance lock, notifies a property id and requests a rebind. executeBindings later takes and
 * clears the bits in one step and updates only the views whose inputs changed. invalidateAll sets
 * bit 0x10, which every mask in executeBindings includes, so a full refresh touches every view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.poker.ui.ViewExtensions;

public final class BoundFlagBinding extends AbstractBooleanBinding
{
    /**
     * Pending-change bits: 0x1 title field, 0x2 subtitle field, 0x4 flagA, 0x8 flagB, 0x10 full
     * invalidation; read and cleared only under this object's lock.
     */
    public long dirtyFlags;
    
    public BoundFlagBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView appCompatTextView, final TextView textView) {
        super(dataBindingComponent, view, appCompatTextView, textView);
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void onClick() {
        // A click always sets flagB to TRUE and marks 0x8, so the next bind recomputes the title
        // color and the underline state.
        this.flagB = Boolean.TRUE;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }
    
    @Override
    public void setFlagA(final Boolean flagA) {
        this.flagA = flagA;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }
    
    @Override
    public void setTitle(final String subtitle) {
        // The value goes into the subtitle field with bit 0x2; executeBindings shows it as
        // underlined text in titleView.
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }
    
    @Override
    public void setSubtitle(final String title) {
        // The value goes into the title field with bit 0x1; executeBindings writes it as plain
        // text into subtitleView.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits in one locked block means a bit set by a concurrent setter
        // is either seen in this pass or kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        final Boolean flagA = this.flagA;
        final Boolean flagB = this.flagB;
        boolean flagAUnset = false;
        int textColor;
        boolean flagBUnset;
        // 0x1A covers subtitle, flagB and full invalidation, the inputs of the underline call.
        // Example: after only setTitle the bits are 0x2, so this block runs but the 0x18 color
        // branch does not, and textColor stays 0 without being applied.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            final boolean flagBSet = BindingUtils.safeUnbox(flagB);
            if ((dirtyFlags & 0x18L) != 0x0L) {
                dirtyFlags |= flagBSet ? 64L : 32L;
            }
            // A true flagB picks the first of the two color resources; false or null (safeUnbox
            // turns null into false) picks the second.
            textColor = (dirtyFlags & 0x18L) != 0x0L ? BindingUtils.getColorFromResource(this.titleView, flagBSet ? 2131035126 : 2131034145) : 0;
            flagBUnset = !flagBSet;
        }
        else {
            flagBUnset = false;
            textColor = 0;
        }
        // 0x14 means flagA changed or everything was invalidated; the subtitle view receives the
        // negated flag, with a null flagA counting as false.
        final long flagAFlags = dirtyFlags & 0x14L;
        if (flagAFlags != 0L) {
            flagAUnset = !BindingUtils.safeUnbox(flagA);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.titleView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            ViewExtensions.setUnderlinedText(this.titleView, subtitle, flagBUnset);
        }
        if (flagAFlags != 0L) {
            ViewExtensions.setVisibleOrHidden(this.subtitleView, flagAUnset);
        }
        // 0x11 means the title field changed or a full refresh is pending.
        if ((dirtyFlags & 0x11L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them: 0x10 alone is enough, since every mask in
            // executeBindings includes it.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
