/*
 * Groups static helpers in the companion of a class whose zza override reads Z_2.a before
 * returning a value fetched through t5_2.B. toListenableFuture ties an AvatarProfile's completion
 * handling to a new CompleterFuture. setPaintAlpha clamps a fraction into a paint's 0–255 alpha,
 * and computeRatio composites colors and compares their luminances. measureElapsed never returns
 * normally. The helpers read none of the companion fields and need no particular call order.
 */
package app.game

import android.text.TextPaint
import app.completion.CompletionForwarder
import app.concurrent.Completer
import app.concurrent.CompleterFuture
import app.core.AvatarProfile
import app.core.ColorKt
import app.graphics.Color2
import app.platform.FutureSource
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2
import io.ktor.utils.io.G_2
import kotlin.math.roundToInt

class GameType2: C_2 {
    companion object {
        @JvmField
        var sInstance: GameType2? = null

        @JvmField
        val defaultInstance = GameType2()

        @JvmStatic
        public fun <T> AvatarProfile.toListenableFuture(): CompleterFuture<T> {
            val completer = Completer<T>()
            val future = CompleterFuture(completer)
            completer.future = future
            // The tag starts as FutureSource's class and becomes the string below only if
            // registration returns normally. If registration throws, the exception is set on the
            // future, which is still returned, and the tag keeps the class.
            completer.tag = FutureSource::class.java
            try {
                addCompletionHandler(CompletionForwarder(completer, this))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return future
        }

        @JvmStatic
        suspend fun measureElapsed(a: G_2, b: G_2): Long {
            // Passing the same object twice fails here with IllegalArgumentException before the
            // NullPointerException below.
            require(a !== b)
            // Copying between two distinct channels is not available and always fails.
            throw NullPointerException()
        }



        @JvmStatic
        public fun TextPaint.setPaintAlpha(value: Float) {
            // A NaN leaves the paint's alpha unchanged.
            if (!value.isNaN()) {
                // The value is clamped to 0..1, then scaled and rounded, e.g. 0.5 gives 127.5,
                // which rounds to 128. An input of 1.7 or positive infinity gives 255, and −0.2
                // gives 0.
                this.alpha = (255 * minOf(maxOf(value, 0f), 1f)).roundToInt()
            }
        }
        @JvmStatic
        public fun computeRatio(firstLuminance: Long, alpha: Float, secondLuminance: Long, backgroundLuminance: Long): Float {

            val colorLuminance = ColorKt.composite(Color2.withAlpha(alpha, firstLuminance), backgroundLuminance)
            val backgroundLuminanceRatio = ColorKt.luminance(ColorKt.composite(secondLuminance, colorLuminance)) + 0.05f

            val colorLuminanceRatio = ColorKt.luminance(colorLuminance) + 0.05f
            // Dividing the larger of the two offset luminances by the smaller keeps the result at
            // least 1, e.g. luminances 1.0 and 0.0 give 1.05 / 0.05 = 21.
            return if (backgroundLuminanceRatio > colorLuminanceRatio) { backgroundLuminanceRatio / colorLuminanceRatio } else { colorLuminanceRatio / backgroundLuminanceRatio }
        }
    }

    override fun zza(): Any? {
        // reading this field makes sure Z_2 is initialized first
        Z_2.a
        return t5_2.B.get().k()
    }
}
