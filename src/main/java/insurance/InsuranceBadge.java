/*
 * Value holder for a payout in cents, compared and hashed by that amount only.
 */
package insurance;

public final class InsuranceBadge {

  public final long payoutCents;

  public InsuranceBadge(long j) {
    this.payoutCents = j;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InsuranceBadge)) {
      return false;
    }
    return payoutCents == ((InsuranceBadge) other).payoutCents;
  }

  @Override
  public final int hashCode() {
    long j = payoutCents;
    // Folds the upper 32 bits into the lower ones, giving the same value as Long.hashCode, so
    // equal payouts hash alike.
    return (int) (j ^ (j >>> 32));
  }

  @Override
  public final String toString() {
    return "InsuranceBadge(payoutCents=" + payoutCents + ")";
  }
}
