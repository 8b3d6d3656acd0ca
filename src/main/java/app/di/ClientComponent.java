/*
 * Declares the injection entry points for the app's activity, application class, fragments,
 * dialogs, bottom sheets and sticker widget. Every method is void and takes a single object that
 * already exists, so whatever is supplied goes into that object rather than coming back as a
 * return value. Most methods name their target type, while several share the overloaded name
 * inject and are told apart only by the compile-time type of the argument. The interface holds no
 * state of its own, and each call stands alone.
 */
package app.di;

import io.brivalia.client.ui.rate.RateTableDialogFragment;
import io.brivalia.client.ui.email.EmailManagementFragment;
import io.brivalia.client.ui.auth.LoginFragment;
import io.brivalia.client.ui.auth.SignUpFragment;
import io.brivalia.client.ui.auth.restore.RestorePasswordFragment;
import io.brivalia.client.LunaparkApplication;
import io.brivalia.client.ui.main.SplashFragment;
import io.brivalia.client.ui.welcome.WelcomeFragment;
import io.brivalia.client.ui.host.HostFragment;
import app.shop.ShopFragment;
import io.brivalia.client.ui.personaldata.PersonalDataFragment;
import io.brivalia.client.ui.main.DeeplinkRequestDialog;
import io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment;
import io.brivalia.client.ui.auth.nicknameentry.ChangeUserNicknameBottomSheet;
import io.brivalia.client.ui.personaldata.EmailConfigurationBottomSheet;
import io.brivalia.client.ui.personaldata.AvatarFragment;
import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet;
import io.brivalia.client.ui.language.LanguagesDialog;
import io.brivalia.client.ui.deleteaccount.DeleteAccountDialog;
import io.brivalia.client.ui.devtools.DevToolsMainFragment;
import io.brivalia.client.ui.host.clubs.MainClubsFragment;
import io.brivalia.client.ui.main.activity.MainActivity;
import io.brivalia.client.ui.tournament.v2.dialog.TournamentConfirmUnregDialog;
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersKickDialog;
import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment;
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment;
import io.brivalia.client.ui.clubs.melvario.managers.MelvaRioManagersFragment;
import io.brivalia.client.ui.clubs.melvario.settings.MelvaRioSettingsFragment;
import io.brivalia.client.ui.clubs.melvario.members.MelvarioMembersFilterDialog;
import io.brivalia.client.ui.clubs.melvario.managers.memberfilter.MemberFilterDialog;
import io.brivalia.client.ui.clubs.createclub.CreateClubDialog;
import io.brivalia.client.ui.clubs.createclub.InvitePlayersFragment;
import io.brivalia.client.ui.clubs.joinclub.JoinClubFragment;
import io.brivalia.client.ui.tournament.v2.dialog.TournamentLateRegDialog;
import io.brivalia.client.ui.tournament.v2.participant.TournamentParticipantsFragment;
import io.brivalia.client.ui.tournament.v2.tables.TournamentTablesFragment;
import io.brivalia.client.ui.tournament.v2.detail.TournamentDetailFragment;
import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment;
import io.brivalia.client.ui.tournament.v2.lobby.TournamentLobbyHostFragment;
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog;
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog;
import io.brivalia.client.ui.addtable.createtournament.ReBuyDialogFragment;
import io.brivalia.client.ui.table.dialog.SoundSettingsDialog;
import io.brivalia.client.ui.table.dialog.queue.QueueReserveTipsDialog;
import io.brivalia.client.ui.main.inappupdate.UpdateRequiredFragment;
import io.brivalia.client.ui.addtable.AddNewTableDialog;
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment;
import io.brivalia.client.ui.main.LobbyFragment;
import io.brivalia.client.ui.main.MainFragment;
import io.brivalia.client.ui.lobby.DeleteTableRequestDialog;
import io.brivalia.client.ui.lobby.DeleteTournamentRequestDialog;
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFilterDialog;
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment;
import io.brivalia.client.ui.clubs.melvario.agents.changeagent.MelvaRioChangeAgentDialogFragment;
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment;
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvarioAgentDetailsFilterDialog;
import io.brivalia.client.ui.clubs.melvario.agents.newmember.MelvaRioNewAgentMemberDialogFragment;
import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog;
import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment;
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment;
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment;
import io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog;
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubDetailDialog;
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog;
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueStopLossDialog;
import io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog;
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment;
import io.brivalia.client.ui.clubs.melvario.members.CreditChipsToNewPlayerDialog;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment;
import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsDialogFragment;
import io.brivalia.client.ui.config.ConfigFragment;
import io.brivalia.client.ui.counter.CounterDialog;
import io.brivalia.client.ui.devtools.DevToolsLoggingFragment;
import io.brivalia.client.ui.devtools.RemoteConfigFragment;
import io.brivalia.client.ui.gamedata.GameDataDialog;
import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;
import io.brivalia.client.ui.onboarding.OnBoardingPageFirstFragment;
import io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment;
import io.brivalia.client.ui.table.TableFragment;
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment;
import io.brivalia.client.ui.table.tableshost.dialog.AddTableBottomSheetDialog;
import io.brivalia.client.ui.table.dialog.followinfo.FollowInfoDialog;
import io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment;
import io.brivalia.client.ui.table.dialog.report.ReportUserDialog;
import io.brivalia.client.ui.table.dialog.userinfo.UserInfoDialog;
import io.brivalia.client.ui.table.tableshost.TablesHostFragment;
import io.brivalia.client.ui.widget.stickers.StickerWidget;
import io.brivalia.client.ui.shop.ShopDialog;



