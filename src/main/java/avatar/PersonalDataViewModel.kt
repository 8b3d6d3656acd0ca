package avatar

import androidx.lifecycle.viewModelScope
import app.extensions.LocaleProvider
import app.logout.LogoutService
import app.auth.EmailValidator
import app.config.AppConfigValues
import app.email.EmailManagementRepo
import app.logout.OnboardingPreferences
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.repo.ConfigHolder
import app.repo.FirebaseAnalyticsTracker
import app.repo.UserInfoRepo
import app.repo.WalletRepository
import io.brivalia.client.jsonrpc.ServiceStatusService
import app.repo.OngoingGamesManager
import app.nav.actions.NavigationActions
import app.repo.PersonalDataRepo
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import auth.AuthService
import io.brivalia.client.ui.email.EmailManagementAction
import io.brivalia.client.ui.lobby.RecommendedClub
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import base.BaseViewModel
import io.brivalia.client.ui.common.LogoutBehaviour
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The profile page's view model (the host pager's PROFILE page). Its callers are
 * `PersonalDataFragment`, the profile bindings and `SupportEmailLauncher`. Its constructor is the one
 * its factory `PersonalDataViewModelFactory` calls; the members use five of the arguments.
 */
class PersonalDataViewModel(
    personalDataRepo: PersonalDataRepo,
    authService: AuthService,
    serviceStatusService: ServiceStatusService,
    emailManagementRepo: EmailManagementRepo,
    logoutService: LogoutService,
    errorHandler: ErrorHandler,
    ongoingGamesManager: OngoingGamesManager,
    resourceLookup: ResourceLookup,
    walletRepository: WalletRepository,
    onboardingPreferences: OnboardingPreferences,
    clubRepo: app.repo.ClubRepo,
    userInfoRepo: UserInfoRepo,
    appConfigValues: AppConfigValues,
    emailValidator: EmailValidator,
    firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
    configHolder: ConfigHolder,
) : CommonViewModel() {

    // What the page's binding (ProfileSettingsBinding) reads, under the names it reads them.
    /** The signed-in user: the follow lists open for its id. */
    val authState = authService.credentialsFlow
    /** The e-mail line; the add-e-mail button shows instead while there is none. */
    val headerText = authState.map { it?.email }.stateInWhileSubscribed(viewModelScope, null)
    val hidePrimary = authState.map { it?.email == null }.stateInWhileSubscribed(viewModelScope, true)
    /** A verified e-mail offers no change from its line. */
    val savedSettings = authState.map { it?.isEmailVerified == true }.stateInWhileSubscribed(viewModelScope, false)
    /** The user's public id (the copy line) and the name under the avatar list. */
    val emailText = authState.map { it?.displayId }.stateInWhileSubscribed(viewModelScope, null)
    val countVisible = emailText.map { it != null }.stateInWhileSubscribed(viewModelScope, false)
    val countMessage = MutableStateFlow<String?>(null)
    /** The nickname is the game server's (nickname entry and the change-nickname sheet set it there). */
    val footerLabel = personalDataRepo.userInfoFlow.map { it?.displayName }.stateInWhileSubscribed(viewModelScope, null)
    /** The name's edit icon (the change-nickname sheet) shows once there is a name. */
    val footerEnabled = footerLabel.map { it != null }.stateInWhileSubscribed(viewModelScope, false)
    val avatarUrl = personalDataRepo.observeUserAvatar().stateInWhileSubscribed(viewModelScope, null)
    /** The page's row of the user's clubs' avatars (`PersonalDataListCollector` hands it to the adapter); a placeholder until they load. */
    val clubAvatars = clubRepo.clubSource.clubsFlow.map { clubs -> clubs.map { ClubAvatarState.Loaded(it.avatarUri, RecommendedClub.fromDisplayId(it.displayId)) } }
        .stateInWhileSubscribed(viewModelScope, listOf<ClubAvatarState>(ClubAvatarState.Placeholder))
    /** The statistics rows: their loading flag and their counts. */
    val flagA = MutableStateFlow<Boolean?>(false)
    val headerTitle = MutableStateFlow<String?>(null)
    val rowText = MutableStateFlow<String?>(null)
    val extraTitle = MutableStateFlow<String?>(null)
    /** The e-mail being typed; saving is offered once it differs from the current one. */
    val emailDraft = MutableStateFlow<String?>(null)
    val saveEnabled = combine(emailDraft, headerText) { draft, email -> !draft.isNullOrBlank() && draft != email }
        .stateInWhileSubscribed(viewModelScope, false)
    val actionEnabled = MutableStateFlow(true)
    /** Whether the menu panel is open (the arrow opens it, the dimmed separator closes it). */
    val loadingStateAlias = MutableStateFlow(false)

    fun setLoading(open: Boolean) {
        loadingStateAlias.value = open
    }

    /** Saving an e-mail goes through the e-mail configuration sheet. */
    fun onSaveButtonClicked() {
        setDialogRequest(NavigationActions.EmailConfigurationAction(EmailManagementAction.REGISTER_EMAIL))
    }

    /** The app language the page shows; the fragment sets it when the configuration's changes. */
    val languageState = MutableStateFlow(LocaleProvider.current().language)

    /** A support mail asked for: the menu's support button switches it on, the page's mail chooser off. */
    val linkEmailEnabled = MutableStateFlow(false)

    /**
     * Whether the menu offers the developer tools (action 2131361908); no file sets it, so it stays
     * off as for a released build.
     */
    val featureEnabled = false

    /** Events waiting for the signed-in scripts; nothing in the app raises one yet. */
    val pendingEvents = MutableStateFlow(0)

    // LogoutBehaviour reports where to go after a logout through a BaseViewModel's navigation
    // events; they are handed on as this page's dialog requests, which its fragment navigates by.
    private val logoutNavigation = object : BaseViewModel() {}

    val logoutHandler = LogoutBehaviour(logoutService, viewModelScope, logoutNavigation, ongoingGamesManager)

    init {
        viewModelScope.launch {
            logoutNavigation.navigationEvents.receiveAsFlow().collect { dialogRequests.value = it }
        }
    }

    /** Handles the waiting events: they count as handled. */
    fun loginScripts() {
        pendingEvents.value = 0
    }
}
