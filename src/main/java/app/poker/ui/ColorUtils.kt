/*
 * Colour helpers. resolveSuitColor maps a hex string back to one of five known colours by
 * comparing it against each resource rendered through colorToHex. interpolateGradient blends
 * linearly between evenly spaced colour stops.
 */
package app.poker.ui

import android.graphics.Color
import androidx.annotation.ColorRes
import io.brivalia.client.R

/**
 * Matching is exact on the uppercase string that colorToHex produces, so any other string,
 * including a lowercase one, falls back to gray.
 */
fun resolveSuitColor(
    resourceLookup:ResourceLookup,
    colorInt: String
): Int = when (colorInt) {
    colorToHex(resourceLookup, R.color.colorWhite) ->
        resourceLookup.getInteger(R.color.colorWhite)
    colorToHex(resourceLookup,     R.color.colorClubs) ->
        resourceLookup.getInteger(R.color.colorClubs)
    colorToHex(resourceLookup, R.color.colorDiamonds) ->
        resourceLookup.getInteger(R.color.colorDiamonds)
    colorToHex(resourceLookup, R.color.colorHearts) ->
        resourceLookup.getInteger(R.color.colorHearts)
    colorToHex(resourceLookup, R.color.colorSpades) ->
        resourceLookup.getInteger(R.color.colorSpades)
    else -> {
        resourceLookup.getInteger(R.color.gray)
    }

}

fun colorToHex(
    resourceLookup:ResourceLookup,
    @ColorRes
    colorInt: Int
): String {
    val c = resourceLookup.getColor2(colorInt)
    // toHexString keeps the alpha byte, so opaque white becomes #FFFFFFFF.
    val s = Integer.toHexString(c)
    return "#${s.uppercase()}"
}

fun IntArray.interpolateGradient(progress: Float): Int {
    val segmentCount = this.size - 1
    this.forEachIndexed { index, color ->
        val start = color
        val end = if (index + 1 != this.size) {
            this[index + 1]

        } else return@forEachIndexed

        // With three stops, segmentCount is 2, so progress 0.75 falls in segment 1 (0.5..1) with
        // factor 0.5. A boundary value such as 0.5 matches the earlier segment at factor 1.
        val startPercent = (index.toFloat() / segmentCount)
        val endPercent = ((index + 1).toFloat() / segmentCount)

        if (progress in startPercent..endPercent) {
            // Calculate interpolation factor within this segment
            val factor = ((progress - startPercent) / (endPercent - startPercent))
                .coerceIn(0f, 1f)

            val r = (Color.red(start) + (Color.red(end) - Color.red(start)) * factor).toInt()
            val g =
                (Color.green(start) + (Color.green(end) - Color.green(start)) * factor).toInt()
            val b = (Color.blue(start) + (Color.blue(end) - Color.blue(start)) * factor).toInt()

            return Color.rgb(r, g, b)
        }
    }
    // This is reached for progress outside 0..1 and for an array with a single colour.
    return this.last()
}
