/*
 * Applies fixed styling to a counter item. It sets a background resource on the root and an alpha
 * fraction read from resources on two text views. It also gives the title a highlighted-text style
 * and sets the close button's text to null. No setter exists here, so invalidateAll is the only
 * source of dirty bits, and each pass it triggers applies all of the styling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.poker.ui.ViewExtensions;

public final class ItemCounterBinding extends CheckBoxBaseBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot;

    public ItemCounterBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills three slots with views found under the root; no includes or id map are
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCounterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 2 and 1 go to the parent constructor, which exposes the two text views as title
        // and closeActionButton.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        this.closeActionButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: invalidateAll sets 0x4, and 0x4 & 0x5 is nonzero, so both alphas are read and
        // the mask grows to 0xAC.
        final long alphaFlags = dirtyFlags & 0x5L;
        float buttonAlpha;
        float titleAlpha;
        if (alphaFlags != 0L) {
            if (alphaFlags != 0L) {
                // Adding 0xA8 sets bit 0x8, which selects the background resource below.
                dirtyFlags |= 0xA8L;
            }
            buttonAlpha = this.closeActionButton.getResources().getFraction(2131296263, 1, 1);
            titleAlpha = this.title.getResources().getFraction(2131296263, 1, 1);
        } else {
            buttonAlpha = 0.0f;
            titleAlpha = 0.0f;
        }
        int background = 0;
        // With the mask at 0xAC, 0xAC & 0x6 is 0x4, so the text style resource is chosen; 0xAC &
        // 0x8 picks the background resource.
        final long textFlags = 0x6L & dirtyFlags;
        final int textStyle = textFlags != 0L ? 2132082790 : 0;
        final int backgroundRes = (0x8L & dirtyFlags) != 0L ? 2131165457 : 0;
        final long backgroundFlags = dirtyFlags & 0x5L;
        if (backgroundFlags != 0L) {
            background = backgroundRes;
        }
        if (backgroundFlags != 0L) {
            ViewExtensions.setBackgroundRes(this.mRoot, background);
            // View.setAlpha exists only from API level 11, hence the SDK check.
            if (getBuildSdkInt() >= 11) {
                this.title.setAlpha(titleAlpha);
                this.closeActionButton.setAlpha(buttonAlpha);
            }
        }
        // The title gets null text with the chosen style, and the close button's text is set to
        // null.
        if (textFlags != 0L) {
            ViewExtensions.setHighlightedText(this.title, null, textStyle);
            TextViewBindingAdapter.setText(this.closeActionButton, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // 0x4 lies in both the 0x5 and 0x6 masks, so one invalidation drives every branch of
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
