/*
 * Gathers unrelated helpers in a companion object and implements DiskStore and C_2 with minimal
 * bodies. The keyframe helpers each call KeyframesParser.parse with a value parser, a scale of
 * 1.0f or ScreenDensity.dpScale() and a boolean flag, then wrap the resulting list in a typed
 * keyframes class. The gradient helper also aligns the stop positions of start and end values. The
 * other helpers hash a descriptor, format a float, test an EditText input type and check a line
 * range, and none of them shares state.
 */
package app.animation.parse

import android.widget.EditText
import cache.DiskStore
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bumptech.glide.load.engine.g_2
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2
import descriptors.ElementIterator
import descriptors.TypeDescriptor
import descriptors.TypeKind
import diagnostics.DiagnosticLog
import frames.ValueKeyframe
import keyframes.DocumentKeyframes
import keyframes.FloatKeyframes
import keyframes.GradientKeyframes
import keyframes.ScaleKeyframes
import keyframes.ShapeKeyframes
import keys.CacheKey
import parsing.DocumentValueParser
import parsing.FloatValueParser
import parsing.GradientValueParser
import parsing.KeyframesParser
import parsing.ScaleValueParser
import parsing.ShapeValueParser
import units.ScreenDensity
import java.io.File
import java.util.Arrays

