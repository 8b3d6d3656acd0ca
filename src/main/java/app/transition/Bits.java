package app.transition;

import org.jetbrains.annotations.NotNull;

/**
 * Four int slots of flags; add only sets bits, and without never changes this object.
 */
public final class Bits {

    public int first;

    public int second;

    public int third;

    public int fourth;

    // Adds value to every slot selected in slots (1, 2, 4, 8 select the first to fourth slot).
    public final void add(int value, int slots) {
        // Example: add(3, 5) ORs 3 into first and third only.
        if ((slots & 1) != 0) {
            this.first |= value;
        }
        if ((slots & 2) != 0) {
            this.second |= value;
        }
        if ((slots & 4) != 0) {
            this.third |= value;
        }
        if ((slots & 8) != 0) {
            this.fourth |= value;
        }
    }

    // Returns a copy with the bits of mask cleared in every slot, or this when nothing would change.
    @NotNull
    public final Bits without(int mask) {
        int inverted;
        // Callers may get the same instance back, so the result is not always a separate copy.
        if ((this.first | this.second | this.third | this.fourth) == 0 || mask == 0) {
            return this;
        }
        Bits bits = new Bits();
        inverted = ~mask;
        bits.first = this.first & inverted;
        bits.second = this.second & inverted;
        bits.third = this.third & inverted;
        bits.fourth = inverted & this.fourth;
        return bits;
    }
}
