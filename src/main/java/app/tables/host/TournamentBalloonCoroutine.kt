/*
 * Builds a tooltip balloon whose message depends on whether the table is a tournament, replacing
 * any balloon held in the shared reference. It dismisses the earlier balloon first, then sets
 * size, text style, arrow, padding, margins, colour and dismiss behaviour on a Balloon.Builder.
 * Finally it stores the built balloon back into the reference, so the next call can dismiss it.
 * The balloon is bound to the fragment's view lifecycle and is not shown here.
 */
package app.tables.host

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

fun setUpTournamentBalloon(isTournament: Boolean, balloonRef: Ref.ObjectRef<Balloon?>, hostFragment: TablesHostFragment) {
    val messageRes: Int
    if (isTournament) {
        messageRes = 2132018273
    } else {
        messageRes = 2132018272
    }
    // Dismisses the balloon from a previous call before the reference is overwritten; a null
    // reference skips this.
    balloonRef.element?.dismiss()
    // requireContext throws IllegalStateException if the fragment is not attached, so this must
    // run while it is attached.
    val context: Context = hostFragment.requireContext()
    val cc = Balloon.Builder(context)
    cc.widthRatio = 0.66f
    cc.maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Int.MIN_VALUE.toFloat(), Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.text = context.getString(messageRes)
    cc.textColor = ContextCompat.getColor(context, 2131035078)
    cc.textTypefaceObject = ResourcesCompat.getFont(context, 2131230726)
    // Converts the dimension from pixels to sp, e.g. 42 px at a scaledDensity of 3 gives a text
    // size of 14.
    cc.textSize = context.getResources().getDimension(2131100814) / context.getResources().getDisplayMetrics().scaledDensity
    cc.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
    // COMPLEX_UNIT_DIP multiplies by the system display density, so 12 dp at a density of 2.75 is
    // 33 px after rounding.
    cc.arrowSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.arrowPosition = 0.5f
    cc.paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.paddingRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.paddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.marginLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.marginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    // Unlike the other sizes, the corner radius stays a float and is not rounded.
    cc.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, Resources.getSystem().getDisplayMetrics())
    cc.backgroundColor = ContextCompat.getColor(context, 2131035123)
    cc.balloonAnimation = BalloonAnimation.FADE
    // The animation was just set to FADE, so this branch never runs and auto dismiss stays at the
    // builder's default (a circular animation turns focus off).
    if (cc.balloonAnimation == BalloonAnimation.CIRCULAR) {
        cc.isFocusable = false
    }
    cc.lifecycleOwner = hostFragment.getViewLifecycleOwner()
    cc.isRtlLayout = false
    // Because this is set after the animation check, the balloon ends up focusable whatever that
    // branch did.
    cc.isFocusable = true
    cc.dismissWhenTouchOutside = true
    cc.autoDismissDuration = 8000L
    cc.build()
    // The balloon stored here is the one the next call dismisses at the top of this function.
    balloonRef.element = cc.build()
}
