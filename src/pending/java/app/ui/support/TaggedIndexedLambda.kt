package app.ui.support

import android.view.ViewPropertyAnimator
import app.table.flow.HideViewRunnable
import app.ui.binding.DrawableImageBinding
import v0.e1_2

class TaggedIndexedLambda(val kind: Int, val receiver: Any?) : (Any?) -> Any {

    @Override
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> (run {
                val inspectorInfo: e1_2 = p1 as e1_2
                // Records the receiver function under the name "offset".
                inspectorInfo.a.c(receiver as Function1<*, *>, "offset")
                Unit
            })

            1 -> ((run {
                val binding: DrawableImageBinding =
                    (receiver as List<*>).get(p1 as Int) as DrawableImageBinding
                val animator: ViewPropertyAnimator =
                    binding.imageView.animate().alpha(0.0f)
                // Fades to fully transparent over 200 ms. The end action runs only after the fade
                // completes.
                animator.setDuration(200)
                animator.withEndAction(HideViewRunnable(binding))
                Unit
            }))

            else -> (run {
                // Builds "e[num]: f[num].a()". Both arrays are read at the same index.
                val num: Int = p1 as Int
                val descriptor: uc.g_2 = receiver as uc.g_2
                ("${descriptor.e[num]}" + ": ${descriptor.f[num].a()}")
            })
        }
}
