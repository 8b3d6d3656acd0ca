/*
 * Abstract base storing fifteen views of a hint layout as Java-visible fields, with a nullable
 * view model field and an abstract setter that implementations provide.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.gamedata.GameDataDialogViewModel

/** The game data sheet's statistics hint (layout dlg_statistics_hint), in the order ArticleDetailBinding hands its views on. */
abstract class StatusRowView(
    bindingComponent: Any?, root: View,
    @JvmField val avatarImage: AppCompatImageView, @JvmField val headerLayout: ConstraintLayout, @JvmField val titleText: TextView,
    @JvmField val subtitleText: TextView, @JvmField val dateText: TextView, @JvmField val authorText: TextView, @JvmField val commentText: TextView,
    @JvmField val likeText: TextView, @JvmField val shareText: TextView, @JvmField val replyText: TextView, @JvmField val followText: TextView,
    @JvmField val viewsText: TextView, @JvmField val sharesText: TextView, @JvmField val likesText: TextView, @JvmField val reportView: ConstraintLayout,
) : BaseBinding(bindingComponent, root, 0) {
    @JvmField
    var viewModel: GameDataDialogViewModel? = null

    /**
     * No binding logic lives in this class, so any work with the view model is left to
     * implementations of this setter.
     */
    abstract fun setViewModel(viewModel: GameDataDialogViewModel?)
}
