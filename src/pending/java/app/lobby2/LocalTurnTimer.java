package app.lobby2;

/**
 * Immutable pair of turn-timer values; equality and hash use only these two longs.
 */
public final class LocalTurnTimer {
    public final long remainingTime;
    public final long duration;

    public LocalTurnTimer(long remainingTime, long duration) {
        this.remainingTime = remainingTime;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocalTurnTimer)) return false;
        LocalTurnTimer localTurnTimer = (LocalTurnTimer) obj;
        // The value read here is unused; the result depends only on the two fields.
        int i = Tb.a_2.D;
        return this.remainingTime == localTurnTimer.remainingTime && this.duration == localTurnTimer.duration;
    }

    @Override
    public final int hashCode() {
        int i = Tb.a_2.D;
        long remaining = this.remainingTime;
        long total = this.duration;
        // Combines the Long-style hashes of both fields, remaining time weighted by 31, so equal
        // timers always hash alike.
        return ((int) (total ^ (total >>> 32))) + ((int) (remaining ^ (remaining >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        return "LocalTurnTimer(remainingTime=" + Tb.a_2.q(this.remainingTime) + ", duration=" + Tb.a_2.q(this.duration) + ")";
    }
}
