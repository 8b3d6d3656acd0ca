/*
 * Shows an insurance offer as a bottom sheet: board cards, leader and opponent hands, the outs as
 * a row of small cards, pot, odds and a slider for the amount to insure. Everything it shows and
 * every callback comes from the Initializer set before the view is created; without one the sheet
 * dismisses itself at once. The slider, updateSlider, SliderChangeListener and BuyButtonListener
 * share one Ref.LongRef, which updateSlider rewrites on each move and the buy button hands to
 * onBuy. The sheet stays in step with the isModalVisible flow: it dismisses when the flow turns
 * false and writes false to it when dismissed.
 */
package insurance

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.gazeborpc.gazebo.tables.poker.Card
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.poker.ui.expandBottomSheet
import app.ui.binding.PlayerControlsBinding
import app.extensions.TimeFormatter
import extensions.setSliderListener
import io.brivalia.client.R
import io.brivalia.client.ui.util.getCardWeight
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.floor

class InsuranceDialogFragment : BottomSheetDialogFragment() {
    internal var binding: PlayerControlsBinding? = null
    var initializer: Initializer? = null
    private var timerJob: Job? = null
    private var useFourColorDeck = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlayerControlsBinding.inflate(inflater, container, false)
        // With no Initializer there is nothing to show, so the sheet dismisses without state
        // saving and returns the bare inflated root.
        val init = initializer ?: run { dismissAllowingStateLoss(); return binding!!.root }
        val o = init.offer
        useFourColorDeck = init.isFourColorDeckEnabled

        // Closes the sheet whenever isModalVisible goes false elsewhere; onDismiss writes false to
        // the same flow, so every dismissal is also seen here.
        lifecycleScope.launch {
            initializer?.isModalVisible?.collect { visible ->
                if (!visible) dismissAllowingStateLoss()
            }
        }

        binding!!.apply {
            val mandatory = o.isMandatory
            // A mandatory offer can't be cancelled by back or an outside touch, and it hides the
            // close icon here and the next button below.
            isCancelable = !mandatory
            labelEight.text = getString(if (mandatory) R.string.resultInsurance_run_again_suffix else R.string.game_log_insurance)
            iconView.visibility = if (mandatory) View.GONE else View.VISIBLE
            iconView.setOnClickListener { dismiss() }

            // Board cards
            val cards = listOf(imageOne, imageTwo, imageThree, imageFour, imageFive)
            val boardCards = o.boardCards
            // Shows board slots up to the last non-null card: for [A, B, C, null, null] this gives
            // 3, so the fourth and fifth images are hidden; a null before the last card shows a
            // card back.
            val visibleCount = boardCards.indexOfLast { it != null } + 1
            cards.forEachIndexed { i, iv ->
                if (i > visibleCount - 1) iv.visibility = View.GONE
                else { iv.visibility = View.VISIBLE; setCardImage(iv, boardCards.getOrNull(i)) }
            }

            // Timer
            timerJob = lifecycleScope.launch {
                // Writes through binding?. so a value arriving after onDestroyView clears the
                // binding changes nothing; onDestroyView also cancels this job.
                initializer?.timerText?.collect { binding?.labelSeven?.text = it }
            }
            val potText = TimeFormatter.format(false, o.potCents)
            labelNine.text = potText

            // Leader
            val leader = o.leaderName?.takeIf { it.isNotBlank() } ?: getString(R.string.insurance_opponent_leader)
            labelFour.text = leader
            setCardImage(iconSix, o.leaderCards.getOrNull(0))
            setCardImage(iconSeven, o.leaderCards.getOrNull(1))

            // Opponent
            val opponent = o.opponentName?.takeIf { it.isNotBlank() } ?: "Opponent"
            labelTwo.text = opponent
            labelThree.text = getString(R.string.insurance_outs_count, o.outs.size)
            setCardImage(iconEight, o.opponentCards.getOrNull(0))
            setCardImage(iconNine, o.opponentCards.getOrNull(1))
            labelFive.text = o.outs.size.toString()

            // Outs grid
            controlsLayout.removeAllViews()
            // The grid is rebuilt from scratch each time: every out becomes a fixed-size frame
            // holding its card image, plus a covering overlay view when the out is not clean.
            val outSize = resources.getDimensionPixelSize(R.dimen.poker_card_small_width)
            val outHeight = resources.getDimensionPixelSize(R.dimen.poker_card_small_height)
            val margin = resources.getDimensionPixelSize(R.dimen.spacing_m)
            o.outs.forEach { out ->
                val frame = FrameLayout(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(outSize, outHeight).apply { marginEnd = margin }
                }
                val iv = ImageView(requireContext()).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_XY
                    setCardImage(this, out.card)
                }
                frame.addView(iv)
                if (!out.isClean) {
                    val overlay = View(requireContext()).apply {
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        setBackgroundColor(0x88000000.toInt())
                    }
                    frame.addView(overlay)
                }
                controlsLayout.addView(frame)
            }
            // oddsX100 holds the odds times 100, so 250 shows as 2.50x.
            labelSix.text = String.format("%.2fx", o.oddsX100 / 100.0)

