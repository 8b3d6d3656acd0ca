/*
 * Inflates bet controls and keeps a Long amount, progress, clamped to range. Assigning progress or
 * action, or a layout change, runs refreshState, which sets the chip stack level, the amount text,
 * the confirm caption and the highlight of any preset whose fast raise amount equals progress.
 * valueFromY turns a vertical touch position into an amount snapped to step. setRevealed switches
 * every child between visible and invisible, resets progress to range.first and reports through
 * onRevealed. Set the range before the amount, since a changed range moves progress back to
 * range.first.
 */
package io.brivalia.client.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.poker.command.AbstractCommandVariant
import app.poker.command.AbstractFastRaise
import app.poker.command.FastAllInCommand as AllInAction
import app.poker.command.Bet
import app.poker.command.FastRaiseByMultipleCommand as FastRaiseAction
import app.poker.command.PotRaiseMultiplicand
import app.poker.command.Raise
import app.createtable.BetDecreaseClickListener
import app.createtable.BetIncreaseClickListener
import app.createtable.ClickHandler
import app.createtable.Plo4ClickListener
import app.ui.binding.BetControlsBinding
import app.extensions.TimeFormatter
import io.brivalia.client.R
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import app.poker.ui.setTwoLineText
import widget.BetSliderClickListener as PresetClickListener
import widgetcallbacks.RaiseTouchListener
import widget.BetSliderTouchListener as SeekbarTouchListener

