package app.ui.binding;

import android.view.View;

/**
 * Popup made of five included statistic rows that share one enabled state.
 */
public final class StatisticsPopupBinding extends InputFormBinding {
    public static final t1.k_2.d_2 sIncludes;

    public long dirtyFlags;
    static {
        // Slot 0 is the root. The same row layout is included five times, at slots 1 to 5.
        t1.k_2.d_2 includedLayouts = new t1.k_2.d_2(6);
        sIncludes = includedLayouts;
        String[] strArr = {"layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item"};
        int[] iArr = {1, 2, 3, 4, 5};
        int[] iArr2 = {2131558656, 2131558656, 2131558656, 2131558656, 2131558656};
        includedLayouts.a(0, iArr, iArr2, strArr);
    }

    @Override
    public final boolean C(int i, int i2, Object obj) {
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
    public final void I(androidx.lifecycle.y_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        ((TextInputBinding) this.fifthStat).I(lifecycleOwner);
        ((TextInputBinding) this.secondStat).I(lifecycleOwner);
        ((TextInputBinding) this.thirdStat).I(lifecycleOwner);
        ((TextInputBinding) this.fourthStat).I(lifecycleOwner);
        ((TextInputBinding) this.firstStat).I(lifecycleOwner);
    }
    @Override
    public final void setFirst(String str) {
        this.fifthValue = str;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        k(18);
        E();
    }
    @Override
    public final void setSecond(String str) {
        this.secondValue = str;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        k(35);
        E();
    }
    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        k(60);
        E();
    }
    @Override
    public final void setThird(String str) {
        this.thirdValue = str;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        k(101);
        E();
    }
    @Override
    public final void setFourth(String str) {
        this.fourthValue = str;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        k(107);
        E();
    }
    @Override
    public final void setFifth(String str) {
        this.firstValue = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        k(128);
        E();
    }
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
    public final void o() {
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
        // Each mask is one setter's bit plus 0x800, the full-rebind bit. For example, 0x820 is
        // setFifth (32) plus 0x800.
        long j2 = j & 0x820;
        long j3 = j & 0x840;
        long j4 = j & 0x880;
        long j5 = j & 0x900;
        long j6 = j & 0xa00;
        long j7 = j & 0xc00;
        boolean z;
        if (j7 != 0) {
            // A null enabled value gives false for every row.
            z = t1.k_2.H(bool2);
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
        // Titles are static, so they are bound only on a full rebind.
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
        ((TextInputBinding) this.fifthStat).p();
        ((TextInputBinding) this.secondStat).p();
        ((TextInputBinding) this.thirdStat).p();
        ((TextInputBinding) this.fourthStat).p();
        ((TextInputBinding) this.firstStat).p();
    }
    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (((TextInputBinding) this.fifthStat).w()) {
            return true;
        }
        if (((TextInputBinding) this.secondStat).w()) {
            return true;
        }
        if (((TextInputBinding) this.thirdStat).w()) {
            return true;
        }
        if (((TextInputBinding) this.fourthStat).w()) {
            return true;
        }
        if (((TextInputBinding) this.firstStat).w()) {
            return true;
        }
        return false;
    }
    @Override
    public final void y() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        ((TextInputBinding) this.fifthStat).y();
        ((TextInputBinding) this.secondStat).y();
        ((TextInputBinding) this.thirdStat).y();
        ((TextInputBinding) this.fourthStat).y();
        ((TextInputBinding) this.firstStat).y();
        E();
    }
    public StatisticsPopupBinding(t1.e_2 dataBindingComponent, View view, TextInputBinding textInputBinding, TextInputBinding textInputBinding2, TextInputBinding textInputBinding3, TextInputBinding textInputBinding4, TextInputBinding textInputBinding5) {
        super(dataBindingComponent, view, textInputBinding, textInputBinding2, textInputBinding3, textInputBinding4, textInputBinding5);
    }
}
