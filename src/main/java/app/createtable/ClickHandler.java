/*
 * One click listener that acts on its target view according to mode. Mode 0 treats the target as a
 * text field and keeps the cursor out of its last three characters. Any other mode treats it as a
 * bet slider: it reports the current value to the slider's listener and then resets the slider.
 * The target must be of the type its mode expects, or the cast fails.
 */
package app.createtable;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import io.brivalia.client.ui.addtable.createtable.CreateTableDialog;
import io.brivalia.client.ui.widget.BetSlider;

import kotlin.jvm.functions.Function3;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final View target;

    public ClickHandler(View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int selection = 0;
        View targetView = this.target;
        switch (this.mode) {
            case 0:
                CreateTableDialog.Companion companion = CreateTableDialog.Companion;
                AppCompatEditText appCompatEditText = (AppCompatEditText) targetView;
                CharSequence text = appCompatEditText.getText();
                int length = 0;
                if (text != null) {
                    length = text.length();
                }
                // Example: for text of length 5 the limit is 2, so a cursor at 4 moves to 2. Text
                // shorter than 3 characters, or null text, sends the cursor to 0.
                int limit = length - 3;
                if (appCompatEditText.getSelectionEnd() > limit) {
                    if (limit >= 0) {
                        selection = limit;
                    }
                    appCompatEditText.setSelection(selection);
                    return;
                }
                return;
            default:
                BetSlider betSlider = (BetSlider) targetView;
                Function3 function3 = betSlider.getBarEventListener();
                if (function3 != null) {
                    // The listener receives event 5 with the progress from before the reset below.
                    function3.invoke(betSlider, 5, betSlider.getProgress());
                }
                betSlider.setPendingReveal(false);
                betSlider.setRevealed(false);
                betSlider.setProgress(betSlider.getRange().getFirst());
                return;
        }
    }
}
