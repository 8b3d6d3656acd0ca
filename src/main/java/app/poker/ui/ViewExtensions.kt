/*
 * Maps screen data onto views: top-level extension functions turn values such as balances, seat
 * statuses, game types, club roles, late-registration states and log levels into backgrounds,
 * colors, text appearances, images and visibility. Many take nullable input and then either skip
 * the update or fall to a default branch, so a null can leave the view as it was. Text helpers
 * find substrings with indexOf and attach spans to a copy of the text, while image helpers resolve
 * a path through a cache and hand the result to Glide. Several helpers call beginDelayedTransition
 * on the parent before a visibility or size change, so that change animates; this needs the parent
 * to be a ViewGroup. The JvmName annotation makes Java callers see these functions as static
 * methods of ViewExtensions. The short functions at the end forward to the ones above under other
 * names.
 */
@file:JvmName("ViewExtensions")

package app.poker.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputLayout

import de.hdodenhof.circleimageview.CircleImageView

import app.assets.LocalImageCache
import app.fenvevan.ItemStatus
import androidx.core.content.ContextCompat as ColorResolver
import app.extensions.TimeFormatter
import androidx.core.content.res.ResourcesCompat
import app.lobby2.Visibility
import app.poker.results.Balance
import app.dravefen.HandInfo
import androidx.core.content.ContextCompat as DrawableResolver
import app.text.TextFormatter
import app.tournament.LateRegEvent
import androidx.transition.TransitionManager as TransitionHelper
import binding.CheckChangeListener
import avatar.AvatarImageCache

import io.brivalia.client.R
import io.brivalia.client.devtools.log.LogEntity
import io.brivalia.client.extensions.GameTypeForStats
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.addtable.TableType
import io.brivalia.client.ui.lobby.RecommendedClub
import io.brivalia.client.ui.util.GameType
import io.brivalia.client.ui.util.getCardWeight
import io.brivalia.client.ui.util.ViewVisibility
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Picks one of two background drawables from the selection flag. setBackgroundResource here
 * resolves to the View member, because a member always wins over an extension of the same
 * signature.
 */
fun View.setBackgroundBySelection(
        isSelected: Boolean
) =
        if(isSelected)
            setBackgroundResource(R.drawable.bg_image_game_selected)
        else
            setBackgroundResource(R.drawable.bg_image_game)

fun TextView.setBalanceTextAppearance(balance: Balance) {
    // Positive and Negative share the green appearance, so the sign never shows in the color. Only
    // Empty and Unknown look different.
    when (balance) {
        is Balance.Positive,
        is Balance.Negative -> {
            TextViewCompat.setTextAppearance(this, R.style.TextViewRegular14_green)
        }
        is Balance.Empty -> {
            TextViewCompat.setTextAppearance(this, R.style.TextViewRegular14_gray)
        }
        is Balance.Unknown -> {
            TextViewCompat.setTextAppearance(this, R.style.TextViewRegular14_lightGray)
        }
    }
}

/**
 * Showing replays the fade-in every time, even when the view is already visible. Hiding goes
 * straight to GONE with no animation.
 */
@SuppressLint("ResourceType")
fun View.showWithFadeIn(show: Boolean) {
    if (show) {
        this.visibility = View.VISIBLE
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fadein_anim))
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Incoming, Bonus and Rake share one color and Outgoing has its own. A null status, or any other
 * status, gets colorValue. Rake is matched by equality, not by type.
 */
fun TextView.setTextColorByState(status: ItemStatus?) {
    this.setTextColor(
            ResourcesCompat.getColor(
                    this.resources,
                    when (status) {
                        is ItemStatus.Incoming, is ItemStatus.Bonus, ItemStatus.Rake ->
                            R.color.colorIncoming
                        is ItemStatus.Outgoing ->
                            R.color.colorOutgoing
                        else ->
                            R.color.colorValue
                    },
                    null
            )
    )
}

/**
 * ORs the underline flag into the existing paint flags, so strike-through and other flags stay
 * set. Calling it twice changes nothing.
 */
fun TextView.setUnderlined() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * A null visibility returns before any assignment, so the view keeps its current state.
 */
fun View.setViewVisibility(visibility: ViewVisibility?) {
    val visibilityVal = when (visibility) {
        ViewVisibility.INVISIBLE -> View.INVISIBLE
        ViewVisibility.VISIBLE -> View.VISIBLE
        ViewVisibility.GONE -> View.GONE
        null -> return
    }
    this.visibility = visibilityVal
}

/**
 * Decides whether the text needs END ellipsizing. Available width is the view width minus start
 * and end padding, minus the end compound drawable (index 2) and its padding. Example: width 300,
 * paddings 16 and 16, a 24 px drawable and 8 px drawable padding leave 236; text measuring 250
 * gets ellipsized. A width of 0 or less means the view has not been laid out, so it returns with
 * nothing changed.
 */
