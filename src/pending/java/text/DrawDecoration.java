/*
 * Draws one text decoration shape on a Canvas, centred vertically on y and starting at x = start.
 * It gets an Outline from the paragraph's text layout for the captured range and a direction
 * chosen from the sign of decorationCount, then draws it as a path or as a rounded rectangle with
 * the captured Paint.
 */
package text;

import kotlin.Unit;

import shape.ModuleRegistry;

import kotlin.jvm.functions.Function0;

import unit.Density;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.runtime.y0_2;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.text.f_2;
import androidx.compose.ui.unit.LayoutDirection;

import geometry.OrientationHelper;

import geometry.RoundRect;

public final class DrawDecoration implements Function0 {
    public final /* synthetic */ Canvas $canvas;
    public final /* synthetic */ int $decorationCount;
    public final /* synthetic */ Paint $paint;
    public final /* synthetic */ long $range;
    public final /* synthetic */ int $start;
    public final /* synthetic */ float $y;
    public final /* synthetic */ ParagraphInfo this$0;

    public DrawDecoration(ParagraphInfo paragraphInfo, long range, int decorationCount, Canvas canvas, Paint paint, int start, float y) {
        this.this$0 = paragraphInfo;
        this.$range = range;
        this.$decorationCount = decorationCount;
        this.$canvas = canvas;
        this.$paint = paint;
        this.$start = start;
        this.$y = y;
    }

    @Override
    public final Object invoke() {
        LayoutDirection layoutDirection;
        ParagraphInfo paragraphInfo = this.this$0;
        f_2 textLayout = paragraphInfo.textLayout;
        int count = this.$decorationCount;
        // A positive count draws left to right; zero or a negative count picks right to left.
        if (count > 0) {
            layoutDirection = LayoutDirection.Ltr;
        } else {
            layoutDirection = LayoutDirection.Rtl;
        }
        Density density = paragraphInfo.density;
        Outline outline = textLayout.a(this.$range, layoutDirection, density);
        Canvas canvas = this.$canvas;
        Paint paint = this.$paint;
        int start = this.$start;
        float y = this.$y;
        if (outline instanceof Outline.Generic) {
            canvas.save();
            AndroidPath path = ((Outline.Generic) outline).path;
            OrientationHelper bounds = path.getBounds();
            // Shifts down to y minus half the path's bounds height, so y = 50 and a height of 4
            // give 48.
            canvas.translate((float) start, y - ((bounds.bottom - bounds.top) / 2.0f));
            if (!(path instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            canvas.drawPath(path.a, paint);
            canvas.restore();
        } else {
            // Any outline that is not Generic is cast to Outline.Rounded, so another kind throws
            // ClassCastException.
            RoundRect roundRect = ((Outline.Rounded) outline).roundRect;
            if (!ModuleRegistry.isSimple(roundRect)) {
                // A non-simple round rect is drawn as a path, translated like the generic case;
                // count only picks the direction here.
                AndroidPath roundedPath = androidx.compose.ui.graphics.b_2.a();
                y0_2.b(roundedPath, roundRect);
                canvas.save();
                canvas.translate((float) start, y - (roundRect.height() / 2.0f));
                canvas.drawPath(roundedPath.a, paint);
                canvas.restore();
            } else {
                // Reads the upper 32 bits of the packed corner radius as a float and uses it for
                // both radii.
                float intBitsToFloat = Float.intBitsToFloat((int) (roundRect.cornerRadius >> 32));
                // For start 10, y 50, width 8, height 4 and count 3 the rectangle spans 10,48 to
                // 34,52, one width per decoration.
                canvas.drawRoundRect((float) start, y - (roundRect.height() / 2.0f), (count * roundRect.width()) + start, (roundRect.height() / 2.0f) + y, intBitsToFloat, intBitsToFloat, paint);
            }
        }
        // Function0 must return a value, so the drawing ends with Unit.
        return Unit.INSTANCE;
    }
}