class KeyframeParsers : DiskStore, C_2 {
    companion object {
        @JvmField
        val INSTANCE = KeyframeParsers()

        /**
         * Always throws IllegalArgumentException; the name argument only appears in the message.
         */
        fun throwIntOverflow(value: Long, name: String) {
            throw IllegalArgumentException("Long value $value of $name doesn't fit into 32-bit integer")
        }

        // Combines the hashes of the name, the type parameters, the element names and the element kinds.
        fun descriptorHashCode(descriptor: TypeDescriptor, typeParams: Array<TypeDescriptor>): Int {
            val result = descriptor.serialName().hashCode() * 31 + Arrays.hashCode(typeParams)
            val namesIterator = ElementIterator(descriptor)
            var kindsHash = 1
            var namesHash = 1
            while (namesIterator.hasNext()) {
                // Each element is cast to TypeDescriptor, so an element of another type throws
                // ClassCastException; a null name adds 0.
                val name: String? = (namesIterator.next() as TypeDescriptor).serialName()
                namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            }
            // A fresh iterator is needed because the first one has already been run to the end.
            val kindsIterator = ElementIterator(descriptor)
            while (kindsIterator.hasNext()) {
                val kind: TypeKind? = (kindsIterator.next() as TypeDescriptor).kind()
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            // Example: a descriptor with no elements leaves both hashes at 1, giving (result * 31
            // + 1) * 31 + 1.
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        fun hasInputType(editText: EditText): Boolean {
            // Zero is InputType.TYPE_NULL, so this is true for any other input type.
            return editText.getInputType() != 0
        }

        fun parseFloatKeyframes(
            reader: com.airbnb.lottie.parser.moshi.a_2,
            composition: com.airbnb.lottie.h
        ): FloatKeyframes {
            // Float values use a scale of 1.0f, while the scale and document helpers can pass
            // ScreenDensity.dpScale().
            return FloatKeyframes(KeyframesParser.parse(reader, composition, 1.0f, FloatValueParser.INSTANCE, false))
        }

        fun parseScaleKeyframes(
            reader: JsonReader,
            composition: com.airbnb.lottie.h,
            scaleByDensity: Boolean
        ): ScaleKeyframes {
            return ScaleKeyframes(
                KeyframesParser.parse(
                    reader,
                    composition,
                    if (scaleByDensity) ScreenDensity.dpScale() else 1.0f,
                    ScaleValueParser.INSTANCE,
                    false
                )
            )
        }

        fun parseGradientKeyframes(
            reader: com.airbnb.lottie.parser.moshi.a_2,
            composition: com.airbnb.lottie.h,
            per: Int
        ): GradientKeyframes {
            val valueParser = GradientValueParser()
            // Set before KeyframesParser.parse runs, because the value parser is used during that
            // call.
            valueParser.colorPoints = per
            val keyframes = KeyframesParser.parse(reader, composition, 1.0f, valueParser, false)
            var i = 0
            while (i < keyframes.size) {
                val kf = keyframes[i]
                var startValue = kf.startValue
                var endValue = kf.endValue
                // Start and end values with different stop counts get the union of both stop positions.
                if (startValue != null && endValue != null &&
                    startValue.positions.size != endValue.positions.size) {
                    // Example: start positions [0, 0.5, 1] and end positions [0, 1] combine and
                    // sort to [0, 0, 0.5, 1, 1], and the loop below reduces them to [0, 0.5, 1].
                    val offsetLength = startValue.positions.size + endValue.positions.size
                    var offsets = FloatArray(offsetLength)
                    System.arraycopy(startValue.positions, 0, offsets, 0, startValue.positions.size)
                    System.arraycopy(endValue.positions, 0, offsets, startValue.positions.size, endValue.positions.size)
                    Arrays.sort(offsets)
                    // NaN compares unequal to every float, so the first sorted offset is always
                    // kept.
                    var lastOffset = Float.NaN
                    var uniqueOffsets = 0
                    var i2 = 0
                    while (i2 < offsetLength) {
                        val offset = offsets[i2]
                        if (offset != lastOffset) {
                            // Compacts in place; uniqueOffsets never passes i2, so no offset is
                            // overwritten before it is read.
                            offsets[uniqueOffsets] = offset
                            lastOffset = offsets[i2]
                            uniqueOffsets++
                        }
                        i2++
                    }
                    offsets = Arrays.copyOfRange(offsets, 0, uniqueOffsets)
                    startValue = startValue.withPositions(offsets)
                    endValue = endValue.withPositions(offsets)
                    // keyframes.set replaces the entry at the same index, so the list returned by
                    // the parser must be mutable.
                    keyframes.set(i, ValueKeyframe(startValue, endValue))
                }
                i++
            }
            return GradientKeyframes(keyframes)
        }

        fun parseShapeKeyframes(
            reader: JsonReader,
            composition: com.airbnb.lottie.h
        ): ShapeKeyframes {
            return ShapeKeyframes(KeyframesParser.parse(reader, composition, 1.0f, ShapeValueParser.INSTANCE, false))
        }

        fun parseDocumentKeyframes(
            reader: com.airbnb.lottie.parser.moshi.a_2,
            composition: com.airbnb.lottie.h
        ): DocumentKeyframes {
            // The only helper here that passes true as the final flag, and it always scales by
            // ScreenDensity.dpScale().
            return DocumentKeyframes(
                KeyframesParser.parse(reader, composition, ScreenDensity.dpScale(), DocumentValueParser.INSTANCE, true)
            )
        }

        /**
         * Formats a float rounded to one decimal place. NaN and infinite values become
         * "NaN", "Infinity" and "-Infinity".
         *
         * @param value Float value to format
         * @return Formatted string as described above.
         */
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0) {
                    return "-Infinity"
                }
                return "Infinity"
            }

            // decimalPlaces is always 1, so decimalPow is 10. Example: 2.345 scales to 23.45,
            // truncates to 23, and since 0.45 is below 0.5 the result is 2.3.
            val decimalPlaces = Math.max(1, 0)
            val decimalPow = Math.pow(10.0, decimalPlaces.toDouble()).toFloat()
            val scaled = value * decimalPow
            val truncated = scaled.toInt()
            val pretty = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / decimalPow
            return if (decimalPlaces > 0) pretty.toString() else pretty.toInt().toString()
        }

        /**
         * Problems are reported through DiagnosticLog instead of thrown. Both checks run, so
         * minLines 0 and maxLines -1 produce two reports.
         */
        fun checkLineRange(minLines: Int, maxLines: Int) {
            if (!(minLines > 0 && maxLines > 0)) {
                DiagnosticLog.report("both minLines " + minLines
                    + " and maxLines " + maxLines
                    + " must be greater than zero")
            }
            if (!(minLines <= maxLines)) {
                DiagnosticLog.report("minLines " + minLines
                    + " must be less than or equal to maxLines " + maxLines)
            }
        }
    }

    /**
     * Every lookup is a miss because nothing is ever stored.
     */
    override fun get(key: CacheKey): File? {
        return null
    }

    /**
     * The writer is discarded without being called.
     */
    override fun put(key: CacheKey, writer: g_2) {}

    override fun zza(): Any? {
        // Reading the field initializes its class first.
        Z_2.a
        return t5_2.B.get().s0()
    }
}
