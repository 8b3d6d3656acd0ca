/*
 * StatsSource backed by a StatsRecord. It reads the key from the record on every getKey call
 * instead of caching it.
 */
package app.stats2;

import app.config.StatsRecord;

import org.jetbrains.annotations.NotNull;

public final class StatsSourceImpl implements StatsSource {

    @NotNull
    public final StatsRecord record;

    public StatsSourceImpl(@NotNull StatsRecord statsRecord) {
        this.record = statsRecord;
    }

    @Override
    @NotNull
    public final String getKey() {
        return this.record.getKey();
    }
}
