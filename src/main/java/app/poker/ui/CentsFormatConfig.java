/*
 * Flags for formatting cent amounts, with three preset instances. Only showZeroDecimals and
 * addDivisionSpaces can vary, through the bit-mask constructor; addPlusIfPositive, abbreviate and
 * roundToTenth are always false. Equality and hashing cover all five flags.
 */
package app.poker.ui;

public final class CentsFormatConfig {
    public static final CentsFormatConfig.Companion Companion = new CentsFormatConfig.Companion();
    /**
     * Mask bit 1 resets showZeroDecimals and bit 2 resets addDivisionSpaces: 31 clears both, 29
     * (binary 11101) leaves only addDivisionSpaces true, and 28 (11100) leaves both true.
     */
    public static final CentsFormatConfig DEFAULT = new CentsFormatConfig(31, false, false);
    public static final CentsFormatConfig WITH_DIVISION_SPACES = new CentsFormatConfig(29, false, true);
    public static final CentsFormatConfig WITH_ZERO_DECIMALS_AND_SPACES = new CentsFormatConfig(28, true, true);
    public final boolean showZeroDecimals;
    public final boolean addDivisionSpaces;
    public final boolean addPlusIfPositive;
    public final boolean abbreviate;
    public final boolean roundToTenth;

    /**
     * Mask 31 resets both arguments, so this form equals DEFAULT with every flag false.
     */
    public CentsFormatConfig() {
        this(31, false, false);
    }

    // A set bit in defaultsMask replaces the matching argument with its default value (false).
    public CentsFormatConfig(int defaultsMask, boolean showZeroDecimals, boolean addDivisionSpaces) {
        // Only the two lowest mask bits are read; higher bits such as 4, 8 and 16 inside 31 have
        // no effect.
        this.showZeroDecimals = (defaultsMask & 1) != 0 ? false : showZeroDecimals;
        this.addDivisionSpaces = (defaultsMask & 2) != 0 ? false : addDivisionSpaces;
        this.addPlusIfPositive = false;
        this.abbreviate = false;
        this.roundToTenth = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CentsFormatConfig)) {
            return false;
        } else {
            CentsFormatConfig config = (CentsFormatConfig)other;
            if (this.showZeroDecimals != config.showZeroDecimals) {
                return false;
            } else if (this.addDivisionSpaces != config.addDivisionSpaces) {
                return false;
            } else if (this.addPlusIfPositive != config.addPlusIfPositive) {
                return false;
            } else if (this.abbreviate != config.abbreviate) {
                return false;
            } else {
                return this.roundToTenth == config.roundToTenth;
            }
        }
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, chained with a
        // multiplier of 31.
        return ((((this.showZeroDecimals ? 1231 : 1237) * 31 + (this.addDivisionSpaces ? 1231 : 1237)) * 31 + (this.addPlusIfPositive ? 1231 : 1237)) * 31 + (this.abbreviate ? 1231 : 1237)) * 31 + (this.roundToTenth ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "CentsFormatConfig(showZeroDecimals=" + this.showZeroDecimals + ", addDivisionSpaces=" + this.addDivisionSpaces + ", addPlusIfPositive=" + this.addPlusIfPositive + ", abbreviate=" + this.abbreviate + ", roundToTenth=" + this.roundToTenth + ")";
    }

    public static final class Companion {
    }
}
