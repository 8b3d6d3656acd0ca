/*
 * Slider callback that forwards every progress value to InsuranceDialogFragment.updateSlider with
 * the config, value holder, binding and fragment it was built with.
 */
package insurance

import app.ui.binding.PlayerControlsBinding
import kotlin.jvm.internal.Ref

class SliderChangeListener(
    private val sliderState: InsuranceConfig,
    private val sliderValueRef: Ref.LongRef,
    private val binding: PlayerControlsBinding,
    private val fragment: InsuranceDialogFragment,
) : (Int) -> Unit {
    override fun invoke(process: Int) {
        InsuranceDialogFragment.updateSlider(sliderState, sliderValueRef, binding, fragment, process)
    }
}
