/*
 * Binds a GameDataDialogViewModel onto an article detail layout of fifteen views inherited from
 * StatusRowView, plus a root frame and a content text. The constructor maps 28 view slots from the
 * layout and passes the base views on from fixed slots. It then clears their tags and schedules a
 * full rebind. mDirtyFlags records what changed: invalidateAll sets bit 4 and setViewModel sets
 * bit 2. executeBindings reads and clears the flags under a lock, applies click listeners and
 * keyword highlights for bit 4, and applies the tournament-dependent visibility and content text
 * for bit 2 or 4. Clicks on the root frame and the avatar come back through onItemClick.
 */
package app.ui.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import app.binding.BindingUtils
import binding.ClickListener
import app.gamedata.GameDataDialogViewModel
import app.poker.ui.CustomTypefaceSpan
import app.poker.ui.MailtoSpan
import app.poker.ui.highlightKeyword
import app.poker.ui.setVisibleIf
import io.brivalia.client.R

/**
 * The os array holds the views found by mapBindings, indexed by slot. The superclass receives
 * slots 1 through 15 in the order its constructor expects, slot 0 is the root frame and slot 16 is
 * the content text.
 */
class ArticleDetailBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) :
    StatusRowView(
        bindingComponent, view, os[1] as AppCompatImageView, os[2] as ConstraintLayout, os[5] as TextView,
        os[14] as TextView, os[6] as TextView, os[10] as TextView, os[7] as TextView, os[15] as TextView, os[4] as TextView,
        os[12] as TextView, os[13] as TextView, os[3] as TextView, os[9] as TextView, os[11] as TextView,
        os[8] as ConstraintLayout), ClickListener.ClickHandler {
    /**
     * Reports item id 1 to onItemClick and is attached to rootFrame in executeBindings.
     */
    val firstClickListener: ClickListener
    /**
     * Starts at -1 so hasPendingBindings is true until init calls invalidateAll, which narrows it
     * to 4.
     */
    var mDirtyFlags = -1L
    val rootFrame: FrameLayout
    /**
     * Reports item id 2 to onItemClick and is attached to avatarImage in executeBindings.
     */
    val secondClickListener: ClickListener

    val contentText: TextView

    /**
     * Public entry point: it maps 28 slots, with slots 17 to 27 resolved through sViewsWithIds,
     * then delegates to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 28, null, sViewsWithIds)
    )

    init {
        val barrier: Barrier = os[26] as Barrier
        val reportLabel: TextView = os[27] as TextView
        // Clears the tag of each bound view, including the root frame and content text, before the
        // root tag is set.
        this.avatarImage.tag = null
        this.headerLayout.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.dateText.tag = null
        this.rootFrame = os[0] as FrameLayout
        this.rootFrame.tag = null
        this.contentText = os[16] as TextView
        this.contentText.tag = null
        this.authorText.tag = null
        this.commentText.tag = null
        this.likeText.tag = null
        this.shareText.tag = null
        this.replyText.tag = null
        this.followText.tag = null
        this.viewsText.tag = null
        this.sharesText.tag = null
        this.likesText.tag = null
        this.reportView.tag = null
        setRootTag(view)
        // The listeners are created before invalidateAll, so the pass it requests finds both
        // fields initialised when bit 4 attaches them.
        this.secondClickListener = ClickListener(this, 2)
        this.firstClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * True whenever any dirty bit is set, including the initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 4 alone makes executeBindings redo the listener and
            // highlight block and, through the mask 6, the view-model block.
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind.
     */
    override fun onFieldChange(i: Int, `object`: Any?, i2: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var j: Long
        // The flags are read and cleared together under the lock, so a setViewModel call that
        // arrives during binding sets its bit afresh and leads to another pass.
        synchronized(this) {
            j = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val gameDataDialogViewModel: GameDataDialogViewModel? = this.viewModel
        val subtitle: String?
        val gameDataDialogViewModelIsTournament: Boolean
        val headerVisibility: Boolean

        // Mask 6 covers a new view model (2) and a full invalidate (4). A null view model counts
        // as non-tournament, so with no model the header is shown and the report view is hidden.
        if (j and 6L != 0L) {
            gameDataDialogViewModelIsTournament = gameDataDialogViewModel?.isTournament ?: false
            if (gameDataDialogViewModelIsTournament) {
                j = j or 16L
            } else {
                j = j or 8L
            }
            subtitle = if (gameDataDialogViewModelIsTournament) {
                this.contentText.resources.getString(2132017559)
            } else {
                this.contentText.resources.getString(2132017558)
            }
            headerVisibility = !gameDataDialogViewModelIsTournament
        } else {
            // These are placeholders: the block that reads them runs under the same mask 6
            // condition, so they are never used.
            subtitle = null
            gameDataDialogViewModelIsTournament = false
            headerVisibility = false
        }

        // Bit 4 is set only by invalidateAll, so listeners and keyword highlights are applied on
        // the first pass and after each full invalidate, but not on a view-model change alone.
        if (4L and j != 0L) {
            this.avatarImage.setOnClickListener(secondClickListener)
            titleText.highlightKeyword(titleText.resources.getString(2132017553), titleText.resources.getString(2132017552))
            subtitleText.highlightKeyword(subtitleText.resources.getString(2132017554), subtitleText.resources.getString(2132017552))
            dateText.highlightKeyword(dateText.resources.getString(2132017678), dateText.resources.getString(2132017677))
            rootFrame.setOnClickListener(firstClickListener)
            authorText.highlightKeyword(authorText.resources.getString(2132018086), authorText.resources.getString(2132018087))
            commentText.highlightKeyword(commentText.resources.getString(2132018095), commentText.resources.getString(2132018093))
            likeText.highlightKeyword(likeText.resources.getString(2132018095), likeText.resources.getString(2132018093))
            shareText.highlightKeyword(shareText.resources.getString(2132018137), shareText.resources.getString(2132018140))
            replyText.highlightKeyword(replyText.resources.getString(2132018138), replyText.resources.getString(2132018139))
            followText.highlightKeyword(followText.resources.getString(2132018245), followText.resources.getString(2132018244))
            viewsText.highlightKeyword(viewsText.resources.getString(2132018371), viewsText.resources.getString(2132017294))
            sharesText.highlightKeyword(sharesText.resources.getString(2132018372), sharesText.resources.getString(2132017294))
            likesText.highlightKeyword(likesText.resources.getString(2132018376), likesText.resources.getString(2132018377))
        }

        if (6L and j != 0L) {
            this.headerLayout.setVisibleIf(headerVisibility)
            // Non-null here because subtitle is assigned from a resource string whenever bit 2 or
            // 4 is set.
            val contentStr: String = subtitle!!
            val myContext = contentText.context
            val emailText = contentText.resources.getString(2132018265)
            val emailFont: Typeface? = ResourcesCompat.getFont(myContext, 2131230726)
            // emailEnd is computed before the check but used only when the email text is found.
            // For example, at index 10 with a length of 12, the spans cover characters 10 up to
            // 22.
            val emailIndex = contentStr.indexOf(emailText)
            val emailEnd = emailText.length + emailIndex
            if (emailIndex != -1) {
                val spannable = SpannableString(contentStr)
                // The font span is optional, and the colour and mailto spans are applied even if
                // the font does not load.
                if (emailFont != null) {
                    spannable.setSpan(CustomTypefaceSpan(emailFont), emailIndex, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val b = ContextCompat.getColor(myContext, 2131034145)
                spannable.setSpan(ForegroundColorSpan(b), emailIndex, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val mailtoSpan = MailtoSpan(emailText, b)
                spannable.setSpan(mailtoSpan, emailIndex, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // LinkMovementMethod lets taps reach the MailtoSpan, and the transparent highlight
                // colour hides the selection tint shown on press.
                contentText.movementMethod = LinkMovementMethod.getInstance()
                contentText.highlightColor = Color.TRANSPARENT
                contentText.isClickable = true
                contentText.text = spannable
            } else {
                // Plain text replaces any spannable set by an earlier pass when the email text is
                // absent.
                contentText.text = contentStr
            }
            this.reportView.setVisibleIf(gameDataDialogViewModelIsTournament)
        }
    }

    override fun setViewModel(gameDataViewModel: GameDataDialogViewModel?) {
        this.viewModel = gameDataViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(34)
        requestRebind()
    }

    /**
     * Item 1 comes from rootFrame and item 2 from avatarImage. Each sets the view model's
     * isRefreshing to false and does nothing when there is no view model.
     */
    override fun onItemClick(i: Int) {
        if (i == 1) {
            val gameDataDialogViewModel: GameDataDialogViewModel? = this.viewModel
            if (gameDataDialogViewModel != null) {
                val isRefreshing = gameDataDialogViewModel.isRefreshing
                val booleanVal = false
                isRefreshing.value = booleanVal
            }
        } else if (i == 2) {
            val gameDataDialogViewModel2: GameDataDialogViewModel? = this.viewModel
            if (gameDataDialogViewModel2 != null) {
                val isRefreshing2 = gameDataDialogViewModel2.isRefreshing
                val booleanVal = false
                isRefreshing2.value = booleanVal
            }
        }
    }

    companion object {
        /**
         * Maps layout ids that have no binding expressions to slots 17 to 27 of the array
         * mapBindings fills. Slots 26 and 27 are read in init as a Barrier and a TextView.
         */
        val sViewsWithIds: SparseIntArray

        init {
            val viewIdsArray = SparseIntArray()
            sViewsWithIds = viewIdsArray
            viewIdsArray.put(R.id.header_guide, 17)
            viewIdsArray.put(R.id.followText, 18)
            viewIdsArray.put(R.id.icon_follow, 19)
            viewIdsArray.put(R.id.icon_like, 20)
            viewIdsArray.put(R.id.icon_views, 21)
            viewIdsArray.put(R.id.icon_reply, 22)
            viewIdsArray.put(R.id.icon_share, 23)
            viewIdsArray.put(R.id.icon_shares, 24)
            viewIdsArray.put(R.id.icon_views_guide, 25)
            viewIdsArray.put(R.id.title_guide, 26)
            viewIdsArray.put(R.id.report_guide, 27)
        }
    }
}
