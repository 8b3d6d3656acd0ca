package app.di;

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
import io.brivalia.client.ui.shop.ShopDialog;



/**
 * Dagger-style injector for the client. Each inject method fills the annotated members of an
 * instance the platform or a view creates itself, because such objects cannot be built through
 * constructor injection. The parameter type picks the generated injector, so every concrete screen
 * that declares injected members needs its own overload taking exactly that type; passing a
 * subclass to a supertype's method fills only the supertype's fields.
 */
public interface ClientComponent {

    void injectSignUpFragment(SignUpFragment signUpFragment);

    void injectLoginFragment(LoginFragment loginFragment);

    void injectRestorePasswordFragment(RestorePasswordFragment restorePasswordFragment);

    void injectEmailManagementFragment(EmailManagementFragment fragment);
    /**
     * The activity must be injected before any fragment reads shared objects through it, so call
     * this early in its creation.
     */
    void injectMainActivity(MainActivity mainActivity);

    void injectSplashFragment(SplashFragment splashFragment);

    void injectWelcomeFragment(WelcomeFragment welcomeFragment);

    void injectHostFragment(HostFragment fragment);

    /** ShopFragment injects itself through this name; the first commit's component has no line for it. */
    void inject(ShopFragment shopFragment);

    void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);

    /** DeeplinkRequestDialog injects itself through this name; the first commit's component has no line for it. */
    void inject(DeeplinkRequestDialog dialog);
    /** PokerDialogFragment (the confirmation dialog) injects itself through this name; the first commit's component has no line for it. */
    void inject(app.table.flow.PokerDialogFragment fragment);
    void injectNicknameEntryFragment(NicknameEntryFragment nicknameEntryFragment);

    void injectChangeUserNicknameBottomSheet(ChangeUserNicknameBottomSheet changeUserNicknameBottomSheet);

    void injectEmailConfigurationBottomSheet(EmailConfigurationBottomSheet fragment);

    void injectAvatarFragment(AvatarFragment avatarFragment);

    void injectLanguagesDialog(LanguagesDialog fragment);

    void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);

    void injectShopDialog(ShopDialog fragment);

    void injectDevToolsMainFragment(DevToolsMainFragment fragment);

    /**
     * The parameter is named hostFragment but its type is MainClubsFragment, and the type is what
     * selects the injector.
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
    void injectTournamentLateRegDialog(TournamentLateRegDialog tournamentLateRegDialog);

    void injectTournamentParticipantsFragment(TournamentParticipantsFragment tournamentParticipantsFragment);

    void injectTournamentTablesFragment(TournamentTablesFragment tournamentTablesFragment);

    void injectTournamentDetailFragment(TournamentDetailFragment tournamentDetailFragment);

    void injectTournamentAwardsFragment(TournamentAwardsFragment tournamentAwardsFragment);

    void injectTournamentLobbyHostFragment(TournamentLobbyHostFragment tournamentLobbyHostFragment);

    void injectReBuyDialogFragment(ReBuyDialogFragment fragment);

    void injectCreateTournamentDialog(CreateTournamentDialog createTournamentDialog);

    void injectCreateTableDialog(CreateTableDialog createTableDialog);

    void injectSoundSettingsDialog(SoundSettingsDialog soundSettingsDialog);
    void injectQueueReserveTipsDialog(QueueReserveTipsDialog queueReserveTipsDialog);

    /**
     * The application object is made by the platform, so it is injected through this method rather
     * than constructed by the graph.
     */
    void injectLunaparkApplication(LunaparkApplication lunaparkApplication);

    void injectTransactionsFragment(io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment transactionsFragment);

    void injectTransactionDetailsDialogFragment(io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsDialogFragment fragment);
    void injectClubDetailsFragment(ClubDetailsFragment clubDetailsFragment);

    void injectMelvaRioAgentsFragment(io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment fragment);


    void inject(io.brivalia.client.ui.lobby.DeleteTableRequestDialog dialog);
    void injectAddManagerBottomSheetDialog(io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog dialog);
    void injectConfigFragment(io.brivalia.client.ui.config.ConfigFragment configFragment);


    void inject(io.brivalia.client.ui.lobby.DeleteTournamentRequestDialog dialog);
    void injectOnBoardingPageFirstFragment(io.brivalia.client.ui.onboarding.OnBoardingPageFirstFragment onBoardingPageFirstFragment);

    void injectOnBoardingPageSecondFragment(io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment onBoardingPageSecondFragment);

    void injectExportDataDialog(io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog dialog);
    void injectMelvaRioLeagueFragment(io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment melvaRioLeagueFragment);
    void injectCreateOrJoinLeagueDialog(io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog createOrJoinLeagueDialog);

    void injectDashboardFragment(io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment dashboardFragment);
    void injectMelvaRioMembersFragment(io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment fragment);

    void injectGameDataDialog(io.brivalia.client.ui.gamedata.GameDataDialog gameDataDialog);
    void injectCreditChipsToNewPlayerDialog(io.brivalia.client.ui.clubs.melvario.members.CreditChipsToNewPlayerDialog fragment);

    void inject(io.brivalia.client.ui.clubs.melvario.league.MelvaRioJoinLeagueRequestDialog dialog);
    void injectMelvaRioAgentsFilterDialog(io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFilterDialog melvaRioAgentsFilterDialog);

    void injectDevToolsLoggingFragment(io.brivalia.client.ui.devtools.DevToolsLoggingFragment fragment);
    void injectLeagueClubsDialog(io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog leagueClubsDialog);
    void injectLeagueClubDetailDialog(io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubDetailDialog fragment);
    void injectMelvaRioAgentDetailsDialogFragment(io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment fragment);
    void injectLeagueStopLossDialog(io.brivalia.client.ui.clubs.melvario.league.management.LeagueStopLossDialog fragment);

    void injectRemoteConfigFragment(io.brivalia.client.ui.devtools.RemoteConfigFragment fragment);
    void injectQueueDialogFragment(io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment queueDialogFragment);
    void injectCounterDialog(io.brivalia.client.ui.counter.CounterDialog counterDialog);

    void injectMelvarioAgentDetailsFilterDialog(io.brivalia.client.ui.clubs.melvario.agents.details.MelvarioAgentDetailsFilterDialog melvarioAgentDetailsFilterDialog);
    void injectUserInfoDialog(io.brivalia.client.ui.table.dialog.userinfo.UserInfoDialog userInfoDialog);
    void injectStickerWidget(io.brivalia.client.ui.widget.stickers.StickerWidget fragment);
    void injectReportUserDialog(io.brivalia.client.ui.table.dialog.report.ReportUserDialog reportUserDialog);
    void injectMelvaRioNewAgentMemberDialogFragment(io.brivalia.client.ui.clubs.melvario.agents.newmember.MelvaRioNewAgentMemberDialogFragment fragment);
    void injectLeagueDetailsBottomSheetFragment(io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment fragment);
    void injectLobbyFragment(LobbyFragment lobbyFragment);
    void injectTableFragment(io.brivalia.client.ui.table.TableFragment tableFragment);
    void injectTablesHostFragment(io.brivalia.client.ui.table.tableshost.TablesHostFragment tablesHostFragment);
    void injectMelvaRioMemberDetailsDialogFragment(io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment fragment);
    void injectMainFragment(MainFragment mainFragment);
    void injectChatInputDialogFragment(io.brivalia.client.ui.table.chat.ChatInputDialogFragment chatInputDialogFragment);
    void injectMelvaRioChangeAgentDialogFragment(io.brivalia.client.ui.clubs.melvario.agents.changeagent.MelvaRioChangeAgentDialogFragment fragment);
    void injectFollowInfoDialog(io.brivalia.client.ui.table.dialog.followinfo.FollowInfoDialog followInfoDialog);
    void injectGameMemberDetailsDialog(io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog fragment);
    void injectInvitePlayersFragment(InvitePlayersFragment fragment);
    void inject(io.brivalia.client.ui.table.dialog.userinfo.StickerPickerDialog dialog);
    void inject(app.sticker.StickerFragment fragment);

}
