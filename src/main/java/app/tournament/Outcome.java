/*
 * Result type with two cases: the shared Empty instance for no result, and Winner, which carries a
 * long amount and is equal to, and hashes like, any Winner with the same amount.
 */
package app.tournament;

public abstract class Outcome {

    public static final class Empty extends Outcome {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Winner extends Outcome {
        public final long amount;

        public Winner(long amount) {
            this.amount = amount;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Winner)) {
                return false;
            }
            Winner winner = (Winner) other;
            return this.amount == winner.amount;
        }

        @Override
        public final int hashCode() {
            long amount = this.amount;
            // Folds the upper 32 bits into the lower ones before truncating: amount 5 gives 5, and
            // amount 4294967296 (1L << 32) gives 1.
            return (int) (amount ^ amount >>> 32);
        }

        @Override
        public final String toString() {
            return "Winner(amount=" + this.amount + ")";
        }
    }
}
