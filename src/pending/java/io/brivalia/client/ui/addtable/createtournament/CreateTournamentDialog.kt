package io.brivalia.client.ui.addtable.createtournament

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import callbacks.MaxParticipantsProgressCallback
import callbacks.MinParticipantsProgressCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.a_2
import com.google.android.material.textfield.o_2
import controls.OptionToggleClickListener
import createtable.BuyInWatcher
import createtable.GameTypeClickListener
import createtable.MinusAddOnClickListener
import createtable.NameTextWatcher
import createtable.ReBuyCountTextWatcher
import createtable.ReBuyDurationTextWatcher
import databinding.DialogCreateTournamentBinding
import app.extensions.LocaleProvider
import extensions.SeekBarBinder
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import shared.MinusReBuyClickListener
import tournament.AddOnCountTextWatcher
import tournament.CloseClickListener
import tournament.CreateClickListener
import app.tournament3.CreateTournamentArgs
import app.tournament3.CreateTournamentViewModel
import tournament.FeeTextWatcher
import tournament.LevelDurationProgressCallback
import tournament.LevelDurationTextWatcher
import tournament.MaxParticipantsTextWatcher
import tournament.MinParticipantsTextWatcher
import app.tournament3.OptionCheckListener
import tournament.PlusAddOnClickListener
import tournament.PlusReBuyClickListener
import tournament.RakeTextWatcher
import tournament.ReBuyCostTextWatcher
import app.tournament3.SeekBarLabelListener
import app.tournament3.SelectPlo4Listener
import app.tournament3.SelectPlo5Listener
import tournament.StartStackTextWatcher
import tournament.TimePickerClickListener
import tournament.UpToLevelTextWatcher
import ui.expandBottomSheet
import version.AppVersion
import viewmodel.ViewModelFactory
import widgets.RakeProgressCallback

class CreateTournamentDialog : BottomSheetDialogFragment() {

