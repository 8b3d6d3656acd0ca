/*
 * Sets the view's width to a fraction of the container's current width, with height -1, which is
 * ViewGroup.LayoutParams.MATCH_PARENT.
 */
package insurance;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutWidthAction implements Function0 {
    public final FrameLayout container;
    public final View view;
    public final float widthFraction;

    public LayoutWidthAction(FrameLayout container, View view, float widthFraction) {
        this.container = container;
        this.view = view;
        this.widthFraction = widthFraction;
    }

    @Override
    public final Object invoke() {
        int width = this.container.getWidth();
        // A container that is not yet laid out reports width 0, and then nothing changes.
        // Otherwise, a width of 1080 with fraction 0.5 gives 540.
        if (width > 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)((float)width * this.widthFraction), -1);
            View target = this.view;
            target.setLayoutParams(params);
            target.requestLayout();
        }

        return Unit.INSTANCE;
    }
}
