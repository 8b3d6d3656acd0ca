/*
 * Creates a fresh MainClubsFragment on each invoke; HostPagerAdapter uses it for page index 1.
 */
package app.host;

import kotlin.jvm.functions.Function0;

import io.brivalia.client.ui.host.clubs.MainClubsFragment;

public final class MainClubsFragmentFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new MainClubsFragment();
    }
}
