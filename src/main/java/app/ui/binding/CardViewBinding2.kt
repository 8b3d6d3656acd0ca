/*
 * Binds one card's state to its views. Each setter stores a value, sets a bit in mDirtyFlags and
 * asks for a rebind; executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. Derived results, such as whether a card is present, set extra bits on a
 * local copy so later steps know which branch was taken. Table cards fade, slide and flip in, and
 * each animation delay change replays a flip of the container. invalidateAll, run from init, makes
 * the first pass touch every view.
 */
package app.ui.binding

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import app.extensions.FlipAnimatorListener
import app.poker.ui.CardImageBinder
import app.poker.ui.RoundedOutlineProvider
import app.poker.ui.setBackgroundRes
import app.poker.ui.setCardImage
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import com.gazeborpc.gazebo.tables.poker.Card
import io.brivalia.client.ui.util.CardOwner

/**
 * Index 2 of the mapped bindings goes to the superclass as the card image, and init reads the
 * other five; a null bindings array throws here.
 */
class CardViewBinding2 private constructor(_bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>?) : CardBinding2(_bindingComponent, view, bindings!![2] as AppCompatImageView?)
{
    /**
     * Starts with every bit set, then init replaces it with 0x100 through invalidateAll. Bits 0x1
     * to 0x80 each belong to one setter, 0x100 means rebind everything, and higher bits are only
     * set on the local copy inside executeBindings.
     */
    var mDirtyFlags: Long = -1
    val cardFlipContainer: FrameLayout
    val backgroundView: View
    val ownerIcon: AppCompatImageView
    val selectionOverlay: View
    val faceView: View