class BetSlider(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: BetControlsBinding
    var onRevealed: ((Boolean) -> Unit)? = null
    var barEventListener: ((BetSlider, Int, Long) -> Unit)? = null

    /**
     * Every assignment is clamped to range and refreshes the view, but barEventListener is called
     * (with 1 and the new value) only when the clamped value differs; with range 0..100, assigning
     * 150 stores 100.
     */
    var progress: Long = 0
        set(value) {
            val old = field
            field = value.coerceIn(range.first, range.last)
            refreshState()
            if (field != old) {
                barEventListener?.invoke(this, 1, field)
            }
        }

    var quickActions: List<AbstractFastRaise>? = null
        set(value) {
            field = value
            updateQuickActions()
        }

    var action: AbstractCommandVariant? = null
        set(value) {
            field = value
            refreshState()
        }

    private val allInAction: AllInAction?
        get() = quickActions?.filterIsInstance<AllInAction>()?.firstOrNull()

    /** The fast raises among the quick actions; the preset labels, markers and taps count these only. */
    val fastRaises: List<FastRaiseAction>?
        get() = quickActions?.filterIsInstance<FastRaiseAction>()

    /**
     * Shows the all-in caption once progress reaches the all-in amount (amountTo 500 with progress
     * 500 or more), otherwise the bet or raise name, which is null for any other action.
     */
    private val confirmButtonCaption: String?
        get() = if (allInAction?.amountTo?.let { it <= progress } == true)
            context.getString(R.string.all_in)
        else actionName

    private val actionName: String?
        get() = when (action) {
            is Bet -> context.getString(R.string.bet)
            is Raise -> context.getString(R.string.raise)
            else -> null
        }

    private val quickActionLabels: List<TextView>

    /**
     * Hiding uses INVISIBLE, not GONE, so the button keeps its space in the layout; an unchanged
     * value returns early.
     */
    private var showBetRaiseButton : Boolean
        get() = binding.raiseButton.isVisible
        set(value) {
            if (value == showBetRaiseButton) return
            if (value) {
                binding.raiseButton.isVisible = true
            } else {
                binding.raiseButton.isInvisible = true
            }
        }

    var range = 0L..100L
        private set

    private var step = 1L
    var increment = 1L

    fun setRange(newRange: LongRange?) {
        newRange?.also {
            setValueRange(it)
        }
    }

    fun setIncrement(value: Long?) {
        increment = value ?: 1L
    }

    fun setStep(value: Long?) {
        step = value ?: 1L
    }

    private fun setValueRange(valueRange: LongRange) {
        // An equal range keeps the current amount, clamped; a different one moves it to
        // range.first and makes the chip stack jump there without animating.
        val keepSamePosition = range == valueRange
        range = valueRange
        // if the value range changed, the value is moved to the start of the range
        progress = when {
            keepSamePosition
            -> progress.coerceIn(range.first, range.last)
            else -> {
                binding.chipStack.skipNextAnimation = true
                range.first
            }
        }
        refreshState()
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = BetControlsBinding.inflate(inflater, this, true)

        (context.obtainStyledAttributes(
            attrs, R.styleable.BetSlider, 0, 0).apply {
            try {
                // Reads the first BetSlider attribute as a starting amount, clamped to the default
                // range 0..100; recycle runs in finally even if reading throws.
                progress = getInteger(0, progress.toInt()).toLong()
            } finally {
                recycle()
            }
        })

        clipChildren = false
        clipToPadding = false
        quickActionLabels = listOf(binding.betPresetOne, binding.betPresetTwo, binding.betPresetThree).apply {
            forEachIndexed { index, tv -> tv.setOnClickListener(PresetClickListener(this@BetSlider, index)) }
        }
        binding.raiseButton.setOnTouchListener(RaiseTouchListener(this, Ref.BooleanRef().apply { element = true }, Ref.BooleanRef()))
        binding.sliderContainer.setOnTouchListener(SeekbarTouchListener(this))
        binding.plusButton.setOnClickListener(Plo4ClickListener(1, this))
        binding.minusButton.setOnClickListener(BetIncreaseClickListener(1, this))
        binding.callButton.setOnClickListener(ClickHandler(this, 1))
        binding.betPresetFour.setOnClickListener(BetDecreaseClickListener(1, this))
        // Gives the chip stack levels 0 to 50; refreshState maps the amount onto levels 1 to 50.
        binding.chipStack.max = 50
        setRevealed(false)
        progress = range.first
        refreshState()
    }

    fun refreshState() {
        if (isSeekbarVisible) {
            val maxP = range.last - range.first
            // Fraction of the range covered, 0.0 to 1.0; a one-value range divides 0 by 0, giving
            // NaN, which the Int conversion below turns into 0.
            val knobPosition = (progress - range.first).toDouble() / maxP

            with(binding.chipStack) {
                // Maps the fraction to levels 1..max: range 100..1100 with progress 600 gives 0.5,
                // and 1 + (0.5 * 49).toInt() = 25.
                progress = (1 + (knobPosition * (max - 1)).toInt())
            }

            with(binding.amountView) {
                text = TimeFormatter.format(false, progress)
            }
            with(binding.callButton) {
                setTwoLineText(progress, confirmButtonCaption)
            }

            // Inside with, this is whether the amount sits at the top of the range; the all-in
            // preset is activated then and its marker shown unless that preset is GONE.
            with (progress == range.last) {
                binding.betPresetFour.isActivated = this
                binding.sliderFour.isInvisible = !(this && !binding.betPresetFour.isGone)
            }
            with(listOf(binding.sliderOne, binding.sliderTwo, binding.sliderThree)) {
                val presets = fastRaises
                // A preset is highlighted, and its marker shown, only when progress equals that
                // fast raise's amountTo exactly and its label is not GONE.
                listOf(binding.betPresetOne, binding.betPresetTwo, binding.betPresetThree).forEachIndexed { i, tv ->
                    val pro = presets?.getOrNull(i)
                    val match = pro != null && progress == pro.amountTo
                    this[i].isInvisible = !(match && !tv.isGone)
                    tv.isActivated = match
                }
            }
        }
        binding.raiseButton.text = actionName
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            refreshState()
        }
    }

    fun valueFromY(y: Int): Long {
        // Fraction measured from the bottom of the slider container: y = 0 maps to range.last and
        // y = measuredHeight to range.first.
        val f = 1 - y.toFloat() / binding.sliderContainer.measuredHeight
        val l0 = (range.last - range.first) * f + range.first

        // Snaps to the nearest multiple of step counted from 0, not from range.first: range
        // 0..1000, height 200, y 50 and step 20 give 750, 37.5 rounds to 38, result 760. The
        // result is not clamped until it is assigned to progress.
        return (l0 / step).roundToLong() * step
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return when {
            isEnabled -> super.dispatchTouchEvent(event)
            else -> false
        }
    }

    var pendingReveal = false

    fun updateQuickActions() {
        val faq = fastRaises
        // Labels beyond the number of fast raises become GONE; this method never shows a label
        // again, so that happens only through setRevealed(true).
        quickActionLabels.forEachIndexed { i, tv ->
            val fastRaise = faq?.getOrNull(i)
            if (fastRaise == null) {
                tv.isGone = true
            } else {
                val mulStr = if (fastRaise.multiplicandType is PotRaiseMultiplicand) resources.getString(R.string.pot) else resources.getString(R.string.big_blinds_abbreviation)
                val multiplicandString = resources.getString(R.string.quick_raise_text, fastRaise.amount, mulStr)
                val poLabel = multiplicandString.indexOf(mulStr)
                val label = SpannableString(multiplicandString)
                label.setSpan(
                    TextAppearanceSpan(context, R.style.Pok_TextAppearance_BetPresetValue),
                    poLabel,
                    poLabel + mulStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                tv.text = label
            }
        }

        if (allInAction == null) {
            binding.betPresetFour.isGone = true
        }
    }

    fun setRevealed(v: Boolean) {
        // Compares against the slider container's current visibility, so a repeated call does
        // nothing, progress reset included.
        if (isSeekbarVisible == v) return

        if (v) {
            children.forEach {
                it.isVisible = true
            }
        } else {
            children.forEach {
                it.isInvisible = true
            }
        }
        // Runs after the loop, so the raise button ends opposite to the slider: hidden while the
        // slider is revealed, shown while it is hidden.
        showBetRaiseButton = !isSeekbarVisible
        updateQuickActions()
        progress = range.first
        onRevealed?.invoke(v)
    }

    private var cachedIndex = 0
    val isSeekbarVisible: Boolean get() = binding.sliderContainer.isVisible

    companion object {
        /**
         * Moves the amount to the all-in amount, clamped to range; does nothing without an all-in
         * action.
         */
        fun applyAllIn(that: BetSlider) {
            that.allInAction?.also {
                that.progress = it.amountTo
            }
        }
    }
}
