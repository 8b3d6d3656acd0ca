/*
 * Implements one function object that, by mode, either tests a game address against a captured
 * list or builds a border drawing for a captured node. For drawing, a stroke width is derived from
 * node.R, density and size, and the class of the outline from node.T.a selects a path,
 * rounded-rectangle or rectangle branch, each handing its result to cacheScope.c. The path branch,
 * unless filled, renders into a bitmap reused across calls through the object on node.Q.
 */
package app.shareable

import android.graphics.Canvas
import androidx.compose.runtime.y0_2
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import e0.I0_2
import e0.J0_2
import e0.M_2
import e0.V0_2
import e0.W_2
import e0.d0_2
import e0.i0_2
import io.brivalia.client.entities.AbstractGameAddress
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

/**
 * Shared lambda body: mode 0 tests whether a game address is in the captured list,
 * any other mode builds the border drawing for the captured border node.
 */
internal class ShadowDrawer(private val mode: Int, private val captured: Any?) : (Any?) -> Any? {
    /**
     * Casts depend on mode: mode 0 expects an AbstractGameAddress argument and a List capture, any
     * other mode a b0.f_2 argument and an x.w_2 capture, so a mismatch throws ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        val captured = captured
        when (mode) {
            0 -> {
                val address = argument as AbstractGameAddress
                return (captured as List<*>).contains(address)
            }
            else -> {
                val cacheScope = argument as b0.f_2
                val node = captured as x.w_2
                val width = node.R
                val drawResult: b0.j_2
                // Drawing happens only when density times node.R is non-negative and d0.f_2.c of
                // the size is positive; otherwise the fallback at the end of this branch is used.
                if (cacheScope.density * width >= 0.0f && d0.f_2.c(cacheScope.A.w()) > 0.0f) {
                    // When O0.h.b matches node.R against 0 the stroke is 1; otherwise node.R is
                    // scaled by density and rounded up, so 1.5 at density 2 gives 3.
                    val strokePx = if (O0.h.b(node.R, 0.0f)) {
                        1.0f
                    } else {
                        val borderWidth = node.R
                        ceil(cacheScope.density * borderWidth)
                    }
                    val minDimension = d0.f_2.c(cacheScope.A.w())
                    // The stroke is capped at half of minDimension rounded up: strokePx 10 with
                    // minDimension 7 gives min(10, 4) = 4.
                    val strokeWidth = min(strokePx, ceil(minDimension / 2f))
                    val halfStroke = strokeWidth / 2f
                    // Packs two floats into one Long, the first in the high 32 bits and the second
                    // in the low 32; since both are halfStroke, a stroke of 4 gives an offset of
                    // (2, 2).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Unpacks width (high 32 bits) and height (low 32 bits) and subtracts one full
                    // stroke from each: size 100 by 40 with stroke 4 gives 96 by 36.
                    val innerWidth = Float.fromBits((cacheScope.A.w() shr 32).toInt()) - strokeWidth
                    val innerHeight = Float.fromBits((cacheScope.A.w() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (innerWidth.toRawBits().toLong() shl 32) or
                        (innerHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2f
                    // When the stroke covers the whole shape the border is drawn filled
                    val fillArea = doubleStroke > d0.f_2.c(cacheScope.A.w())
                    // The outline is computed for the current size and layout direction; any class
                    // outside the three branches below throws NoWhenBranchMatchedException.
                    val outline = node.T.a(cacheScope.A.w(), cacheScope.A.layoutDirection, cacheScope)
                    when (outline) {
                        is androidx.compose.ui.graphics.d_2.a_2 -> {
                            val brush = node.S
                            if (fillArea) {
                                drawResult = cacheScope.c(x.u_2(outline, brush))
                            } else {
                                val config: Int
                                val colorFilter: W_2?
                                if (brush is V0_2) {
                                    val tint = i0_2.b(1.0f, brush.a)
                                    colorFilter = W_2(5, tint)
                                    config = 1
                                } else {
                                    config = 0
                                    colorFilter = null
                                }
                                val pathBounds = outline.a.q()
                                // The cache object is created on first use and stays on the node,
                                // so later calls reuse its path, image, canvas and draw scope
                                // rather than allocating new ones.
                                if (node.Q == null) {
                                    node.Q = x.p_2(0)
                                }
                                val cache = node.Q!!
                                var borderPath: Path? = cache.d
                                if (borderPath == null) {
                                    borderPath = androidx.compose.ui.graphics.b_2.a()
                                    cache.d = borderPath
                                }
                                borderPath.p()
                                borderPath.c(pathBounds, Path.Direction.CounterClockwise)
                                borderPath.m(borderPath, outline.a, 0)
                                val imageRef = Ref.ObjectRef<I0_2>()
                                val right = pathBounds.c
                                val left = pathBounds.a
                                // Bitmap dimensions round the bounds' extent up so fractional
                                // bounds are covered: left 2.5 and right 22.8 give a width of 21.
                                val bitmapWidth = ceil(right - left).toInt()
                                val bottom = pathBounds.d
                                val top = pathBounds.b
                                val bitmapSize = (ceil(bottom - top).toInt().toLong() and 0xffffffffL) or
                                    (bitmapWidth.toLong() shl 32)
                                val borderCache = node.Q!!
                                var image: I0_2? = borderCache.a
                                var canvas: d0_2? = borderCache.b
                                val currentConfig = if (image != null) {
                                    J0_2(image.b())
                                } else {
                                    null
                                }
                                // No cached image gives false. An existing image for which
                                // J0_2.a(config, 0) holds is accepted; otherwise it matches only
                                // when its config equals the one chosen above.
                                val configMatches = if (currentConfig == null || !J0_2.a(currentConfig.a, 0)) {
                                    val sameConfig = if (image != null) {
                                        J0_2(image.b())
                                    } else {
                                        null
                                    }
                                    sameConfig is J0_2 && config == sameConfig.a
                                } else {
                                    true
                                }
                                // A new image and canvas are made when either is missing, when the
                                // current width exceeds image.h(), when the height exceeds
                                // image.c(), or when the config does not match; otherwise the
                                // cached pair is reused even if larger.
                                if (image == null || canvas == null ||
                                    (Float.fromBits((cacheScope.A.w() shr 32).toInt()) > image.h() ||
                                        Float.fromBits((cacheScope.A.w() and 0xffffffffL).toInt()) > image.c() ||
                                        !configMatches)
                                ) {
                                    image = B0.p_2.a((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                    borderCache.a = image
                                    e0.D_2.a
                                    val canvasHolder = e0.C_2()
                                    canvas = canvasHolder
                                    canvasHolder.a = Canvas(M_2.a(image))
                                    borderCache.b = canvas
                                }
                                var drawScope = borderCache.c
                                if (drawScope == null) {
                                    drawScope = g0.a_2()
                                    borderCache.c = drawScope
                                }
                                val drawSize = O0.q_2.b(bitmapSize)
                                val layoutDirection: LayoutDirection = cacheScope.A.layoutDirection
                                val drawParams = drawScope.A
                                // The cached draw scope's four parameters are saved here and set
                                // back after drawing, so this call's canvas and size do not stay
                                // on the reused scope.
                                val previousDensity = drawParams.a
                                val previousLayoutDirection = drawParams.b
                                val previousCanvas = drawParams.c
                                val previousSize = drawParams.d
                                drawParams.a = cacheScope
                                drawParams.b = layoutDirection
                                drawParams.c = canvas
                                drawParams.d = drawSize
                                canvas.f()
                                g0.e_2.f(drawScope, i0_2.b, drawSize, 0.0f, null, 58)
                                // Translating by the negated bounds origin moves the path onto the
                                // bitmap's origin: bounds starting at (5, 8) shift by (-5, -8).
                                val translateLeft = -left
                                val translateTop = -top
                                val drawContext = drawScope.B
                                drawContext.a.e(translateLeft, translateTop)
                                try {
                                    g0.e_2.d(drawScope, outline.a, brush, 0.0f, g0.i_2(doubleStroke, 0.0f, 0, 0, 30), 52)
                                    val contextWidth = Float.fromBits((drawContext.e() shr 32).toInt())
                                    // Each factor grows its axis by one unit relative to the
                                    // context size: a width of 40 gives 41 / 40 = 1.025.
                                    val scaleX = (contextWidth + 1f) / Float.fromBits((drawContext.e() shr 32).toInt())
                                    val scaleY = (Float.fromBits((drawContext.e() and 0xffffffffL).toInt()) + 1f) /
                                        Float.fromBits((drawContext.e() and 0xffffffffL).toInt())
                                    val pivot = drawScope.S0()
                                    val previousContextSize = drawContext.e()
                                    drawContext.a().f()
                                    // The inner finally calls p() and restores the context size
                                    // saved before scaling; the outer one reverses the
                                    // translation, so a throw while drawing still leaves the
                                    // shared context unshifted.
                                    try {
                                        drawContext.a.d(scaleX, scaleY, pivot)
                                        g0.e_2.d(drawScope, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        drawContext.a().p()
                                        drawContext.j(previousContextSize)
                                    }
                                } finally {
                                    drawContext.a.e(-translateLeft, -translateTop)
                                }
                                canvas.p()
                                drawParams.a = previousDensity
                                drawParams.b = previousLayoutDirection
                                drawParams.c = previousCanvas
                                drawParams.d = previousSize
                                image.a()
                                imageRef.element = image
                                drawResult = cacheScope.c(x.v_2(pathBounds, imageRef, bitmapSize, colorFilter))
                            }
                        }

                        is androidx.compose.ui.graphics.d_2.c_2 -> {
                            val brush = node.S
                            // When D0.y_2.b accepts the rounded rectangle, it is drawn from its
                            // top-left radius (e) alone via x.s_2 with the packed offset and size;
                            // otherwise a path is built using all four radii.
                            val isSimple = D0.y_2.b(outline.a)
                            val roundRect = outline.a
                            if (isSimple) {
                                val cornerRadius = roundRect.e
                                val stroke = g0.i_2(strokeWidth, 0.0f, 0, 0, 30)
                                drawResult = cacheScope.c(
                                    x.s_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                                )
                            } else {
                                if (node.Q == null) {
                                    node.Q = x.p_2(0)
                                }
                                val cache = node.Q!!
                                var borderPath: Path? = cache.d
                                if (borderPath == null) {
                                    borderPath = androidx.compose.ui.graphics.b_2.a()
                                    cache.d = borderPath
                                }
                                borderPath.p()
                                y0_2.b(borderPath, roundRect)
                                // Unless filled, an inner rounded rectangle from (strokeWidth,
                                // strokeWidth) to roundRect.b() and a() less strokeWidth is built
                                // and combined into borderPath through m.
                                if (!fillArea) {
                                    val innerPath = androidx.compose.ui.graphics.b_2.a()
                                    val innerRight = roundRect.b() - strokeWidth
                                    val innerBottom = roundRect.a() - strokeWidth
                                    // Radii are read from e, f, h and g, and d0.e_2 receives them
                                    // in the order topLeft, topRight, bottomRight, bottomLeft;
                                    // each inner radius comes from x.r_2.b with the stroke width.
                                    val topLeftRadius = x.r_2.b(strokeWidth, roundRect.e)
                                    val topRightRadius = x.r_2.b(strokeWidth, roundRect.f)
                                    val bottomLeftRadius = x.r_2.b(strokeWidth, roundRect.h)
                                    val bottomRightRadius = x.r_2.b(strokeWidth, roundRect.g)
                                    y0_2.b(
                                        innerPath,
                                        d0.e_2(
                                            strokeWidth,
                                            strokeWidth,
                                            innerRight,
                                            innerBottom,
                                            topLeftRadius,
                                            topRightRadius,
                                            bottomRightRadius,
                                            bottomLeftRadius
                                        )
                                    )
                                    borderPath.m(borderPath, innerPath, 0)
                                }
                                drawResult = cacheScope.c(x.t_2(borderPath, brush))
                            }
                        }

                        is androidx.compose.ui.graphics.d_2.b_2 -> {
                            val brush = node.S
                            // Filled rectangles start at the origin, cover the full size and use
                            // g0.h.a; stroked ones use the half-stroke topLeft and the shrunken
                            // borderSize with a strokeWidth style.
                            val rectTopLeft = if (fillArea) 0L else topLeft
                            val rectSize = if (fillArea) cacheScope.A.w() else borderSize
                            val style: N.j_2 = if (fillArea) g0.h.a else g0.i_2(strokeWidth, 0.0f, 0, 0, 30)
                            drawResult = cacheScope.c(x.q_2(brush, rectTopLeft, rectSize, style))
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Fallback: no outline is computed and a D_2(1) is passed to cacheScope.c.
                    drawResult = cacheScope.c(melvario.agents.D_2(1))
                }
                return drawResult
            }
        }
    }
}
