/*
 * Concrete binding for a sort dialog with four radio buttons, two buttons, an image and the root
 * frame, wired to a GameDataDialogViewModel. Clicks go through ClickListener instances into
 * onItemClick, which writes a pending choice to selectedSortBy or commits it to sortBy. Four
 * StateFlow booleans from the model come back through onFieldChange, and each sets its own dirty
 * bit. executeBindings acts only on changed bits: it re-registers flows, sets checked states and
 * backgrounds, and sets visibility from isTournament. Dirty bits are 0x1 rake, 0x2 winnings, 0x4
 * place, 0x8 hands, 0x10 model and 0x20 full invalidate.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import io.brivalia.client.ui.gamedata.GameDataSortedBy;
import app.gamedata.GameDataDialogViewModel;
import app.poker.ui.ViewExtensions;
import binding.ClickListener;
public final class SortOptionsBinding2 extends RadioGroupBindingBase implements ClickListener.ClickHandler {

    /**
     * Maps two view ids to binding-array indices 8 and 9; mapBindings fills those entries, but
     * they are not kept as fields.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    /**
     * The root FrameLayout; clicking it sends sourceId 1.
     */
    public final android.widget.FrameLayout mboundView0;

    /**
     * One listener per clickable view, each created with the sourceId that onItemClick switches
     * on.
     */
    public final ClickListener sortOptionListener1;
    public final ClickListener sortOptionListener2;
    public final ClickListener sortOptionListener3;
    public final ClickListener sortOptionListener4;
    public final ClickListener sortOptionListener5;
    public final ClickListener sortOptionListener6;
    public final ClickListener sortOptionListener7;
    public final ClickListener sortOptionListener8;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131363822, 8);
        viewIds.put(2131363824, 9);
    }

    public SortOptionsBinding2(DataBindingComponent component, View view) {
        // Ten binding slots: indices 0 to 7 become the views below, and 8 and 9 come from viewIds.
        this(component, view, BindingUtils.mapBindings(component, view, 10, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class.
    private SortOptionsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The casts rely on fixed array indices, so if the layout changes, these indices and the
        // ClickListener ids must be kept aligned.
        super(component, view,
                (androidx.appcompat.widget.AppCompatButton) bindings[7],
                (androidx.appcompat.widget.AppCompatButton) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.RadioButton) bindings[5],
                (android.widget.RadioButton) bindings[2],
                (android.widget.RadioButton) bindings[4],
                (android.widget.RadioButton) bindings[3]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        firstButton.setTag(null);
        secondButton.setTag(null);
        imageView.setTag(null);
        secondRadio.setTag(null);
        mboundView0.setTag(null);
        fourthRadio.setTag(null);
        thirdRadio.setTag(null);
        firstRadio.setTag(null);
        setRootTag(view);
        // The second argument is the sourceId passed to onClick. Views map as: firstButton 8,
        // secondButton 7, mboundView0 1, imageView 2, secondRadio 6, fourthRadio 3, thirdRadio
        // 5, firstRadio 4.
        sortOptionListener1 = new ClickListener(this, 5);
        sortOptionListener2 = new ClickListener(this, 3);
        sortOptionListener3 = new ClickListener(this, 8);
        sortOptionListener4 = new ClickListener(this, 6);
        sortOptionListener5 = new ClickListener(this, 4);
        sortOptionListener6 = new ClickListener(this, 2);
        sortOptionListener7 = new ClickListener(this, 1);
        sortOptionListener8 = new ClickListener(this, 7);
        // Sets only bit 0x20. The first pass therefore attaches every click listener, and because
        // 0x20 falls inside the 0x3F and 0x30 masks, it also reads every flow and the tournament
        // flag.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object state, int index) {
        // Local field ids 0 to 3 are the registration slots executeBindings uses for rakeSorted,
        // winningsSorted, placeSorted and handsSorted. Only index 0 marks a field dirty; any other
        // index returns false, and so does an unknown id.
        boolean isComplete = true;
        switch (localFieldId) {
            case 0:
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) state;
                return onStateOneChanged(index);
            case 1:
                stateFlow = (kotlinx.coroutines.flow.StateFlow) state;
                return onStateTwoChanged(index);
            case 2:
                stateFlow = (kotlinx.coroutines.flow.StateFlow) state;
                return onStateFourChanged(index);
            case 3:
                stateFlow = (kotlinx.coroutines.flow.StateFlow) state;
                // Same rule as the helper methods, written inline for the hands flow with bit 0x8.
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    isComplete = false;
                }
                return isComplete;
            default:
                return false;
        }
    }

    @Override
    public final void setModel(GameDataDialogViewModel model) {
        this.model = model;
        // Bit 0x10 matches every flow mask and the visibility mask but not 0x20, so a new model
        // re-reads all four flows and isTournament without re-attaching the listeners.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Handles local field 2, the placeSorted registration, and sets bit 0x4 when index is 0.
     */
    public final boolean onStateFourChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the rakeSorted registration, and sets bit 0x1 when index is 0.
     */
    public final boolean onStateOneChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the winningsSorted registration, and sets bit 0x2 when index is 0.
     */
    public final boolean onStateTwoChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Every case reads model once and does nothing if it is null, so clicks before setModel
        // are dropped. The radio cases only change selectedSortBy; only case 8 changes sortBy.
        switch (sourceId) {
            case 2: {
                GameDataDialogViewModel viewModel = this.model;
                if (viewModel != null) {
                    // Discards the pending choice and hides the dialog.
                    GameDataSortedBy value = viewModel.getSortBy().getValue();
                    viewModel.getSelectedSortBy().setValue(value);
                    viewModel.getShowDialog().setValue(Boolean.FALSE);
                }
                break;
            }
            // Same as case 2: restores selectedSortBy from sortBy and hides the dialog.
            case 1: {
                GameDataDialogViewModel viewModel = this.model;
                if (viewModel != null) {
                    GameDataSortedBy value = viewModel.getSortBy().getValue();
                    viewModel.getSelectedSortBy().setValue(value);
                    viewModel.getShowDialog().setValue(Boolean.FALSE);
                }
                break;
            }
            case 8: {
                GameDataDialogViewModel viewModel = this.model;
                if (viewModel != null) {
                    // Applies the pending choice and hides the dialog.
                    GameDataSortedBy value = viewModel.getSelectedSortBy().getValue();
                    viewModel.getSortBy().setValue(value);
                    // Committing a sort also clears the selected game id.
                    viewModel.getSelectedGameId().setValue(null);
                    viewModel.getShowDialog().setValue(Boolean.FALSE);
                }
                break;
            }
            case 6: {
                GameDataDialogViewModel viewModel = this.model;
                if (viewModel != null) {
                    viewModel.getSelectedSortBy().setValue(GameDataSortedBy.HANDS);
                }
                break;
            }
            case 4: {
                GameDataDialogViewModel viewModel = this.model;
                if (viewModel != null) {
                    viewModel.getSelectedSortBy().setValue(GameDataSortedBy.WINNINGS);
                }
                break;
            }
            case 3: {
                GameDataDialogViewModel viewModel = this.model;
                if (viewModel != null) {
                    viewModel.getSelectedSortBy().setValue(GameDataSortedBy.PLACE);
                }
                break;
            }
            case 7: {
                GameDataDialogViewModel viewModel = this.model;
                if (viewModel != null) {
                    // For example, in a tournament this selects PLACE; otherwise it selects RAKE,
                    // the same value that case 5 sets.
                    boolean isTournament = viewModel.isTournament();
                    viewModel.getSelectedSortBy().setValue(isTournament ? GameDataSortedBy.PLACE : GameDataSortedBy.RAKE);
                }
                break;
            }
            case 5: {
                GameDataDialogViewModel viewModel = this.model;
                if (viewModel != null) {
                    viewModel.getSelectedSortBy().setValue(GameDataSortedBy.RAKE);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The snapshot and reset happen under the lock, so any bits set by a flow emission during
        // this pass survive for the next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // These defaults are never written to a view unless their mask matched, because each write
        // below is gated by the same mask that computes its value.
        boolean rakeChecked = false;
        boolean winningsChecked = false;
        boolean handsChecked = false;
        boolean isTournament = false;
        boolean placeChecked = false;
        boolean isNotTournament = false;

        GameDataDialogViewModel localModel = model;

        // 0x3F is the union of all six bits, so any pending change enters this block.
        if ((dirty & 0x3FL) != 0) {
            // Example: a rake emission sets only 0x1. That matches 0x31 here and at the
            // rakeChecked write below, and no other block runs.
            if ((dirty & 0x31L) != 0L) {
                kotlinx.coroutines.flow.StateFlow rakeFlow = null;
                if (localModel != null) rakeFlow = localModel.getRakeSorted();
                // Re-registering slot 0 ties it to the current model's flow; with no model the
                // flow is null and the slot is cleared.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, rakeFlow);
                Boolean rakeState = null;
                if (rakeFlow != null) {
                    rakeState = (Boolean) rakeFlow.getValue();
                }
                rakeChecked = BindingUtils.safeUnbox(rakeState);
            }
            if ((dirty & 0x30L) != 0L) {
                if (localModel != null) {
                    isTournament = localModel.isTournament();
                }
                // With no model, isTournament stays false, so the visibility calls below get false
                // for the hands and place radios and true for the rake radio.
                isNotTournament = !isTournament;
            }
            if ((dirty & 0x32L) != 0L) {
                kotlinx.coroutines.flow.StateFlow winningsFlow = null;
                if (localModel != null) winningsFlow = localModel.getWinningsSorted();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, winningsFlow);
                Boolean winningsState = null;
                if (winningsFlow != null) {
                    winningsState = (Boolean) winningsFlow.getValue();
                }
                winningsChecked = BindingUtils.safeUnbox(winningsState);
            }
            if ((dirty & 0x34L) != 0L) {
                kotlinx.coroutines.flow.StateFlow placeFlow = null;
                if (localModel != null) placeFlow = localModel.getPlaceSorted();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, placeFlow);
                Boolean placeState = null;
                if (placeFlow != null) {
                    placeState = (Boolean) placeFlow.getValue();
                }
                placeChecked = BindingUtils.safeUnbox(placeState);
            }
            if ((dirty & 0x38L) != 0L) {
                kotlinx.coroutines.flow.StateFlow handsFlow = null;
                if (localModel != null) handsFlow = localModel.getHandsSorted();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, handsFlow);
                Boolean handsState = null;
                if (handsFlow != null) {
                    handsState = (Boolean) handsFlow.getValue();
                }
                handsChecked = BindingUtils.safeUnbox(handsState);
            }
        }

        // Listeners are attached only on a full pass (bit 0x20), which the constructor always
        // triggers.
        if ((dirty & 0x20L) != 0L) {
            this.firstButton.setOnClickListener(sortOptionListener3);
            this.secondButton.setOnClickListener(sortOptionListener8);
            this.imageView.setOnClickListener(sortOptionListener6);
            this.secondRadio.setOnClickListener(sortOptionListener4);
            this.mboundView0.setOnClickListener(sortOptionListener7);
            this.fourthRadio.setOnClickListener(sortOptionListener2);
            this.thirdRadio.setOnClickListener(sortOptionListener1);
            this.firstRadio.setOnClickListener(sortOptionListener5);
        }

        if ((dirty & 0x38L) != 0L) {
            // Each radio gets its background and its checked state from the same value in the same
            // pass.
            ViewExtensions.setBackgroundByToggle(this.secondRadio, handsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, handsChecked);
        }

        // The hands and place radios follow isTournament and the rake radio follows its negation;
        // the winnings radio has no visibility binding.
        if ((dirty & 0x30L) != 0L) {
            ViewExtensions.setVisibleIf(this.secondRadio, isTournament);
            ViewExtensions.setVisibleIf(this.fourthRadio, isTournament);
            ViewExtensions.setVisibleIf(this.thirdRadio, isNotTournament);
        }

        if ((dirty & 0x34L) != 0L) {
            ViewExtensions.setBackgroundByToggle(this.fourthRadio, placeChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fourthRadio, placeChecked);
        }

        if ((dirty & 0x31L) != 0L) {
            ViewExtensions.setBackgroundByToggle(this.thirdRadio, rakeChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdRadio, rakeChecked);
        }

        if ((dirty & 0x32L) != 0L) {
            ViewExtensions.setBackgroundByToggle(this.firstRadio, winningsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, winningsChecked);
        }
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
            // Replaces the pending bits rather than ORing them; 0x20 alone still reaches every
            // block through the masks.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
