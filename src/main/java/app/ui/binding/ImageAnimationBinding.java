/*
 * Keeps twelve included drawable bindings and twenty-seven image views in step with one Boolean
 * selection value. setSelected and invalidateAll set bits in dirtyFlags and ask for a rebind, and
 * onFieldChange sets a separate bit whenever an included binding reports a change on field 0.
 * executeBindings takes and clears the bits under the object's lock. When the selection bit or the
 * full-rebind bit is present, it loads a selected or unselected drawable for every card slot and
 * icon, and it then flushes the included bindings. hasPendingBindings, invalidateAll and
 * setLifecycleOwner each handle this object's own state and then pass through to all twelve
 * included bindings.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

/**
 * The fields cardSlot1 to cardSlot12, iconSlot1 to iconSlot27 and selected are used here but
 * declared in a superclass; this class supplies only the dirty-bit handling and the choice of
 * drawables.
 */
public final class ImageAnimationBinding extends CardGridBinding {
    /**
     * Sized 40, which equals the root view plus the 39 views and bindings the constructor
     * receives: 12 DrawableImageBinding includes and 27 image views.
     */
    public static final BindingUtils.IncludedLayouts ITEM_LAYOUTS = new BindingUtils.IncludedLayouts(40);
    /**
     * Bit layout: 1 through 2048 (bits 0 to 11) mark a change reported for included index 0 to 11,
     * 4096 marks a new selected value and 8192 a full rebind; only 4096 and 8192 lead to drawables
     * being set.
     */
    public long dirtyFlags;
    /**
     * Zeroed together with dirtyFlags and checked by hasPendingBindings; no bit of it is set in
     * this class.
     */
    public long dirtyFlags2;

    static {
        // Twelve entries, one per included slot, matching the twelve view indexes and the twelve
        // layout ids passed next.
        String[] layouts = {"layout_image_animation_dummy", "layout_image_animation_dummy", "layout_image_animation_dummy",
                "layout_image_animation_dummy", "layout_image_animation_dummy", "layout_image_animation_dummy",
                "layout_image_animation_dummy", "layout_image_animation_dummy", "layout_image_animation_dummy",
                "layout_image_animation_dummy", "layout_image_animation_dummy", "layout_image_animation_dummy"};
        // Registers the twelve includes under view index 0 at indexes 28 to 39, all with the same
        // layout resource; the three arrays line up by position, with twelve entries each.
        ITEM_LAYOUTS.setIncludes(0, layouts, new int[]{28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39}, new int[]{2131558633, 2131558633, 2131558633, 2131558633, 2131558633, 2131558633, 2131558633,
                2131558633, 2131558633, 2131558633, 2131558633, 2131558633});
    }

    /**
     * Passes the root, the twelve included bindings and the 27 image views straight to the
     * superclass in the order received; no drawable is set until executeBindings runs.
     */
    public ImageAnimationBinding(DataBindingComponent bindingComponent, View root, DrawableImageBinding w1, DrawableImageBinding w2, DrawableImageBinding w3, DrawableImageBinding w4, DrawableImageBinding w5, DrawableImageBinding w6, DrawableImageBinding w7, DrawableImageBinding w8, DrawableImageBinding w9, DrawableImageBinding w10, DrawableImageBinding w11, DrawableImageBinding w12, AppCompatImageView v1, AppCompatImageView v2, AppCompatImageView v3, AppCompatImageView v4, AppCompatImageView v5, AppCompatImageView v6, AppCompatImageView v7, AppCompatImageView v8, AppCompatImageView v9, AppCompatImageView v10, AppCompatImageView v11, AppCompatImageView v12, AppCompatImageView v13, AppCompatImageView v14, AppCompatImageView v15, AppCompatImageView v16, AppCompatImageView v17, AppCompatImageView v18, AppCompatImageView v19, AppCompatImageView v20, AppCompatImageView v21, AppCompatImageView v22, AppCompatImageView v23, AppCompatImageView v24, AppCompatImageView v25, AppCompatImageView v26, AppCompatImageView v27) {
        super(bindingComponent, root, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27);
    }

