/*
 * Concrete binding for a six-way color tag picker: five CircleImageViews and one included badge
 * binding each stand for a ColorTags value. A click calls onItemClick, which passes that tag to
 * the model's setSelectedIndex. Emissions of the observed selectedIndex flow set bit 0x1, and the
 * next rebind recolors the borders and enables the badge only for WHITE. The dirty bits are 0x1
 * for a flow change, 0x2 for a badge change, 0x4 for a new model and 0x8 for a full invalidate.
 * The badge binding is driven alongside in every pass.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.ClickListener;
import io.brivalia.client.ui.table.dialog.userinfo.ColorTags;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.model.UserNotesViewModel;

public final class ColorTagPickerBinding extends SeatAvatarsBinding implements ClickListener.ClickHandler {
    /**
     * Sized 7 to match the mapBindings view count; the one include, inside the root at slot 0, is
     * placed at slot 6.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(7);
    public final ClickListener mCallback17;
    public final ClickListener mCallback18;
    public final ClickListener mCallback19;
    public final ClickListener mCallback20;
    public final ClickListener mCallback21;
    public final ClickListener mCallback22;
    public long mDirtyFlags;
    
    static {
        final String[] layouts = { "color_tag_item_transparent" };
        sIncludes.setIncludes(0, layouts, new int[] { 6 }, new int[] { 2131558450 });
    }
    
    public ColorTagPickerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, ColorTagPickerBinding.sIncludes, null));
    }

    private ColorTagPickerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (CircleImageView) bindings[5], (CircleImageView) bindings[4], (CircleImageView) bindings[2], (CircleImageView) bindings[1], (DualShapedImageBinding) bindings[6], (CircleImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.avatarOne.setTag(null);
        this.avatarTwo.setTag(null);
        this.avatarThree.setTag(null);
        this.avatarFour.setTag(null);
        // The badge is an included binding rather than a plain view, so it is registered as
        // contained instead of having a tag cleared.
        this.setContainedBinding(this.badgeView);
        this.avatarFive.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Ids used by onItemClick: 1 red, 2 orange, 3 yellow, 4 green, 5 blue, 6 white.
        this.mCallback20 = new ClickListener(this, 3);
        this.mCallback21 = new ClickListener(this, 5);
        this.mCallback17 = new ClickListener(this, 1);
        this.mCallback19 = new ClickListener(this, 4);
        this.mCallback22 = new ClickListener(this, 6);
        this.mCallback18 = new ClickListener(this, 2);
        this.invalidateAll();
    }
    
    /**
     * Local field 0 is the selectedIndex flow registered in executeBindings, and local field 1
     * carries the included badge binding; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final DualShapedImageBinding dualShapedImageBinding = (DualShapedImageBinding) o;
                // Only a whole-object change (field id 0) sets bit 0x2; a change to a single
                // property of the badge binding is ignored.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 0: {
                final StateFlow selectedFlow = (StateFlow) o;
                return this.onPickerChanged(n2);
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.badgeView.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setModel(final UserNotesViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }
    
    /**
     * Handles flow emissions: returning true means a rebind is needed, and bit 0x1 lies inside the
     * 0xD mask, so the borders are recomputed.
     */
    public final boolean onPickerChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * Nothing happens with a null model or an id outside 1 to 6. No view is recolored here;
     * borders change only in a later executeBindings pass.
     */
    @Override
    public final void onItemClick(final int selectedIndex) {
        switch (selectedIndex) {
            case 6: {
                final UserNotesViewModel model6 = this.model;
                if (model6 != null) {
                    model6.setSelectedIndex(ColorTags.WHITE);
                    return;
                }
                break;
            }
            case 5: {
                final UserNotesViewModel model7 = this.model;
                if (model7 != null) {
                    model7.setSelectedIndex(ColorTags.BLUE);
                    return;
                }
                break;
            }
            case 4: {
                final UserNotesViewModel model8 = this.model;
                if (model8 != null) {
                    model8.setSelectedIndex(ColorTags.GREEN);
                    return;
                }
                break;
            }
            case 3: {
                final UserNotesViewModel model9 = this.model;
                if (model9 != null) {
                    model9.setSelectedIndex(ColorTags.YELLOW);
                    return;
                }
                break;
            }
            case 2: {
                final UserNotesViewModel model10 = this.model;
                if (model10 != null) {
                    model10.setSelectedIndex(ColorTags.ORANGE);
                    return;
                }
                break;
            }
            case 1: {
                final UserNotesViewModel model11 = this.model;
                if (model11 != null) {
                    model11.setSelectedIndex(ColorTags.RED);
                }
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UserNotesViewModel model = this.model;
        int blueColor = 0;
        // 0xD covers the flow, model and full-invalidate bits but not 0x2, so a badge-only change
        // skips the recolor and only runs the badge's own bindings below.
        final long n = mDirtyFlags & 0xDL;
        boolean isWhite;
        int redColor;
        int yellowColor;
        int greenColor;
        int orangeColor;
        if (n != 0L) {
            ColorTags value = null;
            MutableStateFlow selectedIndex;
            // A null model yields a null flow, which clears the registration in slot 0 and leaves
            // value null. No tag then matches, so every border gets the default color and the
            // badge is disabled.
            if (model != null) {
                selectedIndex = model.selectedIndex;
            } else {
                selectedIndex = null;
            }
            // Re-registering on each recompute follows a replaced model: after setModel, the new
            // model's flow is watched under local field 0 in place of the old one.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedIndex);
            if (selectedIndex != null) {
                value = (ColorTags) selectedIndex.getValue();
            }
            // Each tag is compared by identity, so at most one flag is true. For example, value
            // GREEN makes isGreen true and the other five false.
            final boolean isRed = value == ColorTags.RED;
            final boolean isYellow = value == ColorTags.YELLOW;
            final boolean isGreen = value == ColorTags.GREEN;
            isWhite = value == ColorTags.WHITE;
            final boolean isOrange = value == ColorTags.ORANGE;
            final boolean isBlue = value == ColorTags.BLUE;
            if (n != 0L) {
                mDirtyFlags |= isRed ? 2048L : 1024L;
            }
            if ((mDirtyFlags & 0xDL) != 0L) {
                mDirtyFlags |= isYellow ? 512L : 256L;
            }
            if ((mDirtyFlags & 0xDL) != 0L) {
                mDirtyFlags |= isGreen ? 32L : 16L;
            }
            if ((mDirtyFlags & 0xDL) != 0L) {
                mDirtyFlags |= isOrange ? 128L : 64L;
            }
            if ((mDirtyFlags & 0xDL) != 0L) {
                mDirtyFlags |= isBlue ? 8192L : 4096L;
            }
            // The selected tag gets the highlight border color, the others the default one.
            redColor = isRed ? getColorFromResource(this.avatarFour, 2131035118) : getColorFromResource(this.avatarFour, 2131035113);
            yellowColor = isYellow ? getColorFromResource(this.avatarFive, 2131035118) : getColorFromResource(this.avatarFive, 2131035113);
            greenColor = isGreen ? getColorFromResource(this.avatarTwo, 2131035118) : getColorFromResource(this.avatarTwo, 2131035113);
            orangeColor = isOrange ? getColorFromResource(this.avatarThree, 2131035118) : getColorFromResource(this.avatarThree, 2131035113);
            blueColor = isBlue ? getColorFromResource(this.avatarOne, 2131035118) : getColorFromResource(this.avatarOne, 2131035113);
        } else {
            redColor = 0;
            yellowColor = 0;
            greenColor = 0;
            orangeColor = 0;
            isWhite = false;
        }
        // Listeners are set only on a full invalidate. They route avatarOne to id 5 (blue),
        // avatarTwo to 4 (green), avatarThree to 2 (orange), avatarFour to 1 (red), avatarFive to
        // 3 (yellow) and the badge root to 6 (white), matching the border checks below.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.avatarOne.setOnClickListener(this.mCallback21);
            this.avatarTwo.setOnClickListener(this.mCallback19);
            this.avatarThree.setOnClickListener(this.mCallback18);
            this.avatarFour.setOnClickListener(this.mCallback17);
            this.badgeView.getRoot().setOnClickListener(this.mCallback22);
            this.avatarFive.setOnClickListener(this.mCallback20);
        }
        // Trace: setModel with a model whose flow holds BLUE sets 0x4, so this block runs and only
        // avatarOne gets the highlight color.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.avatarOne.setBorderColor(blueColor);
            this.avatarTwo.setBorderColor(greenColor);
            this.avatarThree.setBorderColor(orangeColor);
            this.avatarFour.setBorderColor(redColor);
            this.badgeView.setEnabled(isWhite);
            this.avatarFive.setBorderColor(yellowColor);
        }
        // The badge's own bindings run on every pass, after its enabled state is set above.
        executeBindingsOn(this.badgeView);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending badge rebind counts as pending for the picker.
        if (this.badgeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet it falls inside the 0xD mask, so a full invalidate both
            // reattaches the listeners and recolors the borders.
            this.mDirtyFlags = 8L;
        }
        // The badge is invalidated too, so parent and badge both bind fully in the same pass.
        this.badgeView.invalidateAll();
        this.requestRebind();
    }
}
