/*
 * Immutable value holding a card's index, start margin, bottom margin and rotation. Equality,
 * hashing and text output are all built from these four fields.
 */
package app.poker.ui;

public final class CardCircularPosition {
    public final int index;
    public final int startMargin;
    public final int bottomMargin;
    public final float rotation;

    public CardCircularPosition(int index, int startMargin, int bottomMargin, float rotation) {
        this.index = index;
        this.startMargin = startMargin;
        this.bottomMargin = bottomMargin;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardCircularPosition)) {
            return false;
        } else {
            CardCircularPosition position = (CardCircularPosition)other;
            if (this.index != position.index) {
                return false;
            } else if (this.startMargin != position.startMargin) {
                return false;
            } else if (this.bottomMargin != position.bottomMargin) {
                return false;
            } else {
                // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f. This
                // matches the bit-based hash below, so equal objects always hash alike.
                return Float.compare(this.rotation, position.rotation) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31: index 1, margins 2 and 3 and rotation
        // 0f give ((1*31+2)*31+3)*31+0 = 31806.
        return ((this.index * 31 + this.startMargin) * 31 + this.bottomMargin) * 31 + Float.floatToIntBits(this.rotation);
    }

    @Override
    public String toString() {
        return "CardCircularPosition(index=" + this.index + ", startMargin=" + this.startMargin + ", bottomMargin=" + this.bottomMargin + ", rotation=" + this.rotation + ")";
    }
}
