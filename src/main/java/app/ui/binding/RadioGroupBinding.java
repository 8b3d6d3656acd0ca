/*
 * Binds a layout of eight radio buttons, four action buttons and an icon on top of
 * ActionBarBinding, and tracks what needs redrawing in one dirtyFlags bit set. Field-change
 * callbacks and invalidateAll set bits under the object lock, and executeBindings takes and clears
 * them in one step before updating only the views whose masks match. Visibility of the buttons and
 * radios follows the view-model and full-rebind bits, and each radio's checked state and
 * background follow its own flow bit. Click listeners are attached only on a full rebind. The
 * constructor ends with invalidateAll, so the first pass does everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import binding.ClickListener;
import app.poker.ui.ViewExtensions;

public final class RadioGroupBinding extends ActionBarBinding implements ClickListener.ClickHandler {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 512.
     */
    public long dirtyFlags = -1L;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    public final RadioButton fifthRadio;
    public final RadioButton sixthRadio;
    public final RadioButton seventhRadio;
    public final RadioButton eighthRadio;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;
    public final ClickListener fourthClickListener;
    public final ClickListener fifthClickListener;
    public final ClickListener sixthClickListener;
    public final ClickListener seventhClickListener;
    public final ClickListener eighthClickListener;
    public final ClickListener ninthClickListener;
    public final ClickListener tenthClickListener;
    public final ClickListener eleventhClickListener;
    public final ClickListener twelfthClickListener;
    public final ClickListener thirteenthClickListener;

    static {
        // These entries place two views at slots 14 and 15, which the constructor casts to the
        // TextView and the NestedScrollView; slots 0 to 13 are read there without an entry here.
        RadioGroupBinding.idToIndex.put(2131363975, 14);
        RadioGroupBinding.idToIndex.put(2131363242, 15);
    }

    public RadioGroupBinding(final DataBindingComponent bindingComponent, final View view) {
        // Asks mapBindings for 16 slots using idToIndex and hands the array to the private
        // constructor, since Java needs this(...) to be the first statement and the array can only
        // be built inside its argument.
        this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 16, null, RadioGroupBinding.idToIndex));
    }

    private RadioGroupBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        // Slots 10 to 13 hold the four action buttons and slot 1 holds the icon, passed to
        // ActionBarBinding in the order 11, 13, 12, 10; the casts fail with ClassCastException if
        // the layout puts another view type in a slot.
        super(bindingComponent, view, (AppCompatButton) mapBindings[11], (AppCompatButton) mapBindings[13], (AppCompatButton) mapBindings[12],
                (AppCompatButton) mapBindings[10], (AppCompatImageView) mapBindings[1]);
        final NestedScrollView nestedScrollView = (NestedScrollView) mapBindings[15];
        final TextView textView = (TextView) mapBindings[14];
        ((AppCompatButton) this.actionOne).setTag(null);
        ((AppCompatButton) this.actionTwo).setTag(null);
        ((AppCompatButton) this.actionThree).setTag(null);
        ((AppCompatButton) this.actionFour).setTag(null);
        ((AppCompatImageView) this.actionIcon).setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Radios one to eight sit in slots 2 to 9, in order.
        this.firstRadio = (RadioButton) mapBindings[2];
        this.firstRadio.setTag(null);
        this.secondRadio = (RadioButton) mapBindings[3];
        this.secondRadio.setTag(null);
        this.thirdRadio = (RadioButton) mapBindings[4];
        this.thirdRadio.setTag(null);
        this.fourthRadio = (RadioButton) mapBindings[5];
        this.fourthRadio.setTag(null);
        this.fifthRadio = (RadioButton) mapBindings[6];
        this.fifthRadio.setTag(null);
        this.sixthRadio = (RadioButton) mapBindings[7];
        this.sixthRadio.setTag(null);
        this.seventhRadio = (RadioButton) mapBindings[8];
        this.seventhRadio.setTag(null);
        this.eighthRadio = (RadioButton) mapBindings[9];
        this.eighthRadio.setTag(null);
        this.setRootTag(view);
        // Each listener gets this binding as handler and a distinct id; as executeBindings
        // attaches them, the radios get ids 2 to 9 in order, the icon gets 1, and actionOne to
        // actionFour get 11, 13, 12 and 10.
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 10);
        this.thirdClickListener = new ClickListener(this, 6);
        this.fourthClickListener = new ClickListener(this, 11);
        this.fifthClickListener = new ClickListener(this, 3);
        this.sixthClickListener = new ClickListener(this, 7);
        this.seventhClickListener = new ClickListener(this, 12);
        this.eighthClickListener = new ClickListener(this, 8);
        this.ninthClickListener = new ClickListener(this, 4);
        this.tenthClickListener = new ClickListener(this, 1);
        this.eleventhClickListener = new ClickListener(this, 13);
        this.twelfthClickListener = new ClickListener(this, 9);
        this.thirteenthClickListener = new ClickListener(this, 5);
        // Sets bit 9 and requests a rebind, so the first executeBindings also attaches the
        // listeners, which happens only on that bit.
        this.invalidateAll();
    }


    /**
     * Handles the flow in slot 0: only fieldId 0 counts as a change, and it sets bit 0, which
     * executeBindings uses for the seventh radio. Any other fieldId returns false and marks
     * nothing.
     */
    public final boolean onFlag0Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }


    /**
     * Slot 1 sets bit 1, which drives the fourth radio.
     */
    public final boolean onFlag1Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }


    /**
     * Slot 2 sets bit 2, which drives the first radio.
     */
    public final boolean onFlag2Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }


    /**
     * Slot 3 sets bit 3, which drives the eighth radio.
     */
    public final boolean onFlag3Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }


    /**
     * Slot 4 sets bit 4, which drives the third radio.
     */
    public final boolean onFlag4Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }


    /**
     * Slot 5 sets bit 5, which drives the second radio.
     */
    public final boolean onFlag5Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }


    /**
     * Slot 6 sets bit 6, which drives the fifth radio.
     */
    public final boolean onFlag6Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the read of dirtyFlags is locked; any set bit, including a lone view-model or
        // full-rebind bit, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and no pending work is lost because every mask in
            // executeBindings includes 0x200.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // localFieldId picks the flow slot: slots 0 to 6 go through the matching onFlagNChanged,
        // slot 7 is handled inline with bit 7, and any other slot reports no change.
        switch (localFieldId) {
            case 7: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 7 drives the sixth radio.
                        this.dirtyFlags |= 0x80L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 6: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFlag6Changed(fieldId);
            }
            case 5: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFlag5Changed(fieldId);
            }
            case 4: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFlag4Changed(fieldId);
            }
            case 3: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFlag3Changed(fieldId);
            }
            case 2: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFlag2Changed(fieldId);
            }
            case 1: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFlag1Changed(fieldId);
            }
            case 0: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFlag0Changed(fieldId);
            }
            default: {
                return false;
            }
        }
    }


    @Override
    public final void onItemClick(final int sourceId) {

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives while the
            // views are being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean visible = false;
        boolean fifthChecked = false;
        boolean secondChecked = false;
        boolean thirdChecked = false;
        boolean eighthChecked = false;
        boolean firstChecked = false;
        boolean fourthChecked = false;
        boolean seventhChecked = false;
        boolean sixthChecked = false;
        // Bits 0-7: selection flows, bit 8: view model, bit 9: full rebind.
        if ((dirtyFlags & 0x3FFL) != 0x0L) {
            // Each mask is one flow bit plus 0x300, so a radio's value is refreshed when its own
            // flow changes or on a view-model or full rebind. For example, a change in slot 2 sets
            // 0x4, matches 0x304 and refreshes only firstChecked. Each branch re-registers its
            // slot through updateStateFlowRegistration, passing null as the flow.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
                seventhChecked = BindingUtils.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x300L) != 0x0L) {
                // visible becomes true only here, when bit 8 or bit 9 is set; a pass caused by
                // flow bits alone leaves it false, but then the visibility block below is skipped
                // too.
                visible = true;
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
                fourthChecked = BindingUtils.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
                firstChecked = BindingUtils.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x308L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
                eighthChecked = BindingUtils.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, null);
                thirdChecked = BindingUtils.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x320L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, null);
                secondChecked = BindingUtils.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, null);
                fifthChecked = BindingUtils.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x380L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, null);
                sixthChecked = BindingUtils.safeUnbox((Boolean) null);
            }
        }
        else {
            visible = false;
        }
        // actionTwo, actionThree and the sixth to eighth radios are always passed false, so only
        // the other views follow visible.
        if ((dirtyFlags & 0x300L) != 0x0L) {
            ViewExtensions.setVisibleIf((AppCompatButton) this.actionOne, visible);
            ViewExtensions.setVisibleIf((AppCompatButton) this.actionTwo, false);
            ViewExtensions.setVisibleIf((AppCompatButton) this.actionThree, false);
            ViewExtensions.setVisibleIf((AppCompatButton) this.actionFour, visible);
            ViewExtensions.setVisibleIf(this.firstRadio, visible);
            ViewExtensions.setVisibleIf(this.secondRadio, visible);
            ViewExtensions.setVisibleIf(this.thirdRadio, visible);
            ViewExtensions.setVisibleIf(this.fourthRadio, visible);
            ViewExtensions.setVisibleIf(this.fifthRadio, visible);
            ViewExtensions.setVisibleIf(this.sixthRadio, false);
            ViewExtensions.setVisibleIf(this.seventhRadio, false);
            ViewExtensions.setVisibleIf(this.eighthRadio, false);
        }
        // The listeners are final and never change, so they are attached only on a full rebind
        // (bit 9), not on view-model changes.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            ((AppCompatButton) this.actionOne).setOnClickListener(this.fourthClickListener);
            ((AppCompatButton) this.actionTwo).setOnClickListener(this.eleventhClickListener);
            ((AppCompatButton) this.actionThree).setOnClickListener(this.seventhClickListener);
            ((AppCompatButton) this.actionFour).setOnClickListener(this.secondClickListener);
            ((AppCompatImageView) this.actionIcon).setOnClickListener(this.tenthClickListener);
            this.firstRadio.setOnClickListener(this.firstClickListener);
            this.secondRadio.setOnClickListener(this.fifthClickListener);
            this.thirdRadio.setOnClickListener(this.ninthClickListener);
            this.fourthRadio.setOnClickListener(this.thirteenthClickListener);
            this.fifthRadio.setOnClickListener(this.thirdClickListener);
            this.sixthRadio.setOnClickListener(this.sixthClickListener);
            this.seventhRadio.setOnClickListener(this.eighthClickListener);
            this.eighthRadio.setOnClickListener(this.twelfthClickListener);
        }
        // These blocks use the same masks as the value branches above, so each checked value is
        // written only after it was read in this pass, and setBackgroundBySelection receives the
        // same value as setChecked.
        if ((dirtyFlags & 0x304L) != 0x0L) {
            ViewExtensions.setBackgroundBySelection(this.firstRadio, firstChecked);
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, firstChecked);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            ViewExtensions.setBackgroundBySelection(this.secondRadio, secondChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, secondChecked);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            ViewExtensions.setBackgroundBySelection(this.thirdRadio, thirdChecked);
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, thirdChecked);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            ViewExtensions.setBackgroundBySelection(this.fourthRadio, fourthChecked);
            CompoundButtonBindingAdapter.setChecked(this.fourthRadio, fourthChecked);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            ViewExtensions.setBackgroundBySelection(this.fifthRadio, fifthChecked);
            CompoundButtonBindingAdapter.setChecked(this.fifthRadio, fifthChecked);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            ViewExtensions.setBackgroundBySelection(this.sixthRadio, sixthChecked);
            CompoundButtonBindingAdapter.setChecked(this.sixthRadio, sixthChecked);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            ViewExtensions.setBackgroundBySelection(this.seventhRadio, seventhChecked);
            CompoundButtonBindingAdapter.setChecked(this.seventhRadio, seventhChecked);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            ViewExtensions.setBackgroundBySelection(this.eighthRadio, eighthChecked);
            CompoundButtonBindingAdapter.setChecked(this.eighthRadio, eighthChecked);
        }
    }
}
