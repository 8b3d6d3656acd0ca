/*
 * Abstract base that holds every view of a dialog layout as a public final field. Among them are
 * two included child bindings, for the sort options and the hint, and a skeleton binding for the
 * players list. It also keeps a nullable view model field and declares the setter that
 * implementations provide. Its static inflate creates the binding through DataBindingUtil from a
 * fixed layout id.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.gamedata.GameDataDialogViewModel
import com.google.android.material.textview.MaterialTextView

/**
 * The game data sheet's views (layout dialog_game_data), in the order GameDataBinding hands them on; the
 * three includes are the sort options, the statistics hint and the players' skeleton.
 */
abstract class ManagerStatisticsBinding(
    bindingComponent: Any?, root: View,
    @JvmField val ivTournament: AppCompatImageView, @JvmField val tvLevel: MaterialTextView, @JvmField val tvLevelLabel: MaterialTextView,
    @JvmField val ivBack: AppCompatImageView, @JvmField val layoutGameInfo: ConstraintLayout, @JvmField val sortingDialog: RadioGroupBindingBase,
    @JvmField val statisticsHint: StatusRowView, @JvmField val tvModeLabel: MaterialTextView, @JvmField val tvTotalRake: MaterialTextView,
    @JvmField val rootLayout: ConstraintLayout, @JvmField val tvTournamentLevel: MaterialTextView, @JvmField val tvHandsPlayed: MaterialTextView,
    @JvmField val layoutStats: ConstraintLayout, @JvmField val tvGameType: TextView, @JvmField val tvDuration: MaterialTextView,
    @JvmField val ivDuration: AppCompatImageView, @JvmField val tvCount: TextView, @JvmField val recyclerView: RecyclerView,
    @JvmField val tvGameTitle: TextView, @JvmField val ivTournamentBadge: AppCompatImageView, @JvmField val tvPlayers: MaterialTextView,
    @JvmField val tvTournamentPlayers: MaterialTextView, @JvmField val tvPlayersLabel: MaterialTextView, @JvmField val ivRake: AppCompatImageView,
    @JvmField val tvRake: MaterialTextView, @JvmField val playersSkeleton: SimpleBindingBase, @JvmField val tvGameId: TextView,
    @JvmField val tvStartDate: TextView, @JvmField val tvStartTime: TextView, @JvmField val tvLeagueHead: AppCompatTextView,
    @JvmField val tvLeagueHeadLabel: AppCompatTextView, @JvmField val tvResultLabel: MaterialTextView, @JvmField val tvResult: MaterialTextView,
    @JvmField val tvHands: MaterialTextView, @JvmField val tvHandsLabel: MaterialTextView, @JvmField val tvNoGames: AppCompatTextView,
) : BaseBinding(bindingComponent, root, 11) {
    // @JvmField exposes viewModel as a plain Java field, so Java subclasses can read and assign it
    // directly instead of through accessors.
    @JvmField
    var viewModel: GameDataDialogViewModel? = null

    // This base holds no binding logic, so storing and binding the view model falls to each
    // implementation.
    abstract fun setViewModel(viewModel: GameDataDialogViewModel?)

    // @JvmStatic lets Java call ManagerStatisticsBinding.inflate without the Companion qualifier.
    companion object {
        // The parent is null and attachToRoot is false, so the returned root has no parent and the
        // caller has to add it to a view hierarchy itself.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ManagerStatisticsBinding = DataBindingUtil.inflate(inflater, 2131558475, null, false)
    }
}
