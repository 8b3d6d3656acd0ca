package app.glide.compose

import androidx.compose.runtime.staticCompositionLocalOf
import com.bumptech.glide.request.RequestOptions

/**
 * Composition locals read by the Glide image composables; each defaults to null.
 */
object GlideLocals {
    /**
     * Static locals make every reader recompose when the value changes. They suit values that
     * rarely change.
     */
    val requestOptionsLocal = staticCompositionLocalOf<RequestOptions?> { null }
    val placeholderLocal = staticCompositionLocalOf<Any?> { null }
    val fallbackLocal = staticCompositionLocalOf<Any?> { null }
}