    /**
     * Maps a change in an included binding to one dirty bit: index n with field 0 sets 1 shifted
     * left by n, so index 3 sets 8 and index 11 sets 2048. Any other field leaves the flags
     * unchanged and returns false.
     */
    @Override
    public final boolean onFieldChange(int index, Object value, int field) {
        boolean changed = false;
        switch (index) {
            case 0: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField0(field);
            }
            case 1: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField1(field);
            }
            case 2: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField2(field);
            }
            case 3: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField3(field);
            }
            case 4: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField4(field);
            }
            case 5: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField5(field);
            }
            case 6: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField6(field);
            }
            case 7: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField7(field);
            }
            case 8: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField8(field);
            }
            case 9: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField9(field);
            }
            case 10: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                return onChangeField10(field);
            }
            case 11: {
                DrawableImageBinding binding = (DrawableImageBinding) value;
                // Index 11 is handled inline rather than through a helper, with the same rule:
                // only field 0 sets its bit, 2048.
                if (field == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2048;
                        changed = true;
                    }
                }
                return changed;
            }
            // Indexes outside 0 to 11 leave the flags untouched and report no change.
            default:
                return false;
        }
    }

    /**
     * Helper for index 0. Like the other onChangeField methods, it ignores every field except 0
     * and returns true only when it has set its bit.
     */
    public final boolean onChangeField0(int field) {
        if (field != 0) {
            return false;
        }
        // The lock is the same one executeBindings holds while it copies and clears dirtyFlags, so
        // a bit set here either lands in that copy or survives for the next pass, and is never
        // lost between the read and the clear.
        synchronized (this) {
            dirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Helper for index 3; 8 is 1 shifted left by 3.
     */
    public final boolean onChangeField3(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
            return true;
        }
    }

    public final boolean onChangeField5(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
            return true;
        }
    }

    public final boolean onChangeField6(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64;
            return true;
        }
    }

    public final boolean onChangeField7(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128;
            return true;
        }
    }

    public final boolean onChangeField9(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 512;
            return true;
        }
    }

    /**
     * Helper for index 1; the helpers are declared out of index order, but each still sets 1
     * shifted left by its own index.
     */
    public final boolean onChangeField1(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
            return true;
        }
    }

    public final boolean onChangeField4(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
            return true;
        }
    }

    public final boolean onChangeField2(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
            return true;
        }
    }

    public final boolean onChangeField8(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 256;
            return true;
        }
    }

    /**
     * Helper for index 10, the last helper; index 11 has none and is handled inside onFieldChange.
     */
    public final boolean onChangeField10(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1024;
            return true;
        }
    }

    /**
     * Runs three steps in order: take and clear the dirty bits, load drawables if the selection or
     * full-rebind bit is set, then flush all twelve included bindings. It reads this.selected
     * directly, so the value applied is the one current at this moment, not the one present when
     * the bit was set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing inside one lock means a change that arrives while the views are
        // being updated sets fresh bits and leads to another pass, rather than being wiped by a
        // late clear.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            this.dirtyFlags2 = 0;
        }
        // Read after the flags are cleared; a setSelected that lands after this read sets 4096
        // again, so its value is applied on the following pass.
        Boolean checked = this.selected;
        // The drawables depend only on the selection flag and the full-rebind flag
        long selectionDirty = 12288 & dirtyFlags;
        // Every drawable starts null. They stay null only when the block below is skipped, and the
        // setter block uses the same mask, so these nulls never reach the views.
        Drawable cardDrawable = null;
        Drawable cardSlot10Drawable = null;
        Drawable cardSlot11Drawable = null;
        Drawable cardSlot12Drawable = null;
        Drawable iconSlot1Drawable = null;
        Drawable iconSlot2Drawable = null;
        Drawable iconSlot3Drawable = null;
        Drawable iconSlot4Drawable = null;
        Drawable iconSlot5Drawable = null;
        Drawable iconSlot6Drawable = null;
        Drawable iconSlot7Drawable = null;
        Drawable iconSlot8Drawable = null;
        Drawable iconSlot9Drawable = null;
        Drawable iconSlot10Drawable = null;
        Drawable iconSlot11Drawable = null;
        Drawable iconSlot12Drawable = null;
        Drawable iconSlot13Drawable = null;
        Drawable iconSlot14Drawable = null;
        Drawable iconSlot15Drawable = null;
        Drawable iconSlot16Drawable = null;
        Drawable iconSlot17Drawable = null;
        Drawable iconSlot18Drawable = null;
        Drawable iconSlot19Drawable = null;
        Drawable iconSlot20Drawable = null;
        Drawable iconSlot21Drawable = null;
        Drawable iconSlot22Drawable = null;
        Drawable iconSlot23Drawable = null;
        Drawable iconSlot24Drawable = null;
        Drawable iconSlot25Drawable = null;
        Drawable iconSlot26Drawable = null;
        Drawable iconSlot27Drawable = null;
        // context and drawableRes are reused for every slot; each pair is overwritten just before
        // getDrawable reads it.
        Context context;
        int drawableRes;
        // Entered only in a pass that carries bit 4096 or 8192; passes caused only by included
        // bindings skip straight to the flush at the end.
        if (selectionDirty != 0) {
            // A null selection value is passed to BindingUtils.H as well, so the unselected drawables must
            // cover that case.
            boolean isSelected = BindingUtils.safeUnbox(checked);
            if (selectionDirty != 0) {
                if (isSelected) {
                    dirtyFlags = dirtyFlags | -6148914691236528128L;
                } else {
                    dirtyFlags = dirtyFlags | 6148914691236511744L;
                }
            }
            // Each icon follows one pattern: 2131165801 when selected and 2131165800 otherwise,
            // loaded with the icon's own context. For example, setSelected(true) sets 4096; 12288
            // & 4096 is non-zero, isSelected is true, and iconSlot16 gets resource 2131165801.
            if (isSelected) {
                context = this.iconSlot16.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot16.getContext();
                drawableRes = 2131165800;
            }
            // getDrawable is called separately for each icon, 27 calls in all, whereas the nine
            // card slots below share a single result.
            iconSlot16Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot2.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot2.getContext();
                drawableRes = 2131165800;
            }
            iconSlot2Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot8.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot8.getContext();
                drawableRes = 2131165800;
            }
            iconSlot8Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot25.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot25.getContext();
                drawableRes = 2131165800;
            }
            iconSlot25Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot22.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot22.getContext();
                drawableRes = 2131165800;
            }
            iconSlot22Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot7.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot7.getContext();
                drawableRes = 2131165800;
            }
            iconSlot7Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot23.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot23.getContext();
                drawableRes = 2131165800;
            }
            iconSlot23Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot9.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot9.getContext();
                drawableRes = 2131165800;
            }
            iconSlot9Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot20.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot20.getContext();
                drawableRes = 2131165800;
            }
            iconSlot20Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                // The card drawables take their context from this.getRoot(), while each icon drawable
                // takes the context of the view it is set on.
                context = this.getRoot().getContext();
                drawableRes = 2131165807;
            } else {
                context = this.getRoot().getContext();
                drawableRes = 2131165806;
            }
            // cardSlot10 has its own pair of resources, 2131165807 when selected and 2131165806
            // otherwise, separate from the icon pair.
            cardSlot10Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot4.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot4.getContext();
                drawableRes = 2131165800;
            }
            iconSlot4Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.getRoot().getContext();
                drawableRes = 2131165801;
            } else {
                context = this.getRoot().getContext();
                drawableRes = 2131165800;
            }
            // cardDrawable uses the same pair as the icons but is fetched only once and handed to
            // all of cardSlot1 to cardSlot9.
            cardDrawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.getRoot().getContext();
                drawableRes = 2131165809;
            } else {
                context = this.getRoot().getContext();
                drawableRes = 2131165808;
            }
            // cardSlot11 gets a third pair, 2131165809 or 2131165808.
            cardSlot11Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot3.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot3.getContext();
                drawableRes = 2131165800;
            }
            iconSlot3Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot14.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot14.getContext();
                drawableRes = 2131165800;
            }
            iconSlot14Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot15.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot15.getContext();
                drawableRes = 2131165800;
            }
            iconSlot15Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot12.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot12.getContext();
                drawableRes = 2131165800;
            }
            iconSlot12Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot5.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot5.getContext();
                drawableRes = 2131165800;
            }
            iconSlot5Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot13.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot13.getContext();
                drawableRes = 2131165800;
            }
            iconSlot13Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot21.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot21.getContext();
                drawableRes = 2131165800;
            }
            iconSlot21Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot19.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot19.getContext();
                drawableRes = 2131165800;
            }
            iconSlot19Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot18.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot18.getContext();
                drawableRes = 2131165800;
            }
            iconSlot18Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot26.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot26.getContext();
                drawableRes = 2131165800;
            }
            iconSlot26Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot10.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot10.getContext();
                drawableRes = 2131165800;
            }
            iconSlot10Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot1.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot1.getContext();
                drawableRes = 2131165800;
            }
            iconSlot1Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot27.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot27.getContext();
                drawableRes = 2131165800;
            }
            iconSlot27Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.getRoot().getContext();
                drawableRes = 2131165811;
            } else {
                context = this.getRoot().getContext();
                drawableRes = 2131165810;
            }
            // cardSlot12 gets the last pair, 2131165811 or 2131165810; one pass through this block
            // makes 31 getDrawable calls, 27 for icons and 4 for card slots.
            cardSlot12Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot11.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot11.getContext();
                drawableRes = 2131165800;
            }
            iconSlot11Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot17.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot17.getContext();
                drawableRes = 2131165800;
            }
            iconSlot17Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot6.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot6.getContext();
                drawableRes = 2131165800;
            }
            iconSlot6Drawable = ContextCompat.getDrawable(context, drawableRes);
            if (isSelected) {
                context = this.iconSlot24.getContext();
                drawableRes = 2131165801;
            } else {
                context = this.iconSlot24.getContext();
                drawableRes = 2131165800;
            }
            iconSlot24Drawable = ContextCompat.getDrawable(context, drawableRes);
        }
        // Tested against the same 12288 mask as the block above, so the views are touched only in
        // a pass that also computed their drawables.
        if ((dirtyFlags & 12288) != 0) {
            // These nine calls pass one Drawable instance, so cardSlot1 to cardSlot9 share it;
            // card slots receive drawables through their binding's setDrawable, not directly.
            this.cardSlot1.setDrawable(cardDrawable);
            this.cardSlot2.setDrawable(cardDrawable);
            this.cardSlot3.setDrawable(cardDrawable);
            this.cardSlot4.setDrawable(cardDrawable);
            this.cardSlot5.setDrawable(cardDrawable);
            this.cardSlot6.setDrawable(cardDrawable);
            this.cardSlot7.setDrawable(cardDrawable);
            this.cardSlot8.setDrawable(cardDrawable);
            this.cardSlot9.setDrawable(cardDrawable);
            this.cardSlot10.setDrawable(cardSlot10Drawable);
            this.cardSlot11.setDrawable(cardSlot11Drawable);
            this.cardSlot12.setDrawable(cardSlot12Drawable);
            // Icons are plain image views, so their drawables are set directly rather than through
            // an included binding.
            this.iconSlot1.setImageDrawable(iconSlot1Drawable);
            this.iconSlot2.setImageDrawable(iconSlot2Drawable);
            this.iconSlot3.setImageDrawable(iconSlot3Drawable);
            this.iconSlot4.setImageDrawable(iconSlot4Drawable);
            this.iconSlot5.setImageDrawable(iconSlot5Drawable);
            this.iconSlot6.setImageDrawable(iconSlot6Drawable);
            this.iconSlot7.setImageDrawable(iconSlot7Drawable);
            this.iconSlot8.setImageDrawable(iconSlot8Drawable);
            this.iconSlot9.setImageDrawable(iconSlot9Drawable);
            this.iconSlot10.setImageDrawable(iconSlot10Drawable);
            this.iconSlot11.setImageDrawable(iconSlot11Drawable);
            this.iconSlot12.setImageDrawable(iconSlot12Drawable);
            this.iconSlot13.setImageDrawable(iconSlot13Drawable);
            this.iconSlot14.setImageDrawable(iconSlot14Drawable);
            this.iconSlot15.setImageDrawable(iconSlot15Drawable);
            this.iconSlot16.setImageDrawable(iconSlot16Drawable);
            this.iconSlot17.setImageDrawable(iconSlot17Drawable);
            this.iconSlot18.setImageDrawable(iconSlot18Drawable);
            this.iconSlot19.setImageDrawable(iconSlot19Drawable);
            this.iconSlot20.setImageDrawable(iconSlot20Drawable);
            this.iconSlot21.setImageDrawable(iconSlot21Drawable);
            this.iconSlot22.setImageDrawable(iconSlot22Drawable);
            this.iconSlot23.setImageDrawable(iconSlot23Drawable);
            this.iconSlot24.setImageDrawable(iconSlot24Drawable);
            this.iconSlot25.setImageDrawable(iconSlot25Drawable);
            this.iconSlot26.setImageDrawable(iconSlot26Drawable);
            this.iconSlot27.setImageDrawable(iconSlot27Drawable);
        }
        // Runs on every pass, even when no drawable was set here, so work pending inside an
        // included binding is flushed whenever this binding executes.
        this.cardSlot1.executePendingBindings();
        this.cardSlot2.executePendingBindings();
        this.cardSlot3.executePendingBindings();
        this.cardSlot4.executePendingBindings();
        this.cardSlot5.executePendingBindings();
        this.cardSlot6.executePendingBindings();
        this.cardSlot7.executePendingBindings();
        this.cardSlot8.executePendingBindings();
        this.cardSlot9.executePendingBindings();
        this.cardSlot10.executePendingBindings();
        this.cardSlot11.executePendingBindings();
        this.cardSlot12.executePendingBindings();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the twelve included bindings has
     * pending work; its own flags are read under the same lock their writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0 || this.dirtyFlags2 != 0) {
                return true;
            }
        }
        // Checked outside the lock; the || chain stops at the first included binding that reports
        // pending work.
        if (this.cardSlot1.hasPendingBindings() || this.cardSlot2.hasPendingBindings() || this.cardSlot3.hasPendingBindings() || this.cardSlot4.hasPendingBindings() || this.cardSlot5.hasPendingBindings() || this.cardSlot6.hasPendingBindings() || this.cardSlot7.hasPendingBindings() || this.cardSlot8.hasPendingBindings() || this.cardSlot9.hasPendingBindings() || this.cardSlot10.hasPendingBindings() || this.cardSlot11.hasPendingBindings() || this.cardSlot12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full pass of this binding and of all twelve included bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any waiting child bits are dropped; 8192 alone
            // is enough to open the whole drawable block in executeBindings.
            this.dirtyFlags = 8192L;
            this.dirtyFlags2 = 0;
        }
        this.cardSlot1.invalidateAll();
        this.cardSlot2.invalidateAll();
        this.cardSlot3.invalidateAll();
        this.cardSlot4.invalidateAll();
        this.cardSlot5.invalidateAll();
        this.cardSlot6.invalidateAll();
        this.cardSlot7.invalidateAll();
        this.cardSlot8.invalidateAll();
        this.cardSlot9.invalidateAll();
        this.cardSlot10.invalidateAll();
        this.cardSlot11.invalidateAll();
        this.cardSlot12.invalidateAll();
        // Called after the included bindings are invalidated, so the rebind it asks for finds both
        // this binding and its includes marked.
        requestRebind();
    }

    /**
     * Applies the owner to this binding through the superclass and then to each of the twelve
     * included bindings, so all thirteen bindings hold the same owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.cardSlot1.setLifecycleOwner(owner);
        this.cardSlot2.setLifecycleOwner(owner);
        this.cardSlot3.setLifecycleOwner(owner);
        this.cardSlot4.setLifecycleOwner(owner);
        this.cardSlot5.setLifecycleOwner(owner);
        this.cardSlot6.setLifecycleOwner(owner);
        this.cardSlot7.setLifecycleOwner(owner);
        this.cardSlot8.setLifecycleOwner(owner);
        this.cardSlot9.setLifecycleOwner(owner);
        this.cardSlot10.setLifecycleOwner(owner);
        this.cardSlot11.setLifecycleOwner(owner);
        this.cardSlot12.setLifecycleOwner(owner);
    }

    /**
     * Stores the value before setting 4096, so a pass triggered by that bit always reads the new
     * value from this.selected.
     */
    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        // Notifies listeners before the rebind is requested; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(57);
        requestRebind();
    }
}
