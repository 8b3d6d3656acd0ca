/*
 * Feeds a ViewPager2 three pages, each built on demand by a factory from a fixed list. Index 0 is
 * the ShopFragment, 1 the MainClubsFragment and 2 the PersonalDataFragment.
 */
package app.host;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import io.brivalia.client.ui.host.HostFragment;

import java.util.ArrayList;

public final class HostPagerAdapter extends FragmentStateAdapter {
        /**
         * List order sets the page positions, and createFragment indexes this list directly, so a
         * position outside 0..2 throws.
         */
        public final ArrayList fragmentFactories = CollectionsKt.arrayListOf(new Function0[]{new ClubsListFactory(), new MainClubsFragmentFactory(), new PersonalDataFragmentFactory()});

        public HostPagerAdapter(HostFragment fragment) {
            super(fragment);
        }

        @Override
        public final int getItemCount() {
            return this.fragmentFactories.size();
        }

        @Override
        public final Fragment createFragment(int position) {
            // The factory is invoked on every call, so each call returns a new fragment instance.
            return (Fragment) ((Function0) this.fragmentFactories.get(position)).invoke();
        }
}
