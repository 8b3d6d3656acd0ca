/*
 * Fills a league header with a title formatted from clubName, an "ID: " label from clubSubtitle,
 * and buttons whose enabled state comes from plain view-model properties. clubSubtitle and
 * clubName are observed as local fields 0 and 1. Their changes, setViewModel and invalidateAll set
 * bits in dirtyFlags and request a rebind, and executeBindings applies only the groups whose bits
 * are set. A tap on the id label copies text to the clipboard and can show a Snackbar, and the
 * clubs button posts a LeagueClubsAction to dialogRequests.
 */
package app.ui.binding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import com.google.android.material.snackbar.Snackbar
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.melvario.league.MelvaRioLeagueViewModel
import app.nav.actions.NavigationActions
import app.poker.ui.setTextWithEndIcon
import app.poker.ui.setEnabledWithAlpha
import binding.CopyListener
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.ClickListener
/**
 * Binds the league info panel to a MelvaRioLeagueViewModel. The id text copies through
 * leagueIdTextProvider and the clubs button opens a dialog.
 */
class LeagueInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ButtonRowBinding3(
    bindingComponent,
    root,
    bindings[3] as MaterialButton?,
    bindings[4] as MaterialButton?,
    bindings[5] as MaterialButton?,
    bindings[2] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?
), CopyListener.CopyHandler, ClickListener.ClickHandler {

    /**
     * mapBindings fills 8 slots, indices 0 to 7; slots 6 and 7 are the id-only views listed in
     * viewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 8, null, viewsWithIds)
    )

    /**
     * Bit 0 is clubSubtitle, bit 1 is clubName, bit 2 is the view model and bit 3 is a full
     * rebind. The second init replaces -1L with 8L.
     */
    var dirtyFlags: Long = -1L

    init {
        bindings[7] as TextView?
        bindings[6] as AppCompatTextView?
        leagueClubsButton.tag = null
        primaryButton.tag = null
        secondaryButton.tag = null
        leagueIdText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        titleText.tag = null
        setRootTag(root)
    }

    val leagueIdTextProvider = CopyListener(this, 1)

    val leagueClubsClickListener = ClickListener(this, 2)

    /**
     * This init comes after the listener fields, so they exist before the first rebind is
     * requested.
     */
    init {
        invalidateAll()
    }

    /**
     * Local field 0 is clubSubtitle and local field 1 is clubName, as registered in
     * executeBindings. Only fieldId 0 marks a bit.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelClubSubtitle(fieldId)
        1 -> {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                true
            } else false
        }
        else -> false
    }

    /**
     * Bit 2 matches 0xC, 0xD and 0xE, so a new view model refreshes every data-driven view and
     * both flow registrations.
     */
    override fun setViewModel(viewModel: MelvaRioLeagueViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    fun onChangeViewModelClubSubtitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * sourceId is ignored, because the clubs button is the only click source. selectedClubId must
     * hold a non-null String here, since the cast throws otherwise.
     */
    override fun onItemClick(sourceId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val leagueId = viewModel.selectedClubId.value as String
            viewModel.dialogRequests.setValue(NavigationActions.LeagueClubsAction(leagueId))
        }
    }

    /**
     * Returns the current clubSubtitle value as text, or null when the view model, the flow or its
     * value is missing. Unlike the label, it adds no "ID: " prefix.
     */
    override fun getText(): String? {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val clubSubtitle = viewModel.clubSubtitle
            if (clubSubtitle != null) {
                val result = clubSubtitle.value
                if (result != null) {
                    return result.toString()
                }
            }
        }
        return null
    }

    override fun executeBindings() {
        var title: String? = null
        var isEnabled = false
        var isActive = false
        var leagueTitle: String? = null
        var leagueIdLabel: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        if (dirtyFlags and 0xFL != 0L) {
            // isEnabled, isActive and title are read directly rather than observed, so they are
            // re-read only when the view model is set or on a full rebind.
            if (dirtyFlags and 0xCL != 0L && viewModel != null) {
                isEnabled = viewModel.isEnabled
                isActive = viewModel.isActive
                leagueTitle = viewModel.title
            }
            if (dirtyFlags and 0xDL != 0L) {
                val clubSubtitle = viewModel?.clubSubtitle
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, clubSubtitle)
                leagueIdLabel = "ID: " + clubSubtitle?.value
            }
            if (dirtyFlags and 0xEL != 0L) {
                val titleFlow = viewModel?.clubName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, titleFlow)
                if (titleFlow != null) {
                    title = titleFlow.value
                }
                // The format resource gets title as its argument even when the flow or the view
                // model is missing, so the title text is replaced on every pass through this
                // branch.
                title = titleText.resources.getString(2132018014, title)
            }
        }
        // The click listener and the two button labels with end icons are set only on a full
        // rebind; both buttons use the same drawable.
        if (dirtyFlags and 8L != 0L) {
            leagueClubsButton.setOnClickListener(leagueClubsClickListener)
            val button = primaryButton
            button.setTextWithEndIcon(button.resources.getString(2132017509), androidx.core.content.ContextCompat.getDrawable(primaryButton.context, 2131166030), false, false, false)
            val secondButton = secondaryButton
            secondButton.setTextWithEndIcon(secondButton.resources.getString(2132017535), androidx.core.content.ContextCompat.getDrawable(secondaryButton.context, 2131166030), false, false, false)
        }
        if (dirtyFlags and 0xCL != 0L) {
            // primaryButton follows isActive and secondaryButton follows isEnabled.
            primaryButton.setEnabledWithAlpha(isActive)
            secondaryButton.setEnabledWithAlpha(isEnabled)
            val view: View = leagueIdText
            // A new listener is built whenever the view model changes, capturing the leagueTitle read
            // above: ClickAction's copy branch: the id to the clipboard, then the message.
            val message = leagueTitle
            // The copied string is used as both the clip's label and its text. The Snackbar is
            // skipped when the captured title is null.
            view.setOnClickListener { v ->
                val text = leagueIdTextProvider.invoke() as String?
                (v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
                if (message != null) Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show()
            }
        }
        // Bits 0, 2 or 3 refresh the id label.
        if (dirtyFlags and 0xDL != 0L) {
            TextViewBindingAdapter.setText(leagueIdText, leagueIdLabel)
        }
        // Bits 1, 2 or 3 refresh the title.
        if (dirtyFlags and 0xEL != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Bit 3 matches every mask in executeBindings, so one pass redraws all the views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    companion object {
        // Views that have ids but take part in no binding expression.
        @JvmField
        val viewsWithIds = SparseIntArray()

        /**
         * Slots 6 and 7 are touched only by the casts in the first init.
         */
        init {
            viewsWithIds.put(2131363079, 6)
            viewsWithIds.put(2131362345, 7)
        }
    }
}
