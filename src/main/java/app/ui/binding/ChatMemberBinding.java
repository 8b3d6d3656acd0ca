/*
 * Binds one ClubDetailsTournamentItem onto a row laid out by AgentRowBinding. bindModel stores the
 * model and sets a dirty bit. executeBindings later reads and clears the bits under the lock,
 * pulls eight strings from the model and writes them into the avatar and seven text views. The
 * lock guards only dirtyFlags, so a bindModel call that lands while views are being written sets a
 * bit for the next pass instead of being lost.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.clubdetails.ClubDetailsItem;
import app.poker.ui.ViewExtensions;

public final class ChatMemberBinding extends AgentRowBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a new model was bound and bit 2 means a full invalidate; hasPendingBindings
     * reports any non-zero value as pending.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362090, 9);
        ChatMemberBinding.sViewsWithIds.put(2131362913, 10);
        ChatMemberBinding.sViewsWithIds.put(2131362914, 11);
        ChatMemberBinding.sViewsWithIds.put(2131362862, 12);
    }

    public ChatMemberBinding(DataBindingComponent bindingComponent, View root, CircleImageView actionButton, ConstraintLayout mapsView, AppCompatTextView titleText, AppCompatTextView favoriteIdText, AppCompatTextView placeText, AppCompatTextView idText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView countText) {
        super(bindingComponent, root, actionButton, mapsView, titleText, favoriteIdText, placeText, idText, labelText, valueText, countText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with bit 2 alone; because executeBindings tests the mask
            // 3, this still rewrites every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers work here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (ChatMemberBinding.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ClubDetailsItem.ClubDetailsTournamentItem currentModel = this.currentModel;
        // Example: after bindModel the flags are 1 and after invalidateAll they are 2, and both
        // give a non-zero n; with flags 0 no view is written at all.
        final long n = dirtyFlags & 0x3L;
        String tournamentName;
        String tournamentStartTime;
        String userAvatar;
        String tournamentDurationMs;
        String tournamentStartDate;
        String rake;
        String tournamentGameType;
        String startStack;
        // A null model with a dirty bit set takes the else branch, so every text view is set to
        // null rather than left showing the previous item.
        if (n != 0x0L && currentModel != null) {
            tournamentName = currentModel.getTournamentName();
            tournamentStartTime = currentModel.getTournamentStartTime();
            userAvatar = currentModel.getUserAvatar();
            tournamentDurationMs = currentModel.getTournamentDurationMs();
            tournamentStartDate = currentModel.getTournamentStartDate();
            rake = currentModel.getRake();
            tournamentGameType = currentModel.getTournamentGameType();
            startStack = currentModel.getStartStack();
        }
        else {
            tournamentName = null;
            tournamentStartTime = null;
            tournamentStartDate = null;
            tournamentDurationMs = null;
            startStack = null;
            userAvatar = null;
            rake = null;
            tournamentGameType = null;
        }
        if (n != 0x0L) {
            final CircleImageView avatarView = this.avatarView;
            // Passes the avatar URL together with a drawable looked up through the avatar's own
            // context; the remaining arguments are null or false.
            ViewExtensions.loadImage(avatarView, userAvatar, null, androidx.core.content.ContextCompat.getDrawable(avatarView.getContext(), 2131165388), null, false, null);
            // Keep this pairing of getters to views when editing: rake goes to nameText, the
            // duration to idText, the start time to roleText, the start date to statusText, the
            // game type to countText, the name to extraText and the start stack to labelText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, rake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(idText, tournamentDurationMs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(roleText, tournamentStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, tournamentStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, tournamentGameType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(extraText, tournamentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, startStack);
        }
    }

    @Override
    public final void bindModel(final ClubDetailsItem.ClubDetailsTournamentItem currentModel) {
        // The model is stored before the bit is set, so the pass requested below reads the new
        // model.
        this.currentModel = currentModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies with the same property id that SameSeatPlayerBinding2.bindItem uses.
        this.notifyPropertyChanged(71);
        this.requestRebind();
    }
}
