/*
 * Maps font sizes between sp and dp through a piecewise-linear lookup table, going either way by
 * swapping which array is the source. The arrays are paired index by index. Each lookup
 * binary-searches the source array, so both arrays need to be sorted ascending for convert and for
 * convertBack to work.
 */
package ui.fontscale

import java.util.Arrays

internal class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : ScaleConverter {

    /**
     * Rejects unequal or empty arrays here, so interpolate can always read the last index and
     * paired indices.
     */
    init {
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convert(f: Float): Float {
        return Interpolation.interpolate(f, fromSpValues, toDpValues)
    }

    override fun convertBack(f: Float): Float {
        return Interpolation.interpolate(f, toDpValues, fromSpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        // Compares the array contents, not the references, so two converters built from equal
        // tables are equal; hashCode follows the same rule.
        return Arrays.equals(fromSpValues, other.fromSpValues) && Arrays.equals(toDpValues, other.toDpValues)
    }

    override fun hashCode(): Int {
        return 31 * Arrays.hashCode(fromSpValues) + Arrays.hashCode(toDpValues)
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + Arrays.toString(fromSpValues) +
                ", toDpValues=" + Arrays.toString(toDpValues) +
                '}'
    }

    internal object Interpolation {

        fun interpolate(f: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
            val abs = Math.abs(f)
            val signum = Math.signum(f)
            // The search uses the magnitude, and signum puts the sign back, so the mapping is
            // symmetric around zero. A miss returns minus the insertion point minus one.
            val binarySearch = Arrays.binarySearch(sourceValues, abs)
            if (binarySearch >= 0) {
                // exact match
                return targetValues[binarySearch] * signum
            } else {
                // approximate match
                val insertionPoint = -binarySearch - 1
                // Above the last entry, the value is extrapolated along the line through the
                // origin and the last point. For example, with source [1, 2], target [2, 3] and f
                // = 4, the insertion point is 2 and the result is 3 / 2 * 4 = 6.
                if (insertionPoint - 1 >= sourceValues.size - 1) {
                    val fraction = sourceValues[sourceValues.size - 1]
                    val dpValue = targetValues[sourceValues.size - 1]
                    if (fraction == 0f) return 0f
                    return dpValue / fraction * f
                } else {
                    // Below the first entry, the lower point is taken as (0, 0). For example, with
                    // a first point (1, 2) and f = 0.5, the ratio is 0.5 and the result is 1.
                    val fraction = if (insertionPoint - 1 == -1) 0f else sourceValues[insertionPoint - 1] // fraction for lower value
                    val dpValue = if (insertionPoint - 1 == -1) 0f else targetValues[insertionPoint - 1] // dp for lower value
                    val fraction2 = sourceValues[insertionPoint]
                    val dpValue2 = targetValues[insertionPoint]
                    // interpolate between two points
                    val ratio = (if(fraction != fraction2) (abs - fraction) / (fraction2 - fraction) else 0f).coerceIn(
                        minimumValue = 0f,
                        maximumValue = 1f
                    )
                    return (dpValue + ratio * (dpValue2 - dpValue)) * signum
                }
            }
        }
    }
}
