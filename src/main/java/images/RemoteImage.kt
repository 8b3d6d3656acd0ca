/*
 * Shows a Glide-loaded bitmap in Compose. A coroutine keyed on the model fills the state, and each
 * recomposition picks the painter from that state.
 */
package images

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image loaded from [model] (a Uri) through Glide: [placeholder] while it loads or with no
 * model, the drawable [error] when loading fails.
 */
@Composable
fun RemoteImage(model: Any?, modifier: Modifier, contentScale: ContentScale, placeholder: Painter, error: Int) {
    val context = LocalContext.current
    // Keyed on model, so a new model starts again from null and shows the placeholder until its
    // own load ends.
    var loaded by remember(model) { mutableStateOf<Bitmap?>(null) }
    var failed by remember(model) { mutableStateOf(false) }
    LaunchedEffect(model) {
        if (model != null) {
            // Glide's submit().get() blocks, so the call runs on the IO dispatcher, and any
            // failure becomes null.
            loaded = withContext(Dispatchers.IO) {
                runCatching { Glide.with(context).asBitmap().load(model).submit().get() }.getOrNull()
            }
            failed = loaded == null
        }
    }
    // The bitmap comes first, then the error drawable after a null result, else the placeholder. A
    // null model leaves failed false, so the placeholder shows.
    val painter = loaded?.let { BitmapPainter(it.asImageBitmap()) } ?: if (failed) painterResource(error) else placeholder
    Image(painter = painter, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
