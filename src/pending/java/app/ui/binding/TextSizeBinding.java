package app.ui.binding;

import app.binding.BindingUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.poker.ui.ViewExtensions;

/**
 * Sizes and shows text from one flag. It sets the first view's visibility and the second view's
 * text size in pixels.
 */
public final class TextSizeBinding extends DualTextBinding {

	public long dirtyFlags;

	public TextSizeBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView target, AppCompatTextView child) {
        super(bindingComponent, view, target, child);
    }

	@Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

	@Override
    public final void executeBindings() {
        long mirroredFlags;
        synchronized(this) {
            mirroredFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float textSize;
        boolean visible;
        // Bit 0x4 is set by invalidateAll, so a full rebind always takes this branch. Bit 0x2 is
        // the other trigger for it.
        if ((mirroredFlags & 0x6L) != 0L) {
            // the bound flag has no source value, so it unboxes to false
            visible = BindingUtils.safeUnbox((Boolean) null);
            if ((mirroredFlags & 0x6L) != 0L) {
                // Bits 0x10 and 0x8 record which dimension branch was taken. Nothing later in this
                // method reads them.
                if (visible) mirroredFlags |= 0x10L;
                else mirroredFlags |= 0x8L;
            }
            // getDimension returns pixels, so setTextSize below must use COMPLEX_UNIT_PX, or the
            // size would be scaled a second time.
            textSize = secondText.getResources()
                .getDimension(visible ? 2131099821 : 2131099820);
        } else {
            textSize = 0.0F;
            visible = false;
        }

        if ((mirroredFlags & 0x6L) != 0L) {
            ViewExtensions.setVisibleIf(firstText, visible);
            secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Bits 0x5 cover the item bit 0x1 and the full-rebind bit 0x4. On either one the text is
        // cleared to null.
        if ((mirroredFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(secondText, null);
        }
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 0x4 rebinds every expression, because each check above includes bit 0x4.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
