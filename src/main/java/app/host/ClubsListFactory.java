/*
 * Creates a fresh ShopFragment on every invoke, serving as a pager page factory.
 */
package app.host;

import app.shop.ShopFragment;

import kotlin.jvm.functions.Function0;

public final class ClubsListFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ShopFragment();
    }
}