            // Slider
            val sliderState = InsuranceConfig.InsuranceConfigFactory.create(o)
            // Starts at minPremiumBBx100, but the updateSlider call below overwrites it at once
            // with the insured amount for position 0.
            val sliderValueRef = Ref.LongRef().apply { element = o.minPremiumBBx100 }
            val seekBar = binding!!.seekBar
            // The seek bar runs from 0 to config.count, one position per step, with count itself
            // meaning the maximum amount.
            seekBar.max = sliderState.count
            seekBar.progress = 0
            // Fills the premium, payout and buy label for position 0 before the user touches the
            // slider.
            updateSlider(sliderState, sliderValueRef, binding!!, this@InsuranceDialogFragment, 0)
            seekBar.setSliderListener(SliderChangeListener(sliderState, sliderValueRef, binding!!, this@InsuranceDialogFragment))

            // Buttons
            val btnBuy = binding!!.playButton
            val btnNext = binding!!.nextButton
            val labelOne = binding!!.labelOne

            if (mandatory) {
                labelOne.visibility = View.VISIBLE
                labelOne.text = getString(R.string.insurance_premium_required, TimeFormatter.format(false, o.minPremiumCents))
                btnNext.visibility = View.GONE
                (btnBuy.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.apply {
                    // With the next button gone, the buy button is anchored to the parent's start
                    // instead of another view's end.
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    marginStart = resources.getDimensionPixelSize(R.dimen.spacing_s)
                    btnBuy.layoutParams = this
                }
            } else {
                labelOne.visibility = View.GONE
                btnNext.visibility = View.VISIBLE
            }
            // The listener reads the shared ref at click time, so it sends whatever value
            // updateSlider last stored.
            btnBuy.setOnClickListener(BuyButtonListener(this@InsuranceDialogFragment, sliderValueRef))

            btnNext.setOnClickListener { dismiss() }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Stops the timer collector before the binding it writes to is released.
        timerJob?.cancel()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() { super.onResume(); expandBottomSheet() }

    override fun getTheme(): Int = R.style.PokerBottomSheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not hideable and skipping the collapsed state, the sheet opens fully expanded and can't
        // be swiped away.
        val dialog = super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog
        with(dialog.behavior) {
            isHideable = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = resources.getDimensionPixelSize(R.dimen.panel_height)
        }
        return dialog
    }

    private fun setCardImage(view: ImageView, card: Card?) {
        val resourceId = if (card != null) {
            // A card for which getCardWeight gives no resource shows the card back, the same as a
            // missing card.
            card.getCardWeight(view.context, useFourColorDeck) ?: R.drawable.poker_card_back
        } else {
            R.drawable.poker_card_back
        }
        view.setImageResource(resourceId)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancel is only possible for non-mandatory offers, since isCancelable is false otherwise,
        // and it counts as a decline.
        initializer?.onDecline?.invoke()
    }

    /** Closed unanswered (next, the close icon), the sheet is hidden: the info panel opens it again while the offer stands. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        initializer?.isModalVisible?.value = false
    }

    data class Initializer(
        val offer: InsuranceState.Offer,
        val isFourColorDeckEnabled: Boolean,
        val timerText: StateFlow<String>,
        val isModalVisible: MutableStateFlow<Boolean>,
        val onBuy: (Long) -> Unit,
        val onDecline: () -> Unit,
    )

    companion object {
        /**
         * Maps a slider position to the insured amount, premium and payout, shows them, stores the
         * amount in the shared ref and resizes the fill bar. With minAmount 100, stepCents 50,
         * maxAmount 320 and count 5, position 2 insures 200 and position 5 insures 320; a rate of
         * 25 then gives a premium of floor(200 × 25 / 100) = 50 at position 2.
         */
        fun updateSlider(
            config: InsuranceConfig,
            sliderValueRef: Ref.LongRef,
            binding: PlayerControlsBinding,
            fragment: InsuranceDialogFragment,
            i: Int,
        ) {
            val maxIndex = config.count
            val index = i.coerceIn(0, maxIndex)
            // The last position always uses maxAmount, so the top end is reached even when the
            // range is not a whole number of steps.
            val insuredAmount = if (index == maxIndex) config.maxAmount else
                (index * config.stepCents + config.minAmount).coerceIn(config.minAmount, config.maxAmount)
            val premium = floor(insuredAmount * config.rate / 100.0).toLong()
            val payout = config.calculatePayout(insuredAmount)
            sliderValueRef.element = insuredAmount
            binding.timeCurrent.text = TimeFormatter.format(false, premium)
            binding.timeTotal.text = TimeFormatter.format(false, payout)
            binding.playButton.text = fragment.getString(R.string.insurance_buy_for_amount,
                TimeFormatter.format(false, premium))

            val fillLayout = binding.progressLayout
            // Without a child in the fill layout there is nothing to resize, so only the labels
            // are updated.
            val fillView = fillLayout.getChildAt(0) ?: return
            // Position 2 of 5 gives 0.4; a count of zero gives 0 instead of dividing by zero.
            val progress = if (maxIndex > 0) index.toFloat() / maxIndex else 0f
            // Before the first layout the width is 0, so the resize waits for a run posted after
            // layout.
            if (fillLayout.width > 0) {
                LayoutWidthAction(fillLayout, fillView, progress)()
            } else {
                fillLayout.post {
                    LayoutWidthAction(fillLayout, fillView, progress)()
                }
            }
        }
    }
}
