package app.poker.ui;

/**
 * Looks up dimensions, formatted strings, colors and integers by resource id.
 */
public interface ResourceLookup {
    float getDimension2(int id);

    String getString2(int id, Object... args);

    int getColor2(int id);

    int getInteger(int id);
}
