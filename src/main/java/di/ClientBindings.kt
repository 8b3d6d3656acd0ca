package di

import app.di.factory.ChangeEmailViewModel
import app.di.factory.CommonEmailManagementViewModel
import app.queue.GameSessionCreator
import app.queue.GameSessionFactory
import welcome.SelectionState
import app.sticker.StickersViewModel
import app.invite.CreateClubViewModel
import app.melvario.creditchips.KickDialogViewModel
import app.melvario.ui.MelvaRioViewModel
import app.melvario.creditchips.MembersFilterViewModel
import app.clubs2.ClubService
import app.repo.MelvarioRepo
import app.repo.ClubRepo
import app.repo.StickerState
import clubs.joinclub.StateDependencies
import clubs.joinclub.StateFactoryImpl
import clubs.joinclub.StateFactoryOwner
import gazebo.leagues.LeaguesService
import app.config.AppConfig
import app.config.AppConfigValues
import app.config.ConfigRepository
import app.config.SessionStore
import app.config.SettingsStore
import app.di.AppDependencies
import app.di.ConfigFactory
import app.di2.AppModule
import app.di2.AuthServiceFactory
import app.di2.ClientSessionFactory
import analytics.TrackerApi
import app.di2.KtorWebsocketServiceFactory
import app.di2.MoshiFactory
import app.di2.UserSessionInfoProviderFactory
import app.nav.actions.AppUpdateHandler
import app.request.DataRequestCreator
import app.request.DataRequestFactory
import addtable.AddNewTableDependencies
import app.registry.RpcClient
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.UserSessionInfoProvider
import kotlinx.coroutines.CoroutineDispatcher
import app.di2.PreferenceStoreFactory
import app.auth4.LoginViewModel
import app.auth4.SignUpViewModel
import app.di2.UserPreferencesFactory
import app.logout.LogoutService
import app.logout.OnboardingPreferences
import app.logout.PreferencesFactory
import app.logout.SessionClearerImpl
import app.model.switches.SettingsRepository
import app.poker.ui.ErrorHandler
import app.poker.ui.NtpClockImpl
import app.poker.ui.TimeProvider
import app.poker.ui.LocalizedResources
import app.poker.ui.ResourceLookup
import app.viewmodel.ViewModelFactory
import app.lobby2.MainViewModel
import io.brivalia.client.ui.main.LobbyViewModel
import app.lobby2.SplashViewModel
import ui.main.activity.MainActivityViewModel
import auth.AuthService
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import io.ktor.client.plugins.auth.providers.bearer
import common.LoggingErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.support.CloseableCoroutineScope
import errors.asCoroutineHandler
import javax.inject.Provider
import app.email.EmailManagementRepo
import restorepassword.RestorePasswordDependencies
import restorepassword.RestorePasswordFactory
import restorepassword.RestorePasswordFactoryImpl
import ui.auth.nicknameentry.ViewModelDependencies as NicknameEntryDependencies
import ui.auth.nicknameentry.ViewModelFactoryHolder as NicknameEntryFactoryHolder
import ui.auth.nicknameentry.ViewModelFactoryImpl as NicknameEntryFactoryImpl
import language.LanguagesViewModel
import app.di3.DeleteAccountDialogViewModel
import shop.diamond.DiamondShopViewModel
import app.shop.ShopViewModel
import avatar.PersonalDataViewModel
import avatar.AvatarViewModel
import avatar.EmailFactoryDependencies
import avatar.EmailFactoryHolder
import avatar.EmailFactoryImpl
import app.clubs.MainClubsViewModel
import app.di2.RpcServiceFactory
import app.host.HostSubFragmentCreatorImpl
import app.host.HostSubFragmentDependencies
import app.host.HostSubFragmentFactoryHolder
import app.repo.AreaRepo
import app.repo.ChatViewModelFactory
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.model.switches.SettingsViewModel
import app.repo.OngoingGamesManager
import app.repo.WalletRepository
import ui.auth.nicknameentry.ChangeUserNicknameViewModel
import ui.config.ConfigViewModel
import app.tournament2.TournamentSessionFactory
import app.tournament2.TournamentSessionModule
import app.tournament2.GameStateFactory
import app.tournament2.GameStateModule
import app.tournament2.TableInfoFactory
import app.tournament2.TableInfoModule
import app.tournament2.TableStateFactory
import app.tournament2.TableStateModule
import app.tournament2.TournamentStateFactory
import app.tournament2.TournamentStateModule
import app.tournament2.TournamentEntryCreator
import app.tournament2.TournamentEntryModule
import app.game.factory.GameFactory
import app.game.factory.GameFactoryImpl
import app.game.factory.TableProviderFactory
import app.game.factory.TableProviderImpl
import app.di.UserMessagesDatabaseFactory
import data.messages.UserMessageDao
import io.brivalia.client.userdb.UserMessagesDatabase

