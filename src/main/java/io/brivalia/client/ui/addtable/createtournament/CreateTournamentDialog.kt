/*
 * Builds a bottom-sheet form for creating a tournament, where each input, seek bar, switch and
 * label is wired to a listener that feeds the view model's formState. onCreate injects
 * dependencies, onCreateView inflates the binding and hands it the view model, and onViewCreated
 * attaches listeners, seeds fields from formState and sets a default start time five minutes
 * ahead. The start time is kept in startDateTime and converted to epoch milliseconds twice: once
 * at setup and again in validateTournament, which the action button runs before
 * viewModel.onButtonClicked. onCreateDialog pins the sheet fully expanded and prevents it from
 * being dragged or hidden.
 */
package io.brivalia.client.ui.addtable.createtournament

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.SettingsFormBinding2
import app.extensions.LocaleProvider
import app.extensions.SeekBarListener
import app.extensions.appScope
import app.extensions.observeViewModel
import app.game.factory.TableProviderFactory
import app.lobby2.SwitchingThunk
import androidx.lifecycle.ViewModelProvider
import io.brivalia.client.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.tournament3.AmountTextWatcher
import app.tournament3.BuyInWatcher
import app.tournament3.ClampedProgressWatcher
import app.tournament3.CreateTournamentArgs
import app.tournament3.CreateTournamentViewModel
import app.tournament3.DatePickerListener
import app.tournament3.DescriptionWatcher
import app.tournament3.DialogClickListener
import app.tournament3.DialogClickListener2
import app.tournament3.EntrantsWatcher
import app.tournament3.MaxPlayersWatcher
import app.tournament3.OptionCheckListener
import app.tournament3.PlayerCountIncrementListener
import app.tournament3.PlayerCountWatcher
import app.tournament3.SeekBarLabelListener
import app.tournament3.SelectPlo4Listener
import app.tournament3.SelectPlo5Listener
import app.tournament3.TableCountWatcher
import app.tournament3.ValidationTextWatcher
import app.tournament3.ValueChangeHandler
import app.poker.ui.expandBottomSheet
import app.createtable.BuyInWatcher as NameTextWatcher
import app.createtable.CreateDialogClickListener
import app.createtable.SeatCountWatcher
import app.createtable.SwitchClickListener
import app.createtable.TableSizeWatcher

class CreateTournamentDialog : BottomSheetDialogFragment() {

    companion object {
        val DefaultRange = 4..15
    }

    @Inject
    lateinit var viewModelFactory: TableProviderFactory

    /**
     * Assigned in onCreateView, so every method that touches it, including showStartDate,
     * setAddOnCount and setReBuyCount, must run only after the view exists, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsFormBinding2

    /**
     * Passed to binding.setLoading once during onViewCreated, so only its value at that moment
     * reaches the layout.
     */
    var showAdvanced = false

    /** Read as a lazy by the view model's factory (SwitchingThunk kind 1). */
    val argsDelegate = navArgs<CreateTournamentArgs>()
    private val args by argsDelegate
    @Suppress("UNCHECKED_CAST")
    val viewModel: CreateTournamentViewModel by viewModels(factoryProducer = SwitchingThunk(1, this) as () -> ViewModelProvider.Factory)

