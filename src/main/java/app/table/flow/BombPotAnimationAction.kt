/*
 * Shows or hides the icon and Lottie views on the fragment's binding from a nullable Boolean. On
 * true both views appear, the animation plays at a scaled speed, and HideBreakTimerRunnable is
 * posted to the main looper after 1400 ms. False or null hides both views and cancels playback.
 */
package app.table.flow

import android.os.Handler
import android.os.Looper
import android.view.View
import io.brivalia.client.ui.table.TableFragment

internal class BombPotAnimationAction(private val fragment: TableFragment) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        val binding = fragment.binding
        val imageView = binding.iconView
        val lottieAnimationView = binding.lottieView
        if (result == true) {
            lottieAnimationView.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            // Playback time is duration/speed = 2000/1.5 ≈ 1333 ms whatever the clip length (a
            // 4000 ms clip gets speed 3.0), so it finishes just before the 1400 ms post.
            lottieAnimationView.speed = 1.5f * (lottieAnimationView.duration.toFloat() / 2000f)
            lottieAnimationView.playAnimation()
            Handler(Looper.getMainLooper()).postDelayed(
                HideBreakTimerRunnable(binding),
                1400L,
            )
        } else {
            lottieAnimationView.visibility = View.GONE
            imageView.visibility = View.GONE
            lottieAnimationView.cancelAnimation()
        }
    }
}