fun TextView.ellipsizeText(text: String) {

    val desired = paint.measureText(text)
    val w = width
    if (w <= 0) return

    val lpEnd = paddingStart + paddingEnd
    // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand
    // drawable.
    val drEnd = compoundDrawables[2]
    val drSize = if (drEnd != null) drEnd.intrinsicWidth else 0
    // The drawable padding only counts when there is a drawable with a positive width.
    val padEnd = if (drSize > 0) compoundDrawablePadding else 0

    val availableWidth = w - lpEnd - drSize - padEnd
    // The cast requires the view to sit in a ConstraintLayout; any other parent's params make it
    // throw.
    val lp = layoutParams as ConstraintLayout.LayoutParams
    if (desired > availableWidth && availableWidth > 0) {
        ellipsize = TextUtils.TruncateAt.END
        // A width of 0 lets the constraints decide the width, which gives the ellipsis a fixed
        // bound. The changed params only take effect once they are assigned back to layoutParams.
        lp.width = 0
        lp.endToEnd = 0
        layoutParams = lp
    } else {
        ellipsize = null
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        lp.endToEnd = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams = lp
    }
}

fun View.setEnabledWithAlpha(enabled: Boolean) {
    isEnabled = enabled
    // Disabling reads the disabled_100 fraction with base and parent base 1, so the alpha is the
    // fraction's plain value.
    alpha = if (enabled) 1.0F else this.context.resources.getFraction(R.fraction.disabled_100, 1, 1)
}

fun View.setDisabledWithAlpha(disabled: Boolean) {
    isEnabled = !disabled
    // Same as setEnabledWithAlpha with the flag inverted, but the dimmed alpha comes from
    // disabled_40.
    alpha = if (disabled) this.context.resources.getFraction(R.fraction.disabled_40, 1, 1) else 1.0F
}

