/*
 * Runnable that moves a ViewPager2 off its first and last pages. It jumps without animation to the
 * nearest page in the range 1 to item count minus 2.
 */
package app.poker.ui;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselPageFixer implements Runnable {
    public final ViewPager2 pager;
    public final RecyclerView.Adapter<?> adapter;

    public CarouselPageFixer(ViewPager2 pager, RecyclerView.Adapter<?> adapter) {
        this.pager = pager;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        int pagerIndex = this.pager.getCurrentItem();
        // With 5 items the allowed range is 1..3, so page 0 becomes 1 and page 4 becomes 3; pages
        // already inside the range are set again unchanged.
        if (pagerIndex < 1) {
            pagerIndex = 1;
        } else if (pagerIndex > this.adapter.getItemCount() - 2) {
            pagerIndex = this.adapter.getItemCount() - 2;
        }

        this.pager.setCurrentItem(pagerIndex, false);
    }
}
