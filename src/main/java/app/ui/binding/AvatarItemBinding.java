/*
 * Keeps a member-details avatar row in step with four StateFlows that GameMemberDetailsViewModel
 * exposes: one flag, two strings and one id value. Each flow sits in its own observer slot. A
 * change in slot 0, 1, 2 or 3 sets dirty bit 1, 2, 4 or 8 through onFieldChange. setModel sets bit
 * 16 and invalidateAll sets bit 32. executeBindings takes and clears the bits, re-reads only the
 * flows whose masks match and writes only the views tied to them. Every read and write of
 * dirtyFlags holds the lock on this, so marking and the take-and-clear cannot interleave.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.melvario.memberdetails.GameMemberDetailsViewModel;
import app.poker.ui.ViewExtensions;

import androidx.core.content.ContextCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import io.brivalia.client.R;

public final class AvatarItemBinding extends ProfileAvatarBinding {

    /**
     * Pending-work bits: 1, 2, 4 and 8 for observer slots 0 to 3, 16 for a new model and 32 for a
     * full rebind. It starts at 0, so nothing is pending until a setter, a flow change or
     * invalidateAll marks it.
     */
    public long dirtyFlags;
    /**
     * Static id-to-index table filled once in the static initializer; it holds only title_view, at
     * index 5.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * i is the observer slot and i2 the change id, and only change id 0 marks anything. Slot 0
     * goes to onChangeNameFlow (bit 1), slot 1 to onChangeStatusFlow (bit 2), slot 2 to
     * onChangeIdFlow (bit 4), and slot 3 sets bit 8 inline. Any slot above 3 returns false, and
     * the result is true only when a bit was set.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // the observed object is type-checked before the flag is set
        switch (i) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeNameFlow(i2);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeStatusFlow(i2);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeIdFlow(i2);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                boolean z = false;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    z = true;
                }
                return z;
            }
            default:
                return false;
        }
    }

    /**
     * Bit 16 is in every mask of executeBindings, so the next pass re-reads all four flows from
     * the new model and re-registers each slot against it. The flows are not touched here.
     */
    @Override
    public final void setModel(GameMemberDetailsViewModel gameMemberDetailsViewModel) {
        this.model = gameMemberDetailsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * All three helpers follow the same rule: on change id 0 they OR in their own bit under the
     * lock and return true; otherwise they leave the flags alone and return false.
     */
    public final boolean onChangeStatusFlow(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameFlow(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIdFlow(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass for whatever bits were pending. Each flow is read only if its mask
     * matches, and each view is written only under that same mask.
     */
    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        boolean z = false;
        CircleImageView circleImageView;
        // Taking and clearing the word in one locked step means a bit set while this pass runs
        // lands in the fresh word and causes another pass, rather than being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameMemberDetailsViewModel gameMemberDetailsViewModel = this.model;
        // The masks are 49 = 32|16|1, 50 = 32|16|2, 52 = 32|16|4 and 56 = 32|16|8. A new model or
        // a full rebind refreshes everything, while a single flow change refreshes only its own
        // read. 63 covers all six bits.
        long j2 = 63 & j;
        if (j2 != 0) {
            if ((j & 49) != 0) {
                // A null model yields a null flow for this slot, and the flag then comes from
                // safeUnbox applied to null.
                kotlinx.coroutines.flow.StateFlow badgeVisibleFlow = gameMemberDetailsViewModel != null ? gameMemberDetailsViewModel.getMemberFlagState() : null;
                // Re-registering on each matching pass keeps slot 0 attached to whichever flow the
                // current model returns, so replacing the model moves the observer to the new
                // flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, badgeVisibleFlow);
                z = BindingUtils.safeUnbox(badgeVisibleFlow != null ? (Boolean) badgeVisibleFlow.getValue() : null);
            }
            if ((50 & j) != 0) {
                // Slot 1 observes getMemberNameState; its string is later handed to loadImage for
                // largeAvatar, not to a text view.
                kotlinx.coroutines.flow.StateFlow avatarUrlFlow = gameMemberDetailsViewModel != null ? gameMemberDetailsViewModel.getMemberNameState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, avatarUrlFlow);
                str = avatarUrlFlow != null ? (String) avatarUrlFlow.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 52) != 0) {
                // Slot 2 observes getMemberFieldState, whose string ends up in userNameText.
                kotlinx.coroutines.flow.StateFlow nameFlow = gameMemberDetailsViewModel != null ? gameMemberDetailsViewModel.getMemberFieldState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, nameFlow);
                str2 = nameFlow != null ? (String) nameFlow.getValue() : null;
            } else {
                str2 = null;
            }
            if ((j & 56) != 0) {
                kotlinx.coroutines.flow.StateFlow idFlow = gameMemberDetailsViewModel != null ? gameMemberDetailsViewModel.getMemberDetailState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, idFlow);
                Object id = idFlow != null ? idFlow.getValue() : null;
                // Example: an id value of 42 gives the text "ID: 42", and a null value gives null
                // text rather than "ID: null".
                str3 = id != null ? "ID: " + id : null;
            } else {
                str3 = null;
            }
        } else {
            str2 = null;
            str = null;
            str3 = null;
        }
        // Each view write reuses the mask of its read above. A view is therefore written only in a
        // pass that just computed its value, and the null or false defaults never reach a view.
        if ((j & 50) != 0) {
            circleImageView = this.largeAvatar;
            Context context2 = circleImageView.getContext();
            // The string read from slot 1 goes in as the image source, together with a drawable
            // resource looked up from the view's own context. The other arguments are null or
            // false.
            ViewExtensions.loadImage(circleImageView, str, null, ContextCompat.getDrawable(context2, 2131165388), null, false, null);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, str2);
        }
        // Example: a change in slot 0 alone leaves j = 1, which matches only 49, so only
        // avatarbarImageview's visibility is updated.
        if ((j & 49) != 0) {
            boolean z2 = z;
            ViewExtensions.setVisibleOrInvisible(this.avatarbarImageview, z2);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.avatarbarTextview, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The word is assigned rather than ORed. Every mask in executeBindings contains 32, so this
     * one bit already forces every read and every view write.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_view, 5);
    }

    /**
     * Only hands the views to the superclass; it does not mark any bits, so the word stays 0 here.
     */
    public AvatarItemBinding(View view, TextView textView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, CircleImageView circleImageView, DataBindingComponent dataBindingComponent) {
        super(view, textView, appCompatImageView, appCompatTextView, circleImageView, dataBindingComponent);
    }
}