/**
 * How [ClientGraph] makes the types that their own constructor cannot give: interfaces, and
 * classes that their factories build. Each entry calls the factory the way Dagger's
 * generated component would.
 */
object ClientBindings {
    fun of(): Map<Class<*>, ClientGraph.() -> Any> = mapOf(
        AppConfigValues::class.java to { AppConfig() },
        AppConfig::class.java to { get<AppConfigValues>() },
        AppModule::class.java to { AppModule(application, Dispatchers.Default) },
        // The user's preferences ("UserPreferences"): the language the activity reads, and what logout clears.
        SharedPreferences::class.java to { factory(UserPreferencesFactory::class.java) },
        ResourceLookup::class.java to { get<LocalizedResources>() },
        ErrorHandler::class.java to { factory(app.di2.AnalyticsTrackerFactory::class.java) },
        LogoutService::class.java to { get<SessionClearerImpl>() },
        AppDependencies::class.java to { AppDependencies(SessionStore(), ConfigRepository(), SettingsStore()) },
        ConfigFactory::class.java to { ConfigFactory(get(), Provider { get<AppConfigValues>() }) },
        AuthService::class.java to { factory(AuthServiceFactory::class.java) },
        SettingsRepository::class.java to { factory(PreferenceStoreFactory::class.java) },
        RestorePasswordFactory.RestorePasswordCreator::class.java to { RestorePasswordFactoryImpl(RestorePasswordDependencies(Provider { get<ResourceLookup>() }, Provider { get<ErrorHandler>() }, Provider { get<EmailManagementRepo>() })) },
        EmailFactoryHolder.EmailFactory::class.java to { EmailFactoryImpl(EmailFactoryDependencies(Provider { get<ErrorHandler>() }, Provider { get<EmailManagementRepo>() }, Provider { get<AuthService>() }, Provider { get<ResourceLookup>() })) },
        NicknameEntryFactoryHolder.Factory::class.java to { NicknameEntryFactoryImpl(NicknameEntryDependencies(Provider { get<PersonalDataRepo>() }, Provider { get<ResourceLookup>() }, Provider { get<OngoingGamesManager>() }, Provider { get<LogoutService>() }, Provider { get<FirebaseAnalyticsTracker>() })) },
        // The app-wide scope of the repositories' shared flows; a failed flow is logged, not thrown.
        CoroutineScope::class.java to { CloseableCoroutineScope(SupervisorJob() + Dispatchers.Default + LoggingErrorHandler.asCoroutineHandler()) },
        OnboardingPreferences::class.java to { PreferencesFactory(dagger.internal.Provider { get<SharedPreferences>() }).get() },
        // The onboarding preferences' factory as other factories take it (its provider is raw).
        PreferencesFactory::class.java to { PreferencesFactory(dagger.internal.Provider { get<SharedPreferences>() }) },
        RpcService::class.java to { factory(KtorWebsocketServiceFactory::class.java) },
        RpcClient::class.java to { get<RpcService>() },
        ServiceStatusService::class.java to { get<RpcService>() },
        Moshi::class.java to { factory(MoshiFactory::class.java) },
        UserSessionInfoProvider::class.java to { factory(UserSessionInfoProviderFactory::class.java) },
        CoroutineDispatcher::class.java to { get<AppModule>().dispatcher },
        // Analytics with no app id set: the library is there and sends nothing.
        FirebaseAnalytics::class.java to { FirebaseAnalytics.getInstance(application) },
        // Play's update manager: on a machine without the store its checks fail, and the app goes on.
        AppUpdateHandler::class.java to { AppUpdateHandler(AppUpdateManagerFactory.create(application)) },
        // The new game chooser's view-model creator: the creator over the settings' factory.
        DataRequestFactory.Creator::class.java to { DataRequestCreator(AddNewTableDependencies(construct(PreferenceStoreFactory::class.java))) },
        TimeProvider::class.java to { NtpClockImpl(application) },
        TrackerApi::class.java to { factory(ClientSessionFactory::class.java) },
        ViewModelFactory::class.java to { ViewModelFactory(ImmutableMap.copyOf(viewModels())) },
        // The club-management repository over the Clubs and Leagues services (their proxies by name).
        MelvarioRepo::class.java to { MelvarioRepo(ClubService(get<RpcClient>(), "Clubs"), LeaguesService(get<RpcClient>(), "Leagues"), get()) },
        // The host screen's view model maker; its dependencies take raw providers and two factories.
        HostSubFragmentFactoryHolder.HostSubFragmentCreator::class.java to { HostSubFragmentCreatorImpl(HostSubFragmentDependencies(Provider { get<ServiceStatusService>() }, construct(PreferenceStoreFactory::class.java) as PreferenceStoreFactory, ChatViewModelFactory(RpcServiceFactory(get(), Provider { get<RpcService>() })), Provider { get<ResourceLookup>() }, Provider { get<WalletRepository>() }, Provider { get<PersonalDataRepo>() }, Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<AreaRepo>() })) },
        TournamentSessionModule.Factory::class.java to { get<TournamentSessionFactory>() },
        GameStateModule.Factory::class.java to { get<GameStateFactory>() },
        TableInfoModule.Factory::class.java to { get<TableInfoFactory>() },
        TableStateModule.Factory::class.java to { get<TableStateFactory>() },
        TournamentStateModule.Factory::class.java to { get<TournamentStateFactory>() },
        TournamentEntryModule.Creator::class.java to { get<TournamentEntryCreator>() },
        GameFactory.GameCreator::class.java to { get<GameFactoryImpl>() },
        // The tournament creation's view model maker (TableProviderImpl through TournamentDependencies).
        TableProviderFactory.TableProvider::class.java to { get<TableProviderImpl>() },
        // The queue reserve tip's view model maker (GameSessionCreator through its table-repository provider).
        GameSessionFactory.Creator::class.java to { get<GameSessionCreator>() },
        // The table messages' store: the Room database its factory builds, and its DAO.
        UserMessagesDatabase::class.java to { factory(UserMessagesDatabaseFactory::class.java) },
        UserMessageDao::class.java to { get<UserMessagesDatabase>().messageDao() },
        // The join-club sheet's view model maker (its onboarding flag from the arguments).
        StateFactoryOwner.StateFactory::class.java to { StateFactoryImpl(StateDependencies(Provider { get<ClubRepo>() }, Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<AuthService>() }, Provider { get<StickerState>() }, Provider { get<ResourceLookup>() })) },
        // The transactions tab's view model maker (its club from the fragment's arguments, TransactionsVmFactory).
        app.transactions.TransactionsVmFactory.Provider::class.java to { app.transactions.ProviderImpl(app.transactions.ProviderDeps(Provider { get<MelvarioRepo>() }, Provider { get<WalletRepository>() }, Provider { get<AuthService>() }, Provider { get<ClubRepo>() }, Provider { get<ResourceLookup>() })) },
        // The club lobby's view-model maker: its first argument is the fragment's isEmbedded flag, the others from the graph.
        app.lobby.LobbyViewModelFactory::class.java to { app.lobby.LobbyViewModelFactory { embedded -> LobbyViewModel::class.java.declaredConstructors.single().let { it.newInstance(embedded, *it.genericParameterTypes.drop(1).map { type -> get(type) }.toTypedArray()) } as LobbyViewModel } },
        // The clubs tabs' filters (agents' sort order, members' filters): one store, reset with the area (AreaRepositoryFactory's).
        app.repo.FilterRepository::class.java to { app.repo.FilterRepositoryImpl(get(), get<CoroutineScope>()) },
        // The export sheet's view-model source (ReportSourceFactory over ExportDataDependencies, in the holder's parameter order).
        app.stats.ReportRepository.ReportSource::class.java to { app.stats.ReportSourceFactory(app.clubdetails.ExportDataDependencies(Provider { get<ResourceLookup>() }, dagger.internal.Provider { get<app.repo.AnalyticsRepo>() }, Provider { get<ErrorHandler>() }, Provider { get<EmailManagementRepo>() }, Provider { get<AuthService>() }, Provider { get<ClubRepo>() })) },
        // The dev tools' log store (the problem report's log file): its factories over the Room database "log-database".
        app.devtools.data.LogDao::class.java to { factory(app.di.DevToolsDaoFactory::class.java) },
        // The dashboard tab's view-model maker (DashboardViewModelFactoryImpl over DashboardDependencies, from the graph).
        dashboard.DashboardViewModelProvider.Factory::class.java to { construct(dashboard.DashboardViewModelFactoryImpl::class.java) },
        // The lobby repository's factory (the dashboard's dependencies hand it on), over the graph's connection, lobby, clock and scope.
        app.repo.LobbyRepoFactory::class.java to { RpcServiceFactory(get(), Provider { get<RpcService>() }).let { rpc -> app.repo.LobbyRepoFactory(rpc, Provider { get() }, app.shareable.GameServiceFactory(rpc, app.di2.ScopeModule(app.di2.ScopeModule.Scopes(get())), Provider { get<TimeProvider>() }), Provider { get() }, Provider { get() }) } },
        // The game data sheet's view-model maker (its arguments from the sheet's).
        app.stats3.StatFactoryHolder.StatFactory::class.java to { app.stats3.StatFactoryHolder.StatFactory { clubId, gameId, isTournament, type -> app.gamedata.GameDataDialogViewModel(clubId, gameId, isTournament, type, get(), get(), get(), get()) } },
        // The league clubs sheet's view-model maker (ClubsViewModelCreator over ClubsViewModelDependencies; its league from the sheet's arguments).
        league.clubs.ClubsViewModelHolder.ViewModelCreator::class.java to { league.clubs.ClubsViewModelCreator(league.clubs.ClubsViewModelDependencies(Provider { get<app.repo.LeagueRepo>() }, Provider { get<ResourceLookup>() }, Provider { get<MelvarioRepo>() })) },
        // The club-in-league sheet's view-model maker (LeagueLoaderFactory over LeagueLoaderDependencies; its ids from the sheet's arguments).
        league.clubs.LeagueLoaderHolder.LeagueLoaderCreator::class.java to { construct(league.clubs.LeagueLoaderFactory::class.java) },
        // Firebase Remote Config's one instance (as CoreServiceFactory gives it): the remote-config page's view model reads it.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java to { com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance() },
        // The agent details sheet's view-model maker (AgentDetailsFactoryImpl over AgentDetailsDependencies; club and agent from the sheet's arguments).
        app.melvario.AgentDetailsFactoryHolder::class.java to { app.melvario.AgentDetailsFactoryHolder(app.melvario.AgentDetailsFactoryImpl(app.melvario.AgentDetailsDependencies(Provider { get<MelvarioRepo>() }, Provider { get<ErrorHandler>() }, app.clubmembers.MemberStatsMapperFactory(Provider { get<ResourceLookup>() }, Provider { get<TimeProvider>() }), Provider { get<app.repo.FilterRepository>() }, Provider { get<WalletRepository>() }))) },
        // The queue sheet's view-model maker (SessionPresenterCreator through its table, user-info and resources providers).
        app.queue.SessionPresenterFactory.Creator::class.java to { get<app.queue.SessionPresenterCreator>() },
        // The stop-loss sheet's view-model maker (StopLossRequestFactory over the league repo; its ids and settings from the sheet's arguments).
        league.clubs.StopLossRequestHolder.StopLossRequestCreator::class.java to { league.clubs.StopLossRequestFactory(Provider { get<app.repo.LeagueRepo>() }) },
        // The HTTP stats API (the player info's at-table stats, the "your clubs" figures): BaseApiFactory over a ktor client
        // that sends the user's access token with Ktor's bearer auth, and the config's statsApiBaseUrl.
        app.stats2.StatsApi::class.java to { factory(app.di2.BaseApiFactory::class.java) },
        io.ktor.client.HttpClient::class.java to { io.ktor.client.HttpClient { install(io.ktor.client.plugins.auth.Auth) { bearer {
            loadTokens { io.ktor.client.plugins.auth.providers.BearerTokens(get<AuthService>().getAccessToken(), "") }
            refreshTokens { io.ktor.client.plugins.auth.providers.BearerTokens(get<AuthService>().getAccessToken(), "") }
            sendWithoutRequest { true }
        } } } },
        app.stats2.BaseUrlProvider::class.java to { object : app.stats2.BaseUrlProvider { override fun baseUrl() = get<AppConfigValues>().statsApiBaseUrl } },
        // The new agent member sheet's view-model maker (its `presenter`; DefaultCreator over DependencyBundle, club and agent from the sheet's arguments through ConnectAction).
        app.factory.ConnectionFactory::class.java to { app.factory.ConnectionFactory(app.factory.DefaultCreator(app.factory.DependencyBundle(Provider { get<MelvarioRepo>() }, Provider { get<ErrorHandler>() }, Provider { get<AuthService>() }, app.clubmembers.MemberStatsMapperFactory(Provider { get<ResourceLookup>() }, Provider { get<TimeProvider>() })))) },
        // The league details sheet's view-model maker (StatViewFactory over ClubDetailsDependencies; club and statistics' kind from the sheet's arguments).
        app.stats.StatFlowProvider.StatFlowFactory::class.java to { construct(app.stats.StatViewFactory::class.java) },
        // The members tab's member details sheet's view-model maker (ViewModelFactoryImpl; club, member and agent from the sheet's arguments through CreateViewModelAction).
        melvario.members.details.ViewModelHolder::class.java to { melvario.members.details.ViewModelHolder(melvario.members.details.ViewModelFactoryImpl(melvario.members.details.MemberDetailsProviders(Provider { get<AuthService>() }, Provider { get<MelvarioRepo>() }, Provider { get<ErrorHandler>() }, Provider { get<ResourceLookup>() }, Provider { get<app.repo.LeagueRepo>() }, Provider { get<WalletRepository>() }, Provider { get<app.repo.UserInfoRepo>() }, Provider { app.repo.ConfigHolder(get()) }))) },
        // The club lobby's three table previews' maker (InjectedViewModelCreator over ViewModelDependencies; its advice timer from the config, through the switching factories' kinds).
        jaldafen.ViewModelFactoryHolder.ViewModelCreator::class.java to { jaldafen.InjectedViewModelCreator(jaldafen.ViewModelDependencies(io.brivalia.client.ui.table.helper.TableHelperSwitchFactory(app.clubmembers.MemberStatsMapperFactory(get<AppDependencies>(), Provider { get<AppConfigValues>() }), 0), construct(PreferenceStoreFactory::class.java) as PreferenceStoreFactory, dagger.internal.Provider { get<OngoingGamesManager>() }, dagger.internal.Provider { get<app.repo.TableRepo>() }, dagger.internal.Provider { get<TimeProvider>() }, dagger.internal.Provider { get<ClubRepo>() }, dagger.internal.Provider { get<FirebaseAnalyticsTracker>() }, dagger.internal.Provider { get<PersonalDataRepo>() })) },
        // The tables host's models: the host's first argument is the table its arguments open (the rest from the graph, as the club lobby's), and its hand-history panel's.
        injection.TablesHostViewModelFactory::class.java to { injection.TablesHostViewModelFactory({ table -> io.brivalia.client.ui.table.tableshost.TablesHostViewModel::class.java.declaredConstructors.single().let { it.newInstance(table, *it.genericParameterTypes.drop(1).map { type -> get(type) }.toTypedArray()) } as io.brivalia.client.ui.table.tableshost.TablesHostViewModel }, { solneno.HandHistoryViewModel(get<solneno.HandHistoryRepoImpl>(), get(), get(), get(), get(), get(), get()) }) },
        // The change agent sheet's view-model maker (ChatFactoryImpl over ServiceProviders; club and member from the sheet's arguments through ServiceInvoker).
        agent.ChatFactoryHolder::class.java to { agent.ChatFactoryHolder(agent.ChatFactoryImpl(agent.ServiceProviders(Provider { get<MelvarioRepo>() }, Provider { get<ErrorHandler>() }, Provider { get<ResourceLookup>() }, Provider { get<app.repo.UserInfoRepo>() }))) },
        // The game member details sheet's view-model maker (RequestFactoryImpl over MemberDetailsDependencies; club, member and agent from the sheet's arguments through RequestCreator).
        app.request2.RequestFactoryHolder::class.java to { app.request2.RequestFactoryHolder(app.request2.RequestFactoryImpl(app.melvario.memberdetails.MemberDetailsDependencies(Provider { get<MelvarioRepo>() }, Provider { get<ErrorHandler>() }, Provider { get<AuthService>() }, Provider { get<ResourceLookup>() }, Provider { get<app.repo.UserInfoRepo>() }, Provider { get<WalletRepository>() }, Provider { app.repo.ConfigHolder(get()) }))) },
        // The create-or-join league dialog's view-model maker (LeagueFactoryImpl over LeagueDependencies; mode and club from the dialog's arguments through LeagueFactoryInvoker).
        melvario.league.createorjoin.LeagueFactoryHolder::class.java to { melvario.league.createorjoin.LeagueFactoryHolder(melvario.league.createorjoin.LeagueFactoryImpl(LeagueDependencies(Provider { get<app.repo.LeagueRepo>() }, Provider { get<ResourceLookup>() }))) },
        // The invite sheet's view-model maker (SessionFactoryImpl over SessionDependencies; the club from the sheet's arguments through ResolveServiceAction).
        app.invite.SessionFactoryHolder::class.java to { app.invite.SessionFactoryHolder(app.invite.SessionFactoryImpl(app.invite.SessionDependencies(PreferencesFactory(dagger.internal.Provider { get<SharedPreferences>() }), Provider { get<ClubRepo>() }, Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<AuthService>() }))) },
        // The connection monitor (the application's injected field) through the factory that also makes the create club sheet's view model (ProviderFactory kind 1).
        app.repo.ConnectionMonitor::class.java to { app.invite.ProviderFactory(Provider { get<io.brivalia.client.jsonrpc.ServiceStatusService>() }, Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<AuthService>() }, Provider { get<app.tables.host.TablesHostState>() }, Provider { application }, 1).get() },
        // The league repository through the switching factory's kind 0 (its other kind makes the config screen's view model, below).
        app.repo.LeagueRepo::class.java to { app.di2.SwitchingServiceFactory(app.di2.NetworkModule(), Provider { get<RpcService>() }).get() },
        // The rate dialog's Ratings client, as its factory fills the holder.
        app.repo.ServiceHolder::class.java to { factory(app.di2.TableRatingsRepositoryFactory::class.java) },
    )

    /** The view models that ViewModelFactory makes, one line each as each comes into the build; a new one each time. */
    private fun ClientGraph.viewModels(): Map<Class<out ViewModel>, Provider<ViewModel>> = listOf<Class<out ViewModel>>(
        MainActivityViewModel::class.java,
        SplashViewModel::class.java,
        SelectionState::class.java,
        DiamondShopViewModel::class.java,
        StickersViewModel::class.java,
        KickDialogViewModel::class.java,
        MelvaRioViewModel::class.java,
        MembersFilterViewModel::class.java,
        ShopViewModel::class.java,
        app.table.flow.TableStateViewModel::class.java,
        MainClubsViewModel::class.java,
        SettingsViewModel::class.java,
        melvario.agents.MelvaRioAgentsFilterDialogViewModel::class.java,
        app.devtools.logging.DevToolsLoggingViewModel::class.java,
        app.devtools.logging.RemoteConfigDebugSummary::class.java,
        app.ui.reportuser.ReportUserViewModel::class.java,
        app.table.result.TableResultViewModel::class.java,
    ).associateWith { Provider { construct(it) as ViewModel } } +
        // Log in, sign up, the languages dialog and the two onboarding pages through their factories.
        (LoginViewModel::class.java to Provider { app.auth4.LoginViewModel_Factory(Provider { get<AuthService>() }, Provider { get<ResourceLookup>() }, PreferencesFactory(dagger.internal.Provider { get<SharedPreferences>() }), Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<StickerState>() }).get() as ViewModel }) +
        (SignUpViewModel::class.java to Provider { app.auth4.SignUpViewModel_Factory(Provider { get<AuthService>() }, Provider { get<ResourceLookup>() }, PreferencesFactory(dagger.internal.Provider { get<SharedPreferences>() }), construct(PreferenceStoreFactory::class.java) as PreferenceStoreFactory, Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<StickerState>() }).get() as ViewModel }) +
        (LanguagesViewModel::class.java to Provider { language.DialogPresenterFactory(construct(PreferenceStoreFactory::class.java) as PreferenceStoreFactory, Provider { get<ResourceLookup>() }).get() as ViewModel }) +
        (app.onboarding.OnBoardingPageFirstViewModel::class.java to Provider { app.onboarding.ViewModelFactory(PreferencesFactory(dagger.internal.Provider { get<SharedPreferences>() }), Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<AuthService>() }).get() as ViewModel }) +
        (app.onboarding.OnBoardingPageSecondViewModel::class.java to Provider { app.onboarding.StatsViewModelFactory(PreferencesFactory(dagger.internal.Provider { get<SharedPreferences>() }), Provider { get<app.repo.AreaRepo>() }, Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<AuthService>() }).get() as ViewModel }) +
        // The change-nickname sheet's and the avatar screen's view models through their factories (the avatar's file resolver through AvatarProviderFactory kind 0).
        (ChangeUserNicknameViewModel::class.java to Provider { ui.auth.nicknameentry.ViewModelProviderFactory(Provider { get<ResourceLookup>() }, Provider { get<PersonalDataRepo>() }, Provider { get<AuthService>() }, Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<StickerState>() }).get() as ViewModel }) +
        (AvatarViewModel::class.java to Provider { avatar.AvatarViewModelFactory(Provider { get<PersonalDataRepo>() }, Provider { get<ErrorHandler>() }, Provider { get<ResourceLookup>() }, avatar.AvatarProviderFactory(Provider { application }, Provider { get<ResourceLookup>() }), Provider { get<ClubRepo>() }, Provider { get<FirebaseAnalyticsTracker>() }).get() as ViewModel }) +
        // The e-mail management screen asks for the common base; the change form (its onAction reads the screen's mode).
        (CommonEmailManagementViewModel::class.java to Provider { construct(ChangeEmailViewModel::class.java) as ViewModel }) +
        // The club lobby's first argument is the fragment's flag (LobbyViewModelFactoryProducer); the page's lobby gives false.
        (LobbyViewModel::class.java to Provider { LobbyViewModel::class.java.declaredConstructors.single().let { it.newInstance(false, *it.genericParameterTypes.drop(1).map { type -> get(type) }.toTypedArray()) } as ViewModel }) +
        (app.lobby3.DeleteTableRequestViewModel::class.java to Provider { factory(app.lobby3.LobbyCommandFactory::class.java) as ViewModel }) +
        // The create club sheet's view model through its factory (ProviderFactory kind 0).
        (CreateClubViewModel::class.java to Provider { app.invite.ProviderFactory(Provider { get<ErrorHandler>() }, Provider { get<ClubRepo>() }, Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<PersonalDataRepo>() }, PreferencesFactory(dagger.internal.Provider { get<SharedPreferences>() }), 0).get() as ViewModel }) +
        // The agent details filter's view model through its factory (the filter repository as its raw provider).
        (app.melvario.AgentDetailsFilterViewModel::class.java to Provider { app.melvario.AgentDetailsFilterViewModelFactory(Provider { get<app.repo.FilterRepository>() }).get() as ViewModel }) +
        // The account deletion dialog's view model through its factory (PresenterProvider; its logout service from StatsSourceFactory).
        (DeleteAccountDialogViewModel::class.java to Provider { factory(app.di3.PresenterProvider::class.java) as ViewModel }) +
        // The config screen's view model through the switching factory's kind 1 (its restart manager from AppRestartManagerFactory).
        (ConfigViewModel::class.java to Provider { app.di2.SwitchingServiceFactory(Provider { get<AppConfigValues>() }, app.poker.ui.AppRestartManagerFactory()).get() as ViewModel }) +
        // The profile page's view model through its factory (its logout service from StatsSourceFactory).
        (PersonalDataViewModel::class.java to Provider { factory(avatar.PersonalDataViewModelFactory::class.java) as ViewModel }) +
        // The profile's "your clubs" sheet's view model through its factory.
        (app.soltetia.SolteTiaViewModel::class.java to Provider { factory(app.soltetia.ViewModelFactory::class.java) as ViewModel }) +
        // The tables host's add-table sheet's view model through its factory.
        (dradaro.AddTableViewModel::class.java to Provider { dradaro.TournamentLobbyComponentFactory.SingletonHolder.instance.get() as ViewModel }) +
        // The main page's view model through its factory (MainPresenterFactory; its settings from PreferenceStoreFactory, its promo repository from ChatViewModelFactory).
        (MainViewModel::class.java to Provider { app.lobby2.MainPresenterFactory(Provider { get<ServiceStatusService>() }, Provider { get<AreaRepo>() }, Provider { get<app.repo.SharedStateHolder>() }, construct(PreferenceStoreFactory::class.java) as PreferenceStoreFactory, Provider { get<WalletRepository>() }, ChatViewModelFactory(RpcServiceFactory(get(), Provider { get<RpcService>() })), Provider { get<ResourceLookup>() }, Provider { get<FirebaseAnalyticsTracker>() }, Provider { get<PersonalDataRepo>() }, Provider { get<app.repo.AdministrationRepo>() }).get() as ViewModel }) +
        // The tables host's results panel model through its factory (replaces the plain constructor above).
        (app.table.result.TableResultViewModel::class.java to Provider { app.table.result.TableResultViewModelFactory(Provider { get<app.tables.host.TablesHostState>() }, Provider { get<app.repo.TableResultsRepo>() }, Provider { get<app.repo.TableRepo>() }, Provider { get<AuthService>() }).get() as ViewModel }) +
        (app.lobby3.DeleteTournamentViewModel::class.java to Provider { factory(app.lobby3.QuickFactory::class.java) as ViewModel })
}
