package widget;

import kotlin.collections.CollectionsKt;

import android.view.View;

import app.poker.command.AbstractFastRaise;
import app.poker.command.FastRaiseByMultipleCommand;

import io.brivalia.client.ui.widget.BetSlider;

import java.util.List;

public final class BetSliderClickListener implements View.OnClickListener {

    public final BetSlider slider;
    public final int index;

    public BetSliderClickListener(BetSlider slider, int index) {
        this.slider = slider;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AbstractFastRaise raise;
        BetSlider betSlider = this.slider;
        List<FastRaiseByMultipleCommand> fastRaises = betSlider.getFastRaises();
        // Does nothing when the slider has no quick actions or no fast raise exists at index; the
        // index counts fast raises only, as BetSlider's preset labels do.
        if (fastRaises == null || (raise = CollectionsKt.getOrNull(fastRaises, index)) == null) return;
        // Moves the slider to the amount the chosen raise goes to.
        betSlider.setProgress(raise.getAmountTo());
    }
}
