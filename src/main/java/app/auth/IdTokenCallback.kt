package app.auth

import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import app.table.animation.commonAncestorOffset
import app.table.animation.relativeCenterOffset
import io.brivalia.client.ui.table.TableFragment
import java.util.ArrayList

/**
 * The start and end points of a sticker flying between two seats.
 */
internal class IdTokenCallback {
    val first: Any
    val second: Any

    /**
     * Holds the start and end points between two of the [views], relative to [imageView].
     * A start view at [avatarIndex] is shifted up by a dimension, an end view at [avatarIndex]
     * is mapped onto the avatar place.
     */
    constructor(
        views: ArrayList<View>,
        fromIndex: Int,
        toIndex: Int,
        avatarIndex: Int?,
        fragment: TableFragment,
        imageView: ImageView
    ) {
        val fromView = views[fromIndex]
        val toView = views[toIndex]
        val start: PointF
        if (avatarIndex == null || fromIndex != avatarIndex) {
            start = imageView.relativeCenterOffset(fromView)
        } else {
            // The start point is moved up by this dimension, e.g. a 40 px dimension turns y 300
            // into 260.
            val shift = PointF(0.0f, fragment.resources.getDimension(2131100811))
            val position = imageView.relativeCenterOffset(fromView)
            // A copy is made so the offset does not change the point returned by relativeCenterOffset.
            start = PointF(position.x, position.y)
            start.offset(-shift.x, -shift.y)
        }
        first = start
        val end: PointF
        if (avatarIndex == null || toIndex != avatarIndex) {
            end = imageView.relativeCenterOffset(toView)
        } else {
            // The end for the avatar view is mapped through the avatar place, not taken from the
            // view at toIndex.
            val mapper = commonAncestorOffset(imageView, fragment.binding.seatPanel.timer.avatarView)
            end = mapper(imageView.relativeCenterOffset(fragment.binding.seatPanel.timer.avatarView)) as PointF
        }
        second = end
    }
}
