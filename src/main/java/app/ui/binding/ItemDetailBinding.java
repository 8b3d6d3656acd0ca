/*
 * Binds a ClubDetailsTableItem into a circular-avatar profile row. setHandler stores the item and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings tests both bits with mask 3. When
 * either is set, it reads seven strings from the item, or uses nulls if there is no item. It then
 * sets the avatar image, three game-type-based styles and six texts. The view names do not match
 * the data they show, for example levelText receives the total rake, so follow the executeBindings
 * assignments.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.clubdetails.ClubDetailsItem;
import de.hdodenhof.circleimageview.CircleImageView;
import io.brivalia.client.R;
import app.poker.ui.ViewExtensions;

public final class ItemDetailBinding extends CircleProfileBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The table status view is mapped to slot 8. No field of this class holds it.
        sViewsWithIds.put(R.id.item_table_status, 8);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View view, CircleImageView circleImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(bindingComponent, view, circleImageView, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void setHandler(ClubDetailsItem.ClubDetailsTableItem clubDetailsTableItem) {
        // handler is the inherited variable field that executeBindings reads.
        this.handler = clubDetailsTableItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(71);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClubDetailsItem.ClubDetailsTableItem clubDetailsTableItem = this.handler;
        // Mask 3 covers both bits. For example, after invalidateAll alone, l is 2 and itemFlags is
        // 2, so the views refresh from the current item without a new setHandler call.
        long itemFlags = l & 3L;
        String gameType;
        String blinds;
        String subInfo;
        String totalRake;
        String tableStartDate;
        String avatar;
        String tableStartTime;
        // When flags are set but the item is null, every string stays null, so setText(null)
        // empties all six texts.
        if (itemFlags != 0L && clubDetailsTableItem != null) {
            avatar = clubDetailsTableItem.getAvatar();
            gameType = clubDetailsTableItem.getGameType();
            blinds = clubDetailsTableItem.getBlinds();
            subInfo = clubDetailsTableItem.getSubInfo();
            tableStartTime = clubDetailsTableItem.getTableStartTime();
            tableStartDate = clubDetailsTableItem.getTableStartDate();
            totalRake = clubDetailsTableItem.getTotalRake();
        } else {
            tableStartTime = null;
            gameType = null;
            blinds = null;
            subInfo = null;
            totalRake = null;
            avatar = null;
            tableStartDate = null;
        }
        if (itemFlags != 0L) {
            // Border, root background and name background are all chosen from the same gameType
            // string.
            ViewExtensions.setBorderColorByGameType(this.avatarImage, gameType);
            CircleImageView avatarView = this.avatarImage;
            // The avatar string and a drawable loaded from the avatar view's context are passed
            // together to loadImage.
            ViewExtensions.loadImage(avatarView, avatar, null, androidx.core.content.ContextCompat.getDrawable(avatarView.getContext(), 2131165388), null, false, null);
            ViewExtensions.setBackgroundByGameType(this.rootLayout, gameType);
            ViewExtensions.setLargeBackgroundByGameType(this.nameText, gameType);
            // nameText shows the game type, not a name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, totalRake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipsText, blinds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, tableStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, subInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, tableStartTime);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Bit 2 is the full-refresh bit. setHandler uses bit 1.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
