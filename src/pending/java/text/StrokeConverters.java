/*
 * Maps integer stroke cap and join values to Paint.Cap and Paint.Join, checking against 0, 1 and 2
 * in turn.
 */
package text;

import android.graphics.Paint;

import graphics.StrokeCapValues;
import graphics.StrokeJoinValues;

public final class StrokeConverters {
    public static final Paint.Cap toCap(int cap) {
        if (StrokeCapValues.isCap(cap, 0)) {
            return Paint.Cap.BUTT;
        }
        if (StrokeCapValues.isCap(cap, 1)) {
            return Paint.Cap.ROUND;
        }
        if (StrokeCapValues.isCap(cap, 2)) {
            return Paint.Cap.SQUARE;
        }
        // A value matching none of the three checks falls back to BUTT.
        return Paint.Cap.BUTT;
    }

    public static final Paint.Join toJoin(int join) {
        if (StrokeJoinValues.isJoin(join, 0)) {
            return Paint.Join.MITER;
        }
        if (StrokeJoinValues.isJoin(join, 1)) {
            return Paint.Join.ROUND;
        }
        if (StrokeJoinValues.isJoin(join, 2)) {
            return Paint.Join.BEVEL;
        }
        // Unmatched values likewise fall back to MITER.
        return Paint.Join.MITER;
    }
}
