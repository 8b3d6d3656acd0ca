/*
 * Binds a statistics card made of four directly bound views and five included child bindings, and
 * tracks pending refreshes in the dirtyFlags bit set. Change notifications arrive through C, which
 * dispatches by field id to handlers that each set one bit. invalidateAll instead replaces the set
 * with the full-rebind bit and cascades to every child. executeBindings snapshots and clears the
 * bits, updates only the view groups whose masks match, then flushes each child. The handlers,
 * executeBindings, hasPendingBindings and invalidateAll touch dirtyFlags only inside synchronized
 * (this).
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.poker.ui.ViewExtensions;
import binding.ClickListener;
public final class ClubStatisticsBindingImpl extends BaseCardBinding implements ClickListener.ClickHandler {

    /**
     * Nine view slots, the same count passed to mapBindings; the static block records which slots
     * included layouts fill.
     */
    public static final BindingUtils.IncludedLayouts includedLayouts = new BindingUtils.IncludedLayouts(9);

    static {
        // Includes directly under slot 0 fill slots 4 and 8, which the constructor turns into the
        // TextStateBinding passed to the superclass and into timeIntervalItem.
        includedLayouts.setIncludes(0, new String[] {"time_interval_buttons", "layout_club_has_frozen"}, new int[] {4, 8}, new int[] {2131558899, 2131558611});
        // One item layout is included three times under slot 2, filling slots 5, 6 and 7 with the
        // three TextPairBinding3 children.
        includedLayouts.setIncludes(2, new String[] {
                "layout_club_details_statistic_item", "layout_club_details_statistic_item", "layout_club_details_statistic_item"
            }, new int[] {5, 6, 7}, new int[] {2131558610, 2131558610, 2131558610});
    }

    // One bit per observed field; 0x800 requests a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Child from slot 8; its root's visibility follows frozenVisible, the opposite of the card's
     * content views.
     */
    public final ItemLabelBinding timeIntervalItem;

    /**
     * Built with this binding as its ClickHandler and id 1; it is attached to iconView only while
     * bit 0x800 is processed.
     */
    public final ClickListener callback;

    public ClubStatisticsBindingImpl(
        DataBindingComponent bindingComponent,
        View root
    ){
        // The array from mapBindings is indexed by the slot numbers laid out in includedLayouts.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 9, includedLayouts, null));
    }

    private ClubStatisticsBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] objects
    ){
        // By type, slot 2 is the ConstraintLayout, slot 1 the text view, slot 3 the button, slots
        // 5 to 7 the three pair children and slot 4 the state child; slot 0 is only cleared below.
        super(bindingComponent, root, (ConstraintLayout) objects[2], (AppCompatTextView) objects[1], (MaterialButton) objects[3], (TextPairBinding3) objects[5], (TextPairBinding3) objects[6], (TextPairBinding3) objects[7], (TextStateBinding) objects[4]);
        this.rootLayout.setTag(null);
        ((AppCompatTextView) this.cardView).setTag(null);
        ((MaterialButton) this.iconView).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.timeIntervalItem = (ItemLabelBinding) objects[8];
        // Each child is registered as contained only when its slot was filled; an empty slot is
        // skipped here.
        if (this.timeIntervalItem != null) {
            setContainedBinding(this.timeIntervalItem);
        }
        TextPairBinding3 nameBinding = (TextPairBinding3) this.nameView;
        if (nameBinding != null) {
            this.setContainedBinding(nameBinding);
        }
        TextPairBinding3 valueBinding = (TextPairBinding3) this.valueView;
        if (valueBinding != null) {
            this.setContainedBinding(valueBinding);
        }
        TextPairBinding3 subtitleBinding = (TextPairBinding3) this.subtitleView;
        if (subtitleBinding != null) {
            this.setContainedBinding(subtitleBinding);
        }
        TextStateBinding extraBinding = (TextStateBinding) this.extraView;
        if (extraBinding != null) {
            this.setContainedBinding(extraBinding);
        }
        // invalidateAll comes last because it reaches every child and requests a rebind, so all
        // fields and the callback must already be set.
        setRootTag(root);
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Dispatches a change by local field id, and the handler for id n sets bit 1 << n: id 6 goes
     * to onChangeStatisticItemFifth and sets 0x40. Handler names don't follow id order, so go by
     * the bit. Ids outside 0 to 9 return false.
     */
    @Override
    public final boolean C(
        int localFieldId,
        int state,
        Object variable
    ){
        switch (localFieldId) {
            case 0:
                {
                    return onChangeFrozenState(state);
                }
            case 1:
                {
                    return onChangeStatisticItemSecond(state);
                }
            case 2:
                {
                    return onChangeStatisticItemThird(state);
                }
            case 3:
                {
                    return onChangeTimeIntervalButtons(state);
                }
            case 4:
                {
                    return onChangeStatisticItemFourth(state);
                }
            case 5:
                {
                    return onChangeStatisticItemSixth(state);
                }
            case 6:
                {
                    return onChangeStatisticItemFifth(state);
                }
            case 7:
                {
                    return onChangeStatisticItemSeventh(state);
                }
            case 8:
                {
                    return onChangeTimeIntervalState(state);
                }
            case 9:
                {
                    boolean changed = false;
                    // Id 9 is handled inline with bit 0x200; as for every other id, only state 0
                    // counts as a change.
                    if (state == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x200L;
                            changed = true;
                        }
                    }
                    return changed;
                }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all five children after this binding takes it, so they share
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((TextStateBinding) this.extraView).setLifecycleOwner(lifecycleOwner);
        ((TextPairBinding3) this.nameView).setLifecycleOwner(lifecycleOwner);
        ((TextPairBinding3) this.valueView).setLifecycleOwner(lifecycleOwner);
        ((TextPairBinding3) this.subtitleView).setLifecycleOwner(lifecycleOwner);
        this.timeIntervalItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Pattern of every onChange handler: state 0 sets its bit (0x4 here) under the lock and
     * returns true; any other state returns false and leaves dirtyFlags unchanged.
     */
    public final boolean onChangeStatisticItemThird(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatisticItemSecond(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFrozenState(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatisticItemSixth(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatisticItemFourth(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeIntervalState(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatisticItemFifth(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatisticItemSeventh(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeIntervalButtons(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int viewId) {
    }

    @Override
    public final void executeBindings() {
        boolean contentVisible = false;
        long localDirtyFlags;
        // The snapshot and the reset happen in one locked step, so a bit set while the views are
        // being updated stays for the next pass instead of being wiped.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean frozenVisible;
        String frozenMoneyText;

        // 0xdf8 covers bits 0x8 to 0x100 plus 0x400 and 0x800. No mask tests bits 0x1, 0x2, 0x4 or
        // 0x200, so a pass caused only by ids 0, 1, 2 or 9 reaches just the child flushes at the
        // end.
        if ((localDirtyFlags & 0xdf8L) != 0L) {
            // Each group tests its field bit together with 0xc00, so a full rebind (0x800) or bit
            // 0x400 reruns every group; here field 3's state-flow registration is updated with a
            // null flow.
            if ((localDirtyFlags & 0xc08L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
            }

            if ((localDirtyFlags & 0xc10L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, null);
            }

            if ((localDirtyFlags & 0xc20L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, null);
                // Formats a string resource with one argument, null here; computed and applied
                // only under mask 0xc20, otherwise frozenMoneyText stays null and unread.
                frozenMoneyText = ((AppCompatTextView) this.cardView).getResources().getString(2132018573, new Object[] {null});
            } else {
                frozenMoneyText = null;
            }

            if ((localDirtyFlags & 0xc40L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, null);
            }

            if ((localDirtyFlags & 0xc80L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, null);
            }

            if ((localDirtyFlags & 0xd00L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, null);
                // contentVisible is the negation of frozenVisible, so timeIntervalItem's root
                // shows exactly when the content views are hidden.
                frozenVisible = BindingUtils.safeUnbox((Boolean) null);
                contentVisible = !frozenVisible;
            } else {
                frozenVisible = false;
            }
        } else {
            frozenMoneyText = null;
            frozenVisible = false;
        }

        // Runs only with bit 0x100 or a full rebind, the same mask that computed contentVisible,
        // so its false default is never applied.
        if ((localDirtyFlags & 0xd00L) != 0L) {
            ViewExtensions.setVisibleIf(this.rootLayout, contentVisible);
            ViewExtensions.setVisibleIf((AppCompatTextView) this.cardView, contentVisible);
            ViewExtensions.setVisibleIf((MaterialButton) this.iconView, contentVisible);
            ViewExtensions.setVisibleIf(this.timeIntervalItem.getRoot(), frozenVisible);
            ViewExtensions.setVisibleIf(((TextStateBinding) this.extraView).E, contentVisible);
        }

        if ((localDirtyFlags & 0xc20L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.cardView, frozenMoneyText);
        }

        // These values depend on no observed field, so the listener, button label with end icon,
        // disabled state, second texts and unselected state are set once per invalidateAll.
        if ((localDirtyFlags & 0x800L) != 0L) {
            ((MaterialButton) this.iconView).setOnClickListener(this.callback);
            MaterialButton button = (MaterialButton) this.iconView;
            ViewExtensions.setTextWithEndIcon(button, button.getResources().getString(2132017810), androidx.core.content.ContextCompat.getDrawable(((MaterialButton) this.iconView).getContext(), 2131166030), false, false, false);
            ViewExtensions.setDisabledWithAlpha((MaterialButton) this.iconView, true);
            ((TextPairBinding3) this.nameView).setSecondText(this.getRoot().getResources().getString(2132017659));
            ((TextPairBinding3) this.valueView).setSecondText(this.getRoot().getResources().getString(2132018125));
            ((TextPairBinding3) this.subtitleView).setSecondText(this.getRoot().getResources().getString(2132017407));
            ((TextStateBinding) this.extraView).setSelected(Boolean.FALSE);
        }

        // 0xc00 holds no field bit, so the item is reset only on a full rebind or with bit 0x400.
        if ((localDirtyFlags & 0xc00L) != 0L) {
            this.timeIntervalItem.setItem(null);
        }

        if ((localDirtyFlags & 0xc10L) != 0L) {
            ((TextPairBinding3) this.nameView).setFirstText(null);
        }

        if ((localDirtyFlags & 0xc40L) != 0L) {
            ((TextPairBinding3) this.valueView).setFirstText(null);
        }

        if ((localDirtyFlags & 0xc80L) != 0L) {
            ((TextPairBinding3) this.subtitleView).setFirstText(null);
        }

        if ((localDirtyFlags & 0xc08L) != 0L) {
            ((TextStateBinding) this.extraView).setState(null);
        }

        ((TextStateBinding) this.extraView).executePendingBindings();
        ((TextPairBinding3) this.nameView).executePendingBindings();
        ((TextPairBinding3) this.valueView).executePendingBindings();
        ((TextPairBinding3) this.subtitleView).executePendingBindings();
        // Every child is flushed on each pass, even when localDirtyFlags was 0, so its own pending
        // changes apply alongside this binding's.
        this.timeIntervalItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are read under the lock, which is released before the children are asked; any
        // pending child makes this binding report pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((TextStateBinding) this.extraView).hasPendingBindings()) {
            return true;
        }
        if (((TextPairBinding3) this.nameView).hasPendingBindings()) {
            return true;
        }
        if (((TextPairBinding3) this.valueView).hasPendingBindings()) {
            return true;
        }
        if (((TextPairBinding3) this.subtitleView).hasPendingBindings()) {
            return true;
        }
        if (this.timeIntervalItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x800 (2048) alone matches every mask in executeBindings,
            // so other pending bits add nothing.
            this.dirtyFlags = 2048L;
        }

        ((TextStateBinding) this.extraView).invalidateAll();
        ((TextPairBinding3) this.nameView).invalidateAll();
        ((TextPairBinding3) this.valueView).invalidateAll();
        ((TextPairBinding3) this.subtitleView).invalidateAll();
        this.timeIntervalItem.invalidateAll();
        // Called after the children are invalidated, so the scheduled pass finds them all marked
        // dirty too.
        requestRebind();
    }
}
