/*
 * Drives a create-table bottom sheet whose setup runs in a fixed order: onCreate injects
 * dependencies, onCreateView inflates and stores binding, and onViewCreated copies the current
 * viewModel.table values into the inputs before attaching watchers and listeners. Each listener
 * class is given the dialog itself, so it can reach back into the dialog's binding, its view model
 * and public helpers such as updateBigBlindText, updateBuyInLabel and the two button-state
 * updaters. onStart and onStop publish an open or closed flag to the host activity's fragment
 * manager. Every helper that touches binding assumes onCreateView has already run.
 */
package io.brivalia.client.ui.addtable.createtable

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.createtable.BetDecreaseClickListener
import app.createtable.AnteVisibilityListener
import app.createtable.SwitchClickListener
import app.createtable.AmountWatcher
import app.createtable.BuyInWatcher
import app.createtable.CheckboxStateListener
import app.createtable.ClickHandler
import app.createtable.CreateDialogClickListener
import app.createtable.CreateTableDialogArgs
import createtable.CreateTableViewModel
import app.createtable.DecimalAmountWatcher
import app.createtable.ExclusiveCheckListener
import app.createtable.FirstSliderListener
import app.createtable.IncreaseDurationClickListener
import app.createtable.IntegerValueWatcher
import app.createtable.ShortLevelWatcher
import app.createtable.LimitToggleClickListener
import app.createtable.LongValueWatcher
import app.createtable.Plo4ClickListener
import app.createtable.Plo5ClickListener
import app.createtable.MinutesWatcher
import app.createtable.NameInputWatcher
import app.createtable.OptionCheckListener
import app.createtable.SeatCountWatcher
import app.createtable.SeatSliderListener
import app.createtable.SecondSliderListener
import app.createtable.SecondaryCheckListener
import app.createtable.SecondaryLimitWatcher
import app.createtable.BetIncreaseClickListener
import app.createtable.StakeSliderListener
import app.createtable.TableSizeWatcher
import app.createtable.TertiaryCheckListener
import app.ui.binding.FormBinding2
import androidx.databinding.DataBindingUtil
import app.viewmodel.ProviderViewModelFactory
import app.createtable.CreateTableDependencies
import app.factory.CreateTableRepository
import app.createtable.ViewModelSupplier
import androidx.lifecycle.ViewModelProvider
import app.extensions.appScope
import app.extensions.LocaleProvider
import app.extensions.observeViewModel
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.TableType
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import kotlin.math.roundToInt
import app.poker.ui.expandBottomSheet

/**
 * Bottom-sheet form for creating a table. Fields are seeded from viewModel.table and then
 * each input gets its listener; the sheet opens expanded and cannot be swiped away.
 */
class CreateTableDialog : BottomSheetDialogFragment() {
    val argsDelegate = navArgs<CreateTableDialogArgs>()
    private val navArgs: CreateTableDialogArgs by argsDelegate
    /**
     * Created on first read with the factory that ViewModelSupplier returns; the first read here
     * is binding.setModel in onCreateView, so the view model exists before onViewCreated seeds the
     * fields.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: CreateTableViewModel by viewModels(factoryProducer = ViewModelSupplier(0, this) as () -> ViewModelProvider.Factory)
    /**
     * Only updateBigBlindText sets isTextUpdating, and only around its own setText on
     * seventhField; it is false at all other times.
     */
    var isSliderUpdating = false
    var isTextUpdating = false
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * no update helper may run before then.
     */
    lateinit var binding: FormBinding2
    var showAdvanced = false

    /**
     * Filled by appScope().injectCreateTableDialog in onCreate, before any view exists.
     */
    @Inject
    lateinit var viewModelFactory: CreateTableDependencies


