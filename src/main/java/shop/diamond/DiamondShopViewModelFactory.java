/*
 * Factory whose get builds a new DiamondShopViewModel on every call; InstanceHolder keeps one
 * shared factory instance.
 */
package shop.diamond;

public final class DiamondShopViewModelFactory implements dagger.internal.Factory {
    public static final class InstanceHolder {
        public static final DiamondShopViewModelFactory instance = new DiamondShopViewModelFactory();
    }

    @Override
    public final Object get() {
        return new DiamondShopViewModel();
    }
}
