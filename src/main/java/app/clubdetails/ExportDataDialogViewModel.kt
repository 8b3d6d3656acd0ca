package app.clubdetails

import androidx.lifecycle.viewModelScope
import auth.AuthService
import app.auth.EmailValidator
import app.email.DefaultEmailFlow
import app.email.EmailManagementRepo
import app.extensions.LocaleProvider
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.poker.ui.collectIntoState
import app.repo.AnalyticsRepo
import app.repo.ClubRepo
import io.brivalia.client.R
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ExportDataDialogViewModel(
    val clubId: String,
    val reportType: ReportType,
    private val emailValidator: EmailValidator,
    private val resourceProvider: ResourceLookup,
    val analyticsRepo: AnalyticsRepo,
    private val errorHandler: ErrorHandler,
    emailManagementRepo: EmailManagementRepo,
    authService: AuthService,
    clubsRepo: ClubRepo,
) : CommonViewModel() {

    val emailInput = MutableStateFlow<Int?>(null)
    val isSubmitting = MutableStateFlow(false)

    /**
     * Starts eagerly, so the club's league id is fetched when the view model is built, not on first
     * subscription, and reads null until the repository emits.
     */
    val clubEmail = clubsRepo.createObraLor(clubId).map {
        it?.leagueId
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val emailSuggestion = MutableStateFlow<Int?>(null)

    init {
        // Mirror the email error into the public state
        emailInput.collectIntoState(emailSuggestion, viewModelScope)
    }

    // Settable field
    val emailField = MutableStateFlow<String?>(null)

    /**
     * Reads false until the underlying flow emits, and starts only on first collection.
     */
    private val emailSource = DefaultEmailFlow(
        emailManagementRepo.userEmailService.currentUser(),
        emailManagementRepo
    ).stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Account email, or null while the email flag is set
    private val registeredEmail = viewModelScope.shareInWhileSubscribed(
        combine(emailSource, authService.currentUser().map { it?.email }) { flowValue, email ->
            if (!flowValue) email else null
        }
    )

    init {
        // Fill the empty email field with the registered email
        viewModelScope.launch {
            // Re-evaluates on every emission of either flow, but only writes while the field is
            // null or empty, so text the user has typed is never overwritten.
            combine(emailSource, registeredEmail) { isVerified, initial ->
                isVerified to initial
            }.collect { (isVerified, initialEmail) ->
                if (!isVerified && (emailField.value.isNullOrEmpty())) {
                    emailField.value = initialEmail
                }
            }
        }
    }

    val dateRange = MutableStateFlow<DatePeriod>(DatePeriod.Select(currentDate(), currentDate()))
    val isCustomRange = MutableStateFlow(false)

    /**
     * Both labels start as today's date in the current locale, so the default interval runs from
     * today to today.
     */
    private val startDateText = MutableStateFlow(
        SimpleDateFormat(
            "EEE, dd MMM",
            LocaleProvider.current()
        ).format(Calendar.getInstance().time)
    )
    private val endDateText = MutableStateFlow(
        SimpleDateFormat(
            "EEE, dd MMM",
            LocaleProvider.current()
        ).format(Calendar.getInstance().time)
    )

    /** The picked range's labels; the range itself stays as `setDateRange` set it (it was reset to today here). */
    val finalIntervalText = viewModelScope.shareInWhileSubscribed(
        startDateText.combine(endDateText) { startText, endText ->
            resourceProvider.getString2(
                R.string.export_scanner_report_interval,
                startText,
                endText
            )
        }
    )

    /**
     * Enabled only when there is no email error, the interval label is non-empty and the email is
     * non-empty; a null email or interval counts as not ready.
     */
    val isExportEnabled = combine(
        emailField,
        emailInput,
        finalIntervalText
    ) { email, errors, interval ->
        errors == null && interval?.isNotEmpty() == true && email?.isNotEmpty() == true
    }.stateInWhileSubscribed(initialValue = false, scope = viewModelScope)

    /** The range picker's days (`DateSelectionCallback`): the labels and the range the export sends. */
    fun setDateRange(from: Date, to: Date) {
        val format = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
        startDateText.value = format.format(from)
        endDateText.value = format.format(to)
        dateRange.value = DatePeriod.Select(from, to)
    }

    companion object {
        @JvmStatic
        fun currentDate(): Date {
            val calendar = Calendar.getInstance()
            return calendar.time
        }
    }
}
