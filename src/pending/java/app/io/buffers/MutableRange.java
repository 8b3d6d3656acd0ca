/*
 * Mutable pair of start and end ints, with a toString that prints both values by name.
 */
package app.io.buffers;

import app.text.StringBuilderUtils;

public final class MutableRange {

    public int start;
    public int end;

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntAndChar(new StringBuilder("MutableRange(start=").append(this.start).append(", end="), this.end, ')');
    }
}
