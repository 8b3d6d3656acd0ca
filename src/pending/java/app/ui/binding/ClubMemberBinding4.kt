/*
 * Binds a MelvaRioViewModel, held as tabData, to a club header: an id label, two labels shown by
 * role, an owner-name label and a menu button. Three state flows of the model (isLeagueHead,
 * ownerName, idLabel) are registered in slots 0–2. Their changes and setTabData only set dirty
 * bits, and executeBindings updates the views for the bits it finds. onClick posts a composed club
 * message to selectedClubState. The id label gets a CopyOnClickListener carrying CopyAction, which
 * posts a fixed message to notificationRepo.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.melvario.ui.MelvaRioViewModel
import app.poker.ui.Event
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import app.poker.ui.CopyOnClickListener
import io.brivalia.client.R
import io.brivalia.client.repo.ClubMemberRole

class ClubMemberBinding4 private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : BaseBinding2(component, view, os[1] as AppCompatImageButton, os[6] as AppCompatTextView, os[10] as ViewPager2, os[11] as TabLayout, os[3] as AppCompatTextView, os[5] as AppCompatTextView, os[4] as AppCompatTextView, os[2] as AppCompatTextView), ClickHandler, CopyHandler {

    private val buttonListener = ClickListener(this, 1)

    private var copyAction: CopyAction? = null

    private val copyListener = CopyListener(this, 2)

    // 0x1 isLeagueHead, 0x2 ownerName, 0x4 idLabel, 0x8 tabData, 0x10 full rebind
    private var dirtyFlags = -1L

    /**
     * Collects 12 views; viewIndices places the id-matched ones at entries 6–11, the last two
     * being the superclass's pager and tab list.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIndices))

    init {
        this.firstLabel.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.fourthLabel.tag = null
        this.menuButton.tag = null
        this.secondLabel.tag = null
        this.thirdLabel.tag = null
        this.setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        false || dirtyFlags != 0L
    }

    /**
     * Sets only the full-rebind bit 0x10, which every section's mask includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * fieldId is the registration slot from executeBindings: 0 isLeagueHead, 1 ownerName, 2
     * idLabel, marking 0x1, 0x2 and 0x4.
     */
    override fun onFieldChange(fieldId: Int, value: Any?, flag: Int): Boolean {
        when (fieldId) {
            0 -> return onStatusChanged(flag)
            1 -> return onTextChanged(flag)
            2 -> return onIdLabelChanged(flag)
            else -> return false
        }
    }

    private fun onIdLabelChanged(flag: Int): Boolean = when (flag) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 0x4 }.let { true }
        else -> false
    }

    private fun onTextChanged(flag: Int): Boolean = when (flag) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }.let { true }
        else -> false
    }

    private fun onStatusChanged(flag: Int): Boolean = when (flag) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }.let { true }
        else -> false
    }

    /**
     * A new model marks 0x8, so all three flows are re-registered against it and the copy action
     * is re-pointed at it.
     */
    override fun setTabData(tabData: MelvaRioViewModel?) {
        this.tabData = tabData
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    override fun executeBindings() {
        var idLabel: String? = null
        var isLeagueHead = false
        var ownerName: String? = null
        var idLabelExists = false
        // Bits are taken and cleared under the lock so changes made during binding start a new
        // pass.
        val dirtyFlags = synchronized(this) {
            this.dirtyFlags.also {
                this.dirtyFlags = 0
            }
        }
        val tabData = this.tabData
        var copyAction: CopyAction? = null

        if ((dirtyFlags and (0x1F.toLong())) != 0L) {
            // 0x19 = 0x10 | 0x08 | 0x01, so isLeagueHead is reread on its own change, a new model
            // or a full rebind; a null model or value unboxes to false.
            if ((dirtyFlags and (0x19.toLong())) != 0L) {
                val status = tabData?.isLeagueHead
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, status)
                isLeagueHead = ViewDataBinding.safeUnbox(status?.value)
            }
            if ((dirtyFlags and (0x1A.toLong())) != 0L) {
                val name = tabData?.ownerName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, name)
                ownerName = name?.value
            }
            if ((dirtyFlags and (0x1C.toLong())) != 0L) {
                val id = tabData?.idLabel
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, id)
                idLabel = id?.value
                // The id label is shown only when its value is non-null.
                idLabelExists = idLabel != null
            }
            if ((dirtyFlags and (0x18.toLong())) != 0L) {
                if (tabData != null) {
                    copyAction = this.copyAction
                    if (copyAction == null) {
                        copyAction = CopyAction()
                        this.copyAction = copyAction
                    }
                    copyAction.setViewModel(tabData)
                }
            }
        }
        // The menu button's listener doesn't depend on the model, so it is attached only on a full
        // rebind.
        if ((dirtyFlags and (0x10.toLong())) != 0L) {
            this.menuButton.setOnClickListener(this.buttonListener)
        }
        if ((dirtyFlags and (0x1C.toLong())) != 0L) {
            this.firstLabel.setVisibleOrHidden(idLabelExists)
            TextViewBindingAdapter.setText(this.firstLabel, idLabel)
        }
        if ((dirtyFlags and (0x18.toLong())) != 0L) {
            // With a null model, copyAction stays null here and the label gets no click listener.
            this.firstLabel.setOnClickListener(if (copyAction != null) CopyOnClickListener(this.copyListener, (this.firstLabel), copyAction) else null)
        }
        // Both labels follow isLeagueHead, so they show and hide together.
        if ((dirtyFlags and (0x19.toLong())) != 0L) {
            this.secondLabel.setVisibleIf(isLeagueHead)
            this.thirdLabel.setVisibleIf(isLeagueHead)
        }
        if ((dirtyFlags and (0x1A.toLong())) != 0L) {
            TextViewBindingAdapter.setText(this.fourthLabel, ownerName);
        }
    }

    /**
     * Builds a title and a body from resource strings and posts them, joined by two line breaks,
     * as an Event on selectedClubState. An AGENT role gets a body formatted with clubId and
     * displayId (empty when currentUser has no value); other roles get one with clubId only.
     * Nothing happens without a model.
     */
    public override
    fun onClick(sourceId: Int) {
        tabData?.run {
            val title = resourceProvider.getString(2132017376)
            val displayId = authService.currentUser.value?.displayId ?: ""
            val message = if (clubRole.value == ClubMemberRole.AGENT) {
                resourceProvider.getString(
                    2132017766,
                    clubId,
                    displayId
                )
            } else {
                resourceProvider.getString(2132017765, clubId)
            }
            selectedClubState.value =
                Event("$title \n\n $message")
        }
    }

    /**
     * Exposes the current model's clubId, or null when no model is set.
     */
    public override
    val displayName: String?
        get() = tabData?.clubId
    /**
     * invoke posts a fixed resource message as an Event on notificationRepo.stateFlow, and needs
     * setViewModel with a non-null model first.
     */
    class CopyAction : Function0<Unit> {

        private var value: MelvaRioViewModel? = null

        public override
        operator fun invoke() {
            value!!.run {
                val broadcastMessage = resourceProvider.getString(2132017420)
                notificationRepo.stateFlow.value = Event(broadcastMessage)
            }
        }

        fun setViewModel(value: MelvaRioViewModel?) {
            this.value = value
        }
    }

    companion object {

        /**
         * Assigns the six id-matched views to entries 6–11 of the 12-entry array.
         */
        private val viewIndices = SparseIntArray()


        init {
            viewIndices.put(R.id.copyView, 6)
            viewIndices.put(R.id.first_label_ref, 7)
            viewIndices.put(R.id.manager_name, 8)
            viewIndices.put(R.id.menu_button, 9)
            viewIndices.put(R.id.pager, 10)
            viewIndices.put(R.id.tab_list, 11)
        }

    }
}
