/*
 * Holds a fixed public table of nine int values in a static array.
 */
package app.res;

public final class ThemeAttributeIds {
	public static final int[] themeAttributeIds = {
			2130903147,
			2130903148,
			2130903149,
			2130903150,
			2130903151,
			2130903152,
			2130903153,
			2130903154,
			2130903155,
	};
}
