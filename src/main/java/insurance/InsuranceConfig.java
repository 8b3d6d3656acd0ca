/*
 * Holds premium limits and payout terms that the factory builds from an insurance offer.
 * calculatePayout computes a payout for an amount and applies a cap rule only at maxAmount.
 */
package insurance;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class InsuranceConfig {

    public static final InsuranceConfigFactory Companion = new InsuranceConfigFactory();

    public final long minAmount;

    public final long maxAmount;

    public final long stepCents;

    public final int percent;

    public final long rate;

    public final long cap;

    public final int count;

    public InsuranceConfig(
                           long j, long j2, long j3, int i, long j4, long j5, int i2) {
        this.minAmount = j;
        this.maxAmount = j2;
        this.stepCents = j3;
        this.percent = i;
        this.rate = j4;
        this.cap = j5;
        this.count = i2;
    }

    public final long calculatePayout(long j) {
        int i = this.percent;
        // Example: percent 300 and rate 100 with amount 3 give floor 9, then c = round(9 * 100 /
        // 100) = 9.
        long floor = (long) java.lang.Math.floor(((double) i * j) / 100.0d);
        long j2 = this.rate;
        long c = MathKt.roundToLong(((double) floor * j2) / 100.0d);
        long j3 = this.cap;
        if (j3 > 0 && j == this.maxAmount) {
            Long l = this.maxAmount;
            // Long.MAX_VALUE has no next amount to look at
            if (l == Long.MAX_VALUE) {
                l = null;
            }
            if (l != null) {
                long floor2 = (long) java.lang.Math.floor(((double) i * (l.longValue() + 1)) / 100.0d);
                long floor3 = (long) java.lang.Math.floor(((double) floor2 * j2) / 100.0d);
                // Returns cap when c exceeds it, or when the amount one above maxAmount would
                // reach it; otherwise returns c. Continuing the example with maxAmount 3 and cap
                // 10, the next amount gives floor2 12 and floor3 12, which is not below 10, so 10
                // is returned instead of 9.
                return (c > j3 || floor3 < j3) ? RangesKt.coerceAtMost(c, j3) : j3;
            }
            return RangesKt.coerceAtMost(c, j3);
        }
        return c;
    }

    public static final class InsuranceConfigFactory {
        public static InsuranceConfig create(
                final InsuranceState.Offer offer) {
            // A step below 1 becomes 1, so the count division below never divides by zero.
            final long max = RangesKt.coerceAtLeast(offer.getStepBBx100(), 1L);
            // The range is floored at 0 and feeds the count, which is the ceiling of range over
            // step, held between 1 and Integer.MAX_VALUE. A range of 900 with step 200 gives (899
            // / 200) + 1 = 5, and an empty range gives 1.
            final long max2 = RangesKt.coerceAtLeast(offer.getMaxPremiumBBx100() - offer.getMinPremiumBBx100(), 0L);
            return
                    new InsuranceConfig(
                            offer.getMinPremiumBBx100(),
                            offer.getMaxPremiumBBx100(),
                            max,
                            offer.getOddsX100(),
                            offer.getBigBlindCents(),
                            offer.getPotCents(),
                            (int) RangesKt.coerceAtMost(RangesKt.coerceAtLeast(
                                            max2 > 0L
                                                    ? ((max2 - 1L) / max)
                                                    + 1L
                                                    : 0L,
                                            1L),
                                    2147483647L));
        }
    }
}
