/*
 * Declares injection entry points for the app's activity, application class, screens, dialogs,
 * bottom sheets and sticker widget; every method except appService() is void and takes the single
 * object to be filled, so results land in that object rather than coming back. appService()
 * instead takes nothing and returns an AppService, so callers receive an object from it. Each
 * method has its own name, with no shared overloaded inject name, so a call is bound by method
 * name as well as parameter type. The interface keeps no state of its own.
 */
package app.di;

import io.brivalia.client.LunaparkApplication;
import io.brivalia.client.ui.addtable.AddNewTableDialog;
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog;
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog;
import io.brivalia.client.ui.addtable.createtournament.ReBuyDialogFragment;
import io.brivalia.client.ui.auth.LoginFragment;
import io.brivalia.client.ui.auth.SignUpFragment;
import io.brivalia.client.ui.auth.nicknameentry.ChangeUserNicknameBottomSheet;
import io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment;
import io.brivalia.client.ui.auth.restore.RestorePasswordFragment;
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment;
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFilterDialog;
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment;
import io.brivalia.client.ui.clubs.melvario.agents.changeagent.MelvaRioChangeAgentDialogFragment;
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment;
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvarioAgentDetailsFilterDialog;
import io.brivalia.client.ui.clubs.melvario.agents.newmember.MelvaRioNewAgentMemberDialogFragment;
import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment;
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment;
import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog;
import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment;
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment;
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment;
import io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog;
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubDetailDialog;
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog;
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueStopLossDialog;
import io.brivalia.client.ui.clubs.melvario.managers.MelvaRioManagersFragment;
import io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog;
import io.brivalia.client.ui.clubs.melvario.managers.memberfilter.MemberFilterDialog;
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment;
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersKickDialog;
import io.brivalia.client.ui.clubs.melvario.members.MelvarioMembersFilterDialog;
import io.brivalia.client.ui.clubs.melvario.members.CreditChipsToNewPlayerDialog;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;
import io.brivalia.client.ui.clubs.melvario.settings.MelvaRioSettingsFragment;
import io.brivalia.client.ui.clubs.melvario.transaction.CashierTransactionDialog;
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment;
import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsDialogFragment;
import io.brivalia.client.ui.clubs.createclub.CreateClubDialog;
import io.brivalia.client.ui.clubs.createclub.InvitePlayersFragment;
import io.brivalia.client.ui.clubs.joinclub.JoinClubFragment;
import io.brivalia.client.ui.config.ConfigFragment;
import io.brivalia.client.ui.counter.CounterDialog;
import io.brivalia.client.ui.deleteaccount.DeleteAccountDialog;
import io.brivalia.client.ui.devtools.DevToolsLoggingFragment;
import io.brivalia.client.ui.devtools.DevToolsMainFragment;
import io.brivalia.client.ui.devtools.RemoteConfigFragment;
import io.brivalia.client.ui.email.EmailManagementFragment;
import io.brivalia.client.ui.gamedata.GameDataDialog;
import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;
import io.brivalia.client.ui.host.HostFragment;
import io.brivalia.client.ui.host.clubs.MainClubsFragment;
import io.brivalia.client.ui.language.LanguagesDialog;
import io.brivalia.client.ui.lobby.ClubsListDialog;
import io.brivalia.client.ui.lobby.DeleteTableRequestDialog;
import io.brivalia.client.ui.lobby.DeleteTournamentRequestDialog;
import io.brivalia.client.ui.lobby.leaveclubdialog.LeaveClubDialog;
import io.brivalia.client.ui.main.LobbyFragment;
import io.brivalia.client.ui.main.MainFragment;
import io.brivalia.client.ui.main.SplashFragment;
import io.brivalia.client.ui.main.activity.MainActivity;
import io.brivalia.client.ui.main.inappupdate.ReleaseNotesFragment;
import io.brivalia.client.ui.main.inappupdate.UpdateRequiredFragment;
import io.brivalia.client.ui.onboarding.OnBoardingPageApplicationSentFragment;
import io.brivalia.client.ui.onboarding.OnBoardingPageFirstFragment;
import io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment;
import io.brivalia.client.ui.personaldata.AvatarFragment;
import io.brivalia.client.ui.personaldata.EmailConfigurationBottomSheet;
import io.brivalia.client.ui.personaldata.PersonalDataFragment;
import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet;
import io.brivalia.client.ui.rate.RateTableDialogFragment;
import io.brivalia.client.ui.shop.ShopDialog;
import io.brivalia.client.ui.table.TableFragment;
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment;
import io.brivalia.client.ui.table.dialog.SoundSettingsDialog;
import io.brivalia.client.ui.table.dialog.followinfo.FollowInfoDialog;
import io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment;
import io.brivalia.client.ui.table.dialog.queue.QueueReserveTipsDialog;
import io.brivalia.client.ui.table.dialog.report.ReportUserDialog;
import io.brivalia.client.ui.table.dialog.userinfo.UserInfoDialog;
import io.brivalia.client.ui.table.dialog.userinfo.UserNotesDialog;
import io.brivalia.client.ui.table.replayer.ReplayerFragment;
import io.brivalia.client.ui.table.tableshost.TablesHostFragment;
import io.brivalia.client.ui.table.tableshost.dialog.AddTableBottomSheetDialog;
import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment;
import io.brivalia.client.ui.tournament.v2.detail.TournamentDetailFragment;
import io.brivalia.client.ui.tournament.v2.dialog.TournamentConfirmUnregDialog;
import io.brivalia.client.ui.tournament.v2.dialog.TournamentLateRegDialog;
import io.brivalia.client.ui.tournament.v2.lobby.TournamentLobbyHostFragment;
import io.brivalia.client.ui.tournament.v2.participant.TournamentParticipantsFragment;
import io.brivalia.client.ui.tournament.v2.tables.TournamentTablesFragment;
import io.brivalia.client.ui.welcome.WelcomeFragment;
import io.brivalia.client.ui.widget.stickers.StickerWidget;

