/*
 * Builds and starts Android property animations for chips and cards, plus the view geometry
 * helpers they use. Positions are read and written through getX/getY, which are relative to each
 * view's parent, so commonAncestorOffset and PointMapper translate points between views in
 * different parents. The animate functions make views visible and opaque, chain AnimatorSets, and
 * attach listener classes that receive the request and the optional callback. scaleBounce and
 * fadeOut return unstarted animators for callers to combine.
 */
@file:JvmName("CardAnimations")

package app.table.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PointF
import android.view.View
import android.view.ViewParent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import io.brivalia.client.R
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * Does nothing when views is empty or the first view has no resources; the offset dimension is
 * read from the first view only.
 */
fun animateBetsToPot(views: List<View>, request: AnimationRequest.AnimateBetsToPot, from: PointF, to: PointF, callback: (() -> Unit)? = null) {
   val firstView = views.firstOrNull()
   if (firstView != null) {
      val resources = firstView.getResources()
      if (resources != null) {
         val offset = resources.getDimension(R.dimen.animation_bet_new_offset)
         val plusX: Float = from.x + offset
         val plusY: Float = from.y + offset
         val minusX: Float = from.x - offset
         val minusY: Float = from.y - offset

         for (view in views) {
            // 0 is View.VISIBLE, and every view starts fully opaque.
            view.visibility = 0
            view.setAlpha(1.0f)
         }

         val startX: Float = from.x
         val startY: Float = from.y
         // First phase: the second and third views step apart from the start point.
         val spreadAnimators: List<Animator> = views.mapIndexed { index, view ->
            val path = Path()
            path.moveTo(startX, startY)
            // Index 1 moves to from+offset and index 2 to from-offset; every other index gets a
            // path that only sets its start point.
            if (index != 1) {
               if (index == 2) {
                  path.lineTo(minusX, minusY)
               }
            } else {
               path.lineTo(plusX, plusY)
            }
            ObjectAnimator.ofFloat(view, View.X, View.Y, path)
         }

         val moveStartX: Float = from.x
         val moveStartY: Float = from.y
         val endX: Float = to.x
         val endY: Float = to.y
         // Second phase: each view travels to the target, staggered by its index.
         val moveAnimators: List<Animator> = views.mapIndexed { index, view ->
            val path = Path()
            // Each move path starts where the spread phase left that view, so the first three
            // views continue without a jump.
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     path.moveTo(minusX, minusY)
                  }
               } else {
                  path.moveTo(plusX, plusY)
               }
            } else {
               path.moveTo(moveStartX, moveStartY)
            }
            path.lineTo(endX, endY)
            val animator: Animator = ObjectAnimator.ofFloat(view, View.X, View.Y, path)
            // Stagger: with the 300 ms move duration, index 2 starts 200 ms in and ends at 500 ms.
            animator.setStartDelay(index * 100L)
            animator
         }

         val spreadSet = AnimatorSet()
         spreadSet.setDuration(50)
         spreadSet.playTogether(spreadAnimators)
         val moveSet = AnimatorSet()
         moveSet.setDuration(300)
         moveSet.addListener(FadeOutViewsEndListener(views, request))
         moveSet.playTogether(moveAnimators)
         val sequence = AnimatorSet()
         sequence.addListener(StartCallbackListener(null))
         sequence.addListener(FadeOutViewsListener(views, callback, request))
         // The 50 ms spread must finish before the move set starts; listeners on the outer set see
         // the whole sequence.
         sequence.playSequentially(spreadSet, moveSet)
         sequence.start()
      }
   }

}

/**
 * The firstBet argument, not request.firstBet, is what reaches AnimateBetListener.
 */
