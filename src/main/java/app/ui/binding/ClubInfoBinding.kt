/*
 * Binds six values onto a row of title, subtitle, icon, two buttons and a footer: a label, an
 * updatedAt count, an enabled flag and three click listeners. Each setter stores its value, ORs
 * its own dirty bit and requests a rebind: secondary 1, tertiary 2, label 4, updatedAt 8, enabled
 * 16, primary 32. invalidateAll sets bit 64 instead. Within one pass, executeBindings derives
 * extra bits from 0x80 to 0x1000 out of the enabled flag. It uses them to choose margins and
 * strings, so only views whose inputs changed are rewritten.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.ClickListener as OnClickListener
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrGone
import app.poker.ui.setTopMarginRes
import io.brivalia.client.R
import com.google.android.material.button.MaterialButton

class ClubInfoBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ActionRowBinding(component, root, bindings[2] as TextView, bindings[6] as AppCompatImageView, bindings[4] as MaterialButton, bindings[5] as MaterialButton, bindings[1] as TextView, bindings[3] as TextView) {
    /**
     * Every mask tested in executeBindings includes 64, so after invalidateAll every view is
     * rewritten.
     */
    var dirtyFlags: Long = -1
    val rootLayout: FrameLayout

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds))

    init {
        titleView.tag = null
        iconView.tag = null
        confirmButton.tag = null
        cancelButton.tag = null
        rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null
        subtitleView.tag = null
        footerView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    override fun setUpdatedAt(updatedAt: Long?) {
        this.updatedAt = updatedAt
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(25)
        requestRebind()
    }

    override fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    override fun setPrimaryAction(primaryAction: OnClickListener?) {
        this.primaryAction = primaryAction
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32L
        }
        notifyPropertyChanged(87)
        requestRebind()
    }

    override fun setSecondaryAction(secondaryAction: OnClickListener?) {
        this.secondaryAction = secondaryAction
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(95)
        requestRebind()
    }

    override fun setTertiaryAction(tertiaryAction: OnClickListener?) {
        this.tertiaryAction = tertiaryAction
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(96)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val cVarSecondaryAction: OnClickListener? = secondaryAction
        val cVarTertiaryAction: OnClickListener? = tertiaryAction
        val cVarLabel: String? = label
        val cVarUpdatedAt: Long? = updatedAt
        val cVarEnabled: Boolean? = enabled
        val cVarPrimaryAction: OnClickListener? = primaryAction
        val isEnabled: Boolean
        val buttonText: String?
        val isDisabled: Boolean
        val updatedAtValue: Long
        // 0x58 covers updatedAt, enabled and full invalidation. When none of these changed, the
        // derived values keep neutral defaults and the views that use them are skipped.
        if ((dirtyFlags and(0x58L)) != 0L) {
            // safeUnbox turns a null updatedAt into 0 and a null enabled into false, so a missing
            // flag renders the disabled branch.
            updatedAtValue = ViewDataBinding.safeUnbox(cVarUpdatedAt)
            isEnabled = ViewDataBinding.safeUnbox(cVarEnabled)
            if ((dirtyFlags and(0x50L)) != 0L) {
                // Enabled adds 0x1100 and disabled adds 0x880; of these, only 0x100 and 0x80 are
                // read later. For example, dirtyFlags 0x10 with enabled true becomes 0x1110 here,
                // then 0x1510 after the footer bit below.
                dirtyFlags = dirtyFlags or (if (isEnabled) 0x1100L else 0x880L)
            }
            if ((dirtyFlags and 0x58L) != 0L) {
                if (isEnabled) {
                    // The footer bit is chosen from the enabled flag even when only updatedAt
                    // changed, because the footer text embeds the count.
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
            if ((dirtyFlags and(0x50L)) != 0L) {
                isDisabled = !isEnabled
                // cancelButton's text follows enabled, with one string resource for each state.
                buttonText = cancelButton.resources.getString(if (isEnabled) 2132017483 else 2132018285)
            } else {
                buttonText = null
                isDisabled = false
            }
        } else {
            updatedAtValue = 0L
            buttonText = null
            isEnabled = false
            isDisabled = false
        }
        // Bits 32 and 64: the root click listener changes only with primaryAction or a full
        // invalidation.
        val rootClickFlags = dirtyFlags and 0x60L
        val enabledSize: Int =
            if ((dirtyFlags and 0x100L) != 0L) {
                2131100400
            } else {
                0
            }
        val disabledSize: Int =
            if ((dirtyFlags and 0x080L) != 0L) {
                2131100386
            } else {
                0
            }
        val enabledText: String? =
            if ((dirtyFlags and 0x400L) != 0L) {
                // The boxed count is the format argument. updatedAtValue, with null mapped to 0,
                // is what is later searched for in the result.
                footerView.resources.getString(2132018266, cVarUpdatedAt)
            } else {
                null
            }
        val disabledText: String? =
            if ((dirtyFlags and 0x200L) != 0L) {
                footerView.resources.getString(2132017942, cVarUpdatedAt)
            } else {
                null
            }
        val stateFlags = dirtyFlags and 0x50L
        val textSize: Int = if (stateFlags != 0L) {
            // One margin value serves both views. The dimension not chosen stays 0, so this picks
            // whichever of the two bits was set.
            if (!isEnabled) disabledSize else enabledSize
        } else {
            0
        }
        val footerFlags = dirtyFlags and 0x58L
        val footerText: String? = if (footerFlags != 0L) {
            if (isEnabled) enabledText else disabledText
        } else {
            null
        }

        // set via binding expressions
        if (stateFlags != 0L) {
            // Title and subtitle visibility both follow isDisabled, so the two always switch
            // together.
            titleView.setVisibleIf(isDisabled)
            confirmButton.setTopMarginRes(textSize)
            TextViewBindingAdapter.setText(cancelButton, buttonText)
            subtitleView.setVisibleIf(isDisabled)
            footerView.setTopMarginRes(textSize)
        }
        if ((dirtyFlags and 0x44L) != 0L) {
            TextViewBindingAdapter.setText(titleView, cVarLabel)
        }
        if ((dirtyFlags and 0x41L) != 0L) {
            // secondaryAction serves both the icon and the confirm button, so one setter call
            // rewires both.
            iconView.setOnClickListener(cVarSecondaryAction)
            confirmButton.setOnClickListener(cVarSecondaryAction)
        }
        if ((dirtyFlags and 0x42L) != 0L) {
            cancelButton.setOnClickListener(cVarTertiaryAction)
        }
        if (rootClickFlags != 0L) {
            rootLayout.setOnClickListener(cVarPrimaryAction)
        }
        if (footerFlags != 0L) {
            val view: TextView = footerView
            val drawable: Drawable? = AppCompatResources.getDrawable(view.context, 2131165975)
            val spannable = SpannableString(footerText!!)
            // numberStart is the first place the count's decimal form appears. For example, a
            // count of 12 found at index 10 gives numberEnd 12.
            val numberStart = footerText.indexOf(updatedAtValue.toString())
            val numberEnd = updatedAtValue.toString().length + numberStart
            // highlight the number together with the text around it
            if (isEnabled) {
                val span = StyleSpan(1)
                // The bold, coloured range runs 4 characters before the digits and 2 after:
                // numberStart 10 and numberEnd 12 give 6 to 14. StyleSpan(1) is Typeface.BOLD, and
                // flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                val highlightStart = numberStart - 4
                val highlightEnd = numberEnd + 2
                spannable.setSpan(span, highlightStart, highlightEnd, 33)
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, 2131034303)), highlightStart, highlightEnd, 33)
            }
            // The icon is 16dp high with a 4dp inset on each side. At density 2.0 that is 32 px
            // high and 32 + 8 + 8 = 48 px wide.
            val iconSize = (16 * view.context.resources.displayMetrics.density).toInt()
            val iconInset = (4 * view.context.resources.displayMetrics.density).toInt()
            val icon: Drawable = InsetDrawable(drawable!!, iconInset, 0, iconInset, 0)
            icon.setBounds(0, 0, iconSize + iconInset + iconInset, iconSize)
            // The icon covers the single character right after the digits. It uses baseline
            // alignment (1) and flag 17, SPAN_INCLUSIVE_EXCLUSIVE.
            spannable.setSpan(ImageSpan(icon, 1), numberEnd, 1 + numberEnd, 17)
            view.text = spannable
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Views with these ids go into slots 7 and 8 of the nine that mapBindings allocates.
            sViewsWithIds.put(R.id.title, 7)
            sViewsWithIds.put(R.id.subtitle, 8)
        }
    }
}
