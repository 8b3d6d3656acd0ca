/*
 * Applies a resolved typeface to a range of a Spannable each time it is invoked with a span style.
 * It resolves the style's font attributes through the resolver's font family resolver. Results
 * that are not Immutable are recorded on the shared intrinsics. A TypefaceSpan is then set from
 * start to end.
 */
package app.text.spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned

import androidx.compose.ui.text.SpanStyle

import app.text.font.FontWeight
import app.text.font.TypefaceResult
import app.text.platform.TypefaceDirtyTracker
import app.text.platform.TypefaceResolver
import app.text.style.TypefaceSpan

class TypefaceSpanner(
    private val spannable: Spannable,
    private val typefaceResolver: TypefaceResolver,
) : (SpanStyle, Int, Int) -> Unit {

    override fun invoke(
        spanStyle: SpanStyle,
        start: Int,
        end: Int,
    ) {
        spanStyle.run {
            val intrinsics = typefaceResolver.intrinsics
            // Missing attributes fall back to FontWeight.Normal, style 0 and synthesis 65535.
            val fontResult = intrinsics.fontFamilyResolver.resolve(
                fontFamily = fontFamily,
                fontWeight = fontWeight ?: FontWeight.Normal,
                fontStyle = fontStyle?.value ?: 0,
                fontSynthesis = fontSynthesis?.value ?: 65535,
            )
            // Results that may still change are tracked on the intrinsics.
            val typeface = if (fontResult !is TypefaceResult.Immutable) {
                // Each new tracker wraps the previous resolvedTypefaces value and replaces it, so
                // trackers chain in the order they were resolved.
                val tracker = TypefaceDirtyTracker(fontResult, intrinsics.resolvedTypefaces)
                intrinsics.resolvedTypefaces = tracker
                tracker.typeface as Typeface
            } else {
                fontResult.value as Typeface
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
            // span.
            spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
