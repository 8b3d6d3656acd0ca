package shop.diamond;

import io.brivalia.client.ui.shop.ShopType;

import app.viewmodel.CommonViewModel;

import kotlinx.coroutines.flow.t0_2;
import kotlinx.coroutines.flow.u0_2;

/**
 * View model for the diamond shop; the shop-type flow starts at DIAMOND.
 */
public final class DiamondShopViewModel extends CommonViewModel {
    /**
     * Fixed display label, not derived from any data.
     */
    public final String diamondLabel = "800K";
    public final t0_2 shopTypeFlow = u0_2.a(ShopType.DIAMOND);
}
