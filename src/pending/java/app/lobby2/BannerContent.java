/*
 * Two-argument content function that passes the holder's icon, through z0.c_2.a, to
 * androidx.compose.material3.o_2.a. When the low two bits of the second argument equal 2 and
 * composer.t() is true, it calls composer.w() instead.
 */
package app.lobby2;

public final class BannerContent implements Na.p_2 {
    public final BottomItemData holder;

    public BannerContent(BottomItemData bottomItemData) {
        this.holder = bottomItemData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            androidx.compose.material3.o_2.a(z0.c_2.a(this.holder.icon, composer, 0), null, null, 0L, composer, 48, 12);
        } else {
            composer.w();
        }
        return Aa.D_2.a;
    }
}
