/*
 * Drives an animated icon. setRotation and setAnimation store their values and mark dirty bits 1
 * and 2. executeBindings then rotates one view and either starts or cancels a Lottie animation on
 * the other. Bit 4, set by invalidateAll from init, forces both parts, so mask 5 covers the
 * rotation and mask 6 covers the animation.
 */
package app.ui.binding

import android.net.Uri
import android.view.View
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView

import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import app.extensions.ViewExtensionsKt

class AnimatedIconBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BaseAnimatedIconBinding(component, root, 0) {
    /**
     * Starts at -1, but invalidateAll in init sets it to 4 before any pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val rotatingView: View

    @JvmField
    val textView: LottieAnimationView

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        BindingUtils.mapBindings(component, root, 3, null, null)
    )

    init {
        (bindings[0] as FrameLayout).setTag(null)
        rotatingView = bindings[1] as View
        rotatingView.setTag(null)
        textView = bindings[2] as LottieAnimationView
        textView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setAnimation(animation: String?) {
        this.animation = animation
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(102)
        requestRebind()
    }

    /**
     * Uses bit 1 and property id 105, while setAnimation uses bit 2 and 102, so each part rebinds
     * on its own.
     */
    override fun setRotation(rotation: Float?) {
        this.rotation = rotation
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(105)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val rotationValue = rotation
        val animationValue = animation
        // A null rotation binds as 0 degrees, which resets any earlier angle.
        var rotationAngle = 0.0f
        if ((dirtyFlags and 5L) != 0L && rotationValue != null) {
            rotationAngle = rotationValue
        }
        if ((dirtyFlags and 5L) != 0L && BindingUtils.SDK_INT >= 11) {
            rotatingView.rotation = rotationAngle
        }
        if ((dirtyFlags and 6L) != 0L) {
            val view = textView
            var assetPath: String? = null
            if (animationValue != null) {
                val uri = Uri.parse(animationValue)
                // Only "local" URIs refer to an animation bundled with the app.
                if ("local" == uri.scheme) {
                    val host = uri.host
                    assetPath = (host ?: "") + uri.path
                }
            }
            if (assetPath != null && assetPath.length != 0) {
                ViewExtensionsKt.playLottieSticker(view, assetPath)
            } else {
                view.cancelAnimation()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all bits with 4, which both masks 5 and 6 include.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }
}
