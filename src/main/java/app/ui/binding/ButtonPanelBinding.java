/*
 * Binds three click handlers to the views of a panel: an icon, two buttons and the enclosing
 * frame. Each setter stores its handler, sets its own dirty bit, notifies property observers and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and re-attaches
 * only the listeners whose bits are set. Handlers reach the views through the fields they are
 * stored in, not through the setter names: setPrimaryHandler feeds the frame, setSecondaryHandler
 * the right button, and setTertiaryHandler the icon and left button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import binding.ClickListener;
public final class ButtonPanelBinding extends ChipPairBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0b1000, which
     * passes all three listener tests in executeBindings.
     */
    public long dirtyFlags = -1;
    public final FrameLayout frame;

    static {
        // View ids mapped to slots 4 to 6 of the seven-slot array that mapBindings fills; slots 0
        // to 3 hold the frame, icon and two buttons.
        viewIdMap.put(2131363339, 4);
        viewIdMap.put(2131363956, 5);
        viewIdMap.put(2131363939, 6);
    }

    public ButtonPanelBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Views are mapped once and handed on to the base constructor.
    private ButtonPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                (AppCompatImageView) bindings[1],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[2]
                );
        iconView.setTag(null);
        leftButton.setTag(null);
        rightButton.setTag(null);
        frame = (FrameLayout) bindings[0];
        frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1000;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object entry, int id) {
        // No observable fields are registered, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void setPrimaryHandler(ClickListener handler) {
        secondaryHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void setSecondaryHandler(ClickListener handler) {
        tertiaryHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void setTertiaryHandler(ClickListener handler) {
        primaryHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0b100;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ClickListener secondaryHandler = tertiaryHandler;
        ClickListener primaryHandler = this.secondaryHandler;
        ClickListener tertiaryHandler = this.primaryHandler;
        // Worked case: after setPrimaryHandler only 0b10 is set, so only the 0xa test passes and
        // only the frame listener changes; 0b1000 from invalidateAll passes all three tests.
        if ((flags & 0xcL) != 0) {
            iconView.setOnClickListener(tertiaryHandler);
            leftButton.setOnClickListener(tertiaryHandler);
        }
        if ((flags & 0x9L) != 0) {
            rightButton.setOnClickListener(secondaryHandler);
        }
        if ((flags & 0xaL) != 0) {
            frame.setOnClickListener(primaryHandler);
        }
    }
}
