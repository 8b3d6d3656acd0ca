/*
 * Builds a lookup from GameType ordinals to small case numbers 1 to 4, so a switch can branch on a
 * game type.
 */
package app.lobby3;

import io.brivalia.client.ui.util.GameType;

public final class GameTypeMappings {
    public static final int[] $SwitchMap$io$brivalia$client$ui$util$GameType;

    static {
        // Sized to all constants, so unlisted types stay 0. For example, PLO_4's ordinal maps to
        // 2.
        int[] mapping = new int[GameType.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime raises
        // NoSuchFieldError and skips only its own entry.
        try {
            mapping[GameType.PLO_5.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GameType.PLO_4.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GameType.PLO_6.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GameType.NLHE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$brivalia$client$ui$util$GameType = mapping;
    }
}