/**
 * Callers compile against these exact method names and parameter types, so renaming a method or
 * changing a parameter type breaks every class that injects itself through it.
 */
public interface ClientComponent {

    /**
     * A method accepts its declared type or any subclass, since Java allows subtype arguments, but
     * the call is bound by the declared type at the call site, not by the object's runtime class.
     */
    void injectSignUpFragment(SignUpFragment signUpFragment);

    void injectLoginFragment(LoginFragment loginFragment);

    void injectRestorePasswordFragment(RestorePasswordFragment restorePasswordFragment);

    /**
     * A screen type with no method of its own here cannot inject itself through this interface;
     * adding such a class means adding a matching method.
     */
    void injectEmailManagementFragment(EmailManagementFragment fragment);
    /**
     * MainActivity follows the same void pattern as the fragments: nothing reaches it until code
     * holding the activity calls this method with it.
     */
    void injectMainActivity(MainActivity mainActivity);

    void injectSplashFragment(SplashFragment splashFragment);

    void injectWelcomeFragment(WelcomeFragment welcomeFragment);

    /**
     * HostFragment here is the one from the ui.host package; MainClubsFragment from ui.host.clubs
     * has a separate method further down.
     */
    void injectHostFragment(HostFragment fragment);

    /** ShopFragment injects itself through this name */
    void inject(ShopFragment shopFragment);

