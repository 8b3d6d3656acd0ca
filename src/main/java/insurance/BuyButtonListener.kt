/*
 * Click handler for the buy button: passes the slider's current value to the sheet's onBuy
 * callback, then dismisses the sheet.
 */
package insurance

import kotlin.jvm.internal.Ref

class BuyButtonListener(
    private val fragment: InsuranceDialogFragment,
    private val sliderValueRef: Ref.LongRef,
) : android.view.View.OnClickListener {
    override fun onClick(btn: android.view.View?) {
        fragment.initializer?.onBuy?.invoke(sliderValueRef.element)
        fragment.dismiss()
    }
}
