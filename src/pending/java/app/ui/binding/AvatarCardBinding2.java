/*
 * Binds a card made of a container, two image views and a label, and attaches click listeners to
 * both image views. The constructor looks up four views with mapBindings, clears their tags,
 * creates two ClickListener objects with ids 1 and 2 and then calls invalidateAll. executeBindings
 * writes null label text when bit 0x2 or 0x4 is set and attaches the listeners only for the
 * full-invalidate bit 0x4. No slots are observed, so onFieldChange ignores every change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.ClickListener;
import com.google.android.material.textview.MaterialTextView;

public final class AvatarCardBinding2 extends IconLabelBinding implements ClickListener.ClickCallback {

    public final ImageView iconView;
    public final ClickListener imageClickListener;
    public final ClickListener avatarClickListener;
    public long dirtyFlags;

    public AvatarCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Index 1 of bindings is kept here as iconView; indices 0, 2 and 3 go to the superclass, whose
     * views then get their tags cleared.
     */
    private AvatarCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2]);
        // All bits are set first; invalidateAll at the end of the constructor replaces them with
        // 0x4.
        dirtyFlags = -1L;
        this.icon.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // In executeBindings the icon gets the listener with id 2 and iconView the one with id 1.
        imageClickListener = new ClickListener(this, 1);
        avatarClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Always false, because this binding registers no observed slots.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default : {
                return false;
            }
        }
    }

    @Override
    public void onClick(int sourceId) {
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared together under the lock, so a request arriving during the
        // pass stays pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, null);
        }
        // Listeners are final, so attaching them once per full invalidate is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(this.avatarClickListener);
            this.iconView.setOnClickListener(this.imageClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next pass clear the label and attach both listeners.
                dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
