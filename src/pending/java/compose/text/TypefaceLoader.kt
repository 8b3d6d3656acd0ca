/*
 * Resolves a typeface through the owner's flushEventQueue.a, passing the raw weight and style
 * values, and caches some results on the owner.
 */
package compose.text

import F0.A_2
import F0.G_2
import F0.b0_2
import F0.p_2
import F0.z_2
import Na.r_2
import android.graphics.Typeface

class TypefaceLoader(@JvmField val owner: BaseUrlProvider) : r_2<p_2?, G_2, z_2, A_2, Typeface> {

    override fun invoke(fontFamily: p_2?, font: G_2, fontWeight: z_2, fontStyle: A_2): Typeface {
        val result = owner.flushEventQueue.a(fontFamily, font, fontWeight.a, fontStyle.a)
        return if (result !is b0_2.b_2) {
            // Other results are prepended to the owner's chain of cached typefaces.
            val cache = FontCache(result, owner.typefaceCache)
            owner.typefaceCache = cache
            cache.typeface as Typeface
        } else {
            // Results of type b0_2.b_2 hand back their A field directly and are not added to the
            // cache.
            result.A as Typeface
        }
    }

}