    /**
     * Maps the six tagged views of the layout into the array the primary constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null))

    /**
     * Bit 0x80; together with 0x100 it replays the container flip, using this value as the
     * duration in milliseconds.
     */
    override fun setAnimationDelay(animationDelay: Long)
    {
        this.animationDelay = animationDelay
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify
     * listeners, then schedule a rebind. Views only change later in executeBindings.
     */
    override fun setCard(card: Card?)
    {
        this.card = card
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Bit 0x4; the value is used directly as faceView's alpha.
     */
    override fun setScale(scale: Float)
    {
        this.scale = scale
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(28)
        requestRebind()
    }

    /**
     * The value lands in isHighlighted under bit 0x2, which only drives faceView visibility.
     */
    override fun setFaceUp(highlighted: Boolean)
    {
        this.isHighlighted = highlighted
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(48)
        requestRebind()
    }

    /**
     * Stored as isSelected under bit 0x20. When true it picks the selected background and hides
     * both the card image and the overlay.
     */
    override fun setHidden(selected: Boolean)
    {
        this.isSelected = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    /**
     * Stored as isHidden under bit 0x40, and passed to CardImageBinder and setCardImage.
     */
    override fun setSelected(hidden: Boolean)
    {
        this.isHidden = hidden
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    /**
     * Stored as isFaceUp under bit 0x8. It shows or hides ownerIcon, and when true it hides
     * selectionOverlay.
     */
    override fun setHighlighted(faceUp: Boolean)
    {
        this.isFaceUp = faceUp
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(59)
        requestRebind()
    }

    /**
     * Bit 0x10 drives corner clipping, the owner icon and its margins, and whether the table
     * animation runs.
     */
    override fun setOwner(owner: CardOwner)
    {
        this.owner = owner
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(97)
        requestRebind()
    }

    /**
     * True while any bit, including 0x100 from invalidateAll, still waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean
    {
        synchronized(this) {
            return if (mDirtyFlags != 0L)
            {
                true
            }
            else
            {
                false
            }
        }
    }

    override fun executeBindings()
    {
        var dirtyFlags: Long
        // Copies and clears the flags under the lock. A setter that runs during this pass sets its
        // bit again and gets a later pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Reads each input once so the whole pass works on one snapshot.
        val card = this.card
        val highlightedFlag = isHighlighted
        val scale = this.scale
        val highlighted = isFaceUp
        val owner = this.owner
        val selected = isSelected
        val hidden = isHidden
        val animationDelay = this.animationDelay
        var BindingUtilsgetVisibilityCard: Int
        var BindingUtilsgetVisibilityOwnerOwnerTABLE = 0
        var ViewExtensionssetCardcardSpannedCount: Card? = null
        var ViewExtensionssetVisibleOrHiddenDescendantBoxOverlayHighlighted = false
        var ViewExtensionssetVisibleOrHiddenBoxOverlayOldValue = false
        var ViewExtensionssetBackgroundResSelected = 0
        // Card presence is recorded on the local flags only: bit 0x1000 when card is non-null,
        // 0x800 when it is null.
        if (dirtyFlags and 0x179L != 0L)
        {
            if (dirtyFlags and 0x129L != 0L)
            {
                BindingUtilsgetVisibilityCard = card?.let { 1 } ?: 0
                if (dirtyFlags and 0x129L != 0L)
                {
                    if (BindingUtilsgetVisibilityCard != 0)
                    {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                    else
                    {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
            }
            else
            {
                BindingUtilsgetVisibilityCard = 0
            }
        }
        else
        {
            BindingUtilsgetVisibilityCard = 0
        }
        if (dirtyFlags and 0x151L != 0L)
        {
            // 1 for PLAYER or HERO, 0 for TABLE; bit 0x400 or 0x200 records which.
            BindingUtilsgetVisibilityOwnerOwnerTABLE = if (owner != CardOwner.TABLE) 1 else 0
            if (dirtyFlags and 0x151L != 0L)
            {
                if (BindingUtilsgetVisibilityOwnerOwnerTABLE != 0)
                {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
        }
        if (dirtyFlags and 0x120L != 0L)
        {
            if (dirtyFlags and 0x120L != 0L)
            {
                if (selected)
                {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }
        }
        if (dirtyFlags and 0x151L != 0L)
        {
            // Only non-table owners pass their card to setCardImage at the end. For TABLE it
            // receives null, and the table branch below handles the image.
            ViewExtensionssetCardcardSpannedCount = if (BindingUtilsgetVisibilityOwnerOwnerTABLE != 0) card else null
        }
        if (dirtyFlags and 0x1000L != 0L)
        {
            if (dirtyFlags and 0x120L != 0L)
            {
                if (selected)
                {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }
            // With a card present, the image shows unless the card is selected.
            ViewExtensionssetVisibleOrHiddenDescendantBoxOverlayHighlighted = if (selected) false else true
        }
        if (dirtyFlags and 0x129L != 0L)
        {
            // Without a card the image is hidden whatever the selection. For example, a non-null
            // card with isSelected false gives true, and a null card gives false.
            ViewExtensionssetVisibleOrHiddenDescendantBoxOverlayHighlighted = if (BindingUtilsgetVisibilityCard != 0) ViewExtensionssetVisibleOrHiddenDescendantBoxOverlayHighlighted else false
            if (dirtyFlags and 0x129L != 0L)
            {
                if (ViewExtensionssetVisibleOrHiddenDescendantBoxOverlayHighlighted)
                {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
            }
        }
        else
        {
            ViewExtensionssetVisibleOrHiddenDescendantBoxOverlayHighlighted = false
        }
        if (dirtyFlags and 0x129L != 0L)
        {
            // The overlay shows only when the card image shows and isFaceUp is false; bit 0x4000
            // is set exactly when the previous value is true.
            ViewExtensionssetVisibleOrHiddenBoxOverlayOldValue = if (ViewExtensionssetVisibleOrHiddenDescendantBoxOverlayHighlighted) if (dirtyFlags and 0x4000L != 0L) !highlighted else false else false
        }
        if (dirtyFlags and 0x120L != 0L)
        {
            if (selected)
            {
                // A selected card gets a fixed background resource, and an unselected one gets 0.
                ViewExtensionssetBackgroundResSelected = if (dirtyFlags and 0x10000L != 0L) 2131165790 else 0
            }
            else
            {
                ViewExtensionssetBackgroundResSelected = 0
            }
        }
        if (dirtyFlags and 0x110L != 0L)
        {
            val cardView: View = mCardImage
            // rounded card corners depend on who holds the card
            when (owner)
            {
                CardOwner.TABLE ->
                {
                    // TABLE and PLAYER cards clip to rounded outlines whose radii come from two
                    // dimension resources, while HERO leaves the outline unchanged.
                    cardView.outlineProvider = RoundedOutlineProvider(cardView.resources.getDimension(2131099766))
                    cardView.clipToOutline = true
                }
                CardOwner.PLAYER ->
                {
                    cardView.outlineProvider = RoundedOutlineProvider(cardView.resources.getDimension(2131099764))
                    cardView.clipToOutline = true
                }
                else ->
                {
                }
            }
            // owner icon drawable and the dimension used for its margins
            val (iconRes, marginRes) = when (owner)
            {
                CardOwner.TABLE -> Pair(2131166292, 2131100707)
                CardOwner.PLAYER -> Pair(2131165879, 2131099955)
                CardOwner.HERO -> Pair(2131166342, 2131100793)
            }
            // The margin dimension is truncated to whole pixels and applied to all four sides.
            // Reassigning layoutParams makes the icon lay out again.
            ownerIcon.setImageResource(iconRes)
            val layoutParams = ownerIcon.layoutParams as ViewGroup.MarginLayoutParams
            val margin = ownerIcon.resources.getDimension(marginRes).toInt()
            layoutParams.leftMargin = margin
            layoutParams.topMargin = margin
            layoutParams.bottomMargin = margin
            layoutParams.rightMargin = margin
            ownerIcon.layoutParams = layoutParams
        }
        if (0x121L and dirtyFlags != 0L)
        {
            // Runs on card or selection changes, using the visibility worked out above.
            mCardImage.setVisibleOrHidden(ViewExtensionssetVisibleOrHiddenDescendantBoxOverlayHighlighted)
        }
        if (dirtyFlags and 0x151L != 0L)
        {
            val mCardImage = this.mCardImage
            // Only table cards animate. An arriving card becomes visible and plays in, while no
            // card resets the image to a fixed drawable and removes it from layout.
            if (owner == CardOwner.TABLE)
            {
                if (card != null)
                {
                    mCardImage.visibility = View.VISIBLE
                    // slide in from above while fading in
                    val offset = -1 * mCardImage.resources.getDimension(2131100788)
                    val appear = AnimatorSet().apply {
                        duration = 150L
                        playTogether(
                            ObjectAnimator.ofFloat(mCardImage, View.ALPHA, 0f, 1f),
                            ObjectAnimator.ofFloat(mCardImage, View.TRANSLATION_X, View.TRANSLATION_Y, Path().apply {
                                moveTo(0f, offset)
                                lineTo(0f, 0f)
                            })
                        )
                    }
                    val cardImageBinder = CardImageBinder(card, hidden)
                    // Integer division gives 37 ms for the quarter turn and 111 ms for the return.
                    // Appear plus flip therefore lasts 150 + 37 + 111 = 298 ms.
                    val flipDuration = 150L / 4
                    // turn the card edge-on, swap its image, then turn it back
                    val flip = AnimatorSet().apply {
                        playSequentially(
                            ObjectAnimator.ofFloat(mCardImage, View.ROTATION_Y, -90f)
                                .apply {
                                    duration = flipDuration
                                    addListener(
                                        FlipAnimatorListener(
                                            cardImageBinder,
                                            mCardImage
                                        )
                                    )
                                },
                            ObjectAnimator.ofFloat(mCardImage, View.ROTATION_Y, 0f)
                                .apply {
                                    duration = flipDuration * 3
                                    interpolator = DecelerateInterpolator()
                                }
                        )
                    }
                    // finish a still running card animation before starting the new one
                    (mCardImage.getTag(2131364015) as? Animator)?.end()
                    // Appear runs first, then the flip. The combined animator is stored under the
                    // same keyed tag so the next table card can end it.
                    val animation = AnimatorSet().apply {
                        playSequentially(appear, flip)
                        start()
                    }
                    mCardImage.setTag(2131364015, animation)
                }
                else
                {
                    mCardImage.setImageResource(2131165790)
                    mCardImage.visibility = View.GONE
                }
            }
            // Runs for every owner on card, owner or isHidden changes, after the table branch has
            // run.
            mCardImage.setCardImage(ViewExtensionssetCardcardSpannedCount, hidden)
        }
        if (dirtyFlags and 0x180L != 0L)
        {
            // Puts the container almost edge-on and turns it back to 0 over animationDelay ms.
            // cancel drops a rotation still in progress before the new one starts.
            cardFlipContainer.rotationY = -89.9f
            cardFlipContainer.animate().apply {
                cancel()
                duration = animationDelay
                interpolator = DecelerateInterpolator()
                rotationY(0f)
            }
        }
        if (dirtyFlags and 0x120L != 0L)
        {
            // The 0 resource for unselected cards comes from the branch above.
            backgroundView.setBackgroundRes(ViewExtensionssetBackgroundResSelected)
        }
        if (dirtyFlags and 0x108L != 0L)
        {
            ownerIcon.setVisibleOrHidden(highlighted)
        }
        if (dirtyFlags and 0x129L != 0L)
        {
            selectionOverlay.setVisibleOrHidden(ViewExtensionssetVisibleOrHiddenBoxOverlayOldValue)
        }
        if (0x102L and dirtyFlags != 0L)
        {
            // faceView visibility follows isHighlighted, and its alpha follows scale below.
            faceView.setVisibleIf(highlightedFlag)
        }
        if (dirtyFlags and 0x104L != 0L && getBuildSdkInt() >= 11)
        {
            faceView.alpha = scale
        }
    }

    /**
     * Replaces all bits with 0x100, which every block in executeBindings checks, so the next pass
     * updates all views.
     */
    override fun invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
    {
        return false
    }

    init
    {
        // Each mapped view's tag is cleared and the root is tagged through setRootTag. The keyed
        // tag the card image uses for its animator is a separate slot.
        cardFlipContainer = bindings!![0] as FrameLayout
        cardFlipContainer.setTag(null)
        backgroundView = bindings[1] as View
        backgroundView.setTag(null)
        ownerIcon = bindings[3] as AppCompatImageView
        ownerIcon.setTag(null)
        selectionOverlay = bindings[4] as View
        selectionOverlay.setTag(null)
        faceView = bindings[5] as View
        faceView.setTag(null)
        mCardImage!!.tag = null
        setRootTag(view)
        // Schedules the first full pass.
        invalidateAll()
    }
}
