/*
 * Binds a diamond price card whose background drawable and image visibility depend on the
 * DiamondType constants rather than on any bound variable. The public constructor resolves six
 * views from the root through mapBindings and VIEW_ID_MAP. The private constructor keeps the root
 * layout and hands the image to ImageBinding, and invalidateAll then schedules the first binding.
 * With no setter in this class, only that invalidation sets the 0x2 bit that executeBindings
 * checks.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import io.brivalia.client.ui.shop.DiamondType;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

public final class DiamondPriceBinding extends ImageBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static  {
        VIEW_ID_MAP.put(2131362843, 2);
        VIEW_ID_MAP.put(2131362512, 3);
        VIEW_ID_MAP.put(2131362607, 4);
        VIEW_ID_MAP.put(2131363343, 5);
    }

    // dirty flags: 0x2 all
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public DiamondPriceBinding(DataBindingComponent bindingComponent, View root) {
        // Delegates so the mapped array can be built before super is called; index 0 is the root
        // layout and index 1 the image.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private DiamondPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        final TextView oldCount = (TextView) bindings[4];
        final TextView titleText = (TextView) bindings[3];
        final TextView secondIcon = (TextView) bindings[5];
        final AppCompatImageView discountIcon = (AppCompatImageView) bindings[2];
        // The tags of both views are reset to null once mapBindings has placed the views in the
        // array.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean showImage = false;
        long changed = dirtyFlags & 0x3L;
        Drawable background;
        if (changed != 0L) {
            boolean isDiscount = DiamondType.DISCOUNT == null;
            boolean isNormal = DiamondType.NORMAL == null;
            if (changed != 0L) {
                dirtyFlags |= isNormal ? 0x8L : 0x4L;
            }
            // Takes one of two drawables from the layout's own context, chosen by the isNormal
            // comparison; the image visibility follows isDiscount.
            background = ContextCompat.getDrawable(rootLayout.getContext(), isNormal ? 2131165449 : 2131165589);
            showImage = isDiscount;
        } else {
            background = null;
        }
        // Views are touched only when a rebind bit was pending, so a call with nothing pending
        // leaves the background and the image as they are.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewExtensions.setVisibleIf(this.image, showImage);
            this.rootLayout.setBackground(background);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