    /**
     * Holds the start as separate parts with a 1-based month and the minute in the field named
     * time; a year of 0 is what validateTournament treats as no start chosen.
     */
    val startDateTime = MutableStateFlow(DateTimeValue(0, 0, 0, 0, 0, 0))
    /**
     * Lives as long as the fragment, so the five-minute shift in onViewCreated is applied to this
     * same instance, and the date picker later opens on the shifted date.
     */
    val calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View{
        // Builds an inflater from the fragment's context and inflates with no parent and
        // attachToRoot false, so the returned root is attached by the dialog itself.
        val context = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(context, R.layout.frag_create_tournament_dialog, null, false)
        // Lets data-bound expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setProfile(viewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so no
        // adjustment is needed here, unlike the +1 used for LocalDate below.
        binding.privacyView.setOnClickListener { DatePickerDialog(requireContext(), DatePickerListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show() }
        binding.statusView.setOnClickListener(DialogClickListener2(0, this))
        binding.nameInput.addTextChangedListener(NameTextWatcher(this, 1))

        // Plain hold'em uses nine seats; the seat count is written into the table-size field
        // through selectGameType.
        binding.dropdownLayout.firstLabel.setOnClickListener { selectGameType(TournamentTableInterval.NLH, 9) }
        binding.dropdownLayout.secondLabel.setOnClickListener(SelectPlo4Listener(this))
        binding.dropdownLayout.thirdLabel.setOnClickListener(SelectPlo5Listener(this))
        binding.dropdownLayout.fourthLabel.setOnClickListener(CreateDialogClickListener(this, 1))

        binding.phoneInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.formState.value.buyIn)
            // Empty text is ignored, so clearing the field keeps the last non-empty buy-in in
            // formState.
            doAfterTextChanged { if (!it.isNullOrEmpty()) viewModel.formState.value = viewModel.formState.value.copy(buyIn = it.toString()) }
        }
        binding.noteInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.formState.value.rake.toString())
            addTextChangedListener(ClampedProgressWatcher(this@CreateTournamentDialog, this))
        }
        binding.commentInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.formState.value.reBuyCostCount)
            addTextChangedListener(DescriptionWatcher(this@CreateTournamentDialog, this))
        }
        // Setting the text fires the ClampedProgressWatcher attached above, so the seek bar
        // reaches formState through that field's watcher.
        binding.saturationBar.setOnSeekBarChangeListener(SeekBarListener { binding.noteInput.setText(it.toString()) })

        binding.validatedInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.formState.value.guarantee.toString())
            addTextChangedListener(AmountTextWatcher(this@CreateTournamentDialog, this))
        }

        binding.titleInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        val initialDuration = viewModel.formState.value.reBuyDuration
        binding.titleInput.setText(initialDuration)
        binding.titleInput.addTextChangedListener(SeatCountWatcher(this, 1))
        binding.hueBar.setOnSeekBarChangeListener(SeekBarLabelListener(this))
        // Only this label is wired here, and it always selects the TURBO blind structure.
        binding.lockboxLayout.intervalLabel.setOnClickListener { viewModel.formState.value = viewModel.formState.value.copy(blind = BlindStructureInterval.TURBO) }

        binding.zipInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.zipInput.setText(viewModel.formState.value.duration.toString())
        binding.zipInput.addTextChangedListener(PlayerCountWatcher(this))
        binding.brightnessBar.setOnSeekBarChangeListener(SeekBarListener(ValueChangeHandler(0, this) as (Int) -> Unit))

        binding.emailInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.formState.value.startStack.toString())
            addTextChangedListener(BuyInWatcher(this@CreateTournamentDialog))
        }

        binding.descriptionInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Gets no initial text and is hidden at the end of setup.
        binding.descriptionInput.addTextChangedListener(EntrantsWatcher(this))

        binding.cityInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.formState.value.size)
            addTextChangedListener(TableSizeWatcher(this@CreateTournamentDialog, 1))
        }
        binding.clockIcon.setOnClickListener(PlayerCountIncrementListener(this))
        // Range 2..maxTableSize(): with NLH and size "9", 8 is in 2..9, so the field becomes "8";
        // with size "2", 1 is out of range and nothing changes. Only the field text is set here.
        binding.nameView.setOnClickListener { decreaseCount(binding.cityInput, viewModel.formState.value.size, 2..maxTableSize()) }

        binding.stateInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.stateInput.setText(viewModel.formState.value.minParticipants.toString())
        binding.stateInput.addTextChangedListener(MaxPlayersWatcher(this))
        // Like the other seek bars, this one writes to its field's text, and the change then
        // passes through that field's watcher.
        binding.volumeBar.setOnSeekBarChangeListener(SeekBarListener { binding.stateInput.setText(it.toString()) })

        // Unlike the other numeric fields, this one keeps the layout's input type.
        binding.countryInput.setText(viewModel.formState.value.maxParticipants.toString())
        binding.countryInput.addTextChangedListener(ValidationTextWatcher(this))

        binding.codeInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.formState.value.numberOfReBuys)
            addTextChangedListener(TableCountWatcher(this@CreateTournamentDialog))
        }
        binding.emailView.setOnClickListener(SwitchClickListener(1, this))
        binding.clearIcon.setOnClickListener(DialogClickListener(this, 0))
        binding.contrastBar.setOnSeekBarChangeListener(SeekBarListener { binding.countryInput.setText(it.toString()) })

        binding.descriptionInput.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.setLoading(showAdvanced)

        binding.notifySwitch.setOnCheckedChangeListener(OptionCheckListener(this))

        // Инициализация даты/времени (+5 минут)
        calendar.add(Calendar.MINUTE, 5)

        // Calendar months run 0–11, while LocalDate and LocalDateTime expect 1–12, so a
        // Calendar.MONTH of 0 becomes 1.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val second = calendar.get(Calendar.SECOND)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        showStartDate(year, month, day)
        // Zero-pads both parts to two digits, so hour 9 and minute 5 show as "09:05".
        val timeString = String.format(
            LocaleProvider.current(), "%02d:%02d", hour, minute
        )
        binding.statusView.setText(
            timeString
        )

        startDateTime.value = DateTimeValue(year, month, day, hour, minute, second)
        // Interprets the parts in the device's zone and multiplies epoch seconds by 1000, so the
        // result is always a whole number of seconds in milliseconds.
        val millis = LocalDateTime.of(
            startDateTime.value.year,
            startDateTime.value.month,
            startDateTime.value.day,
            startDateTime.value.hour,
            startDateTime.value.time,
            startDateTime.value.second
        ).atZone(ZoneId.systemDefault())
            .toEpochSecond() * 1000
        if (millis != 0L) {
            viewModel.formState.value = viewModel.formState.value.copy(startDate = millis)
        }

        binding.avatarView.setOnClickListener { dismiss() }
        // These positions are set after the listeners are attached, so any change they cause
        // reaches the text fields wired above.
        binding.brightnessBar.setProgress(3)
        binding.hueBar.setProgress(5)
        binding.saturationBar.setProgress(5)
        binding.volumeBar.setProgress(2)
        binding.contrastBar.setProgress(100)
        // validateTournament runs first, so startDate in formState is refreshed before the view
        // model handles the click.
        binding.actionButton.setOnClickListener { validateTournament(); viewModel.onButtonClicked() }

        // Called after every field is seeded, so the submit state reflects the initial form.
        viewModel.updateSubmitEnabled()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // BottomSheetDialogFragment creates a BottomSheetDialog, which is what makes this cast
        // succeed.
        val behavior = (dialog as BottomSheetDialog).behavior

        // The sheet cannot be dragged or hidden and skips the collapsed state, so it stays
        // expanded; the peek height is set even though collapse is skipped.
        behavior.isDraggable = false
        behavior.isHideable = false
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = resources.getDimensionPixelSize(
            R.dimen.bottom_sheet_peek_height
        )

        return dialog
    }

    /**
     * Recomputes startDate from startDateTime in the same way as onViewCreated; a year of 0
     * instead marks the date view with a different background and leaves formState as it is.
     */
    fun validateTournament() {
        if (startDateTime.value.year != 0) {
            val millis = LocalDateTime.of(
                startDateTime.value.year,
                startDateTime.value.month,
                startDateTime.value.day,
                startDateTime.value.hour,
                startDateTime.value.time,
                startDateTime.value.second
            ).atZone(ZoneId.systemDefault())
                .toEpochSecond() * 1000

            if (millis != 0L) {
                viewModel.formState.value = viewModel.formState.value.copy(startDate = millis)
            }
        } else {
            binding.privacyView.setBackgroundResource(R.drawable.action_button_create_tournament)
        }
    }

    /**
     * Expects a 1-based month, and LocalDate.of throws DateTimeException on an impossible date;
     * the pattern gives a two-digit day, the month abbreviated in the current locale and a
     * four-digit year.
     */
    fun showStartDate(year: Int, month: Int, day: Int) {
        val date = LocalDate.of(year, month, day)
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", LocaleProvider.current())
        binding.privacyView.text = date.format(formatter)
    }

    /**
     * "%01d" adds no padding, so 7 becomes "7"; the cursor is moved to the end, and formState is
     * written directly after setText, replacing whatever the field's watcher stored.
     */
    fun setAddOnCount(count: Int) {
        binding.codeInput.setText(String.format(LocaleProvider.current(), "%01d", count))
        binding.codeInput.setSelection(binding.codeInput.length())
        viewModel.formState.value = viewModel.formState.value.copy(numberOfReBuys = count.toString())
        viewModel.addOnCountEdited = true
    }

    /**
     * Same steps as setAddOnCount, but for the table-size field and formState.size, setting
     * reBuyCountEdited.
     */
    fun setReBuyCount(count: Int) {
        binding.cityInput.setText(String.format(LocaleProvider.current(), "%01d", count))
        binding.cityInput.setSelection(binding.cityInput.length())
        viewModel.formState.value = viewModel.formState.value.copy(size = count.toString())
        viewModel.reBuyCountEdited = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onCreateView, so viewModelFactory is filled before
        // the view model is first read.
        appScope().injectCreateTournamentDialog(this)
    }
    // The tournament kinds of shared listeners whose other kinds serve other screens:
    // holdem (the first label) and app.table.flow.FragmentClickListener (the table size's minus).
    private fun selectGameType(type: TournamentTableInterval, seats: Int) {
        // Both are updated because formState carries the type for submission, while intervalState
        // is what maxTableSize reads.
        viewModel.formState.value = viewModel.formState.value.copy(type = type)
        viewModel.intervalState.value = type
        binding.cityInput.setText(seats.toString())
    }

    /**
     * Gives the upper bound for the table-size decrease: PLO5 allows 8, NLH and PLO4 allow 9, and
     * any other value allows 6.
     */
    private fun maxTableSize() = when (viewModel.intervalState.value) {
        TournamentTableInterval.PLO5 -> 8
        TournamentTableInterval.NLH, TournamentTableInterval.PLO4 -> 9
        else -> 6
    }

    private fun decreaseCount(field: EditText, current: String, range: IntRange) {
        // Non-numeric text, such as an empty size, returns without changing anything.
        val count = current.toIntOrNull() ?: return
        // Only the new text is set, and only when count - 1 stays within range; the field's own
        // watcher decides what reaches formState.
        if (count - 1 in range) field.setText(String.format(LocaleProvider.current(), "%01d", count - 1))
    }
}
