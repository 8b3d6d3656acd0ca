/*
 * Shared static slot for a pair of reflected Method objects. The slot starts null and stays null
 * until code assigns it, and a stored pair holds two non-null methods.
 */
package app.reflect3;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaMethodCache {

    @Nullable
    public static MethodPair cache;

    @NotNull
    public static final JavaMethodCache INSTANCE = new JavaMethodCache();

    public static final class MethodPair {

        @NotNull
        public final Method first;

        @NotNull
        public final Method second;

        public MethodPair(@NotNull Method first, @NotNull Method second) {
            this.first = first;
            this.second = second;
        }
    }
}
