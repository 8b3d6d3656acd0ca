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
import callbacks.TableStateCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.C_2
import com.google.android.material.textfield.o_2
import common.MinusOneClickListener
import createtable.AnteDecreaseClickListener
import app.createtable.AnteVisibilityListener
import createtable.BigBlindClickListener
import createtable.BuyInMaxWatcher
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
import createtable.LimitOpenWatcher
import app.createtable.LimitToggleClickListener
import app.createtable.LongValueWatcher
import createtable.MainMinusClickListener
import app.createtable.MinutesWatcher
import app.createtable.NameInputWatcher
import app.createtable.OptionCheckListener
import app.createtable.SeatCountWatcher
import app.createtable.SeatSliderListener
import app.createtable.SecondSliderListener
import app.createtable.SecondaryCheckListener
import app.createtable.SecondaryLimitWatcher
import createtable.StakeDecreaseClickListener
import createtable.StakeIncreaseClickListener
import app.createtable.StakeSliderListener
import app.createtable.TableSizeWatcher
import app.createtable.TertiaryCheckListener
import databinding.FormBinding
import di.ViewModelFactory
import extensions.appComponent
import extensions.currentLocale
import app.extensions.observeViewModel
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.TableType
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import ui.expandBottomSheet

/**
 * Bottom-sheet form for creating a table. Fields are seeded from viewModel.tableStateRef and then
 * each input gets its listener; the sheet opens expanded and cannot be swiped away.
 */