import service.AppService;

/**
 * Callers compile against these exact names and parameter types, so renaming a method or changing
 * a parameter type breaks every class that calls it.
 */
public interface ClientComponent {

    /**
     * MainActivity follows the same void pattern as the screens: it receives nothing until code
     * holding the activity calls this method with it.
     */
    void injectMainActivity(MainActivity mainActivity);

    void injectSplashFragment(SplashFragment splashFragment);

    void injectWelcomeFragment(WelcomeFragment welcomeFragment);

    /**
     * A method accepts its declared type or any subclass, since Java allows subtype arguments; the
     * method is fixed by name at the call site, not by the object's runtime class.
     */
    void injectSignUpFragment(SignUpFragment signUpFragment);

    void injectLoginFragment(LoginFragment loginFragment);

    /**
     * A screen type with no method here cannot inject itself through this interface; adding one
     * means adding a method.
     */
    void injectNicknameEntryFragment(NicknameEntryFragment nicknameEntryFragment);

    void injectRestorePasswordFragment(RestorePasswordFragment restorePasswordFragment);

    void injectMainFragment(MainFragment mainFragment);

    /**
     * LunaparkApplication goes through a void injection method like any screen, so the application
     * object receives nothing until code holding it makes this call.
     */
    void injectLunaparkApplication(LunaparkApplication lunaparkApplication);

    void injectTablesHostFragment(TablesHostFragment tablesHostFragment);

    void injectTableFragment(TableFragment tableFragment);

    void injectLobbyFragment(LobbyFragment lobbyFragment);

    void injectTournamentDetailFragment(TournamentDetailFragment tournamentDetailFragment);

    /**
     * ReplayerFragment comes from the table.replayer package and has only this entry point.
     */
    void injectReplayerFragment(ReplayerFragment replayerFragment);

    void injectMelvaRioFragment(MelvaRioFragment melvaRioFragment);

    void injectDashboardFragment(DashboardFragment dashboardFragment);

    void injectMelvaRioAgentsFragment(MelvaRioAgentsFragment fragment);

    void injectMelvaRioMembersFragment(MelvaRioMembersFragment fragment);

    void injectMelvaRioManagersFragment(MelvaRioManagersFragment melvaRioManagersFragment);

    void injectMelvaRioLeagueFragment(MelvaRioLeagueFragment melvaRioLeagueFragment);

    void injectTransactionsFragment(TransactionsFragment transactionsFragment);

    void injectCashierFragment(CashierFragment cashierFragment);

    void injectMelvaRioSettingsFragment(MelvaRioSettingsFragment melvaRioSettingsFragment);

    /**
     * The parameter is named hostFragment but typed MainClubsFragment; only the type binds
     * callers, and HostFragment has its own method further down.
     */
    void injectMainClubsFragment(MainClubsFragment hostFragment);

    void injectClubDetailsFragment(ClubDetailsFragment clubDetailsFragment);

