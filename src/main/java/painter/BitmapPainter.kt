/*
 * Draws a rectangular region of an ImageBitmap, stretched to whatever size the draw scope gives,
 * through the Painter draw contract. Alpha and color filter are stored here and passed to
 * drawImage itself, so the base class does not need a paint layer for them. The main constructor
 * checks the source region, and the one-argument constructor selects the whole image.
 */
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/**
 * A [Painter] intended for use wrapping an [ImageBitmap].
 */
internal class BitmapPainter(
    private val image: ImageBitmap,
    /**
     * Optional offset to be used in conjunction with [srcSize] when rendering the
     * underlying [ImageBitmap]. This defines an offset relative to the top left of the
     * underlying [image]. This can be used in conjunction with [srcSize] to render a
     * subsection of the underlying [ImageBitmap]
     */
    private val srcOffset: IntOffset,
    private val srcSize: IntSize,
) : Painter() {

    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    private var filterQuality = FilterQuality.Low

    private val packedSize: IntSize

    init {
        // Throws IllegalArgumentException if the offset is negative or the region size is negative
        // or larger than the image, for example a region 200 wide on a 100-wide image.
        require(
                srcOffset.x >= 0 &&
                    srcOffset.y >= 0 &&
                    srcSize.width >= 0 &&
                    srcSize.height >= 0 &&
                    srcSize.width <= image.width &&
                    srcSize.height <= image.height
        )
        // intrinsicSize reports this, so a 40x30 region gives Size(40f, 30f).
        packedSize = srcSize
    }

    constructor(
        image: ImageBitmap
    ) : this(image, IntOffset.Zero, IntSize(image.width, image.height))

    override fun applyAlpha(alpha: Float): Boolean {
        // Returning true tells Painter.draw that alpha is handled here, so it skips its layer;
        // onDraw passes the value to drawImage.
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // Same as alpha: true keeps the base class from drawing through a layer for the filter.
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Equality covers the image, region and filter quality but not alpha or color filter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields as equals, combined with multiplier 31.
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override val intrinsicSize: Size
        get() = packedSize.toSize()

    override fun DrawScope.onDraw() {
        // Rounds the scope's float size to whole pixels, e.g. 99.6 x 50.4 becomes 100 x 50, and
        // the source region is scaled to fill it.
        val dstSize = IntSize(
            size.width.roundToInt(),
            size.height.roundToInt()
        )
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = dstSize,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    override fun toString(): String {
        // Gives a readable name; the else branch covers any value other than these four.
        val quality = when (filterQuality) {
            FilterQuality.None -> "None"
            FilterQuality.Low -> "Low"
            FilterQuality.Medium -> "Medium"
            FilterQuality.High -> "High"
            else -> "Unknown"
        }
        return "BitmapPainter(image=$image, srcOffset=$srcOffset, srcSize=$srcSize, " +
            "filterQuality=$quality)"
    }
}