    companion object {
        private val DefaultRange = AppVersion(4, 15, 1)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: DialogCreateTournamentBinding

    var showAdvanced = false

    private val args by navArgs<CreateTournamentArgs>()
    private val viewModel: CreateTournamentViewModel by viewModels { viewModelFactory }

    /**
     * All-zero fields are the "unset" state. validateTournament treats year == 0 as "no date
     * chosen".
     */
    private val startDateTime = MutableStateFlow(TournamentDateTime(0, 0, 0, 0, 0, 0))
    private val calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View{
        // The inflater is rebuilt from requireContext() rather than using the one passed in, and
        // the binding is inflated without a parent container.
        val context = LayoutInflater.from(requireContext())
        binding = DialogCreateTournamentBinding.inflate(context)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.profile = viewModel
        return binding.root
    }

    /**
     * The bottom sheet is expanded again as the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        expandBottomSheet()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        binding.startDateText.setOnClickListener(o_2(2, this))
        binding.startTimeText.setOnClickListener(TimePickerClickListener(0, this))
        binding.etName.addTextChangedListener(NameTextWatcher(this, 1))

        binding.gameTypeGroup.holdemButton.setOnClickListener(a_2(1, this))
        binding.gameTypeGroup.plo4Button.setOnClickListener(SelectPlo4Listener(this))
        binding.gameTypeGroup.plo5Button.setOnClickListener(SelectPlo5Listener(this))
        binding.gameTypeGroup.plo6Button.setOnClickListener(GameTypeClickListener(this, 1))

        binding.buyInCountText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // buyIn, reBuyCost, reBuyDuration, reBuyCount and addOnCount are passed to setText
            // without toString, unlike rake and fee. This only makes sense if those state fields
            // already hold text.
            setText(viewModel.state.value.buyIn)
            addTextChangedListener(BuyInWatcher(this@CreateTournamentDialog, 1))
        }
        binding.rakeCountText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.state.value.rake.toString())
            addTextChangedListener(RakeTextWatcher(this@CreateTournamentDialog, this))
        }
        binding.reBuyCostText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.state.value.reBuyCost)
            addTextChangedListener(ReBuyCostTextWatcher(this@CreateTournamentDialog, this))
        }
        SeekBarBinder.bind(binding.sliderRakeAmount, RakeProgressCallback(1, this))

        binding.feeCountText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.state.value.fee.toString())
            addTextChangedListener(FeeTextWatcher(this@CreateTournamentDialog, this))
        }

        binding.reBuyDurationCount.setInputType(InputType.TYPE_CLASS_NUMBER)
        val initialDuration = viewModel.state.value.reBuyDuration
        binding.reBuyDurationCount.setText(initialDuration)
        binding.reBuyDurationCount.addTextChangedListener(ReBuyDurationTextWatcher(this, 1))
        binding.sliderReBuyDurationAmount.setOnSeekBarChangeListener(SeekBarLabelListener(this))
        binding.extraOptionsGroup.optionButton.setOnClickListener(OptionToggleClickListener(this, 2))

        binding.levelDurationCountText.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.levelDurationCountText.setText(viewModel.state.value.levelDuration.toString())
        binding.levelDurationCountText.addTextChangedListener(LevelDurationTextWatcher(this))
        SeekBarBinder.bind(binding.sliderLevelDurationAmount, LevelDurationProgressCallback(0, this))

        binding.startStackCountText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.state.value.startStack.toString())
            addTextChangedListener(StartStackTextWatcher(this@CreateTournamentDialog))
        }

        binding.upToLevelCountText.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.upToLevelCountText.addTextChangedListener(UpToLevelTextWatcher(this))

        binding.reBuyCountText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.state.value.reBuyCount)
            addTextChangedListener(ReBuyCountTextWatcher(this@CreateTournamentDialog, 1))
        }
        binding.plusReBuyButton.setOnClickListener(PlusReBuyClickListener(this))
        binding.minusReBuyButton.setOnClickListener(MinusReBuyClickListener(1, this))

        binding.minParticipantsCountText.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.minParticipantsCountText.setText(viewModel.state.value.minParticipants.toString())
        binding.minParticipantsCountText.addTextChangedListener(MinParticipantsTextWatcher(this))
        SeekBarBinder.bind(binding.sliderMinParticipantsAmount, MinParticipantsProgressCallback(1, this))

        // This field does not set TYPE_CLASS_NUMBER, unlike the other count fields, so it keeps
        // whatever input type the layout declares.
        binding.maxParticipantsCountText.setText(viewModel.state.value.maxParticipants.toString())
        binding.maxParticipantsCountText.addTextChangedListener(MaxParticipantsTextWatcher(this))

        binding.addOnCountText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(viewModel.state.value.addOnCount)
            addTextChangedListener(AddOnCountTextWatcher(this@CreateTournamentDialog))
        }
        binding.minusAddOnButton.setOnClickListener(MinusAddOnClickListener(1, this))
        binding.plusAddOnButton.setOnClickListener(PlusAddOnClickListener(this, 0))
        SeekBarBinder.bind(binding.sliderMaxParticipantsAmount, MaxParticipantsProgressCallback(1, this))

        // The up-to-level input and its layout start out hidden, even though a watcher is attached
        // to the input above.
        binding.upToLevelCountText.visibility = View.GONE
        binding.upToLevelLayout.visibility = View.GONE
        // showAdvanced starts false, so isLoading is false on first bind unless the flag was
        // changed before the view was created.
        binding.isLoading = showAdvanced

        binding.optionSwitch.setOnCheckedChangeListener(OptionCheckListener(this))

        // Инициализация даты/времени (+5 минут)
        calendar.add(Calendar.MINUTE, 5)

        val year = calendar.get(Calendar.YEAR)
        // Calendar months run from 0 to 11 while LocalDate and LocalDateTime expect 1 to 12, so
        // the value is shifted by one here.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Seconds are carried into the start time, but the time label shows only hours and
        // minutes.
        val second = calendar.get(Calendar.SECOND)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        showStartDate(year, month, day)
        val timeString = String.format(
            LocaleProvider.locale(), "%02d:%02d", hour, minute
        )
        binding.startTimeText.setText(
            timeString
        )

        startDateTime.value = startDateTime.value.copy(
            year = year,
            month = month,
            day = day,
            hour = hour,
            minute = minute,
            second = second
        )
        // Start time in epoch milliseconds: the local wall-clock fields are read in the device's
        // default zone and whole seconds are multiplied by 1000, so any sub-second part is
        // dropped. For example, 12:05:30 local time becomes that instant's epoch second times
        // 1000.
        val millis = LocalDateTime.of(
            startDateTime.value.year,
            startDateTime.value.month,
            startDateTime.value.day,
            startDateTime.value.hour,
            startDateTime.value.minute,
            startDateTime.value.second
        ).atZone(ZoneId.systemDefault())
            .toEpochSecond() * 1000
        // A value of zero would mean exactly the epoch instant; in that case the view model's
        // previous startTime is left as it is.
        if (millis != 0L) {
            viewModel.mutableState.value = viewModel.mutableState.value.copy(startTime = millis)
        }

        binding.closeButton.setOnClickListener(CloseClickListener(this))
        // Slider positions are set after all the SeekBarBinder callbacks are attached, so each
        // setProgress can reach its callback and update the linked text and state.
        binding.sliderLevelDurationAmount.setProgress(3)
        binding.sliderReBuyDurationAmount.setProgress(5)
        binding.sliderRakeAmount.setProgress(5)
        binding.sliderMinParticipantsAmount.setProgress(2)
        binding.sliderMaxParticipantsAmount.setProgress(100)
        binding.createButton.setOnClickListener(CreateClickListener(this))

        // This runs last, so the submit-enabled state is computed from the fully initialised form,
        // including the start time.
        viewModel.updateSubmitEnabled()
    }

    /**
     * The sheet opens fully expanded and cannot be dragged or hidden. skipCollapsed means it never
     * stops at the peek height even though a peek height is set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val behavior = (dialog as BottomSheetDialog).behavior

        behavior.isDraggable = false
        behavior.isHideable = false
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = resources.getDimensionPixelSize(
            R.dimen.bottom_sheet_peek_height
        )

        return dialog
    }

    fun validateTournament() {
        // A year of zero is the placeholder from the initial TournamentDateTime, which means no
        // date has been stored yet. In that case the date field gets a different background
        // instead of a start time being written.
        if (startDateTime.value.year != 0) {
            val millis = LocalDateTime.of(
                startDateTime.value.year,
                startDateTime.value.month,
                startDateTime.value.day,
                startDateTime.value.hour,
                startDateTime.value.minute,
                startDateTime.value.second
            ).atZone(ZoneId.systemDefault())
                .toEpochSecond() * 1000

            if (millis != 0L) {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(startTime = millis)
            }
        } else {
            binding.startDateText.setBackgroundResource(R.drawable.action_button_create_tournament)
        }
    }

    /**
     * month must be in the range 1 to 12 and day must be valid for that month and year, otherwise
     * LocalDate.of throws DateTimeException.
     */
    fun showStartDate(year: Int, month: Int, day: Int) {
        val date = LocalDate.of(year, month, day)
        // The date is formatted with the locale from LocaleProvider, so the abbreviated month name
        // follows that locale, for example "07 Mar 2025" in English.
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", LocaleProvider.locale())
        binding.startDateText.text = date.format(formatter)
    }

    /**
     * The field text, the caret position and the state are all updated together, and the count is
     * flagged as edited. The cursor is moved to the end so that further typing appends after the
     * number.
     */
    fun setAddOnCount(count: Int) {
        // "%01d" uses a minimum width of one, so any integer prints in full and negative numbers
        // keep their sign.
        binding.addOnCountText.setText(String.format(LocaleProvider.locale(), "%01d", count))
        binding.addOnCountText.setSelection(binding.addOnCountText.length())
        viewModel.mutableState.value = viewModel.mutableState.value.copy(addOnCount = count.toString())
        viewModel.addOnCountEdited = true
    }

    fun setReBuyCount(count: Int) {
        binding.reBuyCountText.setText(String.format(LocaleProvider.locale(), "%01d", count))
        binding.reBuyCountText.setSelection(binding.reBuyCountText.length())
        // reBuyCount is stored in state as a String, so the Int is converted before copy.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(reBuyCount = count.toString())
        viewModel.reBuyCountEdited = true
    }

    /**
     * Injection runs here, before onCreateView or onViewCreated read viewModelFactory through the
     * viewModels delegate, which would otherwise hit an uninitialised lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().inject(this)
    }
}
