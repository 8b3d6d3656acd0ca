/*
 * Holds only an empty companion, exposed as a static Companion instance.
 */
package app.soltetia;

public final class SheetDefaults {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();

    public static final class DefaultsCompanion {
    }
}
