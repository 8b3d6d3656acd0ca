/*
 * Holds every argument of one GlideImages.glideImage call and replays that call when it is invoked
 * as a composable function of (Composer, Int). The changed ints and flags are captured when the
 * object is built and reused unchanged on each call. The changedFlags passed to invoke are
 * ignored.
 */
package app.glide.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.h
import com.bumptech.glide.k_2
import com.bumptech.glide.request.e_2
import com.bumptech.glide.request.f_2
import glideimage.GlideImages
import graphics.ColorFilter
import ui.Alignment
import ui.Modifier

class GlideImageComposable(
  private val model: Any?,
  private val modifier: Modifier?,
  private val requestBuilderProvider: ((Composer, Int) -> k_2<Drawable>)?,
  private val requestOptionsProvider: ((Composer, Int) -> f_2)?,
  private val requestBuilder: e_2<Drawable>?,
  private val alignment: Alignment?,
  private val contentScale: h?,
  private val contentDescription: String?,
  private val alpha: Float,
  private val colorFilter: ColorFilter?,
  private val placeholder: Any?,
  private val error: Any?,
  private val changedPrimary: Int,
  private val changedSecondary: Int,
  private val changedTertiary: Int,
  private val flags: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedFlags: Int) {
    // Only the changedSecondary value is ORed with 1 before it is forwarded. The composer goes
    // between changedPrimary and changedSecondary, matching glideImage's parameter order.
    GlideImages.glideImage(
      model, modifier, requestBuilderProvider, requestOptionsProvider, requestBuilder,
      alignment, contentScale, contentDescription, alpha, colorFilter, placeholder, error, changedPrimary,
      composer, changedSecondary or 1, changedTertiary, flags
    )
  }
}
