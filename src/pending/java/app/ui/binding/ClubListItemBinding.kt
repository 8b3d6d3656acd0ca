/*
 * Binds one ClubListItem.ClubItem onto a lobby row. The row has three texts, an avatar chosen by
 * league status, and views whose visibility and background follow the item's type and whether that
 * type is PENDING. Unlike the other bindings in this package, it receives its views through a
 * public constructor instead of mapping them. Its dirtyFlags starts at 0, so views update only
 * after setSeat or invalidateAll sets bit 1 or 2. executeBindings reads the item once, falls back
 * to null or false for each field when it is absent, and writes every view in one block.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.poker.ui.setClubTypeBackground
import app.poker.ui.setClubTypeVisibility
import app.poker.ui.setPendingState
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import io.brivalia.client.ui.lobby.ClubListItem
import io.brivalia.client.ui.lobby.ClubListItemType

class ClubListItemBinding(
    component : DataBindingComponent?,
    root : View,
    nameView : TextView,
    stackView : TextView,
    potView : TextView,
    rowLayout : LinearLayout,
    avatarView : ImageView,
    flagView : ImageView,
    timeView : ImageView,
    cardLayout : ConstraintLayout,
    badgeView : TextView,
    iconView : AppCompatImageView,
) : LobbyTableBinding(component, root, nameView, stackView, potView, rowLayout, avatarView, flagView, timeView, cardLayout, badgeView, iconView) {

    var dirtyFlags: Long = 0

    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // The item comes from the selectedPlayer field, which setSeat assigns.
        val cVarSelectedPlayer: ClubListItem.ClubItem? = this.selectedPlayer
        var cVarSelectedPlayerType: ClubListItemType? = null
        var tableCount: String? = null
        val itemFlags = dirtyFlags and(0x3L)
        val showIcon: Boolean
        val cVarName: String?
        val displayId: String?
        val notPending: Boolean
        val avatarDrawable: Drawable?
        val isPending: Boolean
        val isSelected: Boolean
        if (itemFlags != 0L) {
            val isLeague: Boolean?
            if (cVarSelectedPlayer != null) {
                showIcon = cVarSelectedPlayer.showIcon
                displayId = cVarSelectedPlayer.displayId
                cVarSelectedPlayerType = cVarSelectedPlayer.clubType
                tableCount = cVarSelectedPlayer.tableCount
                isLeague = cVarSelectedPlayer.isLeague
                isSelected = cVarSelectedPlayer.isSelected
                cVarName = cVarSelectedPlayer.name
            } else {
                displayId = null
                cVarName = null
                tableCount = null
                isLeague = null
                showIcon = false
                isSelected = false
            }
            val clubListItemTypePending: ClubListItemType = ClubListItemType.PENDING
            isPending = cVarSelectedPlayerType == clubListItemTypePending
            notPending = cVarSelectedPlayerType != clubListItemTypePending
            // A null isLeague unboxes to false, which picks the non-league avatar.
            val league = ViewDataBinding.safeUnbox(isLeague)
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (league) 8L else 4L)
            }
            // The drawable is loaded from avatarView's context on every pass with bit 1 or 2: one
            // resource for leagues and another otherwise.
            avatarDrawable = AppCompatResources.getDrawable(avatarView.context, if (league) 2131166018 else 2131165959)
        } else {
            displayId = null
            cVarName = null
            cVarSelectedPlayerType = null
            avatarDrawable = null
            showIcon = false
            notPending = false
            isSelected = false
            isPending = false
        }

        // set via binding expressions
        if ((dirtyFlags and 0x3L) != 0L) {
            // Texts follow the superclass view order: tableCount goes to nameView, displayId to
            // stackView and the name to potView.
            TextViewBindingAdapter.setText(nameView, tableCount)
            TextViewBindingAdapter.setText(stackView, displayId)
            TextViewBindingAdapter.setText(potView, cVarName)
            // rowLayout uses notPending, while flagView, the pending state of cardLayout and
            // badgeView use isPending. Both come from one type comparison, so they always get
            // opposite values.
            rowLayout.setVisibleIf(notPending)
            avatarView.setImageDrawable(avatarDrawable)
            flagView.setVisibleIf(isPending)
            timeView.setClubTypeVisibility(cVarSelectedPlayerType)
            // The background depends on both the item type and its selection flag.
            cardLayout.setClubTypeBackground(cVarSelectedPlayerType, isSelected)
            cardLayout.setPendingState(isPending)
            badgeView.setVisibleOrHidden(isPending)
            iconView.setVisibleIf(showIcon)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only bit 2 is set. Together with bit 1 from setSeat, it forms the 0x3 mask, so
            // either call rewrites every view.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setSeat(clubItem: ClubListItem.ClubItem?) {
        this.selectedPlayer = clubItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }
}
