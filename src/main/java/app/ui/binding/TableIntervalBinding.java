/*
 * Marks which of three text views matches the selected TableInterval (PLO4, PLO5 or PLO6). The
 * matching view gets one background and text appearance, and the other two get a second pair.
 * setInterval sets bit 1 and invalidateAll sets bit 2. When either is set, executeBindings derives
 * three booleans from the interval, records each outcome as marker bits, resolves the resource
 * pairs from those bits and applies one pair to each view. A null interval matches none, so all
 * three views get the non-chosen pair.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.addtable.createtable.TableInterval;

public final class TableIntervalBinding extends IntervalBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public TableIntervalBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views: index 0 is the LinearLayout root and 1 to 3 are the three
        // text views in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TableIntervalBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(
            bindingComponent,
            root,
            (AppCompatTextView) views[1],
            (AppCompatTextView) views[2],
            (AppCompatTextView) views[3]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long tempDirtyFlags;
        synchronized (this) {
            tempDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isPlo6 = false;
        boolean isPlo4 = false;
        TableInterval interval = this.interval;
        boolean isPlo5 = false;

        // Here 3 is bit 1 (setInterval) OR bit 2 (invalidateAll); every later block is gated on
        // these same two bits.
        long changedMask = tempDirtyFlags & 3;
        int tint3 = 0;
        int tint2 = 0;
        int background3 = 0;
        int background2 = 0;
        int firstBackground = 0;
        int firstTint = 0;
        int secondBackground = 0;
        int secondTint = 0;
        int thirdBackground = 0;
        int thirdTint = 0;
        if (changedMask != 0L) {
            // Enum constants are compared by identity, so a null interval leaves all three flags
            // false.
            isPlo6 = interval == TableInterval.PLO6;
            isPlo4 = interval == TableInterval.PLO4;
            isPlo5 = interval == TableInterval.PLO5;
        }

        // Each match or non-match sets one background marker and one appearance marker. PLO6 uses
        // 0x808 when chosen and 0x404 otherwise, PLO4 uses 0x280 and 0x140, and PLO5 uses 0x2020
        // and 0x1010.
        if (changedMask != 0L) {
            if (isPlo6) {
                tempDirtyFlags |= 0x808L;
            } else {
                tempDirtyFlags |= 0x404L;
            }
        }
        if ((tempDirtyFlags & 3) != 0L) {
            if (isPlo4) {
                tempDirtyFlags |= 0x280L;
            } else {
                tempDirtyFlags |= 0x140L;
            }
        }
        if ((tempDirtyFlags & 3) != 0L) {
            if (isPlo5) {
                tempDirtyFlags |= 0x2020L;
            } else {
                tempDirtyFlags |= 0x1010L;
            }
        }

        // Each mask joins one marker from each interval: 5184 (0x1440) holds the non-match
        // backgrounds, 10368 (0x2880) the match backgrounds, 552 (0x228) the match appearances and
        // 276 (0x114) the non-match appearances. Example: PLO5 sets 0x404 | 0x140 | 0x2020, so all
        // four masks hit. With no match, 10368 and 552 stay 0, but no view then uses those values.
        if ((tempDirtyFlags & 5184) != 0L) {
            background3 = 2131165654;
        }
        if ((tempDirtyFlags & 552) != 0L) {
            tint2 = 2132083874;
        }
        if ((tempDirtyFlags & 10368) != 0L) {
            background2 = 2131166381;
        }
        if ((tempDirtyFlags & 276) != 0L) {
            tint3 = 2132083870;
        }

        // The view of the chosen interval gets the highlighted background and text style
        if ((tempDirtyFlags & 3L) != 0L) {
            firstBackground = isPlo4 ? background2 : background3;
            firstTint = isPlo4 ? tint2 : tint3;
            secondBackground = isPlo5 ? background2 : background3;
            secondTint = isPlo5 ? tint2 : tint3;
            thirdBackground = isPlo6 ? background2 : background3;
            thirdTint = isPlo6 ? tint2 : tint3;
        }

        if ((tempDirtyFlags & 3L) != 0L) {
            // The first, second and third views stand for PLO4, PLO5 and PLO6, matching the
            // choices made above.
            ViewExtensions.setBackgroundResource(this.firstText, firstBackground);
            ViewExtensions.setTextAppearance(this.firstText, firstTint);
            ViewExtensions.setBackgroundResource(this.secondText, secondBackground);
            ViewExtensions.setTextAppearance(this.secondText, secondTint);
            ViewExtensions.setBackgroundResource(this.thirdText, thirdBackground);
            ViewExtensions.setTextAppearance(this.thirdText, thirdTint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which passes every gate in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldValue, int operation) {
        return false;
    }

    @Override
    public final void setInterval(TableInterval interval) {
        this.interval = interval;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
}