    void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);

    /** DeeplinkRequestDialog injects itself through this name */
    void inject(DeeplinkRequestDialog dialog);
    /** PokerDialogFragment (the confirmation dialog) injects itself through this name */
    void inject(app.table.flow.PokerDialogFragment fragment);
    /**
     * NicknameEntryFragment and ChangeUserNicknameBottomSheet share the nicknameentry package but
     * are separate types, so each needs its own method.
     */
    void injectNicknameEntryFragment(NicknameEntryFragment nicknameEntryFragment);

    void injectChangeUserNicknameBottomSheet(ChangeUserNicknameBottomSheet changeUserNicknameBottomSheet);

    void injectEmailConfigurationBottomSheet(EmailConfigurationBottomSheet fragment);

    void injectAvatarFragment(AvatarFragment avatarFragment);

    void injectSolteTiaBottomSheet(SolteTiaBottomSheet fragment);

    void injectLanguagesDialog(LanguagesDialog fragment);

    void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);

    /**
     * ShopDialog is io.brivalia.client.ui.shop.ShopDialog, a type apart from
     * app.shop.ShopFragment, which is reached through the inject overload instead.
     */
    void injectShopDialog(ShopDialog fragment);

    void injectDevToolsMainFragment(DevToolsMainFragment fragment);

    /**
     * The parameter is named hostFragment but is typed MainClubsFragment; only the type binds
     * callers.
     */
    void injectMainClubsFragment(MainClubsFragment hostFragment);

    void injectTournamentConfirmUnregDialog(TournamentConfirmUnregDialog tournamentConfirmUnregDialog);

    void injectUpdateRequiredFragment(UpdateRequiredFragment updateRequiredFragment);

    void injectAddNewTableDialog(AddNewTableDialog addNewTableDialog);

    void injectMelvaRioMembersKickDialog(MelvaRioMembersKickDialog melvaRioMembersKickDialog);

    void injectCashierFragment(CashierFragment cashierFragment);

    void injectMelvaRioFragment(MelvaRioFragment melvaRioFragment);

    void injectMelvaRioManagersFragment(MelvaRioManagersFragment melvaRioManagersFragment);

    void injectMelvaRioSettingsFragment(MelvaRioSettingsFragment melvaRioSettingsFragment);

    void injectMelvarioMembersFilterDialog(MelvarioMembersFilterDialog melvarioMembersFilterDialog);

    void injectMemberFilterDialog(MemberFilterDialog memberFilterDialog);

    void injectCreateClubDialog(CreateClubDialog createClubDialog);

    void injectJoinClubFragment(JoinClubFragment joinClubFragment);
    /**
     * TournamentLateRegDialog and TournamentConfirmUnregDialog both come from tournament.v2.dialog
     * but are distinct types with distinct methods.
     */
    void injectTournamentLateRegDialog(TournamentLateRegDialog tournamentLateRegDialog);

    void injectTournamentParticipantsFragment(TournamentParticipantsFragment tournamentParticipantsFragment);

    void injectTournamentTablesFragment(TournamentTablesFragment tournamentTablesFragment);

    void injectTournamentDetailFragment(TournamentDetailFragment tournamentDetailFragment);

    void injectTournamentAwardsFragment(TournamentAwardsFragment tournamentAwardsFragment);

    void injectTournamentLobbyHostFragment(TournamentLobbyHostFragment tournamentLobbyHostFragment);

    /**
     * ReBuyDialogFragment is imported from the createtournament package; a class with the same
     * simple name in another package would not match this parameter.
     */
    void injectReBuyDialogFragment(ReBuyDialogFragment fragment);

    void injectCreateTournamentDialog(CreateTournamentDialog createTournamentDialog);

    void injectCreateTableDialog(CreateTableDialog createTableDialog);

    void injectSoundSettingsDialog(SoundSettingsDialog soundSettingsDialog);
    void injectQueueReserveTipsDialog(QueueReserveTipsDialog queueReserveTipsDialog);

    /**
     * The application object is handled like the screens: it receives nothing until code holding
     * the instance calls this method.
     */
    void injectLunaparkApplication(LunaparkApplication lunaparkApplication);

    void injectTransactionsFragment(TransactionsFragment transactionsFragment);

    /**
     * The parameter is TransactionDetailsDialogFragment from the transactionDetails package, a
     * different type from the TransactionsFragment handled just above.
     */
    void injectTransactionDetailsDialogFragment(TransactionDetailsDialogFragment fragment);
    void injectClubDetailsFragment(ClubDetailsFragment clubDetailsFragment);

    void injectMelvaRioAgentsFragment(MelvaRioAgentsFragment fragment);


    /**
     * This overload takes the same io.brivalia.client.ui.lobby.DeleteTableRequestDialog type as
     * injectDeleteTableRequestDialog near the end, so that dialog has two entry points; a call
     * written as inject(dialog) with that static type resolves here.
     */
    void inject(io.brivalia.client.ui.lobby.DeleteTableRequestDialog dialog);
    void injectAddManagerBottomSheetDialog(AddManagerBottomSheetDialog addManagerBottomSheetDialog);
    void injectConfigFragment(ConfigFragment configFragment);


    /**
     * DeleteTournamentRequestDialog is likewise accepted both here and by
     * injectDeleteTournamentRequestDialog, so the two names are separate paths for one type.
     */
    void inject(io.brivalia.client.ui.lobby.DeleteTournamentRequestDialog dialog);
    /**
     * The first and second onboarding pages are distinct types, each with its own method.
     */
    void injectOnBoardingPageFirstFragment(OnBoardingPageFirstFragment onBoardingPageFirstFragment);

    void injectOnBoardingPageSecondFragment(OnBoardingPageSecondFragment onBoardingPageSecondFragment);

    void injectExportDataDialog(ExportDataDialog exportDataDialog);
    void injectMelvaRioLeagueFragment(MelvaRioLeagueFragment melvaRioLeagueFragment);
    void injectCreateOrJoinLeagueDialog(CreateOrJoinLeagueDialog createOrJoinLeagueDialog);

    void injectDashboardFragment(DashboardFragment dashboardFragment);
    void injectMelvaRioMembersFragment(MelvaRioMembersFragment fragment);

    void injectGameDataDialog(GameDataDialog gameDataDialog);
    void injectCreditChipsToNewPlayerDialog(CreditChipsToNewPlayerDialog fragment);

    /**
     * MelvaRioJoinLeagueRequestDialog is written fully qualified because it is not imported, and
     * this overload is its only entry point. Adding an inject overload whose parameter is a
     * supertype or subtype of an existing one changes which overload a call selects, since Java
     * picks the most specific applicable parameter type; a call that fits two unrelated overloads
     * does not compile.
     */
    void inject(io.brivalia.client.ui.clubs.melvario.league.MelvaRioJoinLeagueRequestDialog dialog);
    void injectMelvaRioAgentsFilterDialog(MelvaRioAgentsFilterDialog melvaRioAgentsFilterDialog);

    void injectDevToolsLoggingFragment(DevToolsLoggingFragment fragment);
    /**
     * LeagueClubsDialog, LeagueClubDetailDialog and LeagueStopLossDialog come from the
     * league.management package and each has its own method.
     */
    void injectLeagueClubsDialog(LeagueClubsDialog leagueClubsDialog);
    void injectLeagueClubDetailDialog(LeagueClubDetailDialog fragment);
    void injectMelvaRioAgentDetailsDialogFragment(MelvaRioAgentDetailsDialogFragment fragment);
    void injectLeagueStopLossDialog(LeagueStopLossDialog fragment);

    void injectRemoteConfigFragment(RemoteConfigFragment fragment);
    void injectQueueDialogFragment(QueueDialogFragment queueDialogFragment);
    void injectCounterDialog(CounterDialog counterDialog);

    void injectMelvarioAgentDetailsFilterDialog(MelvarioAgentDetailsFilterDialog melvarioAgentDetailsFilterDialog);
    void injectUserInfoDialog(UserInfoDialog userInfoDialog);
    /**
     * The parameter is named fragment, but callers are bound by its StickerWidget type alone.
     */
    void injectStickerWidget(StickerWidget fragment);
    void injectReportUserDialog(ReportUserDialog reportUserDialog);
    void injectMelvaRioNewAgentMemberDialogFragment(MelvaRioNewAgentMemberDialogFragment fragment);
    void injectLeagueDetailsBottomSheetFragment(LeagueDetailsBottomSheetFragment leagueDetailsBottomSheetFragment);
    void injectLobbyFragment(LobbyFragment lobbyFragment);
    void injectTableFragment(TableFragment tableFragment);
    void injectTablesHostFragment(TablesHostFragment tablesHostFragment);
    void injectMelvaRioMemberDetailsDialogFragment(MelvaRioMemberDetailsDialogFragment fragment);
    void injectMainFragment(MainFragment mainFragment);
    void injectChatInputDialogFragment(ChatInputDialogFragment chatInputDialogFragment);
    void injectAddTableBottomSheetDialog(AddTableBottomSheetDialog addTableBottomSheetDialog);
    void injectMelvaRioChangeAgentDialogFragment(MelvaRioChangeAgentDialogFragment fragment);
    void injectFollowInfoDialog(FollowInfoDialog followInfoDialog);
    void injectGameMemberDetailsDialog(GameMemberDetailsDialog fragment);
    void injectInvitePlayersFragment(InvitePlayersFragment fragment);
    /**
     * StickerPickerDialog and app.sticker.StickerFragment on the next line are not imported, so
     * they are written fully qualified and reached only through the inject overload.
     */
    void inject(io.brivalia.client.ui.table.dialog.userinfo.StickerPickerDialog dialog);
    void inject(app.sticker.StickerFragment fragment);
    /**
     * This takes the same parameter type as the inject overload for DeleteTableRequestDialog
     * above, so either name compiles for a DeleteTableRequestDialog argument.
     */
    void injectDeleteTableRequestDialog(DeleteTableRequestDialog deleteTableRequestDialog);
    void injectDeleteTournamentRequestDialog(DeleteTournamentRequestDialog deleteTournamentRequestDialog);
    /**
     * Every method in this interface, this last one included, is void and takes one argument; none
     * hands back an object.
     */
    void injectRateTableDialogFragment(RateTableDialogFragment fragment);

}
