/*
 * Exposes a non-null String key through its single getter.
 */
package app.stats2;

import org.jetbrains.annotations.NotNull;

public interface StatsSource {
    @NotNull
    String getKey();
}
