/*
 * Input filter that rebuilds the text an edit would produce. It lets the edit through only if that
 * result is empty or the validator accepts it.
 */
package app.poker.ui;

import android.text.InputFilter;
import android.text.Spanned;

import io.brivalia.client.ui.clubs.melvario.transaction.AmountFilterFunction;

public final class CashierAmountFilter implements InputFilter {
    public final AmountFilterFunction validator;

    public CashierAmountFilter(AmountFilterFunction validator) {
        this.validator = validator;
    }

    @Override
    public final CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        String updated = "";
        if (dest != null) {
            final CharSequence prefix = dest.subSequence(0, dstart);
            final CharSequence suffix = dest.subSequence(dend, dest.length());
            // For dest "12" with dstart=dend=2 and source "3", the text becomes "123".
            updated = updated + prefix + source + suffix;
        }
        // Returning null keeps the edit and returning an empty string drops it. A null dest leaves
        // the text empty, so that edit is accepted without asking the validator.
        return updated.length() == 0 || ((Boolean) this.validator.invoke(updated)).booleanValue() ? null : "";
    }
}
