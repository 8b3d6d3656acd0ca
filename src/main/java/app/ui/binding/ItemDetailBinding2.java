/*
 * Binds a queue item's views to a QueueViewModel. The table name, stakes, game type, seat text and
 * player count come from five StateFlows, and the avatar gets a click listener that calls
 * navigateBack on the model. Each flow is registered in its own local slot: 0 for table name, 1
 * for stakes, 2 for seats, 3 for player count and 4 for game type. A change on one of these slots
 * sets bit 1, 2, 4, 8 or 16 of mDirtyFlags; bit 32 marks a new model and 64 a full invalidation.
 * executeBindings re-reads only the flows whose masks are hit, so unrelated text views are left
 * alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.queue.QueueViewModel;
import binding.ClickListener;
import app.viewmodel.CommonViewModel;
import io.brivalia.client.R;
import kotlinx.coroutines.flow.StateFlow;

public final class ItemDetailBinding2 extends ListBindingBase implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;
    /**
     * Built once in the constructor from this binding and the value 1. It is attached to the
     * avatar whenever bit 64 is set.
     */
    public final ClickListener clickListener;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings (127, 97, 114, 100, 104 and 64
            // itself), so all four texts and the click listener are reapplied.
            this.mDirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // result starts true and is cleared for an unknown slot or for any fieldId other than 0.
        boolean result = true;
        switch (localFieldId) {
            case 0: {
                StateFlow titleFlow = (StateFlow) object;
                return onChangeTitleFlow(fieldId);
            }
            case 1: {
                StateFlow nameFlow = (StateFlow) object;
                return onChangeNameFlow(fieldId);
            }
            case 2: {
                StateFlow seatsFlow = (StateFlow) object;
                return onChangeSeatsFlow(fieldId);
            }
            case 3: {
                StateFlow rankFlow = (StateFlow) object;
                return onChangeRankFlow(fieldId);
            }
            // Game type has no helper method. Its change sets bit 16, which only the stakes and
            // game-type mask 114 contains.
            case 4: {
                StateFlow gameTypeFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 16 | this.mDirtyFlags;
                    }
                } else {
                    result = false;
                }
                break;
            }
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Handles slot 0, where executeBindings registers getTableName, by setting bit 1. Any fieldId
     * but 0 is ignored.
     */
    public final boolean onChangeTitleFlow(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = 1 | this.mDirtyFlags;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles slot 1, where the stakes flow is registered, by setting bit 2.
     */
    public final boolean onChangeNameFlow(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = 2 | this.mDirtyFlags;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles slot 2, where the seats flow is registered, by setting bit 4.
     */
    public final boolean onChangeSeatsFlow(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = 4 | this.mDirtyFlags;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles slot 3, where the player-count flow is registered, by setting bit 8.
     */
    public final boolean onChangeRankFlow(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = 8 | this.mDirtyFlags;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void bindAdapter(QueueViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every data mask, so a new model re-registers and re-reads all five
            // flows.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QueueViewModel viewModel = this.viewModel;
        String playersText = null;
        Object playerCount = null;
        String tableName;
        String gameTitle;
        String seatsText;
        // 127 is the union of all seven bits. If none is set, every text stays null and nothing
        // below is applied.
        if ((dirtyFlags & 127) != 0) {
            // 97 is 64 | 32 | 1, so only a full invalidation, a new model or a table-name change
            // re-reads the table name.
            if ((dirtyFlags & 97) != 0) {
                StateFlow tableNameFlow = null;
                if (viewModel != null) {
                    tableNameFlow = viewModel.getTableName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tableNameFlow);
                if (tableNameFlow != null) {
                    tableName = (String) tableNameFlow.getValue();
                } else {
                    tableName = null;
                }
            } else {
                tableName = null;
            }
            // 114 is 64 | 32 | 16 | 2, so a change in either stakes or game type re-reads both.
            // The title is one formatted string with game type as the first argument and stakes as
            // the second. When a flow is null, null is passed into the format.
            if ((dirtyFlags & 114) != 0) {
                StateFlow stakesFlow = null;
                StateFlow gameTypeFlow = null;
                if (viewModel != null) {
                    stakesFlow = viewModel.getStakesText();
                    gameTypeFlow = viewModel.getGameTypeText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stakesFlow);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, gameTypeFlow);
                String stakes = stakesFlow != null ? (String) stakesFlow.getValue() : null;
                String gameType = gameTypeFlow != null ? (String) gameTypeFlow.getValue() : null;
                gameTitle = this.nameText.getResources().getString(2132017653, gameType, stakes);
            } else {
                gameTitle = null;
            }
            // 100 is 64 | 32 | 4, which selects the seats text.
            if ((dirtyFlags & 100) != 0) {
                StateFlow seatsFlow = null;
                if (viewModel != null) {
                    seatsFlow = viewModel.getSeatsText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, seatsFlow);
                if (seatsFlow != null) {
                    seatsText = (String) seatsFlow.getValue();
                } else {
                    seatsText = null;
                }
            } else {
                seatsText = null;
            }
            // 104 is 64 | 32 | 8. The subtitle is formatted even without a model, with a null
            // player count passed to the format string.
            if ((dirtyFlags & 104) != 0) {
                StateFlow playerCountFlow = null;
                if (viewModel != null) {
                    playerCountFlow = viewModel.getPlayerCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, playerCountFlow);
                if (playerCountFlow != null) {
                    playerCount = (Integer) playerCountFlow.getValue();
                }
                playersText = this.subtitleText.getResources().getString(2132018130, playerCount);
            }
        } else {
            playersText = null;
            seatsText = null;
            gameTitle = null;
            tableName = null;
        }
        // Bit 64 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 64) != 0) {
            this.avatar.setOnClickListener(this.clickListener);
        }
        // The setters reuse the read masks, so a view is written only when its value was
        // recomputed. For example, a seats-only change leaves dirtyFlags at 4. That hits 100 but
        // not 97, 114 or 104, so only footerText is set.
        if ((dirtyFlags & 114) != 0) {
            TextViewBindingAdapter.setText(this.nameText, gameTitle);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, playersText);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.footerText, seatsText);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.statusText, tableName);
        }
    }

    @Override
    public final void onItemClick(int index) {
        CommonViewModel viewModel = this.viewModel;
        if (!(viewModel == null)) {
            viewModel.navigateBack();
        }
    }

    public ItemDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ItemDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indices 1, 2, 5, 8, 4 and 3 go positionally to ListBindingBase. The views
        // at 7 and 6 are read into locals only.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (RecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[3]);
        LinearLayout headerLayout = (LinearLayout) bindings[7];
        TextView extraText = (TextView) bindings[6];
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that it already exists when executeBindings attaches it
        // under bit 64.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        // Maps three view ids to indices 6, 7 and 8; index 8 is the RecyclerView passed to the
        // base class.
        VIEW_IDS.put(R.id.view_queue_extra, 6);
        VIEW_IDS.put(R.id.linearLayout3, 7);
        VIEW_IDS.put(R.id.header, 8);
    }
}
