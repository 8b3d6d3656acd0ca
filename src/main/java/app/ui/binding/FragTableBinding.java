/*
 * Binds the table screen's action panel to the table view model and forwards table data to the
 * contained chip rail and pot views. Each offered action is a StateFlow registered as a local
 * field. Setters and flow changes OR bits into one mask: 1 for the fragment, 2 for the table, 4
 * for a full invalidate and 8 shifted left by the slot for each flow. executeBindings swaps the
 * mask out under the lock; any bit other than 1 rebinds the whole panel, and every pass then
 * flushes the five contained bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import io.brivalia.client.R;
import io.brivalia.client.ui.table.TableFragment;
import io.brivalia.client.ui.table.TableViewModel;
import io.brivalia.client.ui.widget.BetSlider;
import io.brivalia.client.ui.widget.ProgressMaterialButton;
import androidx.databinding.ViewDataBindingKtx;
import app.poker.command.AbstractCommandVariant;
import app.poker.command.OptimisticCommand;
import app.table.flow.BetParams;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The table screen (frag_table, 2131558588), the class its mapper case names, shaped as the generator shapes an
 * impl, over a layout with only the views the table fragment and its pieces bind or look up (the hero seat, the top-up panel and the side
 * pots panel, the chip rail and the board are included layouts; the action panel's fold, check, call and all-in buttons, the bet slider
 * and the seat's sit-out, sit-in and leave buttons are bound to the table model's offers; the other controls of the abstract binding are not in the layout and stay null).
 */