    companion object {
        /**
         * Inclusive at both ends, so both 4 and 15 are inside and it holds twelve values.
         */
        val tableSizeRange = 4..15
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each input below gets its starting text before its watcher is attached, so seeding does
        // not fire those watchers; fifthField is the exception, since its watcher is attached long
        // before it is filled.
        with(binding) {
            // A null duration falls back to 1.0, which fills firstField with "1".
            val savedValue = viewModel.table.value.duration ?: 1.0
            val normalizedValue = savedValue

            // Small Blind

            firstField.inputType = android.text.InputType.TYPE_CLASS_NUMBER or
                    android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL

            // formatAmount drops a whole number's fraction, so 2.0 shows as 2 while 2.5 stays 2.5.
            firstField.setText(normalizedValue.formatAmount())
            firstField.addTextChangedListener(DecimalAmountWatcher(
                this@CreateTableDialog,
                firstField,
            ))

            // Minus needs a value above 1, so with the 1.0 fallback the minus button starts
            // disabled and dimmed.
            updateStakeControls(normalizedValue)

            // Hand Timer (secondField)
            secondField.inputType = android.text.InputType.TYPE_CLASS_NUMBER


            // Seeded from table.size; stepTableSize later reads and rewrites this same text.
            secondField.setText(viewModel.table.value.size.toString())

            secondField.addTextChangedListener(ShortLevelWatcher(
                this@CreateTableDialog,
                secondField,
            ))

            // Buy-In
            thirdField.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            thirdField.setText(viewModel.table.value.feeCap.toString())


            thirdField.addTextChangedListener(LongValueWatcher(
                this@CreateTableDialog,
                thirdField
            ))

            primarySlider.setOnSeekBarChangeListener(FirstSliderListener(this@CreateTableDialog))

            //Penalty amount
            fourthField.inputType = android.text.InputType.TYPE_CLASS_NUMBER

            fourthField.setText(viewModel.table.value.fee.toString())


            fourthField.addTextChangedListener(IntegerValueWatcher(
                this@CreateTableDialog,
                fourthField
            ))

            secondarySlider.setOnSeekBarChangeListener(SecondSliderListener(this@CreateTableDialog))

            // Open limit

            fifthField.inputType = android.text.InputType.TYPE_CLASS_NUMBER or
                android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL

            // The watcher is in place from here on, so the setText that fills fifthField near the
            // end of this method passes through BuyInWatcher.
            fifthField.addTextChangedListener(BuyInWatcher(this@CreateTableDialog, 0))

            sixthField.addTextChangedListener(NameInputWatcher(this@CreateTableDialog))

            // Closing the dialog
            intervalBinding.thirdText.setOnClickListener(CreateDialogClickListener(this@CreateTableDialog, 0))

            intervalBinding.secondText.setOnClickListener(Plo5ClickListener(this@CreateTableDialog))

            intervalBinding.firstText.setOnClickListener(Plo4ClickListener(0, this@CreateTableDialog))

            // Table format mode
            switchOne.setOnCheckedChangeListener(CheckboxStateListener(this@CreateTableDialog))

            switchTwo.setOnCheckedChangeListener(ExclusiveCheckListener(this@CreateTableDialog))

            switchThree.setOnCheckedChangeListener(TertiaryCheckListener(this@CreateTableDialog))

            switchFour.setOnCheckedChangeListener(OptionCheckListener(this@CreateTableDialog))

            switchFive.setOnCheckedChangeListener(SecondaryCheckListener(this@CreateTableDialog))

            // Extra
            errorField.isFocusable = false
            errorField.isFocusableInTouchMode = false

            // Limits
            resetIcon.setOnClickListener(LimitToggleClickListener(this@CreateTableDialog))

            closeIcon.setOnClickListener { stepTableSize(-1) }

            badgeIcon.setOnClickListener { stepTableSize(1) }

            plusIcon.setOnClickListener(IncreaseDurationClickListener(this@CreateTableDialog))

            minusIcon.setOnClickListener(BetIncreaseClickListener(0, this@CreateTableDialog))

            // Seat
            amountInput.inputType = android.text.InputType.TYPE_CLASS_NUMBER

            val mutableLiveData = viewModel.table.value.afterTheHand.toString()

            amountInput.setText(mutableLiveData)

            // seatCountState gets the same afterTheHand value as the field, before
            // SeatCountWatcher is attached, so state and text start equal.
            viewModel.seatCountState.value = viewModel.table.value.afterTheHand

            amountInput.addTextChangedListener(SeatCountWatcher(this@CreateTableDialog, 0))

            tertiarySlider.setOnSeekBarChangeListener(SeatSliderListener(this@CreateTableDialog))

            // run bomb pot
            secondaryInput.inputType = android.text.InputType.TYPE_CLASS_NUMBER

            secondaryInput.setText(viewModel.table.value.anteBomb.toString())

            secondaryInput.addTextChangedListener(TableSizeWatcher(this@CreateTableDialog, 0))

            quaternarySlider.setOnSeekBarChangeListener(StakeSliderListener(this@CreateTableDialog))

            switchSix.setOnCheckedChangeListener(AnteVisibilityListener(this@CreateTableDialog))

            val currentValue = viewModel.table.value.anteSize


            seventhField.inputType = android.text.InputType.TYPE_CLASS_NUMBER or
                    android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL

            // Fills seventhField with the ante and a BB suffix before AmountWatcher exists; an
            // ante of 1.5 shows as 1.5 BB.
            updateBigBlindText(currentValue)

            seventhField.addTextChangedListener(AmountWatcher(this@CreateTableDialog, 0))
            seventhField.setOnClickListener(ClickHandler(seventhField, 0))

            // The buy-in label and the ante buttons start from the same anteSize as the text
            // above, so all three agree.
            updateBuyInLabel(currentValue)
            updateAnteControls(currentAnte = currentValue)

            rightIcon.setOnClickListener { increaseAnte() }
            leftIcon.setOnClickListener(BetDecreaseClickListener(0, this@CreateTableDialog))

            // One snapshot of the table feeds both bound fields and both chip labels.
            val state = viewModel.table.value
            with(binding) {
                with(state) {
                    eighthField.setText(buyInMin.toString())
                    ninthField.setText(buyInMax.toString())
                }

                // Each chip label shows five times its buy-in bound, grouped with spaces: a
                // buyInMin of 200 becomes 1000, displayed as 1 000, and 1000 also selects the
                // plural form.
                listOf(
                    state.buyInMin * 5L to counterView,
                    state.buyInMax * 5L to extraView
                ).forEach { (quantity, textView) ->
                    val quantityInt = quantity.toInt()
                    textView.text = resources.getQuantityString(
                        R.plurals.chips_quantity,
                        quantityInt,
                        quantityInt.toLong().formatGrouped(),
                    )
                }
            }

            // Both bound watchers are attached only after the fields were filled above.
            eighthField.addTextChangedListener(SecondaryLimitWatcher(this@CreateTableDialog, eighthField))

            ninthField.addTextChangedListener(MinutesWatcher(this@CreateTableDialog, ninthField))

            // Runs once every field holds its starting text and every listener is attached.
            observeViewModel(viewModel)

            // Signals open as soon as the view is ready; onStart sends the same flag again.
            notifyDialogClosed(false)

            subtitleView.text = "(${navArgs.tableType})"

            errorField.inputType = android.text.InputType.TYPE_CLASS_NUMBER or
                    android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL

            // A null bigLimit leaves the field empty; 25.0 shows as 25, any fraction being cut by
            // toInt.
            fifthField.setText(
                viewModel.table.value.bigLimit?.toInt()?.toString().orEmpty()
            )

            // The penalty field shows half of the open limit
            errorField.setText(
                viewModel.table.value.bigLimit?.let { (it.toInt() / 2).toString() }.orEmpty()
            )

            // State keeps the exact half, so a bigLimit of 25.0 stores 12.5 while errorField shows
            // 12 from integer division; a null bigLimit leaves smallLimit null.
            viewModel.updateTableState { it.copy(smallLimit = it.bigLimit?.div(2)) }

            // secondaryButton starts disabled, and primaryButton, titleView, the seat slider and
            // input, captionView and the bomb-pot slider and input start hidden.
            secondaryButton.isEnabled = false
            primaryButton.visibility = View.GONE
            titleView.visibility = View.GONE
            titleView.visibility = View.GONE

            tertiarySlider.visibility = View.GONE
            amountInput.visibility = View.GONE

            captionView.visibility = View.GONE
            quaternarySlider.visibility = View.GONE
            secondaryInput.visibility = View.GONE

            bottomLayout.setOnClickListener(SwitchClickListener(0, this@CreateTableDialog))

            // Passing false makes the insurance views depend only on whether the table type is
            // NLH.
            setInsuranceEnabled(false)

            viewModel
        }
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
        // Posts the open state again when the dialog returns from the background.
        notifyDialogClosed(false)
    }

