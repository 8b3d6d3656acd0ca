/*
 * Binds a layout made of an icon, a seat view, a container and three included ValueBinding
 * children, and sets a float value and a reaction url on each child. A TableViewModel given to
 * setTable supplies two LiveData sources: a Boolean that shows or hides the views and a reaction
 * list that feeds the children's text. Four ClickListener ids lead to onItemClick, which forwards
 * each click to the table. Invalidation, pending checks, the lifecycle owner and pending-binding
 * execution are all passed on to the three children.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import binding.ClickListener;
import app.poker.ui.ViewModelExtensionsKt;
import app.repo.Reaction;
import app.table.reactions.ReactionsBehaviour;
import io.brivalia.client.ui.table.TableViewModel;

public final class SelfStickerSelectorBinding extends TableBaseBinding implements ClickListener.ClickHandler {
    /**
     * Declares six binding slots, with three includes inside slot 2 placed in slots 3, 4 and 5;
     * all three includes use the same layout name and layout id.
     */
    public static final IncludedLayouts ID_MAP;
    /**
     * Bits 1, 2, 4, 8 and 16 track observed slots 0 to 4, bit 32 marks a new table and bit 64 a
     * full refresh; every method reads and writes these bits under synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView iconView;
    /**
     * The ids map to these targets: fourth (1) on the seat sends a SendClick event, and second
     * (2), third (3) and first (4) on the three children's roots send reactions 0, 1 and 2.
     */
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;
    public final ClickListener fourthClickListener;

    static {
        ID_MAP = new IncludedLayouts(6);
        ID_MAP.setIncludes(2, new String[]{"layout_self_sticker_selector", "layout_self_sticker_selector", "layout_self_sticker_selector"}, new int[]{3, 4, 5}, new int[]{2131558679, 2131558679, 2131558679});
    }

    public SelfStickerSelectorBinding(DataBindingComponent component, View[] view) {
        // The root comes from view[0], and mapBindings fills the six slots using ID_MAP's includes
        // with no id table.
        this(component, view, BindingUtils.mapBindings(component, view, 6, ID_MAP, null));
    }

    private SelfStickerSelectorBinding(DataBindingComponent component, View[] view, Object[] bindings) {
        // Slots 0 and 2 and the includes in slots 3 to 5 go to the superclass, while slot 1 is the
        // icon this class keeps.
        super(component, view[0], (View) bindings[0], (ConstraintLayout) bindings[2], (ValueBinding) bindings[3], (ValueBinding) bindings[4], (ValueBinding) bindings[5]);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.seat.setTag(null);
        this.container.setTag(null);
        BindingUtils firstBindings = this.firstSeat;
        // Each included child is passed to setContainedBinding only when it is non-null.
        if (firstBindings != null) {
            this.setContainedBinding(firstBindings);
        }
        BindingUtils secondBindings = this.secondSeat;
        if (secondBindings != null) {
            this.setContainedBinding(secondBindings);
        }
        BindingUtils thirdBindings = this.thirdSeat;
        if (thirdBindings != null) {
            this.setContainedBinding(thirdBindings);
        }
        setRootTag(view);
        this.firstClickListener = new ClickListener(this, 4);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.fourthClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        // The children are invalidated along with the parent, so a full refresh also redoes their
        // own bindings.
        this.firstSeat.invalidateAll();
        this.secondSeat.invalidateAll();
        this.thirdSeat.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when this binding's own bits are set or when any child has pending work,
        // checking the children in order and returning at the first hit.
        if (this.firstSeat.hasPendingBindings()) {
            return true;
        }
        if (this.secondSeat.hasPendingBindings()) {
            return true;
        }
        if (this.thirdSeat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each branch checks the type of the changed object before marking it dirty.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return onChangeSlotZero(fieldId);
        }
        if (localFieldId == 1) {
            ValueBinding binding = (ValueBinding) object;
            return onChangeSlotOne(fieldId);
        }
        if (localFieldId == 2) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return onChangeSlotTwo(fieldId);
        }
        if (localFieldId == 3) {
            ValueBinding binding = (ValueBinding) object;
            return onChangeSlotThree(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        // Slot 4 is handled inline by the same rule as the helpers: fieldId 0 sets bit 16.
        ValueBinding binding = (ValueBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstSeat.setLifecycleOwner(lifecycleOwner);
        this.secondSeat.setLifecycleOwner(lifecycleOwner);
        this.thirdSeat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setTable(TableViewModel tableViewModel) {
        this.table = tableViewModel;
        synchronized (this) {
            // Bit 32 is part of masks 97 and 100, so a new table refreshes both the visibility and
            // the reaction texts on the next pass.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Each onChangeSlot helper marks its slot's bit only for fieldId 0 and otherwise returns false
     * without touching the flags.
     */
    public final boolean onChangeSlotOne(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlotThree(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlotZero(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlotTwo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int callbackId) {
        // Every branch does nothing while no table is set.
        if (callbackId == 1) {
            TableViewModel tableViewModel = this.table;
            if (tableViewModel != null) {
                ReactionsBehaviour reactions = tableViewModel.reactionsBehaviour;
                ReactionsBehaviour.SendClick event = new ReactionsBehaviour.SendClick();
                // Id 1 does not send a reaction; instead it sends a SendClick event through
                // reactions.events.
                reactions.events.send(event);
            }
        } else if (callbackId == 2) {
            TableViewModel tableViewModel = this.table;
            if (tableViewModel != null) {
                // Ids 2, 3 and 4 send reactions 0, 1 and 2, matching the first, second and third
                // child.
                tableViewModel.sendReaction(0);
            }
        } else if (callbackId == 3) {
            TableViewModel tableViewModel = this.table;
            if (tableViewModel != null) {
                tableViewModel.sendReaction(1);
            }
        } else if (callbackId == 4) {
            TableViewModel tableViewModel = this.table;
            if (tableViewModel != null) {
                tableViewModel.sendReaction(2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Taking a snapshot and clearing under the lock lets a change that arrives mid-pass
            // set fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        TableViewModel tableViewModel = this.table;
        boolean z;
        List reactions;
        int i;
        // 101 covers both table-driven groups: 97 for visibility (bit 1) and 100 for the list (bit
        // 4), each combined with bits 32 and 64.
        if ((j & 101) != 0) {
            if ((j & 97) != 0) {
                androidx.lifecycle.LiveData selectorVisible;
                if (tableViewModel != null) {
                    selectorVisible = (androidx.lifecycle.LiveData) tableViewModel.reactionsBehaviour.selectorReactions.getValue();
                } else {
                    selectorVisible = null;
                }
                // Registered in slot 0, the slot that onFieldChange treats as LiveData; a null
                // table registers null.
                updateRegistration(0, selectorVisible);
                // A null table or a null LiveData hands safeUnbox a null Boolean.
                z = BindingUtils.safeUnbox(selectorVisible != null ? (Boolean) selectorVisible.getValue() : null);
            } else {
                z = false;
            }
            if ((j & 100) != 0) {
                androidx.lifecycle.LiveData allReactions;
                if (tableViewModel != null) {
                    allReactions = (androidx.lifecycle.LiveData) tableViewModel.reactionsBehaviour.allReactions.getValue();
                } else {
                    allReactions = null;
                }
                updateRegistration(2, allReactions);
                if (allReactions != null) {
                    reactions = (List) allReactions.getValue();
                } else {
                    reactions = null;
                }
                // i is 1 only when the list has more than two reactions, and a null list counts as
                // size 0.
                if ((reactions != null ? reactions.size() : 0) > 2) {
                    i = 1;
                } else {
                    i = 0;
                }
                if ((j & 100) != 0) {
                    // 5376 = 4096 + 1024 + 256 requests items 1, 2 and 0. 2688 = 2048 + 512 + 128
                    // sets bits that nothing below reads, so all three lookups are skipped.
                    j |= i != 0 ? 5376 : 2688;
                }
            } else {
                reactions = null;
                i = 0;
            }
        } else {
            reactions = null;
            z = false;
            i = 0;
        }
        String str;
        if ((j & 256) != 0) {
            Reaction reaction;
            if (reactions != null) {
                // Index 0 feeds the first child, index 2 (str3) the third and index 1 (str2) the
                // second.
                reaction = (Reaction) getFromList(0, reactions);
            } else {
                reaction = null;
            }
            if (reaction != null) {
                str = reaction.url;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        String str3;
        if ((j & 1024) != 0) {
            Reaction reaction;
            if (reactions != null) {
                reaction = (Reaction) getFromList(2, reactions);
            } else {
                reaction = null;
            }
            if (reaction != null) {
                str3 = reaction.url;
            } else {
                str3 = null;
            }
        } else {
            str3 = null;
        }
        String str2;
        if ((j & 4096) != 0) {
            Reaction reaction;
            if (reactions != null) {
                reaction = (Reaction) getFromList(1, reactions);
            } else {
                reaction = null;
            }
            if (reaction != null) {
                str2 = reaction.url;
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        // Example: three reactions give i = 1, so each child gets its item's url; two reactions
        // give i = 0, so all three texts are set to null.
        if ((j & 100) != 0) {
            if (i == 0) {
                str = null;
            }
            if (i == 0) {
                str3 = null;
            }
            if (i == 0) {
                str2 = null;
            }
        } else {
            str2 = null;
            str3 = null;
            str = null;
        }
        if ((j & 97) != 0) {
            // z toggles the icon and the container through setVisibleOrInvisible and the seat
            // through setVisibleOrGone.
            ViewModelExtensionsKt.setVisibleOrInvisible(this.iconView, z);
            ViewModelExtensionsKt.setVisibleOrGone(this.seat, z);
            ViewModelExtensionsKt.setVisibleOrInvisible(this.container, z);
        }
        // Only a full refresh attaches the four listeners and sets the fixed values -30, 0 and 30
        // on the three children.
        if ((j & 64) != 0) {
            this.seat.setOnClickListener(this.fourthClickListener);
            this.firstSeat.root.setOnClickListener(this.secondClickListener);
            this.firstSeat.setFloatValue(-30.0f);
            this.secondSeat.root.setOnClickListener(this.thirdClickListener);
            this.secondSeat.setFloatValue(0.0f);
            this.thirdSeat.root.setOnClickListener(this.firstClickListener);
            this.thirdSeat.setFloatValue(30.0f);
        }
        if ((j & 100) != 0) {
            this.firstSeat.setTextValue(str);
            this.secondSeat.setTextValue(str2);
            this.thirdSeat.setTextValue(str3);
        }
        // The children flush their own pending bindings on every pass, even when none of this
        // binding's bits were dirty.
        this.firstSeat.executePendingBindings();
        this.secondSeat.executePendingBindings();
        this.thirdSeat.executePendingBindings();
    }
}
