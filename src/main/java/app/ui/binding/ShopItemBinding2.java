/*
 * Styles three tab views by the selected ShopType. The view that matches COIN, ITEM or DIAMOND
 * gets the selected background and text appearance, and the other two get the unselected ones.
 * setShopType sets bit 1 and invalidateAll sets bit 2. Either one makes executeBindings restyle
 * all three views, using extra bits in its local copy of the flags to choose which resource ids to
 * load.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.brivalia.client.ui.shop.ShopType;

import app.poker.ui.ViewExtensions;

public final class ShopItemBinding2 extends ShopItemBinding {
    public long dirtyFlags;
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public final void setShopType(ShopType shopType) {
        this.shopType = shopType;
        synchronized (this) {
            // Bit 1 is inside the 3 mask, so changing the type restyles all three tabs on the next
            // pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long j;
        boolean isCoin;
        boolean isItem;
        boolean isDiamond;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int coinBackground = 0;
        int itemBackground;
        int itemTextStyle;
        int diamondBackground;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopType shopType = this.shopType;
        long j2 = j & 3;
        if (j2 != 0) {
            isCoin = shopType == ShopType.COIN;
            isItem = shopType == ShopType.ITEM;
            isDiamond = shopType == ShopType.DIAMOND;
            if (j2 != 0) {
                if (isCoin) {
                    // Each check ORs two bits into the local copy only, one for each resource that
                    // branch will need. COIN selected adds 0x2000 and 0x80, and not selected adds
                    // 0x1000 and 0x40; item and diamond do the same with their own bits.
                    j |= 8320;
                }
                else {
                    j |= 4160;
                }
            }
            if ((j & 3) != 0) {
                if (isItem) {
                    j |= 0x208;
                }
                else {
                    j |= 0x104;
                }
            }
            if ((j & 3) != 0) {
                if (isDiamond) {
                    j |= 2080;
                }
                else {
                    j |= 1040;
                }
            }
        }
        else {
            isCoin = false;
            isItem = false;
            isDiamond = false;
        }
        // An id is loaded only if some branch needs it. i is the selected background and i2 the
        // selected text appearance; i3 is the unselected background, i4 the unselected text for
        // coin and item, and i5 the unselected text for diamond.
        if ((j & 0x2220) != 0) {
            i = 2131166316;
        }
        else {
            i = 0;
        }
        if ((j & 0x888) != 0) {
            i2 = 2132083393;
        }
        else {
            i2 = 0;
        }
        if ((j & 0x1110) != 0) {
            i3 = 2131165654;
        }
        else {
            i3 = 0;
        }
        if ((j & 0x44) != 0) {
            i4 = 2132083394;
        }
        else {
            i4 = 0;
        }
        if ((j & 0x400) != 0) {
            i5 = 2132083870;
        }
        else {
            i5 = 0;
        }
        long j3 = j & 3;
        if (j3 != 0) {
            // For example, ITEM adds 0x1040, 0x208 and 0x410, so i through i5 are all loaded. Coin
            // then gets i3 and i4, item gets i and i2, and diamond gets i3 and i5. A null type
            // matches none of the three and leaves every tab unselected.
            itemTextStyle = isItem ? i2 : i4;
            diamondBackground = isDiamond ? i : i3;
            if (isCoin) {
                // i4 is reused as the coin text style, and it takes i2 when coin is the selected
                // type.
                i4 = i2;
            }
            itemBackground = isItem ? i : i3;
            if (isDiamond) {
                // i5 likewise becomes the diamond text style, and it takes i2 when diamond is
                // selected.
                i5 = i2;
            }
            coinBackground = isCoin ? i : i3;
        }
        else {
            itemTextStyle = 0;
            diamondBackground = 0;
            itemBackground = 0;
            i4 = 0;
            i5 = 0;
        }
        if (j3 != 0) {
            ViewExtensions.setBackgroundRes(this.firstView, coinBackground);
            ViewExtensions.setTextAppearance(this.firstView, i4);
            ViewExtensions.setBackgroundRes(this.secondView, itemBackground);
            ViewExtensions.setTextAppearance(this.secondView, itemTextStyle);
            ViewExtensions.setBackgroundRes(this.thirdView, diamondBackground);
            ViewExtensions.setTextAppearance(this.thirdView, i5);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    public ShopItemBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(dataBindingComponent, view, appCompatTextView, appCompatTextView2, appCompatTextView3);
    }
}
