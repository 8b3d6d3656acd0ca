/*
 * Holds the arguments for GlideLoader.load and replays that call when invoked with a Composer,
 * ignoring the changedFlags passed to invoke.
 */
package app.glide.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import com.bumptech.glide.k_2
import com.bumptech.glide.request.e_2
import loader.GlideLoader
import runtime.ComposableLambda
import ui.Modifier

class GlideImageContentLambda(
  private val model: Any?,
  private val requestBuilder: k_2<Drawable>?,
  private val modifier: Modifier?,
  private val placeholderBuilder: e_2<Drawable>?,
  private val transition: ComposableLambda?,
  private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedFlags: Int) {
    // The stored changed value has bit 1 ORed in each time, so the stored field itself never
    // changes.
    GlideLoader.load(
      model, requestBuilder, modifier, placeholderBuilder, transition, composer,
      changed or 1
    )
  }
}
