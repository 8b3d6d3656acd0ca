package rotation

import android.graphics.Path
import android.graphics.PointF
import io.brivalia.client.ui.widget.ViewRotator
import kotlin.math.hypot

/**
 * Lays the rotator's path through the actors' positions, one segment an actor, closing on the
 * first; each actor's scale is the length of its segment (ViewRotator calls it).
 * The per-actor debug path holds the segment and the actor's outline of [actorRadius].
 */
class PlacementAction(
    private val rotator: ViewRotator,
    private val actorRadius: Int,
    private val positions: List<PointF>,
) : (Int, PointF, PointF) -> Unit {
    override fun invoke(index: Int, position: PointF, next: PointF) {
        if (index == 0) rotator.layoutPath.moveTo(position.x, position.y)
        rotator.layoutPath.lineTo(next.x, next.y)
        rotator.scaleByIndex.put(index, hypot(next.x - position.x, next.y - position.y))
        rotator.pathsByIndex.put(index, Path().apply {
            moveTo(position.x, position.y)
            lineTo(next.x, next.y)
            addCircle(position.x + actorRadius, position.y + actorRadius, actorRadius.toFloat(), Path.Direction.CW)
        })
    }
}
