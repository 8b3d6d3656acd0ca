/*
 * Binds seven header views held by the ToolbarBinding4 superclass and tracks five observed state
 * flows in dirtyFlags, using bits 1, 2, 4, 8 and 16 for those flows and bit 64 for a full refresh.
 * onFieldChange sets a flow's bit when it reports fieldId 0, and invalidateAll sets bit 64 and
 * calls requestRebind. executeBindings takes and clears the bits under the lock and then updates
 * only the views whose group of bits is dirty. The three click listeners are attached only on a
 * full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.ClickListener;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.R;

public final class PlayerActionBinding extends ToolbarBinding4 implements ClickListener.ClickHandler {
    /**
     * Maps two view ids to binding slots 7 and 8, which the private constructor reads after the
     * seven views in slots 0 to 6.
     */
    public static final SparseIntArray IDS;
    /**
     * Every method reads and writes this inside synchronized(this); the initial all-ones value is
     * replaced with 64 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * The listener ids pair with their views: first (1) goes on closeButton, second (3) on avatar
     * and third (2) on menuButton.
     */
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;

    static {
        IDS = new SparseIntArray();
        IDS.put(R.id.quick_congrats, 7);
        IDS.put(R.id.text_autopost, 8);
    }

    public PlayerActionBinding(DataBindingComponent component, View view) {
        // Asks mapBindings for nine slots, and IDS supplies the two slots that are found by view
        // id.
        this(component, view, BindingUtils
                .mapBindings(component, view, 9, null, IDS));
    }

    private PlayerActionBinding(DataBindingComponent component, View view,
                               Object[] bindings) {
        // The casts fix which slot holds which view type, so if the layout or the slot order
        // changes, these casts fail with a ClassCastException.
        super(component, view, (AppCompatImageView) bindings[5],
                (AppCompatImageButton) bindings[1],
                (AppCompatImageButton) bindings[2],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[6]);
        // These views have no bindings; only their types are checked.
        AppCompatImageView quickCongratsView = (AppCompatImageView) bindings[7];
        AppCompatImageView autopostView = (AppCompatImageView) bindings[8];
        // The tags on the seven bound views are cleared before setRootTag tags the root view.
        this.logoImage.setTag(null);
        this.closeButton.setTag(null);
        this.menuButton.setTag(null);
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 3);
        this.thirdClickListener = new ClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings pass attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough here, because every group mask tested in executeBindings
            // (127, 97, 98, 100, 104, 112 and 64) includes 64.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Each branch checks the type of the changed object before marking it dirty.
        kotlinx.coroutines.flow.StateFlow flowSource;
        // localFieldId values 0 to 4 map to dirty bits 1, 2, 4, 8 and 16. Any fieldId other than
        // 0, or any unknown slot, returns false and leaves the flags unchanged.
        switch (i) {
            case 0:
                flowSource = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeFieldOne(i2);
            case 1:
                flowSource = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeFieldTwo(i2);
            case 2:
                flowSource = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeFieldThree(i2);
            case 3:
                flowSource = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeFieldFour(i2);
            case 4:
                flowSource = (kotlinx.coroutines.flow.StateFlow) obj;
                // Slot 4 is handled inline by the same rule as the helpers: fieldId 0 sets bit 16.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Each onChangeField helper sets its slot's bit under the lock and returns true only for
     * fieldId 0; this one maps slot 3 to bit 8.
     */
    public final boolean onChangeFieldFour(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldOne(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldTwo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldThree(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(int i) {
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 127 covers bits 1 to 64. Each mask below pairs one flow bit with 32 and 64; for example
        // 98 = 64 + 32 + 2 is the mask for slot 1.
        if ((j & 127) != 0) {
            if ((97 & j) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
            }
            if ((98 & j) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
                z = BindingUtils.safeUnbox((Boolean) null);
                // Derived bits 512 and 1024 record the close button's choice, and 128 and 256 the
                // menu button's. They are set only in the local j and never written back to
                // dirtyFlags.
                if ((98 & j) != 0) {
                    if (z) {
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
                z2 = !z;
                if ((98 & j) != 0) {
                    if (!z) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
            } else {
                z = false;
                z2 = false;
            }
            if ((100 & j) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
            }
            if ((104 & j) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
                z3 = !BindingUtils.safeUnbox((Boolean) null);
            } else {
                z3 = false;
            }
            if ((112 & j) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, null);
                z4 = BindingUtils.safeUnbox((Boolean) null);
                if ((112 & j) != 0) {
                    if (z4) {
                        j |= 4096;
                    } else {
                        j |= 2048;
                    }
                }
            } else {
                z4 = false;
            }
        } else {
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
        }
        // Each candidate value is kept only when its derived bit was set above and is 0 otherwise.
        int i = (2048 & j) != 0 ? 2131165939 : 0;
        int i2 = (256 & j) != 0 ? 2131166027 : 0;
        int i3 = (512 & j) != 0 ? 2131166023 : 0;
        int i4 = (1024 & j) != 0 ? 2131166028 : 0;
        int i5 = (128 & j) != 0 ? 2131166026 : 0;
        int i6 = (4096 & j) != 0 ? 2131165944 : 0;
        int i7;
        // With z true, bits 1024 and 128 are set, so closeButton gets i4, and because z2 is false
        // menuButton takes i5. With z false, bits 512 and 256 give i3 and the original i2.
        if ((98 & j) != 0) {
            if (!z2) {
                i2 = i5;
            }
            i7 = z ? i4 : i3;
        } else {
            // Both values are zeroed outside the group, but they are read only when mask 98 is
            // dirty.
            i7 = 0;
            i2 = 0;
        }
        // The subtitle's end drawable is i6 when z4 is true, i otherwise, and 0 when mask 112 is
        // clean.
        int i8 = (112 & j) != 0 ? z4 ? i6 : i : 0;
        if ((104 & j) != 0) {
            // z3 drives both the logo's visibility and whether the avatar accepts clicks, and the
            // avatar's listener is reattached every time this group is dirty.
            ViewExtensions.setVisibleOrGone(this.logoImage, z3);
            this.avatar.setOnClickListener(this.secondClickListener);
            this.avatar.setClickable(z3);
        }
        if ((98 & j) != 0) {
            ViewExtensions.setBackgroundRes(this.closeButton, i7);
            ViewExtensions.setBackgroundRes(this.menuButton, i2);
        }
        // onFieldChange never sets bit 64, so the buttons' listeners are attached only on a full
        // refresh.
        if ((64 & j) != 0) {
            this.closeButton.setOnClickListener(this.firstClickListener);
            this.menuButton.setOnClickListener(this.thirdClickListener);
        }
        if ((97 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        // subtitleText is written by two groups: its end drawable under mask 112 and its text
        // under mask 100.
        if ((112 & j) != 0) {
            ViewExtensions.setEndDrawable(this.subtitleText, i8);
        }
        if ((100 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
    }
}
