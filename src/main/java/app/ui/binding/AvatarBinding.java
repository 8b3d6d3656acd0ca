/*
 * Binds an AgentDetailsViewModel to a small avatar layout made of an image view, a nickname text,
 * a stats view and a tag text. setItem and invalidateAll each set one bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * reads four values from the view model and pushes them into the views. Both bits fall under the
 * same mask 3, so any pending change refreshes all four views at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.melvario.AgentDetailsViewModel;
import androidx.core.content.ContextCompat;
import app.poker.ui.ViewExtensions;
import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarBinding extends PlayerAvatarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means a new item and bit 2 a full invalidation; the field starts at 0, so nothing is
     * pending until one of them runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362032, 5);
        sViewsWithIds.put(2131362039, 6);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is tracked here, so a field change never marks this binding dirty;
        // view-model changes reach the views only through another setItem or invalidateAll.
        return false;
    }

    @Override
    public final void setItem(AgentDetailsViewModel vm){
        super.mItem = vm;
        synchronized( this ){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void executeBindings(){
        long dirtyFlags = 0L;
        String nickname = null;
        boolean isEnabled = false;
        String agentCode = null;
        String agentNote = null;
        synchronized( this ){
            // Reading and zeroing the flags in one locked step means a setItem arriving mid-pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AgentDetailsViewModel vm = mItem;
        if( (3L & dirtyFlags) != 0L){
            // With a null item the texts receive null and the stats view gets false.
            if( vm != null){
                agentCode = vm.getAgentCode();
                isEnabled = vm.getAgentEnabled();
                nickname = vm.getAgentNickname();
                agentNote = vm.getAgentNote();
            }
            // The "ID: " prefix is applied even when the code is null.
            agentCode = "ID: " + agentCode;
        }
        if( (dirtyFlags & 3L) != 0L){
            CircleImageView targetView = idView;
            // The avatar is loaded from agentNote (the avatar url). A fixed drawable resource is passed along with
            // it.
            ViewExtensions.loadImage(targetView, agentNote, null, ContextCompat.getDrawable(targetView.getContext(), 2131165388), null, false, null);
            TextViewBindingAdapter.setText(nameText, nickname);
            ViewExtensions.setVisibleOrInvisible(statsView, isEnabled);
            TextViewBindingAdapter.setText(tagView, agentCode);
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized( this ){
            if(mDirtyFlags == 0L){
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll(){
        synchronized( this ){
            // Overwriting the flags with 2 still refreshes everything, because executeBindings
            // tests mask 3, which covers this bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public AvatarBinding(View view, TextView nameLabel, AppCompatImageView badgeLabel, AppCompatTextView idLabel, CircleImageView avatarLabel, DataBindingComponent component){
        super(view, nameLabel, badgeLabel, idLabel, avatarLabel, component);
    }
}
