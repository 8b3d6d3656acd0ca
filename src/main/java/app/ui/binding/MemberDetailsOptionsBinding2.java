/*
 * Binds a panel of five included option rows that share one row layout. Titles come from string
 * resources on a full rebind, while each row's subtitle and a flag shared by all rows follow their
 * own dirty bits. Lifecycle owner, invalidation, pending checks and pending bindings are all
 * forwarded to the five rows. onFieldChange maps local field ids 0 to 10 to single bits in
 * dirtyFlags (ids 0–7 to bits 1–128, id 8 to 256, id 9 to 512, id 10 to 1024), and invalidateAll
 * sets 4096. executeBindings snapshots and clears the bits, then tests masks that all include
 * 4096, so a full rebind refreshes every part.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

public final class MemberDetailsOptionsBinding2 extends PanelFiveBinding {
    /**
     * Declares five includes of the same row layout under group 0, at binding slots 1 to 5; the
     * object is constructed with 6.
     */
    public static final BindingUtils.IncludedLayouts OPTION_ITEMS = new BindingUtils.IncludedLayouts(6);
    public long dirtyFlags;

    static {
        String[] strArr = {"layout_member_details_options_item", "layout_member_details_options_item", "layout_member_details_options_item", "layout_member_details_options_item", "layout_member_details_options_item"};
        OPTION_ITEMS.setIncludes(0, strArr, new int[]{1, 2, 3, 4, 5}, new int[]{2131558648, 2131558648, 2131558648, 2131558648, 2131558648});
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.secondRow.setLifecycleOwner(owner);
        this.thirdRow.setLifecycleOwner(owner);
        this.fifthRow.setLifecycleOwner(owner);
        this.fourthRow.setLifecycleOwner(owner);
        this.firstRow.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The panel counts as pending when any row is, even if its own bits are clear; the check
        // stops at the first row that reports true.
        if (this.secondRow.hasPendingBindings() || this.thirdRow.hasPendingBindings() || this.fifthRow.hasPendingBindings() || this.fourthRow.hasPendingBindings() || this.firstRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000 makes every part of o() run
            this.dirtyFlags = 4096;
        }
        // Each row is invalidated too, so the executePendingBindings calls at the end of
        // executeBindings redo each row completely.
        this.secondRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.fifthRow.invalidateAll();
        this.fourthRow.invalidateAll();
        this.firstRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Cases 0, 1, 2, 4 and 6 receive row bindings, cases 3, 5, 8, 9 and 10 receive StateFlows,
        // and case 7 receives a Flow. Every case accepts only a second code of 0; anything else
        // returns false.
        switch (i) {
            case 0: {
                LabeledTextBinding option = (LabeledTextBinding) obj;
                return markDirtyOption1(i2);
            }
            case 1: {
                LabeledTextBinding option = (LabeledTextBinding) obj;
                return markDirtyOption2(i2);
            }
            case 2: {
                LabeledTextBinding option = (LabeledTextBinding) obj;
                return markDirtyOption3(i2);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return markDirtyOption4(i2);
            }
            case 4: {
                LabeledTextBinding option = (LabeledTextBinding) obj;
                return markDirtyOption5(i2);
            }
            case 5: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return markDirtyOption6(i2);
            }
            case 6: {
                LabeledTextBinding option = (LabeledTextBinding) obj;
                return markDirtyOption7(i2);
            }
            case 7: {
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) obj;
                return markDirtyOption8(i2);
            }
            case 8: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                // Id 8 sets bit 256 through markDirtyOption10, and id 9 sets bit 512 through
                // markDirtyOption9, so the helper numbers do not follow the id order here.
                return markDirtyOption10(i2);
            }
            case 9: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return markDirtyOption9(i2);
            }
            case 10: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Each markDirty helper returns false for a nonzero code and leaves the bits untouched; for 0
     * it ORs in one bit under the lock and returns true.
     */
    public final boolean markDirtyOption1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean markDirtyOption2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean markDirtyOption3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean markDirtyOption4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean markDirtyOption5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean markDirtyOption6(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean markDirtyOption7(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean markDirtyOption8(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean markDirtyOption9(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    public final boolean markDirtyOption10(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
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
        boolean z = false;
        // 8104 is the union of the flow bits 8, 32, 128, 256, 512 and 1024 with 2048 and 4096. If
        // none of these is set, no registration changes.
        if ((8104 & j) != 0) {
            // Each sub-mask is one flow bit plus 2048 and 4096; for example, 6152 = 4096 + 2048 +
            // 8 for slot 3.
            if ((j & 6152) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
            }
            if ((j & 6176) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, null);
            }
            // Only slot 7's branch computes z. When bit 128 is clear, z stays false, but the
            // setFlag calls are skipped as well because they test the same mask 6272.
            if ((j & 6272) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, null);
                z = safeUnbox((Boolean) null);
            }
            if ((j & 6400) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, null);
            }
            if ((j & 6656) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, null);
            }
            if ((j & 7168) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, null);
            }
        }
        if ((j & 6272) != 0) {
            this.firstRow.setFlag(z);
            this.secondRow.setFlag(z);
            this.thirdRow.setFlag(z);
            this.fourthRow.setFlag(z);
            this.fifthRow.setFlag(z);
        }
        // Titles depend on nothing observed, so they are set only when invalidateAll's bit 4096 is
        // present.
        if ((j & 4096) != 0) {
            this.firstRow.setTitle(getRoot().getResources().getString(2132017202));
            this.secondRow.setTitle(getRoot().getResources().getString(2132018082));
            this.thirdRow.setTitle(getRoot().getResources().getString(2132018546));
            this.fourthRow.setTitle(getRoot().getResources().getString(2132018558));
            this.fifthRow.setTitle(getRoot().getResources().getString(2132018560));
        }
        // Worked case: a change at id 9 sets 512. 512 & 6656 is 512, so slot 9 is re-registered
        // and firstRow's subtitle is reset, while 512 & 6152, 7168, 6400 and 6176 are all 0.
        if ((j & 6656) != 0) {
            this.firstRow.setSubtitle(null);
        }
        // The subtitles pair rows with slots: secondRow with slot 3 (bit 8), thirdRow with slot 10
        // (bit 1024), fourthRow with slot 8 (bit 256) and fifthRow with slot 5 (bit 32).
        if ((6152 & j) != 0) {
            this.secondRow.setSubtitle(null);
        }
        if ((7168 & j) != 0) {
            this.thirdRow.setSubtitle(null);
        }
        if ((6400 & j) != 0) {
            this.fourthRow.setSubtitle(null);
        }
        if ((6176 & j) != 0) {
            this.fifthRow.setSubtitle(null);
        }
        // Row bits 1, 2, 4, 16 and 64 appear in none of the masks above. Their only effect here is
        // to make the binding pending, and every pass ends by flushing all five rows.
        this.secondRow.executePendingBindings();
        this.thirdRow.executePendingBindings();
        this.fifthRow.executePendingBindings();
        this.fourthRow.executePendingBindings();
        this.firstRow.executePendingBindings();
    }

    public MemberDetailsOptionsBinding2(DataBindingComponent component, View root, LabeledTextBinding firstOption, LabeledTextBinding secondOption, LabeledTextBinding thirdOption, LabeledTextBinding fourthOption, LabeledTextBinding fifthOption) {
        // Unlike the bindings built from mapped arrays, this constructor neither sets dirtyFlags
        // nor calls invalidateAll, so the bits start at 0.
        super(component, root, firstOption, secondOption, thirdOption, fourthOption, fifthOption);
    }
}