    void injectDevToolsMainFragment(DevToolsMainFragment fragment);

    void injectDevToolsLoggingFragment(DevToolsLoggingFragment fragment);

    void injectRemoteConfigFragment(RemoteConfigFragment fragment);

    void injectEmailManagementFragment(EmailManagementFragment fragment);

    void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);

    void injectAvatarFragment(AvatarFragment avatarFragment);

    void injectConfigFragment(ConfigFragment configFragment);

    void injectOnBoardingPageFirstFragment(OnBoardingPageFirstFragment onBoardingPageFirstFragment);

    void injectOnBoardingPageSecondFragment(OnBoardingPageSecondFragment onBoardingPageSecondFragment);
    /**
     * OnBoardingPageApplicationSentFragment is a third onboarding type with its own method,
     * separate from the first and second pages above it.
     */
    void injectOnBoardingPageApplicationSentFragment(OnBoardingPageApplicationSentFragment onBoardingPageApplicationSentFragment);

    void injectUpdateRequiredFragment(UpdateRequiredFragment updateRequiredFragment);

    /**
     * ReleaseNotesFragment shares the inappupdate package with UpdateRequiredFragment but is a
     * distinct type with a distinct method.
     */
    void injectReleaseNotesFragment(ReleaseNotesFragment releaseNotesFragment);

    void injectCreateClubDialog(CreateClubDialog createClubDialog);

    void injectJoinClubFragment(JoinClubFragment joinClubFragment);

    /**
     * LeaveClubDialog comes from lobby.leaveclubdialog, a package of its own under lobby.
     */
    void injectLeaveClubDialog(LeaveClubDialog leaveClubDialog);

    void injectQueueReserveTipsDialog(QueueReserveTipsDialog queueReserveTipsDialog);

    void injectAddNewTableDialog(AddNewTableDialog addNewTableDialog);

    void injectAddTableBottomSheetDialog(AddTableBottomSheetDialog addTableBottomSheetDialog);

    void injectTournamentAwardsFragment(TournamentAwardsFragment tournamentAwardsFragment);

    void injectHostFragment(HostFragment fragment);

    /**
     * ShopDialog here is io.brivalia.client.ui.shop.ShopDialog; no other shop type has an entry
     * point in this interface.
     */
    void injectShopDialog(ShopDialog fragment);

    void injectCounterDialog(CounterDialog counterDialog);

    void injectCreateTableDialog(CreateTableDialog createTableDialog);

    void injectTournamentParticipantsFragment(TournamentParticipantsFragment tournamentParticipantsFragment);

    void injectGameDataDialog(GameDataDialog gameDataDialog);

    void injectTournamentTablesFragment(TournamentTablesFragment tournamentTablesFragment);

    void injectCreateTournamentDialog(CreateTournamentDialog createTournamentDialog);

    void injectCreditChipsToNewPlayerDialog(CreditChipsToNewPlayerDialog fragment);

    /**
     * ClubsListDialog shares the lobby package with DeleteTableRequestDialog and
     * DeleteTournamentRequestDialog, each handled by its own method.
     */
    void injectClubsListDialog(ClubsListDialog clubsListDialog);

    /**
     * This takes TransactionDetailsDialogFragment, while injectTransactionDetailsDialog further
     * down takes CashierTransactionDialog, so the two are chosen by parameter type rather than by
     * their similar names.
     */
    void injectTransactionDetailsDialogFragment(TransactionDetailsDialogFragment fragment);

    void injectRateTableDialogFragment(RateTableDialogFragment fragment);

    void injectUserInfoDialog(UserInfoDialog userInfoDialog);

    void injectMelvaRioAgentDetailsDialogFragment(MelvaRioAgentDetailsDialogFragment fragment);

    void injectMelvaRioNewAgentMemberDialogFragment(MelvaRioNewAgentMemberDialogFragment fragment);

    void injectMelvaRioMemberDetailsDialogFragment(MelvaRioMemberDetailsDialogFragment fragment);

    void injectReportUserDialog(ReportUserDialog reportUserDialog);

    /**
     * DeleteTableRequestDialog is reached through this single name in this interface.
     */
    void injectDeleteTableRequestDialog(DeleteTableRequestDialog deleteTableRequestDialog);

    void injectMelvaRioChangeAgentDialogFragment(MelvaRioChangeAgentDialogFragment fragment);

    void injectMelvaRioAgentsFilterDialog(MelvaRioAgentsFilterDialog melvaRioAgentsFilterDialog);

    void injectMelvarioAgentDetailsFilterDialog(MelvarioAgentDetailsFilterDialog melvarioAgentDetailsFilterDialog);

    /**
     * ReBuyDialogFragment is imported from the createtournament package, so a class with the same
     * simple name elsewhere would not match this parameter.
     */
    void injectReBuyDialogFragment(ReBuyDialogFragment fragment);

    void injectChangeUserNicknameBottomSheet(ChangeUserNicknameBottomSheet changeUserNicknameBottomSheet);

    void injectQueueDialogFragment(QueueDialogFragment queueDialogFragment);

    void injectExportDataDialog(ExportDataDialog exportDataDialog);

    void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);

    void injectMelvarioMembersFilterDialog(MelvarioMembersFilterDialog melvarioMembersFilterDialog);

    void injectSoundSettingsDialog(SoundSettingsDialog soundSettingsDialog);

    void injectChatInputDialogFragment(ChatInputDialogFragment chatInputDialogFragment);

    void injectLanguagesDialog(LanguagesDialog fragment);

    void injectLeagueClubDetailDialog(LeagueClubDetailDialog fragment);

    void injectMelvaRioMembersKickDialog(MelvaRioMembersKickDialog melvaRioMembersKickDialog);

    void injectDeleteTournamentRequestDialog(DeleteTournamentRequestDialog deleteTournamentRequestDialog);

    /**
     * TournamentLobbyHostFragment is a type apart from HostFragment and TablesHostFragment and has
     * only this entry point.
     */
    void injectTournamentLobbyHostFragment(TournamentLobbyHostFragment tournamentLobbyHostFragment);

    void injectLeagueClubsDialog(LeagueClubsDialog leagueClubsDialog);

    void injectLeagueStopLossDialog(LeagueStopLossDialog fragment);

    void injectCreateOrJoinLeagueDialog(CreateOrJoinLeagueDialog createOrJoinLeagueDialog);

    void injectTournamentLateRegDialog(TournamentLateRegDialog tournamentLateRegDialog);

    /** The confirm-unregister dialog injects itself through this name, as in the component the build uses. */
    void injectTournamentConfirmUnregDialog(TournamentConfirmUnregDialog tournamentConfirmUnregDialog);

    /**
     * LeagueDetailsBottomSheetFragment is imported from clubdetails, not from the league packages
     * that supply the other league dialogs.
     */
    void injectLeagueDetailsBottomSheetFragment(LeagueDetailsBottomSheetFragment leagueDetailsBottomSheetFragment);

    /**
     * The parameter is named fragment, but callers are bound by its StickerWidget type alone.
     */
    void injectStickerWidget(StickerWidget fragment);

    void injectEmailConfigurationBottomSheet(EmailConfigurationBottomSheet fragment);

    void injectSolteTiaBottomSheet(SolteTiaBottomSheet fragment);

    void injectInvitePlayersFragment(InvitePlayersFragment fragment);

    void injectMemberFilterDialog(MemberFilterDialog memberFilterDialog);

    /**
     * The parameter type is CashierTransactionDialog from the clubs.melvario.transaction package,
     * not TransactionDetailsDialogFragment, which has its own method above.
     */
    void injectTransactionDetailsDialog(CashierTransactionDialog fragment);

    void injectFollowInfoDialog(FollowInfoDialog followInfoDialog);
    /**
     * UserNotesDialog shares the table.dialog.userinfo package with UserInfoDialog but has a
     * separate method.
     */
    void injectUserNotesDialog(UserNotesDialog userNotesDialog);

    /**
     * GameMemberDetailsDialog comes from gamedata.memberdetails, separate from GameDataDialog
     * above.
     */
    void injectGameMemberDetailsDialog(GameMemberDetailsDialog fragment);

    void injectAddManagerBottomSheetDialog(AddManagerBottomSheetDialog addManagerBottomSheetDialog);

    /**
     * FeatureScreen, PanelScreen and SheetScreen live in the feature, panel and sheet packages and
     * are written fully qualified because they are not imported.
     */
    void injectFeatureScreen(feature.FeatureScreen featureScreen);

    void injectPanelScreen(panel.PanelScreen panelScreen);

    void injectSheetScreen(sheet.SheetScreen sheetScreen);

    /**
     * This is the only method that returns a value and takes no argument: the caller receives an
     * AppService instead of passing one in, and the signature says nothing on whether repeated
     * calls share one instance.
     */
    AppService appService();

}
