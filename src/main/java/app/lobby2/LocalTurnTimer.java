/*
 * Holds a turn timer's remaining time and total duration, with value-based equality, hashing and a
 * readable text form.
 */
package app.lobby2;

/**
 * Immutable pair of turn-timer durations; equality and hash use only these two values.
 */
public final class LocalTurnTimer {
    public final kotlin.time.Duration remainingTime;
    public final kotlin.time.Duration duration;

    public LocalTurnTimer(kotlin.time.Duration remainingTime, kotlin.time.Duration duration) {
        this.remainingTime = remainingTime;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocalTurnTimer)) return false;
        LocalTurnTimer localTurnTimer = (LocalTurnTimer) obj;
        return this.remainingTime.equals(localTurnTimer.remainingTime) && this.duration.equals(localTurnTimer.duration);
    }

    @Override
    public final int hashCode() {
        int remaining = this.remainingTime.hashCode();
        int total = this.duration.hashCode();
        // Combines the hashes with a multiplier of 31, so order matters. For example, a remaining
        // hash of 2 and a duration hash of 5 give 2*31+5 = 67, while the swapped values give
        // 5*31+2 = 157.
        return total + remaining * 31;
    }

    @Override
    public final String toString() {
        return "LocalTurnTimer(remainingTime=" + this.remainingTime + ", duration=" + this.duration + ")";
    }
}