fun animateBet(view: AppCompatImageView, from: PointF, to: PointF, request: AnimationRequest.AnimateBet, firstBet: Boolean = false, callback: (() -> Unit)? = null) {
   view.setVisibility(0)
   view.setAlpha(1.0f)
   val divisor: Float = 2f
   val controlX: Float = (to.x + from.x) / divisor
   // Control point sits above the midpoint so the view travels along an arc.
   val controlY: Float = (to.y + from.y) / divisor - 100.0f
   val control: PointF = PointF(controlX, controlY)
   val path: Path = Path()
   path.moveTo(from.x, from.y)
   path.quadTo(control.x, control.y, to.x, to.y)
   val move: ObjectAnimator = ObjectAnimator.ofFloat(view, View.X, View.Y, path)
   move.setDuration(300)
   val progress: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
   progress.setDuration(300)
   progress.setInterpolator(DecelerateInterpolator())
   // A decelerating progress value from 0 to 1 runs alongside the move for the same 300 ms and
   // drives FlipAnimationListener.
   progress.addUpdateListener(FlipAnimationListener(view, 1, 4))
   val set: AnimatorSet = AnimatorSet()
   set.addListener(StartNotifyListener(null))
   set.addListener(AnimateBetListener(firstBet, view, request, callback, null))
   set.play(move).with(progress)
   set.start()
}

fun commonAncestorOffset(view: View, other: View): PointMapper {
   val chain: LinkedList<WeakReference<View>> = view.parentChain()
   val otherChain: LinkedList<WeakReference<View>> = other.parentChain()
   // Index just below the deepest ancestor shared by both chains.
   val start: Int = chain.zip(otherChain).indexOfLast { it.first.get() === it.second.get() } + 1
   // Drops the last element, the view itself. start must not exceed either last index, so neither
   // view may be the other or its ancestor, or subList throws.
   val viewAncestors = chain.subList(start, chain.lastIndex)
   val otherAncestors = otherChain.subList(start, otherChain.lastIndex)
   return PointMapper(viewAncestors, 0, otherAncestors)
}

/**
 * Scales both axes together from fromScale back to 1.
 */
fun scaleBounce(view: View, duration: Long, fromScale: Float): AnimatorSet {
   val set: AnimatorSet = AnimatorSet()
   val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale, 1.0f)
   scaleX.setDuration(duration)
   val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, fromScale, 1.0f)
   scaleY.setDuration(duration)
   set.play(scaleX).with(scaleY)
   return set
}

fun View.fadeOut(duration: Long): ObjectAnimator {
   val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, "alpha", *floatArrayOf(1.0f, 0.0f))
   animator.setInterpolator(AccelerateInterpolator())
   animator.setDuration(duration)
   return animator
}

/**
 * Returns the top-left position that would center this view on other, in other's parent
 * coordinates.
 */
fun View.relativeCenterOffset(other: View): PointF {
   val otherCenter: PointF = other.centerPosition()
   val half: PointF = this.halfSize()
   val offset: PointF = PointF(otherCenter.x, otherCenter.y)
   offset.offset(-half.x, -half.y)
   return offset
}

fun View.centerPosition(): PointF {
   val position: PointF = this.positionOf()
   val half: PointF = this.halfSize()
   val center: PointF = PointF(position.x, position.y)
   center.offset(half.x, half.y)
   return center
}

fun View.halfSize(): PointF {
   return PointF(this.getWidth() / 2.0f, this.getHeight() / 2.0f)
}

// Ancestors ordered from the root down to this view.
fun View?.parentChain(): LinkedList<WeakReference<View>> {
   val chain: LinkedList<WeakReference<View>> = LinkedList()
   var current: View? = this
   while (current != null) {
      // push adds at the front, so walking upward leaves the root first and this view last; the
      // walk stops at the first parent that is not a View.
      chain.push(WeakReference(current))
      val parent: ViewParent? = current.getParent()
      current = if (parent is View) parent else null
   }
   return chain
}

fun View.positionOf(): PointF {
   return PointF(this.getX(), this.getY())
}

/**
 * Inverse of centerPosition: subtracts half the size so that the view's center lands on pointF.
 */
fun View.setCenterPosition(pointF: PointF) {
   val half: PointF = this.halfSize()
   val topLeft: PointF = PointF(pointF.x, pointF.y)
   topLeft.offset(-half.x, -half.y)
   this.setX(topLeft.x)
   this.setY(topLeft.y)
}
