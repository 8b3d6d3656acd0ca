/*
 * Holds a DateFormat that LazyInitializer builds on first access to lazyRepo; later accesses reuse
 * it.
 */
package app.repo;

import java.text.DateFormat;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final Lazy<DateFormat> lazyRepo = LazyKt.lazy(new LazyInitializer());

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
