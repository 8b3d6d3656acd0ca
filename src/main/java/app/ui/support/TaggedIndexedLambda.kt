/*
 * Each instance runs one of three actions picked by kind, and it casts receiver and the single
 * argument to the types that action needs. Kind 0 stores receiver under the "offset" key of an
 * InspectorInfo. Kind 1 fades out the image of one binding picked from a list. Every other kind
 * returns a text describing one descriptor element.
 */
package app.ui.support

import android.view.ViewPropertyAnimator
import app.table.flow.HideViewRunnable
import app.ui.binding.DrawableImageBinding
import androidx.compose.ui.platform.InspectorInfo
import kotlinx.serialization.descriptors.SerialDescriptor

class TaggedIndexedLambda(val kind: Int, val receiver: Any?) : (Any?) -> Any {

    @Override
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> (run {
                val inspectorInfo: InspectorInfo = p1 as InspectorInfo
                inspectorInfo.properties.set("offset", receiver as Function1<*, *>)
                Unit
            })

            1 -> ((run {
                // p1 is an index into receiver's list, so a value outside its range makes get
                // throw.
                val binding: DrawableImageBinding =
                    (receiver as List<*>).get(p1 as Int) as DrawableImageBinding
                val animator: ViewPropertyAnimator =
                    binding.imageView.animate().alpha(0.0f)
                animator.setDuration(200)
                animator.withEndAction(HideViewRunnable(binding))
                Unit
            }))

            else -> (run {
                // Builds "name: serial name" of the element at num.
                val num: Int = p1 as Int
                val descriptor: SerialDescriptor = receiver as SerialDescriptor
                ("${descriptor.getElementName(num)}" + ": ${descriptor.getElementDescriptor(num).serialName}")
            })
        }
}
