/*
 * Concrete binding that shows a ClubDetailsTableItem in a profile-style card. setPlayerData stores
 * the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object's lock. If either bit was set, it
 * copies the item's fields into the avatar image and six text views and styles the avatar border
 * and two backgrounds by game type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.clubdetails.ClubDetailsItem;
import app.poker.ui.ViewExtensions;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding extends PlayerInfoBinding4 {
    /**
     * Maps one view id to binding slot 8, a view found by id that no expression in executeBindings
     * touches.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means playerData changed and bit 0x2 a full invalidate; every read and write happens
     * inside a synchronized block.
     */
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362090, 8);
    }
    
    public ProfileBinding(final DataBindingComponent dataBindingComponent, final View view, final CircleImageView circleImageView, final ConstraintLayout constraintLayout, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final AppCompatTextView appCompatTextView5, final AppCompatTextView appCompatTextView6) {
        super(dataBindingComponent, view, circleImageView, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void setPlayerData(final ClubDetailsItem.ClubDetailsTableItem playerData) {
        // The field is written before the flag is set, so a rebind triggered by the flag already
        // sees the new item.
        this.playerData = playerData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(71);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClubDetailsItem.ClubDetailsTableItem playerData = this.playerData;
        final long n = mDirtyFlags & 0x3L;

        String tableName;
        String gameType;
        String blinds;
        String totalRake;
        String tableStartDate;
        String avatar;
        String tableStartTime;

        // Reading the fields needs both a pending bit and a non-null item. A dirty pass with a
        // null item takes the else branch and pushes null into every view, so setPlayerData(null)
        // clears all six texts.
        if (n != 0x0L && playerData != null) {
            avatar = playerData.getAvatar();
            tableName = playerData.getTableName();
            gameType = playerData.getGameType();
            blinds = playerData.getBlinds();
            tableStartTime = playerData.getTableStartTime();
            tableStartDate = playerData.getTableStartDate();
            totalRake = playerData.getTotalRake();
        } else {
            tableStartTime = null;
            tableName = null;
            gameType = null;
            blinds = null;
            totalRake = null;
            avatar = null;
            tableStartDate = null;
        }
        if (n != 0x0L) {
            // Game-type styling is keyed on gameType.
            ViewExtensions.setBorderColorByGameType(this.avatar, gameType);

            // The local avatar string is the image source, while this.avatar is the
            // CircleImageView it is loaded into, with a fixed drawable resource passed as the
            // third argument.
            CircleImageView view = this.avatar;
            ViewExtensions.loadImage(view, avatar, null,
                    ContextCompat.getDrawable(view.getContext(), 2131165388), null, false, null);

            ViewExtensions.setBackgroundByGameType(this.infoLayout, gameType);
            ViewExtensions.setLargeBackgroundByGameType(this.nameView, gameType);
            TextViewBindingAdapter.setText(this.nameView, tableName);
            TextViewBindingAdapter.setText(this.stackView, tableStartDate);
            TextViewBindingAdapter.setText(this.chipsView, totalRake);
            TextViewBindingAdapter.setText(this.balanceView, gameType);
            TextViewBindingAdapter.setText(this.timeView, tableStartTime);
            TextViewBindingAdapter.setText(this.statusView, blinds);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 alone still passes the 0x3 mask in executeBindings, so a full invalidate
            // rebinds every view even when no setter ran.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
