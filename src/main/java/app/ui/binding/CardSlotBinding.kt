/*
 * Binds one pocket-card slot. It owns an included board_card binding (cardBinding), forwards the
 * slot's model, checked, selected, highlighted, visible and expanded values into it, and animates
 * the slot's layout. Each setter stores its value, sets one dirty bit (0x2 selected, 0x4 model,
 * 0x8 visible, 0x10 checked, 0x20 highlighted, 0x40 expanded; 0x80 means full invalidation) and
 * requests a rebind. executeBindings derives the face-up state, the scale and the icon visibility,
 * using bits above 0x80 to record which branch each condition took so that dependent values are
 * computed only when needed. Changes inside cardBinding set bit 0x1, and the pass ends by flushing
 * the child with executeBindingsOn.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import app.poker.model.PocketCard
import app.poker.model.isActive
import app.poker.ui.setVisibleOrHidden
import com.gazeborpc.gazebo.tables.poker.Card
import io.brivalia.client.R
import io.brivalia.client.ui.util.CardOwner

class CardSlotBinding : CheckableBinding {
    /**
     * Also invalidates the child. Bit 0x80 is included in every mask tested in executeBindings, so
     * a full redraw follows.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        cardBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Pending work exists if this mask is nonzero or if the included card binding has work of its
     * own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (cardBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Slot 0 is the card layout, slot 1 the icon and slot 2 the included board_card binding
     * declared in sIncludes.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, mapBindings(
            component,
            root,
            3,
            sIncludes,
            sViewsWithIds
        )
    )

    var mDirtyFlags: Long = -1L

    val cardLayout: ConstraintLayout

    override fun onFieldChange(localFieldId: Int, other: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCardBinding(fieldId)
        }
        return false
    }

    /**
     * Passes the owner on, so lifecycle-aware observers in the child binding also start and stop
     * with it.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        cardBinding.lifecycleOwner = lifecycleOwner
    }

    // Field id 0 is the "any property" id of the included card binding.
    private fun onChangeCardBinding(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                true
            }
            else -> false
        }
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setItem(model: PocketCard?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(49)
        super.requestRebind()
    }

    /**
     * The parameter named hidden is stored in highlighted. executeBindings reads it back into a
     * local named hidden and passes it to cardBinding.setSelected.
     */
    override fun setHighlighted(hidden: Boolean) {
        highlighted = hidden
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    /**
     * visible drives cardBinding.setHighlighted and the highlight resize and lift, and it also
     * turns off the selected face-up case. It does not set this view's visibility.
     */
    override fun setVisible(visible: Boolean) {
        this.visible = visible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val selected: Boolean = this.selected
        val model: PocketCard? = this.model
        val visible: Boolean = this.visible
        val checked: Boolean = this.checked
        val hidden: Boolean = this.highlighted
        val expanded: Boolean = this.expanded
        var card: Card? = null
        // The card is read only when the model or everything changed. With a null model, card
        // stays null and is passed to the child as null.
        if ((dirtyFlags and 0x84L) != 0L) {
            if (model != null) {
                card = model.card
            }
        }
        // The higher bits record which branch each conditional expression takes.
        if ((dirtyFlags and 0x9eL) != 0L) {
            // 0x800 or 0x400 records checked or unchecked for the face-up value, and 0x2000 or
            // 0x1000 does the same for the scale value.
            if ((dirtyFlags and 0x9aL) != 0L) {
                dirtyFlags = dirtyFlags or (if (checked) 0x800L else 0x400L)
            }
            if ((dirtyFlags and 0x94L) != 0L) {
                dirtyFlags = dirtyFlags or (if (checked) 0x2000L else 0x1000L)
            }
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            dirtyFlags = dirtyFlags or (if (expanded) 0x20000L else 0x10000L)
        }
        // selected matters only in the unchecked branch (0x400), where 0x200 records selected and
        // 0x100 records not selected.
        if ((dirtyFlags and 0x400L) != 0L) {
            dirtyFlags = dirtyFlags or (if (selected) 0x200L else 0x100L)
        }
        var cardVisibleFlagValue = false
        // isShown is read only in the checked scale branch (0x2000) or the expanded branch
        // (0x20000). A null model unboxes to false, so the value becomes true.
        if ((dirtyFlags and 0x22000L) != 0L) {
            cardVisibleFlagValue = !safeUnbox(model?.isShown)
        }
        var backFlag = false
        if ((dirtyFlags and 0x94L) != 0L) {
            // Checked and not shown gives backFlag true, which selects the 0x8000 branch where
            // isActive is read.
            backFlag = checked && cardVisibleFlagValue
            dirtyFlags = dirtyFlags or (if (backFlag) 0x8000L else 0x4000L)
        }
        var heroIconVisible = false
        if ((dirtyFlags and 0xc4L) != 0L) {
            heroIconVisible = expanded && cardVisibleFlagValue
        }
        var frozenFlag = false
        if ((dirtyFlags and 0x8000L) != 0L) {
            frozenFlag = !safeUnbox(model?.isActive)
        }
        var selectedFaceUp = false
        if ((dirtyFlags and 0x200L) != 0L) {
            selectedFaceUp = !visible
        }
        // selectedFaceUp ends up true only when the card is unchecked, selected and not visible.
        // For example, checked=false, selected=true, visible=false gives true, while any checked
        // card gives false here.
        if ((dirtyFlags and 0x400L) == 0L || !selected) {
            selectedFaceUp = false
        }
        var backScaleValue = 0.0f
        if ((dirtyFlags and 0x94L) != 0L) {
            // The frozen scale needs backFlag as well. For example, checked, not shown and
            // inactive gives pocket_cards_scale_frozen; checked and active gives
            // pocket_cards_scale.
            if (!backFlag) {
                frozenFlag = false
            }
            dirtyFlags = dirtyFlags or (if (frozenFlag) 0x80000L else 0x40000L)
            // getFraction with base 1 and pbase 1 returns the fraction resource's value unscaled.
            backScaleValue = if (frozenFlag) {
                root.resources.getFraction(R.fraction.pocket_cards_scale_frozen, 1, 1)
            } else {
                root.resources.getFraction(R.fraction.pocket_cards_scale, 1, 1)
            }
        }
        var cardVisibleFlag = false
        if ((dirtyFlags and 0x9aL) != 0L) {
            // The card faces up when it is checked, or when selectedFaceUp holds.
            cardVisibleFlag = checked || selectedFaceUp
        }
        if ((dirtyFlags and 0x84L) != 0L) {
            cardBinding.setCard(card)
        }
        if ((dirtyFlags and 0x94L) != 0L) {
            cardBinding.setScale(backScaleValue)
        }
        if ((dirtyFlags and 0x9aL) != 0L) {
            cardBinding.setFaceUp(cardVisibleFlag)
        }
        if ((dirtyFlags and 0xa0L) != 0L) {
            cardBinding.setSelected(hidden)
        }
        if ((dirtyFlags and 0x88L) != 0L) {
            cardBinding.setHighlighted(visible)
            // Resize the card image and lift the slot while highlighted.
            val layoutParamsValue: ViewGroup.LayoutParams
            val layout = cardLayout.parent as ViewGroup
            // Starting a delayed transition on the parent animates the change to the card image's
            // size that follows.
            TransitionManager.beginDelayedTransition(layout, null)
            val cardImage = cardLayout.findViewById<View>(R.id.imageCard)
            if (cardImage != null) {
                layoutParamsValue = cardImage.layoutParams as ViewGroup.LayoutParams
                if (visible) {
                    layoutParamsValue.width =
                        cardLayout.resources.getDimensionPixelSize(R.dimen.cardWidthHighlighted)
                    layoutParamsValue.height =
                        cardLayout.resources.getDimensionPixelSize(R.dimen.cardHeightHighlighted)
                } else {
                    layoutParamsValue.width =
                        cardLayout.resources.getDimensionPixelSize(R.dimen.cardWidth)
                    layoutParamsValue.height =
                        cardLayout.resources.getDimensionPixelSize(R.dimen.cardHeight)
                }
                cardImage.layoutParams = layoutParamsValue
            }
            val cardTranslationYValue: Float
            if (visible) {
                // The nudge value is negated, so the card moves up by cardNudgeUp while visible.
                cardTranslationYValue = -1 * cardLayout.resources.getDimension(R.dimen.cardNudgeUp)
            } else {
                cardTranslationYValue = 0f
            }
            cardLayout.animate().translationY(cardTranslationYValue).start()
        }
        if ((dirtyFlags and 0x80L) != 0L) {
            // The owner never changes, so it is set only on a full invalidation.
            cardBinding.setOwner(CardOwner.HERO)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            iconView.setVisibleOrHidden(heroIconVisible)
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            val translationYValue: Float
            if (expanded) {
                // Expanding moves the slot up by cardNudgeDown over 150 ms with an ease-in-out
                // curve. Collapsing moves it back to 0.
                translationYValue = -1 * cardLayout.resources.getDimension(R.dimen.cardNudgeDown)
            } else {
                translationYValue = 0f
            }
            cardLayout.animate().translationY(translationYValue).setDuration(150).setInterpolator(
                AccelerateDecelerateInterpolator()
            ).start()
        }
        // Flushes the child within this pass, so its values match this slot's before drawing.
        executeBindingsOn(cardBinding)
    }

    /**
     * Slot 2 is passed to the superclass as the CardBinding2 child and slot 1 as the icon.
     */
    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        component, root,
        bindings[2] as CardBinding2,
        bindings[1] as AppCompatImageView
    ) {
        mDirtyFlags = -1L
        // Registers the child, so its property changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.cardBinding)
        iconView.tag = null
        cardLayout = bindings[0] as ConstraintLayout
        cardLayout.tag = null
        setRootTag(root)

        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(3)
        private val sViewsWithIds: SparseIntArray? = null

        init {
            // Tells mapBindings that the root (index 0) includes the board_card layout, whose
            // binding goes into slot 2.
            sIncludes.setIncludes(
                0,
                arrayOf("board_card"),
                intArrayOf(2),
                intArrayOf(R.layout.board_card)
            )
        }
    }
}