fun TextView.setFormattedAmount(amount: Long?) {
    // A null amount sets the text to null, which clears the view.
    text = amount?.let { TimeFormatter.format(false, it) }
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibilityAfterDetach(visible: Boolean) {
    // Starting the delayed transition on the parent before changing visibility makes the change
    // animate. The parent must be a ViewGroup, or the cast throws.
    TransitionHelper.beginDelayedTransition(parent as ViewGroup, null)
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibilityTriState(visible: Boolean, keepSpace: Boolean) {
    val visibilityVal = when {
        // keepSpace applies only when hiding: a hidden request with keepSpace set gives INVISIBLE.
        visible -> View.VISIBLE
        keepSpace -> View.INVISIBLE
        else -> View.GONE
    }
    visibility = visibilityVal
}

/**
 * Unlike setVisibleOrGone, hiding keeps the view's space in the layout.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    val visibleVal: Boolean = visible

    val visibilityVal = if (visibleVal) View.VISIBLE else View.INVISIBLE
    visibility = visibilityVal
}

fun View.setVisibleOrHidden(visible: Boolean) {
    val visibleVal: Boolean = visible
    this.visibility = if (visibleVal) View.VISIBLE else View.INVISIBLE
}

/**
 * Only PLO and NLH have their own backgrounds. Any other table type gets the all-tables pair,
 * picked by the selection flag.
 */
fun View.setTableBackground(
        tableType: TableType,
        isSelected: Boolean
) =
        when(tableType)
        {
            TableType.PLO -> if(isSelected) R.drawable.bg_plo_selected else R.drawable.bg_plo
            TableType.NLH -> if(isSelected) R.drawable.bg_nlh_selected else R.drawable.bg_nlh
            else -> if(isSelected) R.drawable.bg_all_tables_selected else R.drawable.bg_all_tables
        }.let(::setBackgroundResource)


fun EditText.setFocusBackground(
        @DrawableRes
        drawableFocus: Int
) {
    // A View holds only one focus listener, so this replaces any listener set earlier.
    this.setOnFocusChangeListener(FocusBackgroundListener(drawableFocus))
}

fun TextView.setEndDrawable(
        @DrawableRes
        drawableEnd: Int?
)
{
    // drawableEnd must not be null, because the cast to Int throws. The drawable goes in the end
    // (right) slot, and the other three slots are cleared.
    val drawable = this.context.getDrawable(drawableEnd as Int)

    this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

fun TextInputLayout.setErrorRes(
        @StringRes textRes: Int?
)
{
    // A null resource id clears the error.
    error = textRes?.let(context::getString)
}

/**
 * Only the first occurrence of keyword gets the custom font. If the font cannot be loaded, the
 * text is set unstyled but still as a spannable string.
 */
fun TextView.highlightKeyword(fullText: String, keyword: String) {
    val tf = ResourcesCompat.getFont(this.context, R.font.gilroy_regular)
    // The end index is computed before the -1 check, but it is only used once the keyword has been
    // found.
    val startIndexOfLink = fullText.indexOf(keyword)
    val endIndexOfLink = startIndexOfLink + keyword.length
    if(startIndexOfLink != -1) {
        val span = SpannableString(fullText)
        if (tf != null) {
            span.setSpan(CustomTypefaceSpan(tf), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = span
    } else {
        text = fullText
    }
}

/**
 * The image replaces the single character just before the first occurrence of number. For example,
 * in "Win 5" with number "5", the space at index 3 becomes the image. number must occur in text
 * after at least one character, or the span range is invalid.
 */
fun TextView.setInlineDrawableAfter(text: String, number: String, drawable: Drawable) {
    val startIndexOfLink = text.indexOf(number)
    val ssB = SpannableString(text)
    // A drawable in an ImageSpan needs bounds, and these use its intrinsic size.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    ssB.setSpan(PaddedImageSpan(drawable, 12, 15, 15), startIndexOfLink - 1, startIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = ssB
}

fun AppCompatTextView.setTextAppearanceByFlags(
        primary: Boolean,
        secondary: Boolean
) {
    // The two flags choose one of four appearances: both set is Active, only primary is Top, only
    // secondary is Bottom, and neither is Inactive.
    when {
        primary && secondary -> R.style.GilroyDropdownRange_Active
        primary && !secondary -> R.style.GilroyDropdownRange_Top
        !primary && secondary -> R.style.GilroyDropdownRange_Bottom
        else -> R.style.GilroyDropdownRange_Inactive
    }.let{
        setTextAppearance(this.context, it)
    }
}

fun View.setTopMarginRes(
        marginRes: Int
) {
    val res = this.context.resources
    // Converts the dimension resource to whole pixels. The view's params must be
    // MarginLayoutParams, or the cast throws.
    val dim = res.getDimensionPixelSize(marginRes)
    val params = (layoutParams as ViewGroup.MarginLayoutParams)
    params.topMargin = dim
    // Assigning the params back is what requests a new layout with the new margin.
    layoutParams = params
}

fun TextView.setQuantityText(
        @PluralsRes qtyRes: Int,
        numberArg1: Short
) {
    // The same count chooses the plural form and fills the format argument, so 1 and 5 can pick
    // different strings.
    val string = this.context.resources.getQuantityString(qtyRes, numberArg1.toInt(), numberArg1)

    text = string
}

/**
 * A null text1 returns without touching the view, so the old text stays.
 */
fun TextView.setTextWithEndIcon(
        text1: String?,
        icon: Drawable?,
        noSpace: Boolean,
        bigBgIcon: Boolean,
        smallBgIcon: Boolean
) {
    if (text1 != null) {
        val text = text1

        // Three trailing spaces give the icon something to sit on, and the image span replaces
        // only the last one. Without an icon, the text keeps the spaces as plain characters.
        val builder = SpannableString("$text   ")
        icon?.let {
            val endDrawable = it
            endDrawable.setBounds(
                    0,
                    0,
                    endDrawable.intrinsicWidth,
                    endDrawable.intrinsicHeight
            )

            // noSpace takes priority, then bigBgIcon (14), then smallBgIcon (4), and otherwise 8.
            // With both big and small set, big wins.
            val margin = if (noSpace) 0 else if (bigBgIcon) 14 else if (smallBgIcon) 4 else 8
            val imageSpan = PaddedImageSpan(
                    it, margin, 0, 0
            )

            builder.setSpan(imageSpan, builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        this.text = builder
    }
}

fun TextView.setTwoLineText(
        superText: Long?,
        text: String?
) {
    // The formatted amount becomes the first line and text the part after the newline.
    val amountText = TimeFormatter.format(false, superText)
    val fullText = TextFormatter.join(amountText, "\n", text)

    val ssb = SpannableStringBuilder().apply {
        append(fullText)
        // The first span covers only the amount. When amountText is null, its range is the empty
        // 0..0.
        setSpan(
                TextAppearanceSpan(
                        context,
                        R.style.TextView_Header2
                ),
                0,
                amountText?.length ?: 0,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The second span runs from the end of the amount to the end of the text, which includes
        // the newline.
        setSpan(
                TextAppearanceSpan(
                        context,
                        R.style.TextView_Header2
                ),
                amountText?.length ?: 0,
                fullText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    // Freezing the builder into a SpannedString means later edits to the builder cannot reach the
    // view.
    setText(
            SpannedString(ssb)
    )
}

fun TextView.setTextRes(
        @StringRes textRes: Int?
) {
    // A null id sets the text to null.
    text = textRes?.let(context::getString)
}

fun View.setBackgroundByToggle(
        backgroundOnValue: Boolean
) =
        when(backgroundOnValue)
        {
            true -> R.drawable.bg_filled_table_blue_whitetext
            false -> R.drawable.bg_filled_table_whitewhitetext
        }.let(::setBackgroundResource)

/**
 * PLO and NLH get their own descriptions, and every other table type gets the shared one.
 */
fun TextView.setTableTypeText(
        tableType: TableType
) =
        when(tableType)
        {
            TableType.PLO -> R.string.table_plo_description
            TableType.NLH -> R.string.table_nlh_description
            else -> R.string.table_all_description
        }.let(context::getString)
                .let(::setText)

/**
 * Null or empty text returns early, so the view keeps its previous text.
 */
fun TextView.setTextAndEllipsize(text: String?) {
    if(text == null || text.isEmpty())
        return

    this.text = text
    // A positive width means layout is done and the check can run now. Otherwise the check waits
    // for the next global layout.
    if (this.width > 0) {
        this.ellipsizeText(text)
        return
    }

    val ll = this
    this.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so the check runs once and not on every later
            // layout pass.
            ll.viewTreeObserver.removeOnGlobalLayoutListener(this)

            ll.ellipsizeText(text)
        }
    })
}

/**
 * Shows whole seconds as m:ss, with the seconds zero-padded. For example, 75 shows "1:15" in white
 * and 9 shows "0:09" in red. The red range 0..10 includes both ends. A null value clears the text
 * and leaves the color as it was.
 */
@SuppressLint("SetTextI18n")
fun TextView.setTimerText(timerValue: Int?) {
    if (timerValue == null) {
        this.text = ""
        return
    }

    val seconds = timerValue

    val minutes = seconds / 60
    val sec = seconds % 60

    val color = if (seconds in 0..10) {
        R.color.colorRed
    } else {
        R.color.colorWhite2
    }
    this.setTextColor(
            ColorResolver.getColor(this.context, color)
    )

    this.text = "$minutes:${String.format("%02d", sec)}"
}

fun View.updateAnimatedVisibility(visible: Visibility?) {
    if (visible == null) {
        return
    }
    // Animation runs only when the content is exactly true; false or null switches without a fade.
    val animationEnabled = visible.animate.content == true

    if (visible is Visibility.Visible) {
        // Returning when the view is already visible avoids restarting the fade-in.
        if (visibility == View.VISIBLE)
            return

        visibility = View.VISIBLE
        if (animationEnabled) {
            AlphaAnimation(0f, 1f).apply {
                duration = 200
                startAnimation(this)
            }
        } else {
            // Without the fade, alpha is forced back to 1 in case an earlier change left it lower.
            alpha = 1f
        }
    } else {
        // Hiding uses INVISIBLE, so the view keeps its space.
        if (visibility == View.INVISIBLE)
            return

        // During a fade-out the view is still VISIBLE. A new hide call therefore restarts the
        // fade, and a show call returns early at the VISIBLE check.
        if (animationEnabled) {
            val anim = AlphaAnimation(1f, 0f).apply {
                setAnimationListener(
                        AnimationEndCallback({
                            visibility = View.INVISIBLE
                        })
                )
                duration = 200
            }
            startAnimation(anim)
        } else {
            visibility = View.INVISIBLE
        }
    }
}

fun TextView.setUnderlinedText(textValue: String, underline: Boolean) {
    // Underlining wraps the value in an HTML u tag and converts the result with HtmlUtils.
    // Otherwise the plain string is set.
    this.text = if (underline) HtmlUtils.toSpanned("<u>$textValue</u>") else textValue
}

fun ShimmerLayout.attachShimmerStateListener() {
    // The tag keeps the listener from the last call, so repeated calls replace it and do not stack
    // listeners.
    val existingListener = this.getTag(R.id.tag_controlled_shimmer) as? View.OnAttachStateChangeListener
    if (existingListener != null) {
        this.removeOnAttachStateChangeListener(existingListener)
    }

    // An attached view starts at once, because there is no attach event left to wait for.
    if (this.isAttachedToWindow)
        this.startShimmerAnimation()

    ShimmerAttachListener(this)
            .also {
                this.setTag(R.id.tag_controlled_shimmer, it)
                this.addOnAttachStateChangeListener(it)
            }
}

fun TextView.setTextAppearanceRes(
        @StyleRes textAppearanceRes: Int?
) = TextViewCompat.setTextAppearance(this, textAppearanceRes as Int)

fun ImageView.loadImage(
        url: String?,
        useAlt: Boolean?,
        placeholder: Drawable?,
        isShimmerShowing: Boolean?,
        forceLoad: Boolean,
        isNightModeOn: Boolean?
) {
    // The avatar cache resolves a URI only when a url is given.
    val uri = url?.let(AvatarImageCache.AVATAR_IMAGES::resolve)

    when {
        // The shimmer check comes first. While it is showing, the view gets a flat color from the
        // night-mode flag, and even a forced load is skipped.
        isShimmerShowing == true -> {
            setImageResource(if (isNightModeOn == true) R.color.colorDark else R.color.colorWhite)
        }
        // Without forceLoad, a missing, blank or unresolvable url shows a default avatar. useAlt
        // false picks the dark one, and true or null picks the other.
        !forceLoad && (url == null || url.isBlank() || uri == null) -> {
            setImageResource(if (useAlt == false) R.drawable.ic_avatar_alt_default_dark else R.drawable.ic_avatar_alt_default)
        }
        else -> {
            // With forceLoad, Glide gets the URI even when it is null. The placeholder is only set
            // when one is given.
            val builder = Glide
                    .with(context)
                    .load(uri)

            placeholder?.let { phd ->
                builder.placeholder(phd)
            }

            builder
                    .into(this)
        }
    }
}

fun CircleImageView.setBorderColorByGameType(
        gameType: String?
)
{
    // The border is 2 dp rounded to whole pixels. At density 3 that is 2*3+0.5=6.5, truncated to 6
    // px; at density 1.5 it is 3.5, giving 3 px.
    this.borderWidth = (2 * this.resources.displayMetrics.density + 0.5f).toInt()

    // The match is exact and case-sensitive against each typeString. All three PLO variants share
    // violet, and anything unmatched, including null, is white.
    this.borderColor = when
    {
        gameType.equals(GameTypeForStats.NLHE.typeString) ->
            ColorResolver.getColor(this.context, R.color.colorYellow)

        gameType.equals(GameTypeForStats.PLO_4.typeString) ||
                gameType.equals(GameTypeForStats.PLO_5.typeString) ||
                gameType.equals(GameTypeForStats.PLO_6.typeString) ->
            ColorResolver.getColor(this.context, R.color.colorViolet)

        gameType.equals(GameTypeForStats.MTT.typeString) ->
            ColorResolver.getColor(this.context, R.color.colorGreen)

        else ->
            ColorResolver.getColor(this.context, R.color.colorWhite)
    }
}

fun View.setBackgroundRes(resId: Int) {
        // An id of 0 removes the background instead of looking up a drawable.
        background = when (resId) {
            0 -> null
            else -> DrawableResolver.getDrawable(context, resId)
        }
}

fun View.setBackgroundByGameType(
        gameType: String?
)
{
    // Uses the same game-type matching as setBorderColorByGameType, but picks gamelist drawables.
    // Unmatched types get blue.
    background = when
    {
        gameType.equals(GameTypeForStats.NLHE.typeString) ->
            DrawableResolver.getDrawable(context, R.drawable.bg_gamelist_yellow)

        gameType.equals(GameTypeForStats.PLO_4.typeString) ||
                gameType.equals(GameTypeForStats.PLO_5.typeString) ||
                gameType.equals(GameTypeForStats.PLO_6.typeString) ->
            DrawableResolver.getDrawable(context, R.drawable.bg_gamelist_violet)

        gameType.equals(GameTypeForStats.MTT.typeString) ->
            DrawableResolver.getDrawable(context, R.drawable.bg_gamelist_green)

        else ->
            DrawableResolver.getDrawable(context, R.drawable.bg_gamelist_blue)
    }
}

fun ImageView.setCardImage(
        card: Card?,
        cardImageStyleQuestionMark: Boolean
) {
    // A null card leaves the current image, and so does a null id from getCardWeight.
    if (card == null) return

    // getCardWeight takes the style flag as primarySet and returns a drawable id, or null when it
    // has none.
    val draw = card.getCardWeight(
            context = context,
            primarySet = cardImageStyleQuestionMark
    )

    if (draw != null) {
        setImageResource(draw)
    }
}

fun CompoundButton.setCheckedSilently(
        checked: Boolean?,
        listener: CheckChangeListener?
) {
    // Nothing happens unless both values are given, so a null listener also skips the checked
    // change.
    if (checked != null && listener != null) {

        // Removing the listener first keeps this programmatic change from reaching it. The same
        // listener is attached again afterwards.
        setOnCheckedChangeListener(null)

        setChecked(
                checked
        )

        setOnCheckedChangeListener(
                listener
        )
    }
}

fun TextView.setClickableLinks(
        clickableSpan1: String,
        clickableLink1: String,
        clickableSpan2: String,
        clickableLink2: String
) {
    // Both phrases are looked up in the view's current text, so that text must be set first and
    // must contain each phrase.
    val startIndex = text!!.indexOf(clickableSpan1)
    val endIndex = startIndex + clickableSpan1.length
    val startIndex2 = text!!.indexOf(clickableSpan2)
    val endIndex2 = startIndex2 + clickableSpan2.length
    // Each phrase gets a URL span for the link and an appearance span for its look.
    val spanText = SpannableString(text).apply {
        setSpan(
                URLSpan(clickableLink1),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
                TextAppearanceSpan(context, R.style.TextView_Header6),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
                URLSpan(clickableLink2),
                startIndex2,
                endIndex2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
                TextAppearanceSpan(context, R.style.TextView_Header6),
                startIndex2,
                endIndex2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spanText
    // URLSpan only reacts to taps when the view has a LinkMovementMethod.
    movementMethod = LinkMovementMethod()
}

fun ImageView.loadLocalImage(localPath: String?) {
    val path = if (localPath?.startsWith("local") == true) {
        localPath
    } else if (localPath != null) {
        "local://$localPath"
    } else {
        null
    }
    // Resolution goes through the local image cache. A null path gives Glide a null model.
    val uri = path?.let { LocalImageCache.LOCAL_IMAGES.resolve(it) }
    Glide
            .with(context)
            .load(uri)
            .into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadImageWithPlaceholder(
        url: String?,
        default: Drawable?,
        defaultUrl: String?
) {
    // A url equal to defaultUrl is resolved through the local cache, and any other url through the
    // avatar cache. Two nulls count as equal.
    val cache = if (url == defaultUrl) {
        LocalImageCache.LOCAL_IMAGES
    } else {
        AvatarImageCache.AVATAR_IMAGES
    }

    // Uses the same prefix rule as loadLocalImage.
    val path = if (url?.startsWith("local") == true) {
        url
    } else if (url != null) {
        "local://$url"
    } else {
        null
    }
    val uri = path?.let { cache.resolve(it) }
    Glide
            .with(context)
            .load(uri)
            .apply {
                default?.let {
                    placeholder(it)
                }
            }
            .into(this)
}

fun TextView.setHighlightedText(handInfo: HandInfo?, @StyleRes highlightStyleRes: Int) {
    // A null handInfo clears the text.
    val output = if (handInfo != null) {
        val amountText = handInfo.text
        SpannableStringBuilder().run {
            append(amountText)
            // Highlight ranges are inclusive, so the exclusive span end is last + 1. For example,
            // range 4..7 styles characters 4 to 7.
            handInfo.highlights.forEach { range ->
                setSpan(
                        TextAppearanceSpan(context, highlightStyleRes),
                        range.first,
                        range.last + 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            SpannedString(this)
        }.run run2@{
            // add prefix below
            SpannableStringBuilder().apply {
                append(handInfo.prefix)
                append(" ")
                append(this@run2)
            }
        }.let(::SpannedString)
    } else {
        ""
    }

    text = output
}

@SuppressLint("ClickableViewAccessibility")
fun TextView.setClickableDrawableEnd(takenCallbackStatus: Boolean, callback: (() -> Unit)?) {
    // Only a true status shows the close icon. mutate keeps later changes to it from reaching
    // other users of the same drawable.
    val drawable = when {
        takenCallbackStatus -> {
            DrawableResolver.getDrawable(context, R.drawable.ic_can_close)?.mutate()
        }
        else -> null
    }
    // The start, top and bottom relative drawables are kept, and only the end slot changes.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
            this.compoundDrawablesRelative[0],
            this.compoundDrawablesRelative[1],
            drawable,
            this.compoundDrawablesRelative[3]
    )

    // The touch listener is set every call, also when there is no drawable or callback.
    setOnTouchListener(
            DrawableClickListener(
                    callback,
                    drawable,
                    this
            )
    )
}

fun View.setLargeBackgroundByGameType(
        gameType: String?
)
{
    // There is no MTT branch here, so MTT and every unmatched or null type get the mtt background.
    background = when
    {
        gameType.equals(GameTypeForStats.NLHE.typeString) ->
            DrawableResolver.getDrawable(context, R.drawable.bg_poker_round_nlh)

        gameType.equals(GameTypeForStats.PLO_4.typeString) ||
                gameType.equals(GameTypeForStats.PLO_5.typeString) ||
                gameType.equals(GameTypeForStats.PLO_6.typeString) ->
            DrawableResolver.getDrawable(context, R.drawable.bg_poker_round_plo)

        else ->
            DrawableResolver.getDrawable(context, R.drawable.bg_poker_round_mtt)
    }
}

fun TextView.setStageText(
        type: GameType?
)
{
    // Only the four cash game types have a string. Any other type, or null, clears the text.
    val id: Int? = when(type)
    {
        GameType.NLHE -> R.string.game_type_player_stats_nlhe
        GameType.PLO_4 -> R.string.game_type_player_stats_plo_4
        GameType.PLO_5 -> R.string.game_type_player_stats_plo_5
        GameType.PLO_6 -> R.string.game_type_player_stats_plo_6
        else -> null
    }

    when(id)
    {
        null -> text = null

        else -> {
            val string = resources.getString(id)

            text = string
        }
    }
}

fun View.animateTranslationY(showClubHeader: Boolean?)
{
    // true moves the view up by one buttonHeight; false or null returns it to 0. For example, 48
    // dp at density 2 gives -96 px.
    val trValue = when(showClubHeader)
    {
        true -> -1 * resources.getDimension(R.dimen.buttonHeight)
        else -> 0f
    }

    animate()
        .translationY(trValue)
        .setDuration(200L)
        .start()
}

fun View.setLayoutSizeByFlag(
        firstItemBig: Boolean?
)
{
    // The parent must be a ViewGroup. The transition animates the size change made below.
    TransitionHelper.beginDelayedTransition(
            parent as ViewGroup, null)

    // Assigning the params back applies the new size. true picks the medium card size, and false
    // or null the small one.
    layoutParams = layoutParams.apply {
        when(firstItemBig) {
            true -> {
                width = resources.getDimensionPixelSize(R.dimen.mediumCardWidth)
                height = resources.getDimensionPixelSize(R.dimen.mediumCardHeight)
            }
            else -> {
                width = resources.getDimensionPixelSize(R.dimen.smallCardWidth)
                height = resources.getDimensionPixelSize(R.dimen.smallCardHeight)
            }
        }
    }
}

fun View.setVisibleOrInvisibleDetached(visible: Boolean) {
    // Same transition as setVisibilityAfterDetach, but hiding keeps the view's space.
    TransitionHelper.beginDelayedTransition(
            parent as ViewGroup, null
    )

    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * VERBOSE and DEBUG get no tint. INFO is blue, WARN green, and ERROR and ASSERT red, each at alpha
 * 150 of 255.
 */
fun View.setLogBackground(log: LogEntity) =
        setBackgroundColor(when(log.level)
        {
            LogEntity.Level.VERBOSE -> Color.TRANSPARENT
            LogEntity.Level.DEBUG -> Color.TRANSPARENT
            LogEntity.Level.INFO -> Color.argb(150, 0, 0, 255)
            LogEntity.Level.WARN -> Color.argb(150, 0, 255, 0)
            LogEntity.Level.ERROR -> Color.argb(150, 255, 0, 0)
            LogEntity.Level.ASSERT -> Color.argb(150, 255, 0, 0)
        })


/**
 * Both league manager roles share one icon. Any other role, or null, leaves the current image.
 */
fun ImageView.setRoleIcon(
        role: ClubMemberRole?
) =
        when(role)
        {
            ClubMemberRole.HOST -> R.drawable.ic_host
            ClubMemberRole.AGENT -> R.drawable.ic_agent_yellow
            ClubMemberRole.MANAGER -> R.drawable.ic_manager
            ClubMemberRole.LEAGUE_MANAGER, ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER -> R.drawable.ic_league_manager
            else -> null
        }?.let(::setImageResource)

fun TextView.setSeatStatusBackground(
        status: SeatStatus?
)
{
    // Sb and Bb leave the current background. A null status, or any unlisted one, gets the fold
    // color. AllIn, Raise and Bet share the green.
    when(status)
    {
        SeatStatus.Check -> R.color.bg_player_avatar_check
        SeatStatus.Call -> R.color.bg_player_avatar_call
        SeatStatus.AllIn -> R.color.bg_player_avatar_bet_green
        SeatStatus.Raise -> R.color.bg_player_avatar_bet_green
        SeatStatus.Sb, SeatStatus.Bb -> null
        SeatStatus.Bet -> R.color.bg_player_avatar_bet_green
        SeatStatus.Straddle -> R.color.bg_poker_straddle
        else -> R.color.bg_player_avatar_fold
    }?.let { res ->
        background = DrawableResolver.getDrawable(context, res)
    }
}

/** A club's avatar from its url, through the avatar cache as [loadImage] loads it; the view's shape rounds it. */
fun ShapeableImageView.setRoundImageUrl(url: String?) = loadImage(url, null, null, null, false, null)

/**
 * A null club hides the view and takes it out of the layout.
 */
fun ShapeableImageView.setRecommendedClubImage(
        club: RecommendedClub?
)
{
    if(club == null)
    {
        setVisibility(View.GONE)
    }
    else
    {
        setVisibility(View.VISIBLE)

        // The when has no else, so every RecommendedClub value needs a branch; adding a value
        // without one fails to compile.
        setImageResource(when(club)
        {
            RecommendedClub.ATLANTICO -> R.drawable.rec_atlantico
            RecommendedClub.BLUFF_ROYAL_PROD, RecommendedClub.BLUFF_ROYAL_DEV -> R.drawable.rec_bluff
            RecommendedClub.EP_KINGSMAN -> R.drawable.rec_kingsman
        })
    }
}

fun Button.setButtonState(
        state: LateRegEvent?
)
{
    // A null state leaves the button as it was.
    if(state == null)
        return


    // Each call first resets the button to enabled and full alpha, so a disabled state from an
    // earlier Open does not carry over.
    this.setEnabled(true)
    this.setAlpha(1f)

    val text = resources.run {
        when(state)
        {
            is LateRegEvent.Idle -> getString(R.string.activity_tournament_late_reg_idle)
            is LateRegEvent.LateReg -> getString(
                    R.string.activity_tournament_late_reg_state,
                    state.minLeft
            )
            is LateRegEvent.Closed -> getString(R.string.activity_tournament_late_reg_closed)
            is LateRegEvent.Open -> {
                // Only Open disables the button and dims it with the disabled_40 fraction.
                this@setButtonState.setEnabled(false)
                this@setButtonState.setAlpha(context.resources.getFraction(R.fraction.disabled_40, 1, 1))

                getString(R.string.activity_tournament_late_reg_open)
            }
            else -> this@setButtonState.text
        }
    }

    this.setText(text)
}

// The binding classes call these names; each does what the function it names does.
fun View.setVisible(visible: Boolean) = setVisibleIf(visible)

/**
 * Same as setVisibleIf.
 */
fun View.showIf(visible: Boolean) = setVisibleIf(visible)

fun View.bindVisible(visible: Boolean) = setVisibleIf(visible)

/**
 * Hiding gives GONE, as in setVisibleOrGone.
 */
fun View.setShown(visible: Boolean) = setVisibleOrGone(visible)

fun View.bindShown(visible: Boolean) = setVisibleOrGone(visible)

fun View.setVisibility(visible: Boolean) = setVisibleOrGone(visible)

fun View.setSkeletonVisible(visible: Boolean) = setVisibleOrGone(visible)

/**
 * Hiding gives INVISIBLE, so the view keeps its space.
 */
fun View.bindPresent(visible: Boolean) = setVisibleOrInvisible(visible)

/**
 * The flag is inverted, so true gives GONE.
 */
fun View.setGone(gone: Boolean) = setVisibleOrGone(!gone)

/**
 * The flag is inverted, so true gives INVISIBLE and the space is kept.
 */
fun View.setHidden(hidden: Boolean) = setVisibleOrHidden(!hidden)

fun View.setSelectedIf(selected: Boolean) {
    isSelected = selected
}

fun View.setDisabled(disabled: Boolean) = setDisabledWithAlpha(disabled)

fun View.setButtonEnabled(enabled: Boolean) = setEnabledWithAlpha(enabled)

fun TextView.setTextAppearance(@StyleRes textAppearanceRes: Int) = setTextAppearanceRes(textAppearanceRes)

fun TextView.setTextStyle(@StyleRes textAppearanceRes: Int) = setTextAppearanceRes(textAppearanceRes)

fun View.setBackgroundResource(resId: Int) = setBackgroundRes(resId)

fun TextView.setDrawableEnd(@DrawableRes drawableEnd: Int) = setEndDrawable(drawableEnd)

/**
 * Resolves the color resource against the view's context before setting it.
 */
fun TextView.setTextColorRes(colorRes: Int) = setTextColor(ColorResolver.getColor(context, colorRes))

/**
 * ORs in the strike-through flag, so underline and other flags stay set.
 */
fun TextView.setStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun Button.setLateRegEvent(state: LateRegEvent?) = setButtonState(state)

/**
 * A null table type leaves the text as it was.
 */
fun TextView.bindTableType(tableType: TableType?) {
    tableType?.let { setTableTypeText(it) }
}

fun ImageView.setLocalImage(localPath: String?) = loadLocalImage(localPath)

/**
 * Attaches the shimmer listener as described at attachShimmerStateListener.
 */
fun ShimmerLayout.startShimmer() = attachShimmerStateListener()

fun TextView.setPluralText(@PluralsRes qtyRes: Int, count: Short) = setQuantityText(qtyRes, count)

fun TextView.bindQuantityText(@PluralsRes qtyRes: Int, count: Short) = setQuantityText(qtyRes, count)

fun TextView.bindHandInfo(handInfo: HandInfo?, @StyleRes highlightStyleRes: Int) = setHighlightedText(handInfo, highlightStyleRes)

fun View.bindLogLevel(log: LogEntity) = setLogBackground(log)

fun TextView.bindTextWithIcon(text: String?, icon: Drawable?, noSpace: Boolean, bigBgIcon: Boolean, smallBgIcon: Boolean) =
    setTextWithEndIcon(text, icon, noSpace, bigBgIcon, smallBgIcon)

// A period tab's look is its background drawable (selected or default chip).
fun View.applyTabStyle(@DrawableRes backgroundRes: Int) = setBackgroundRes(backgroundRes)

/**
 * Sets both states directly, with no alpha change.
 */
fun View.setTabState(selected: Boolean, enabled: Boolean) {
    isSelected = selected
    isEnabled = enabled
}

// 0 shows no drawable.
fun TextView.setStartDrawable(@DrawableRes drawableStart: Int) =
    setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0)

/**
 * Tints the background with a single color for every state.
 */
fun View.bindTintColor(colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(ColorResolver.getColor(context, colorRes))
}
