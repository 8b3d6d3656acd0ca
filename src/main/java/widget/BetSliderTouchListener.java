/*
 * Turns vertical touch drags into BetSlider progress. Down and move events (masked actions 0 and
 * 2) set progress from the finger's Y and notify the slider's bar listener with the slider, the
 * constant 1 and the new progress. Up and cancel release the parent intercept lock. Every event
 * returns true, so the view keeps receiving the whole gesture.
 */
package widget;

import kotlin.jvm.functions.Function3;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import android.view.MotionEvent;
import android.view.View;

import io.brivalia.client.ui.widget.BetSlider;

public final class BetSliderTouchListener implements View.OnTouchListener {

    public final BetSlider slider;

    public BetSliderTouchListener(BetSlider slider) {
        this.slider = slider;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BetSlider.Companion companion = BetSlider.Companion;
        int action = motionEvent.getActionMasked();
        BetSlider betSlider = this.slider;
        if (action == 0 || action == 2) {
            betSlider.requestDisallowInterceptTouchEvent(true);
            // Y is rounded and then clamped to 0..measured height before valueFromY, so dragging
            // past an edge pins the value; Y=-12.4 becomes -12, then 0.
            betSlider.setProgress(betSlider.valueFromY(RangesKt.coerceIn(MathKt.roundToInt(motionEvent.getY()), 0, view.getMeasuredHeight())));
            Function3 listener = betSlider.getBarEventListener();
            if (listener != null) {
                listener.invoke(betSlider, 1, betSlider.getProgress());
                return true;
            }
            return true;
        } else if (action == 1) {
            betSlider.requestDisallowInterceptTouchEvent(false);
            return true;
        } else if (action != 3) {
            return true;
        } else {
            betSlider.requestDisallowInterceptTouchEvent(false);
            return true;
        }
    }
}