    override fun onStop() {
        super.onStop()
        // Publishes true under the same key, so the host sees the dialog as closed whenever it
        // stops, including when it only goes to the background.
        notifyDialogClosed(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent and not attached; the fragment attaches binding.root itself
        // once it is returned.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.create_table_dialogs, null, false)
        // Uses the view's lifecycle rather than the fragment's, so binding updates stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.setModel(viewModel)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectCreateTableDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet can be neither dragged nor hidden and skips the collapsed state, so it stays
        // expanded.
        dialog.behavior.apply {
            isDraggable = false
            isHideable = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = requireContext()
                .resources
                .getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
        }
        return dialog
    }

    // BIG BLIND

    fun updateBigBlindText(smallBlind: Double) {
        // There is no doubling: the text shows the value passed in, so 1.5 gives 1.5 BB and 2.0
        // gives 2 BB.
        val bigBlind = smallBlind
        val bigBlindText = if (bigBlind % 1.0 == 0.0) {
            bigBlind.toInt().toString()
        } else {
            // String.format uses the default locale, so the separator may be a comma, and one
            // digit is kept: 1.26 gives 1.3.
            String.format("%.1f", bigBlind)
        }
        val fullBigBlindText = "$bigBlindText BB"

        // The flag is raised only across the setText, so any watcher that the setText fires
        // synchronously sees true.
        isTextUpdating = true
        binding.seventhField.setText(fullBigBlindText)
        // Place the cursor before the " BB" suffix
        val bbPosition = (fullBigBlindText.length - 3).coerceAtLeast(0)
        // For 2 BB the text length is 4, so the cursor goes to index 1, just after the 2.
        binding.seventhField.setSelection(bbPosition)
        isTextUpdating = false
    }

    fun notifyDialogClosed(result: Boolean) {
        // A null activity, as after detaching, means nothing is published; otherwise the boolean
        // sits under IS_TABLE_DIALOG_CLOSED in a result keyed IS_TABLE_DIALOG_CLOSED_KEY.
        activity?.supportFragmentManager?.setFragmentResult(
            "IS_TABLE_DIALOG_CLOSED_KEY", bundleOf("IS_TABLE_DIALOG_CLOSED" to result)
        )
    }

    fun isValidInput(input: String): Boolean {
        val value = input.toDoubleOrNull()
        return value != null && !input.startsWith('.') && !input.endsWith(
            '.'
        )
    }

    fun Double.formatAmount(): String {
        return if (this % 1.0 == 0.0) this.toInt().toString() else this.toString()
    }

    fun Long.formatGrouped(): String {
        // The pattern groups every three digits, with a space in place of the locale's separator,
        // so 1234567 becomes 1 234 567.
        val formatter = DecimalFormat(
            "#,###",
            DecimalFormatSymbols(LocaleProvider.current()).apply {
                groupingSeparator = ' '
            })
        return formatter.format(this)
    }

    @SuppressLint("DefaultLocale")
    fun updateBuyInLabel(ante: Double) {
        // The label is five times the ante: 2.0 gives 10, grouped like the chip labels, while 0.3
        // gives 1.5 with one decimal and takes its plural form from 1.
        val big = ante * 5
        val bi = if (big % 1.0 == 0.0) big.toLong().formatGrouped() else String.format("%.1f", big)
        binding.valueView.setText(
            resources.getQuantityString(
                R.plurals.chips_quantity, big.toInt(), bi
            )
        )
    }

    fun updateStakeControls(currentAnte: Double) {
        // Minus works only above 1 and plus only below 24; a disabled button is dimmed to 30%
        // opacity, so at exactly 1 only plus is usable.
        val isMoreTable = currentAnte > 1
        val isLessTable = currentAnte < 24
        binding.minusIcon.isEnabled = isMoreTable
        if (isMoreTable) {
            binding.minusIcon.alpha = 1.0f
        } else binding.minusIcon.alpha = 0.3f
        binding.plusIcon.isEnabled = isLessTable
        if (isLessTable) binding.plusIcon.alpha = 1.0f else binding.plusIcon.alpha =
            0.3f
    }

    fun updateAnteControls(currentAnte: Double) {
        // rightIcon, wired to increaseAnte, stays enabled while the ante is below 10, and leftIcon
        // stays enabled while it is above 0, so at 0 only rightIcon works and at 10 only leftIcon
        // does.
        val canDecrease = currentAnte < 10
        val canIncrease = currentAnte > 0
        binding.leftIcon.isEnabled = canIncrease
        if (canIncrease) binding.leftIcon.alpha = 1.0f else binding.leftIcon.alpha =
            0.3f
        binding.rightIcon.isEnabled = canDecrease
        if (canDecrease) binding.rightIcon.alpha = 1.0f else binding.rightIcon.alpha =
            0.3f
    }

    fun setInsuranceEnabled(enabled: Boolean) {
        // True only for the NLH table type with a false argument; any other type hides all three
        // views whatever is passed.
        val isEnabled = navArgs.tableType == TableType.NLH.typeTable && !enabled
        with(binding) {
            startLabel.isVisible = isEnabled
            footerView.isVisible = isEnabled
            panelLayout.isVisible = isEnabled
        }
    }


    /**
     * The seat count buttons: one seat more or less; the size field's watcher keeps it within the
     * table type's range.
     */
    fun stepTableSize(step: Int) {
        // Empty or non-numeric text stops here with no change; otherwise setText fires the field's
        // watchers, so the new size goes through ShortLevelWatcher.
        val size = binding.secondField.text.toString().toIntOrNull() ?: return
        binding.secondField.setText((size + step).toString())
    }

    /**
     * The ante's plus button: 0.1 more, up to 10 (BetDecreaseClickListener is its minus).
     */
    fun increaseAnte() {
        binding.seventhField.clearFocus()
        var ante = viewModel.table.value.anteSize
        // At 10 or above nothing changes.
        if (ante < 10.0) {
            // Rounding to tenths removes floating-point drift: 0.2 + 0.1 is 0.30000000000000004,
            // and times 10 that rounds to 3, stored as 0.3.
            ante = ((ante + 0.1) * 10).roundToInt() / 10.0
            // The old value comes from table, but the new one is written as a copy into
            // tableStateFlow; the text, buy-in label and button states are then refreshed from it.
            viewModel.tableStateFlow.value = viewModel.tableStateFlow.value.copy(anteSize = ante)
            updateBigBlindText(ante)
            updateBuyInLabel(ante)
            updateAnteControls(ante)
        }
    }

}
