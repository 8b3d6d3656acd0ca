/*
 * Shared static slot, null until assigned, that holds a MethodSet of four reflected methods in a
 * fixed order. Any of the four may be null, so a reader checks both the slot and each method
 * before using it.
 */
package app.reflect3;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class ReflectMethodCache {

    @Nullable
    public static MethodSet cache;

    public static final class MethodSet {

        @Nullable
        public final Method first;

        @Nullable
        public final Method second;

        @Nullable
        public final Method third;

        @Nullable
        public final Method fourth;

        public MethodSet(@Nullable Method first, @Nullable Method second, @Nullable Method third, @Nullable Method fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }
}
