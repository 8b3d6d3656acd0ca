/*
 * Groups unrelated helpers behind one stateless singleton. For cards, setRadius copies the radius
 * and the card's compat-padding and corner-overlap flags into the background drawable. It then
 * always calls updatePadding, so padding is recomputed from the drawable's freshly stored values.
 * isSameDay compares calendars, and zza returns a measurement value.
 */
package app.motion;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

import com.google.android.gms.internal.measurement.G6_2;
import com.google.android.gms.internal.measurement.H6_2;
import com.google.android.gms.measurement.internal.C_2;
import com.google.android.gms.measurement.internal.Z_2;

import java.util.Calendar;
import java.util.List;

import r.CardDelegate;
import r.RoundRectDrawable;
import r.RoundRectHelper;

/**
 * Applies shadow and padding settings to a card view, compares calendar days and
 * supplies a measurement value.
 */
public final class CardViewDelegate implements C_2 {
    public static final CardViewDelegate INSTANCE = new CardViewDelegate();

    public static RoundRectDrawable getBackground(CardDelegate delegate) {
        // Throws ClassCastException if the delegate is not a CardView$a or if its field a is not a
        // RoundRectDrawable.
        return (RoundRectDrawable) ((CardView$a) delegate).a;
    }

    public void setRadius(CardDelegate delegate, float radius) {
        RoundRectDrawable mRoundRectDrawable = getBackground(delegate);
        CardView$a delegateImpl = (CardView$a) delegate;
        boolean useCompatPadding = delegateImpl.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegateImpl.this$0.getPreventCornerOverlap();

        // The drawable is updated and invalidated only when the radius or one of the two flags
        // differs, which avoids redundant redraws.
        if (radius != mRoundRectDrawable.e || mRoundRectDrawable.f != useCompatPadding || mRoundRectDrawable.g != preventCornerOverlap) {
            mRoundRectDrawable.e = radius;
            mRoundRectDrawable.f = useCompatPadding;
            mRoundRectDrawable.g = preventCornerOverlap;
            mRoundRectDrawable.b(null);
            mRoundRectDrawable.invalidateSelf();
        }

        updatePadding(delegate);
    }

    public void updatePadding(CardDelegate delegate) {
        CardView$a delegateImpl = (CardView$a) delegate;
        if (!delegateImpl.this$0.getUseCompatPadding()) {
            delegateImpl.a(0, 0, 0, 0);
            return;
        }

        float radius = getBackground(delegate).e;
        float addPadding = getBackground(delegate).a;
        CardView cardView = delegateImpl.this$0;

        // Math.ceil rounds up, so a computed 4.2 becomes 5; the first value goes to positions one
        // and three of the call below, the second to positions two and four.
        int vPadding = (int) Math.ceil(RoundRectHelper.calculateHorizontalPadding(radius, addPadding, cardView.getPreventCornerOverlap()));
        int hPadding = (int) Math.ceil(RoundRectHelper.calculateVerticalPadding(radius, addPadding, cardView.getPreventCornerOverlap()));

        delegateImpl.a(vPadding, hPadding, vPadding, hPadding);
    }

    public static final boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Fields 1 and 6 are Calendar.YEAR and Calendar.DAY_OF_YEAR, so time of day is ignored; 31
        // December and the next 1 January differ in both.
        return cal1.get(1) == cal2.get(1) && cal1.get(6) == cal2.get(6);
    }

    @Override
    public Object zza() {
        // Reading the field makes sure Z_2 is initialised before the call below.
        List list = Z_2.a;
        return ((H6_2) G6_2.B.A.A).zza();
    }
}
