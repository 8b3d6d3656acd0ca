/*
 * Shared static slot, null until assigned, for an Entry of two reflected methods, either of which
 * may itself be null.
 */
package app.reflect3;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class MethodCache {

    @Nullable
    public static Entry cache;

    public static final class Entry {

        @Nullable
        public final Method first;

        @Nullable
        public final Method second;

        public Entry(@Nullable Method first, @Nullable Method second) {
            this.first = first;
            this.second = second;
        }
    }
}
