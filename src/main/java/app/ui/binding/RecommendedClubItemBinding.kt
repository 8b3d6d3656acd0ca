/*
 * Binds a recommended club card. The logo's image, stroke and visibility follow the name, the
 * joined flag and the club. The banner shows the club's image, and the root's size follows a
 * clicked state. Setter bits are joined 1, name 2, clicked 4 and club 8, with 16 for full
 * invalidation. onClick acts like a setter that can only set isClicked to true. executeBindings
 * derives bit 0x40 or 0x20 from isClicked and uses it to pick one of two dimension resources for
 * the root's width and height.
 */
package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.poker.ui.setLocalImage
import app.poker.ui.setRecommendedClubImage
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import com.google.android.material.imageview.ShapeableImageView
import io.brivalia.client.ui.lobby.RecommendedClub

class RecommendedClubItemBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : AbstractClubCardBinding(component, root, bindings[1] as ShapeableImageView, bindings[2] as ShapeableImageView) {
    var dirtyFlags: Long = -1
    /**
     * Null until onClick runs. Nothing in this class sets it back, so once clicked, the card keeps
     * the clicked size.
     */
    var isClicked: Boolean? = null
    val rootLayout: FrameLayout

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null))

    init {
        logo.tag = null
        rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null
        banner.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(i : Int, dataBindingObservable : Any?, i1 : Int) : Boolean {
        return false
    }

    override fun setName(name: String?) {
        this.name = name
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun onClick() {
        this.isClicked = java.lang.Boolean.TRUE
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    override fun setJoined(isJoined: Boolean?) {
        this.isJoined = isJoined
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(65)
        requestRebind()
    }

    override fun setClub(club: RecommendedClub?) {
        this.club = club
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val cVarIsJoined: Boolean? = this.isJoined
        val cVarName: String? = this.name
        val cVarIsClicked: Boolean? = this.isClicked
        val cVarClub: RecommendedClub? = this.club
        // safeUnbox maps a null joined flag to false, which selects the second stroke dimension.
        val joined = if ((dirtyFlags and 0x11L) != 0L) ViewDataBinding.safeUnbox(cVarIsJoined) else false
        val sizeFlags = dirtyFlags and 0x14L
        val clicked: Boolean
        val notClicked: Boolean
        if (sizeFlags != 0L) {
            // A null isClicked unboxes to false, so a fresh card sets bit 0x20 and logoSize takes
            // the second dimension.
            clicked = ViewDataBinding.safeUnbox(cVarIsClicked)
            if (sizeFlags != 0L) {
                if (clicked) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            notClicked = !clicked
        } else {
            clicked = false
            notClicked = false
        }
        val clubFlags = dirtyFlags and 0x18L
        // The logo's visibility depends only on whether the club is null. The banner receives the
        // club itself, and both update together on bits 8 and 16.
        val isCVarClubNull = if (clubFlags != 0L) cVarClub == null else false
        val largeSize: Int = if ((dirtyFlags and 0x40L) != 0L) 2131099800 else 0
        val smallSize: Int = if ((dirtyFlags and 0x20L) != 0L) 2131099841 else 0
        val layoutFlags = 0x14L and dirtyFlags
        val logoSize: Int
        if (layoutFlags != 0L) {
            logoSize = if (clicked) largeSize else smallSize
        } else {
            logoSize = 0
        }
        if ((0x12L and dirtyFlags) != 0L) {
            // The logo image depends only on the name, so a name change leaves the stroke and the
            // size alone.
            logo.setLocalImage(cVarName)
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            val view: ShapeableImageView = logo
            // getDimension returns pixels as a float, which is the unit strokeWidth takes.
            view.strokeWidth = if (joined) view.resources.getDimension(2131099805)
            else view.resources.getDimension(2131099855)
        }
        if (clubFlags != 0L) {
            logo.setVisibleOrHidden(isCVarClubNull)
            banner.setRecommendedClubImage(cVarClub)
        }
        if (layoutFlags != 0L) {
            val view: View = rootLayout
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            // Width and height use the same dimension, so the card stays square. Reassigning
            // layoutParams makes the view request a new layout.
            layoutParams.width = view.context.resources.getDimensionPixelSize(logoSize)
            layoutParams.height = view.context.resources.getDimensionPixelSize(logoSize)
            view.layoutParams = layoutParams
            // The banner uses notClicked, so it changes on the same bits (4 and 16) as the card
            // size.
            banner.setVisibleIf(notClicked)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 16 is part of every mask tested in executeBindings, so this rewrites all views.
            dirtyFlags = 16L
        }
        requestRebind()
    }
}
