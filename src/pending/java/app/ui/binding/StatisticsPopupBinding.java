/*
 * Drives five included statistic rows, each a TextInputBinding, from five strings and one shared
 * enabled flag. Each value setter stores its string and sets its own dirty bit, from 32 to 512;
 * setEnabled sets 1024 and invalidateAll sets 2048. executeBindings pushes only the changed
 * strings as row subtitles and the flag as each row's checked state, sets the row titles on a full
 * invalidate, and then runs every row's pending bindings. The rows are invalidated, queried for
 * pending work and given a lifecycle owner along with the parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

public final class StatisticsPopupBinding extends InputFormBinding {
    public static final BindingUtils.IncludedLayouts sIncludes;

    public long dirtyFlags;
    static {
        // The three arrays line up by position: each of the five entries pairs a slot from 1 to 5
        // with the same layout name and id, all under the root at index 0, so each row gets its
        // own nested binding.
        BindingUtils.IncludedLayouts includedLayouts = new BindingUtils.IncludedLayouts(6);
        sIncludes = includedLayouts;
        String[] strArr = {"layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item"};
        int[] iArr = {1, 2, 3, 4, 5};
        int[] iArr2 = {2131558656, 2131558656, 2131558656, 2131558656, 2131558656};
        includedLayouts.a(0, iArr, iArr2, strArr);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local fields 0 to 4 are the five nested rows, and field n sets bit 1 << n when the
        // change id is 0. None of the masks in executeBindings tests bits 1 to 16, so such a
        // change only makes the parent report pending work and then run the rows' own pending
        // bindings.
        if (i != 0) {
            boolean z = true;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                        }
                        else {
                            z = false;
                        }
                        return z;
                    }
                    return onChangeThirdStat(i2);
                }
                return onChangeFourthStat(i2);
            }
            return onChangeSecondStat(i2);
        }
        return onChangeFirstStat(i2);
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to all five rows, so the rows share the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((TextInputBinding) this.fifthStat).setLifecycleOwner(lifecycleOwner);
        ((TextInputBinding) this.secondStat).setLifecycleOwner(lifecycleOwner);
        ((TextInputBinding) this.thirdStat).setLifecycleOwner(lifecycleOwner);
        ((TextInputBinding) this.fourthStat).setLifecycleOwner(lifecycleOwner);
        ((TextInputBinding) this.firstStat).setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setFirst(String str) {
        // The value is stored in fifthValue under bit 512, and executeBindings sends that field to
        // the first row's subtitle, so setFirst still reaches the first row.
        this.fifthValue = str;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public final void setSecond(String str) {
        // Bit 128 pairs with 2048 in the 0x880 mask that feeds the second row's subtitle.
        this.secondValue = str;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
    @Override
    public final void setEnabled(Boolean bool) {
        // Bit 1024 feeds only the 0xc00 mask, so toggling the flag updates the checked state of
        // all five rows without touching any subtitle.
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }
    @Override
    public final void setThird(String str) {
        // Bit 256 pairs with 2048 in the 0x900 mask that feeds the third row's subtitle.
        this.thirdValue = str;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }
    @Override
    public final void setFourth(String str) {
        // Bit 64 pairs with 2048 in the 0x840 mask that feeds the fourth row's subtitle.
        this.fourthValue = str;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
    @Override
    public final void setFifth(String str) {
        // The value is stored in firstValue under bit 32, and executeBindings sends that field to
        // the fifth row's subtitle, so setFifth reaches the fifth row.
        this.firstValue = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }
    /**
     * Sets bit 1 for field 0. The four helpers differ only in the bit they set.
     */
    public final boolean onChangeFirstStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    public final boolean onChangeSecondStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
    public final boolean onChangeThirdStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
    public final boolean onChangeFourthStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str6 = this.firstValue;
        String str7 = this.fourthValue;
        String str8 = this.secondValue;
        String str9 = this.thirdValue;
        String str10 = this.fifthValue;
        Boolean bool2 = this.enabled;
        // Each mask pairs one value bit with 2048, so a value reaches its row when it changes or
        // on a full invalidate. For example, setThird sets 256, j & 0x900 is nonzero, and only the
        // third row's subtitle is rewritten.
        long j2 = j & 0x820;
        long j3 = j & 0x840;
        long j4 = j & 0x880;
        long j5 = j & 0x900;
        long j6 = j & 0xa00;
        long j7 = j & 0xc00;
        boolean z;
        if (j7 != 0) {
            // The flag is unboxed once and applied as the checked state of all five rows.
            z = BindingUtils.safeUnbox(bool2);
        }
        else {
            z = false;
        }
        if (j7 != 0) {
            ((TextInputBinding) this.firstStat).setChecked(z);
            ((TextInputBinding) this.secondStat).setChecked(z);
            ((TextInputBinding) this.thirdStat).setChecked(z);
            ((TextInputBinding) this.fourthStat).setChecked(z);
            ((TextInputBinding) this.fifthStat).setChecked(z);
        }
        // The titles come from fixed string ids, so they are set only on a full invalidate, not on
        // value changes.
        if ((j & 2048) != 0) {
            StatLabels.bindTitle(E, 2132018501, (TextInputBinding) this.firstStat);
            StatLabels.bindTitle(E, 2132017375, (TextInputBinding) this.secondStat);
            StatLabels.bindTitle(E, 2132017407, (TextInputBinding) this.thirdStat);
            StatLabels.bindTitle(E, 2132018504, (TextInputBinding) this.fourthStat);
            StatLabels.bindTitle(E, 2132018125, (TextInputBinding) this.fifthStat);
        }
        if (j6 != 0) {
            ((TextInputBinding) this.firstStat).setSubtitle(str10);
        }
        if (j4 != 0) {
            ((TextInputBinding) this.secondStat).setSubtitle(str8);
        }
        if (j5 != 0) {
            ((TextInputBinding) this.thirdStat).setSubtitle(str9);
        }
        if (j3 != 0) {
            ((TextInputBinding) this.fourthStat).setSubtitle(str7);
        }
        if (j2 != 0) {
            ((TextInputBinding) this.fifthStat).setSubtitle(str6);
        }
        ((TextInputBinding) this.fifthStat).executePendingBindings();
        ((TextInputBinding) this.secondStat).executePendingBindings();
        ((TextInputBinding) this.thirdStat).executePendingBindings();
        ((TextInputBinding) this.fourthStat).executePendingBindings();
        ((TextInputBinding) this.firstStat).executePendingBindings();
    }
    /**
     * Reports pending work if this binding has any dirty bit set, or if any of the five rows has
     * pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (((TextInputBinding) this.fifthStat).hasPendingBindings()) {
            return true;
        }
        if (((TextInputBinding) this.secondStat).hasPendingBindings()) {
            return true;
        }
        if (((TextInputBinding) this.thirdStat).hasPendingBindings()) {
            return true;
        }
        if (((TextInputBinding) this.fourthStat).hasPendingBindings()) {
            return true;
        }
        if (((TextInputBinding) this.firstStat).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The rows are invalidated too, so a full refresh redraws their own views as well as
            // the values pushed from here.
            this.dirtyFlags = 2048;
        }
        ((TextInputBinding) this.fifthStat).invalidateAll();
        ((TextInputBinding) this.secondStat).invalidateAll();
        ((TextInputBinding) this.thirdStat).invalidateAll();
        ((TextInputBinding) this.fourthStat).invalidateAll();
        ((TextInputBinding) this.firstStat).invalidateAll();
        requestRebind();
    }
    public StatisticsPopupBinding(DataBindingComponent dataBindingComponent, View view, TextInputBinding textInputBinding, TextInputBinding textInputBinding2, TextInputBinding textInputBinding3, TextInputBinding textInputBinding4, TextInputBinding textInputBinding5) {
        super(dataBindingComponent, view, textInputBinding, textInputBinding2, textInputBinding3, textInputBinding4, textInputBinding5);
    }
}
