/*
 * Closed set of participant limit values. Count carries a number and compares by it, while
 * Unlimited has no data and treats every Unlimited instance as equal.
 */
package app.tournament3;

public abstract class ParticipantLimit {
    public static final class Count extends ParticipantLimit {
        public final int count;

        public Count(int count) {
            this.count = count;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Count)) {
                return false;
            }
            Count other = (Count) o;
            return count == other.count;
        }

        @Override
        public final int hashCode() {
            // The count is used as the hash, so equal counts hash alike; Count(8) hashes to 8.
            return count;
        }

        @Override
        public final String toString() {
            return "Count(count=" + count + ")";
        }
    }

    public static final class Unlimited extends ParticipantLimit {
        /**
         * Shared instance meant to be reused, although equality does not depend on identity, since
         * equals accepts any Unlimited.
         */
        public static final Unlimited SHARED = new Unlimited();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Unlimited)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent with equals, which treats every Unlimited as equal.
            return 485123452;
        }

        @Override
        public final String toString() {
            return "Unlimited";
        }
    }
}
