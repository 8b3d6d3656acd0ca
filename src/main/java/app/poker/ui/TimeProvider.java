package app.poker.ui;

/**
 * Time source offering a now() reading and an interval-based Flow of Long values.
 */
public interface TimeProvider {
    kotlinx.coroutines.flow.Flow<Long> observe(long intervalMs);

    long now();
}