class CreateTableDialog : BottomSheetDialogFragment() {
    private val navArgs: CreateTableDialogArgs by navArgs()
    val viewModel: CreateTableViewModel by viewModels { viewModelFactory }
    /**
     * Only updateBigBlindText sets isTextUpdating, and only around its own setText on
     * etBigBlindValue; it is false at all other times.
     */
    var isSliderUpdating = false
    var isTextUpdating = false
    lateinit var binding: FormBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    companion object {
        /**
         * Inclusive range, so it allows 12 values from 4 to 15.
         */
        val tableSizeRange = 4..15
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // A null duration falls back to 1.0, which fills etSmallBlind with "1".
            val savedValue = viewModel.tableStateRef.value.duration ?: 1.0
            val normalizedValue = savedValue

            // Small Blind

            etSmallBlind.inputType = android.text.InputType.TYPE_CLASS_NUMBER or
                    android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL

            etSmallBlind.setText(normalizedValue.formatAmount())
            etSmallBlind.addTextChangedListener(DecimalAmountWatcher(
                this@CreateTableDialog,
                etSmallBlind,
            ))

            updateStakeControls(normalizedValue)

            // Hand Timer (etHandTimer)
            etHandTimer.inputType = android.text.InputType.TYPE_CLASS_NUMBER


            etHandTimer.setText(viewModel.tableStateRef.value.size.toString())

            etHandTimer.addTextChangedListener(MinutesWatcher(
                this@CreateTableDialog,
                etHandTimer,
            ))

            // Buy-In
            etBuyIn.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            etBuyIn.setText(viewModel.tableStateRef.value.feeCap.toString())


            etBuyIn.addTextChangedListener(LongValueWatcher(
                this@CreateTableDialog,
                etBuyIn
            ))

            seekBarBuyIn.setOnSeekBarChangeListener(FirstSliderListener(this@CreateTableDialog))

            //Penalty amount
            etPenaltyAmount.inputType = android.text.InputType.TYPE_CLASS_NUMBER

            etPenaltyAmount.setText(viewModel.tableStateRef.value.fee.toString())


            etPenaltyAmount.addTextChangedListener(IntegerValueWatcher(
                this@CreateTableDialog,
                etPenaltyAmount
            ))

            seekBarPenaltyAmount.setOnSeekBarChangeListener(SecondSliderListener(this@CreateTableDialog))

            // Open limit

            etLimitOpen.inputType = android.text.InputType.TYPE_CLASS_NUMBER or
                android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL

            etLimitOpen.addTextChangedListener(LimitOpenWatcher(this@CreateTableDialog, 0))

            etName.addTextChangedListener(NameInputWatcher(this@CreateTableDialog))

            // Closing the dialog
            header.btnCancel.setOnClickListener(CreateDialogClickListener(0, this@CreateTableDialog))

            header.btnMainPlus.setOnClickListener(IncreaseDurationClickListener(this@CreateTableDialog))

            header.btnMainMinus.setOnClickListener(MainMinusClickListener(this@CreateTableDialog, 0))

            // Table format mode
            cbNlh.setOnCheckedChangeListener(CheckboxStateListener(this@CreateTableDialog))

            cbNlp.setOnCheckedChangeListener(ExclusiveCheckListener(this@CreateTableDialog))

            cbPlo.setOnCheckedChangeListener(TertiaryCheckListener(this@CreateTableDialog))

            cbNlhBombPot.setOnCheckedChangeListener(OptionCheckListener(this@CreateTableDialog))

            cbBombPotRandom.setOnCheckedChangeListener(SecondaryCheckListener(this@CreateTableDialog))

            // Extra
            etTablePenalty.isFocusable = false
            etTablePenalty.isFocusableInTouchMode = false

            // Limits
            swLimitToggle.setOnClickListener(LimitToggleClickListener(this@CreateTableDialog))

            btnMainMinusOne.setOnClickListener(MinusOneClickListener(this@CreateTableDialog, 1))

            btnMainPlusOne.setOnClickListener(o_2(1, this@CreateTableDialog))

            btnStakeDecrease.setOnClickListener(StakeDecreaseClickListener(this@CreateTableDialog))

            btnStakeIncrease.setOnClickListener(StakeIncreaseClickListener(0, this@CreateTableDialog))

            // Seat
            afterTheHandText.inputType = android.text.InputType.TYPE_CLASS_NUMBER

            val mutableLiveData = viewModel.tableStateRef.value.afterTheHand.toString()

            afterTheHandText.setText(mutableLiveData)

            // Seeds the flow from the stored state before SeatCountWatcher is attached below.
            viewModel.afterTheHandFlow.value = viewModel.tableStateRef.value.afterTheHand

            afterTheHandText.addTextChangedListener(SeatCountWatcher(this@CreateTableDialog, 0))

            sliderAfterTheHand.setOnSeekBarChangeListener(SeatSliderListener(this@CreateTableDialog))

            // run bomb pot
            anteBombCountText.inputType = android.text.InputType.TYPE_CLASS_NUMBER

            anteBombCountText.setText(viewModel.tableStateRef.value.anteBomb.toString())

            anteBombCountText.addTextChangedListener(TableSizeWatcher(this@CreateTableDialog, 0))

            sliderAnteBombAmount.setOnSeekBarChangeListener(StakeSliderListener(this@CreateTableDialog))

            switchAnteEnabled.setOnCheckedChangeListener(AnteVisibilityListener(this@CreateTableDialog))

            val currentValue = viewModel.tableStateRef.value.anteSize


            etBigBlindValue.inputType = android.text.InputType.TYPE_CLASS_NUMBER or
                    android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL

            updateBigBlindText(currentValue)

            etBigBlindValue.addTextChangedListener(BuyInWatcher(this@CreateTableDialog, 0))
            etBigBlindValue.setOnClickListener(ClickHandler(etBigBlindValue, 0))

            updateBuyInLabel(currentValue)
            updateAnteControls(currentAnte = currentValue)

            btnAnteIncrease.setOnClickListener(C_2(1, this@CreateTableDialog))
            btnAnteDecrease.setOnClickListener(AnteDecreaseClickListener(0, this@CreateTableDialog))

            val state = viewModel.tableStateRef.value
            with(binding) {
                with(state) {
                    tvFirstValue.setText(buyInMin.toString())
                    tvSecondValue.setText(buyInMax.toString())
                }

                listOf(
                    state.buyInMin * 5L to tvQuantityMinValue,
                    state.buyInMax * 5L to tvQuantityMaxValue
                ).forEach { (quantity, textView) ->
                    val quantityInt = quantity.toInt()
                    textView.text = resources.getQuantityString(
                        R.plurals.chips_quantity,
                        quantityInt,
                        quantityInt.toLong().formatGrouped(),
                    )
                }
            }

            tvFirstValue.addTextChangedListener(SecondaryLimitWatcher(this@CreateTableDialog, tvFirstValue))

            tvSecondValue.addTextChangedListener(BuyInMaxWatcher(this@CreateTableDialog, tvSecondValue))

            observeViewModel(viewModel)

            // Posts false on open; onStop posts true under the same key.
            notifyDialogClosed(false)

            tvGameDetails.text = "(${navArgs.tableType})"

            etTablePenalty.inputType = android.text.InputType.TYPE_CLASS_NUMBER or
                    android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL

            etLimitOpen.setText(
                viewModel.tableStateRef.value.limitOpen?.toInt().toString()
            )

            // The penalty field shows half of the open limit
            etTablePenalty.setText(
                viewModel.tableStateRef.value.limitOpen?.let { it.toInt() / 2 }.toString()
            )

            viewModel.updateTableState(TableStateCallback(2, this@CreateTableDialog))

            btnPrefixSubmit.isEnabled = false
            btnPrefixNext.visibility = View.GONE
            handText.visibility = View.GONE
            handText.visibility = View.GONE

            sliderAfterTheHand.visibility = View.GONE
            afterTheHandText.visibility = View.GONE

            anteBombText.visibility = View.GONE
            sliderAnteBombAmount.visibility = View.GONE
            anteBombCountText.visibility = View.GONE

            btnBigBlind.setOnClickListener(BigBlindClickListener(0, this@CreateTableDialog))

            // With false, the insurance rows show only for NLH tables.
            setInsuranceEnabled(false)

            viewModel
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        expandBottomSheet()
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when the host goes to the background, so true is posted then too.
        notifyDialogClosed(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the dialog attaches the root view itself.
        binding = FormBinding.inflate(LayoutInflater.from(requireContext()))
        // Ties binding observers to the view lifecycle so they stop in onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.model = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onCreateView reads viewModel, since the lazy viewModels
        // delegate needs viewModelFactory.
        appComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Not draggable, not hideable and skipping the collapsed state keeps the sheet fully
        // expanded until it is dismissed from code.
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
        val bigBlind = smallBlind
        // Whole values drop the decimals: 3.0 gives "3 BB", 2.5 gives "2.5 BB". String.format uses
        // the default locale, so the decimal mark may be a comma.
        val bigBlindText = if (bigBlind % 1.0 == 0.0) {
            bigBlind.toInt().toString()
        } else {
            String.format("%.1f", bigBlind)
        }
        val fullBigBlindText = "$bigBlindText BB"

        isTextUpdating = true
        binding.etBigBlindValue.setText(fullBigBlindText)
        // Place the cursor before the " BB" suffix
        val bbPosition = (fullBigBlindText.length - 3).coerceAtLeast(0)
        binding.etBigBlindValue.setSelection(bbPosition)
        isTextUpdating = false
    }

    fun notifyDialogClosed(result: Boolean) {
        // With no activity attached, nothing is posted. An earlier result that no listener has
        // taken yet is replaced by a later one under the same key.
        activity?.supportFragmentManager?.setFragmentResult(
            "IS_TABLE_DIALOG_CLOSED_KEY", bundleOf("IS_TABLE_DIALOG_CLOSED" to result)
        )
    }

    /**
     * Rejects unparseable text and a leading or trailing dot: "1.5" passes, while ".5", "5." and
     * "" fail.
     */
    fun isValidInput(input: String): Boolean {
        val value = input.toDoubleOrNull()
        return value != null && !input.startsWith('.') && !input.endsWith(
            '.'
        )
    }

    /**
     * 2.0 gives "2" and 2.5 gives "2.5".
     */
    fun Double.formatAmount(): String {
        return if (this % 1.0 == 0.0) this.toInt().toString() else this.toString()
    }

    fun Long.formatGrouped(): String {
        // The grouping separator is always a plain space, whatever the locale: 1234567 gives "1
        // 234 567".
        val formatter = DecimalFormat(
            "#,###",
            DecimalFormatSymbols(currentLocale()).apply {
                groupingSeparator = ' '
            })
        return formatter.format(this)
    }

    @SuppressLint("DefaultLocale")
    fun updateBuyInLabel(ante: Double) {
        // The label shows ante times five: 2.0 gives "10" and 2.5 gives "12.5". The plural form is
        // picked from the truncated 12.
        val big = ante * 5
        val bi = if (big % 1.0 == 0.0) big.toLong().formatGrouped() else String.format("%.1f", big)
        binding.etBigBlind.setText(
            resources.getQuantityString(
                R.plurals.chips_quantity, big.toInt(), bi
            )
        )
    }

    /**
     * Increase is enabled only above 1 and decrease only below 24, so at 1 or 24 one button is
     * disabled and dimmed to 0.3 alpha.
     */
    fun updateStakeControls(currentAnte: Double) {
        val isMoreTable = currentAnte > 1
        val isLessTable = currentAnte < 24
        binding.btnStakeIncrease.isEnabled = isMoreTable
        if (isMoreTable) {
            binding.btnStakeIncrease.alpha = 1.0f
        } else binding.btnStakeIncrease.alpha = 0.3f
        binding.btnStakeDecrease.isEnabled = isLessTable
        if (isLessTable) binding.btnStakeDecrease.alpha = 1.0f else binding.btnStakeDecrease.alpha =
            0.3f
    }

    fun updateAnteControls(currentAnte: Double) {
        // Increase stays enabled below 10 and decrease above 0, so at 0 or 10 one button is
        // disabled.
        val canDecrease = currentAnte < 10
        val canIncrease = currentAnte > 0
        binding.btnAnteDecrease.isEnabled = canIncrease
        if (canIncrease) binding.btnAnteDecrease.alpha = 1.0f else binding.btnAnteDecrease.alpha =
            0.3f
        binding.btnAnteIncrease.isEnabled = canDecrease
        if (canDecrease) binding.btnAnteIncrease.alpha = 1.0f else binding.btnAnteIncrease.alpha =
            0.3f
    }

    fun setInsuranceEnabled(enabled: Boolean) {
        // Passing true always hides the insurance rows. False shows them only for NLH tables.
        val isEnabled = navArgs.tableType == TableType.NLH.typeTable && !enabled
        with(binding) {
            tvtInsurance.isVisible = isEnabled
            insuranceCaption.isVisible = isEnabled
            insuranceSwitchBox.isVisible = isEnabled
        }
    }

}
