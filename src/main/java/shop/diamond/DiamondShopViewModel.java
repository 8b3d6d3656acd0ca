/*
 * Diamond shop view model exposing a fixed label of 800K and a MutableStateFlow of ShopType that
 * starts at DIAMOND.
 */
package shop.diamond;

import io.brivalia.client.ui.shop.ShopType;

import app.viewmodel.CommonViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DiamondShopViewModel extends CommonViewModel {
    public final String diamondLabel = "800K";
    public final MutableStateFlow<ShopType> shopTypeFlow = StateFlowKt.MutableStateFlow(ShopType.DIAMOND);
}
