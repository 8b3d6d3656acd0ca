/*
 * Runnable that hides a binding's image view when it runs.
 */
package app.table.flow;

import app.ui.binding.DrawableImageBinding;

public final class HideViewRunnable implements Runnable {
    public final DrawableImageBinding $this_with;
    
    public HideViewRunnable(final DrawableImageBinding $this_with) {
        this.$this_with = $this_with;
    }
    
    @Override
    public final void run() {
        // 4 is Android's View.INVISIBLE: the view is hidden but still takes up layout space.
        this.$this_with.imageView.setVisibility(4);
    }
}
