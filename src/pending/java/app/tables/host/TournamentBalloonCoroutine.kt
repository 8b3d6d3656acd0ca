package app.tables.host

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import colors.ColorResolver
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import tooltip.Tooltip

fun setUpTournamentBalloon(isTournament: Boolean, balloonRef: Ref.ObjectRef<Tooltip?>, hostFragment: TablesHostFragment) {
    val messageRes: Int
    if (isTournament) {
        messageRes = 2132018273
    } else {
        messageRes = 2132018272
    }
    // Any earlier tooltip is dismissed before a new one is built, so at most one stays in the
    // reference.
    balloonRef.element?.dismiss()
    val context: Context = hostFragment.requireContext()
    val cc = Tooltip.Builder(context)
    cc.widthRatio = 0.66f
    // Int.MIN_VALUE converted from dp gives a large negative pixel width, whatever the density.
    cc.maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Int.MIN_VALUE.toFloat(), Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.text = context.getString(messageRes)
    cc.textColor = ColorResolver.resolve(context, 2131035078)
    cc.iconRes = 2131230726
    // Dividing the pixel dimension by scaledDensity turns it back into sp, which the builder
    // expects for text size.
    cc.textSize = context.getResources().getDimension(2131100814) / context.getResources().getDisplayMetrics().scaledDensity
    cc.arrowPosition = ArrowPositionRules.ALIGN_ANCHOR
    cc.arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.arrowPositionRatio = 0.5f
    cc.paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.paddingRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.paddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.marginLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.marginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics()).roundToInt()
    cc.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, Resources.getSystem().getDisplayMetrics())
    cc.backgroundColor = ColorResolver.resolve(context, 2131035123)
    cc.animation = BalloonAnimation.FADE
    // The animation was just set to FADE, so this branch never runs and auto dismiss stays at the
    // builder's default.
    if (cc.animation == BalloonAnimation.CIRCULAR) {
        cc.autoDismiss = false
    }
    // Tying the tooltip to the view lifecycle owner means it follows the fragment view, not the
    // fragment.
    cc.lifecycleOwner = hostFragment.getViewLifecycleOwner()
    cc.isRtl = false
    cc.isFocusable = true
    cc.isCancelable = true
    cc.duration = 8000L
    // Two tooltips are built from the same builder, but only the second one is stored in the
    // reference.
    Tooltip(context, cc)
    balloonRef.element = Tooltip(context, cc)
}