public class FragTableBinding extends TableControlsBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(12);
        // The three arrays are matched by position: each include's layout name, its slot in the
        // bindings array and its layout id.
        sIncludes.setIncludes(0,
                new String[] {"layout_hero_seat", "dlg_top_up", "layout_side_pots", "layout_table_common", "layout_table_animations", "layout_table_stickers", "table_chunk_board_cards"},
                new int[] {1, 2, 3, 9, 10, 11, 19},
                new int[] {2131558628, 2131558548, 2131558681, 2131558688, R.layout.layout_table_animations, R.layout.layout_table_stickers, R.layout.table_chunk_board_cards});
        // Ids of plain views the table uses, each with its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.betSlider, 4);
        sViewsWithIds.put(R.id.menuButton, 5);
        sViewsWithIds.put(R.id.composeView, 6);
        sViewsWithIds.put(R.id.lottieView, 7);
        sViewsWithIds.put(R.id.iconView, 8);
        sViewsWithIds.put(R.id.foldButton, 12);
        sViewsWithIds.put(R.id.checkButton, 13);
        sViewsWithIds.put(R.id.callButton, 14);
        sViewsWithIds.put(R.id.allInButton, 15);
        sViewsWithIds.put(R.id.sitButton, 16);
        sViewsWithIds.put(R.id.standUpButton, 17);
        sViewsWithIds.put(R.id.leaveButton, 18);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public FragTableBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Twenty slots, enough for the include and id slots up to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor is positional. Each slot is cast to the type expected at its
        // position, and each null is a control the layout lacks, which stays null.
        super(bindingComponent, root, (CardGridBinding) bindings[10], (BetSlider) bindings[4], null, (TableBinding) bindings[19],
                (LottieAnimationView) bindings[7], (AppCompatImageView) bindings[8], (ProgressMaterialButton) bindings[12], (ProgressMaterialButton) bindings[13],
                (AppCompatImageButton) bindings[5], (ProgressMaterialButton) bindings[14], null, (MaterialButton) bindings[15], (MaterialButton) bindings[16], null,
                (MaterialButton) bindings[17], null, (MaterialButton) bindings[18], null, null,
                null, null, null, null, (TableInfoBinding) bindings[9], (ComposeView) bindings[6], null,
                (BetControlsBinding2) bindings[2], (TableDialogBinding) bindings[1], null,
                (ConstraintLayout) bindings[0], null, null, null, null, null, null,
                (ShimmerSkeletonBinding) bindings[3], null, null, null, null, null, (NineSlotBinding) bindings[11], null, null,
                null, null, null, null, null, null, null, null, null, null);
        // Making the five panels contained bindings routes their rebind requests through this
        // binding, so their passes run from executeBindings below.
        setContainedBinding(this.seatPanel);
        setContainedBinding(this.chatPanel);
        setContainedBinding(this.infoPanel);
        setContainedBinding(this.chipRail);
        setContainedBinding(this.potView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced, since bit 4 alone passes the panel check in executeBindings.
            mDirtyFlags = 4L;
        }
        // The panels are invalidated too, so a full invalidate also re-runs their own expressions.
        seatPanel.invalidateAll();
        chatPanel.invalidateAll();
        infoPanel.invalidateAll();
        chipRail.invalidateAll();
        potView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any contained panel also counts, so flushing this binding covers the
        // panels as well.
        return seatPanel.hasPendingBindings() || chatPanel.hasPendingBindings() || infoPanel.hasPendingBindings() || chipRail.hasPendingBindings() || potView.hasPendingBindings();
    }

    @Override
    public void setTableFragment(@Nullable TableFragment tableFragment) {
        this.tableFragment = tableFragment;
        synchronized (this) {
            // Bit 1 is excluded from the panel check, so a new fragment alone only flushes the
            // contained panels.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setTableState(@Nullable TableViewModel table) {
        this.table = table;
        synchronized (this) {
            // Bit 2 passes the panel check, so a new table model re-registers every flow against
            // it.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateControls() {
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The contained panels register flows too, so they need the same owner to collect them.
        seatPanel.setLifecycleOwner(lifecycleOwner);
        chatPanel.setLifecycleOwner(lifecycleOwner);
        infoPanel.setLifecycleOwner(lifecycleOwner);
        chipRail.setLifecycleOwner(lifecycleOwner);
        potView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The action panel's flows (slots 0 to 9, below): each change rebinds the panel.
        synchronized (this) {
            // For example, slot 2 (call) marks 8 << 2, which is bit 32, and slot 9 marks bit 4096;
            // every slot and field id is accepted.
            mDirtyFlags |= 8L << localFieldId;
        }
        return true;
    }

    /**
     * Registers the flow in the slot, replacing the earlier registration or, with null, dropping
     * it, and returns the current value or null.
     */
    private Object bindFlow(int slot, StateFlow<?> flow) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, slot, flow);
        return flow == null ? null : flow.getValue();
    }

    /** The action panel and the seat's controls: each button shows while the table offers its variant, and a tap sends it. */
    private void bindAction(MaterialButton button, Object variant) {
        button.setVisibility(variant != null ? View.VISIBLE : View.GONE);
        TableViewModel model = table;
        // The listener keeps the model read at bind time; with no offer or no model the listener
        // is removed.
        button.setOnClickListener(variant == null || model == null ? null : v -> model.handle((OptimisticCommand) variant, null));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for a later pass.
            mDirtyFlags = 0L;
        }
        // For example, flags of 1 (only setTableFragment) fail this test and go straight to the
        // panels, while 2, 4 or any flow bit pass it.
        if ((dirtyFlags & ~1L) != 0) {
            TableViewModel model = table;
            bindAction(foldButton, bindFlow(0, model == null ? null : model.getFoldAction()));
            bindAction(checkButton, bindFlow(1, model == null ? null : model.getCheckAction()));
            bindAction(callButton, bindFlow(2, model == null ? null : model.getCallAction()));
            bindAction(allInButton, bindFlow(6, model == null ? null : model.getAllInAction()));
            bindAction(standUpButton, bindFlow(7, model == null ? null : model.getSitOutAction()));
            bindAction(sitButton, bindFlow(8, model == null ? null : model.getSitInAction()));
            bindAction(leaveButton, bindFlow(9, model == null ? null : model.getLeaveAction()));
            // The bet slider takes the offered raise, else the offered bet, with the offer's range; it shows while one is offered.
            Object raise = bindFlow(3, model == null ? null : model.getVisibleSeatsState());
            Object bet = bindFlow(4, model == null ? null : model.getPendingSeatState());
            // Slot 5 is a LiveData registration, not a StateFlow; its value is read on the next
            // line.
            updateLiveDataRegistration(5, model == null ? null : model.getBetSliderState());
            BetParams params = model == null ? null : model.getBetSliderState().getValue();
            // Without parameters the slider keeps its previous range, step and increment.
            if (params != null) {
                betSlider.setRange(params.getRange());
                betSlider.setStep(params.getStep());
                betSlider.setIncrement(params.getIncrement());
            }
            // A raise wins when both are offered, and with neither offered the slider's action is
            // null.
            betSlider.setAction((AbstractCommandVariant) (raise != null ? raise : bet));
            betSlider.setVisibility(raise != null || bet != null ? View.VISIBLE : View.GONE);
            chipRail.setSeatModel(model == null ? null : model.getTableData());
            // The insurance offer's countdown (the chip rail's player model).
            chipRail.setPlayer(model == null ? null : model.getClockState());
            potView.setState(model == null ? null : model.getTableData());
        }
        // The contained panels are flushed after the parent, so they see the models set in this
        // pass.
        executeBindingsOn(seatPanel);
        executeBindingsOn(chatPanel);
        executeBindingsOn(infoPanel);
        executeBindingsOn(chipRail);
        executeBindingsOn(potView);
    }
}
