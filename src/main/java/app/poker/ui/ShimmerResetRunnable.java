package app.poker.ui;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Stops the shimmer (its pending pre-draw listener removed, so it is not left attached to the tree
 * observer).
 */
public final class ShimmerResetRunnable implements Runnable {
    public final ShimmerLayout shimmerLayout;

    public ShimmerResetRunnable(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void run() {
        // The library's stop removes the pending pre-draw start listener, then resets the shimmer.
        this.shimmerLayout.stopShimmerAnimation();
    }
}
