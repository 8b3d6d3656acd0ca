package app.table.flow

import com.airbnb.lottie.LottieAnimationView

/**
 * Kind 0 targets a LottieAnimationView; any other kind treats the target as a
 * CreditChipsToNewPlayerDialog.
 */
class ViewActionTask(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val view = target as LottieAnimationView
                view.playAnimation()
            }
            // The other kind (the credit-chips dialog's view model, over CreditViewModel) is not handled here.
            else -> Unit
        }
}
