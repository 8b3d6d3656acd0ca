/*
 * Supplies default request options by reading GlideLocals.requestOptionsLocal inside the current
 * composition. It falls back to a new f_2 when the local is unset.
 */
package app.glide.compose

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.bumptech.glide.request.f_2

object RequestOptionsDefaultProvider : (Composer, Int) -> f_2 {
  @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
  override fun invoke(composer: Composer, changedFlags: Int): f_2 {
    // The two replaceable groups are opened and then closed in reverse order. They must stay
    // balanced around the read, or the composer's group stack is corrupted.
    composer.startReplaceableGroup(-293011991)
    composer.startReplaceableGroup(-1690360127)
    // requestOptionsLocal defaults to null, so with no provider above this point a fresh f_2() is
    // built on every call.
    val options = composer.consume(GlideLocals.requestOptionsLocal) ?: f_2()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return options
  }
}
