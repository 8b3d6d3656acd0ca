package melvario.members.details;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;
import app.repo.MelvarioRepo;
import app.repo.ConfigHolder;
import app.repo.LeagueRepo;
import app.repo.UserInfoRepo;
import app.repo.WalletRepository;
import auth.AuthService;
import za.a_2;

/**
 * Holds one provider per dependency of the member details view model; each get() is only called
 * when a view model is created.
 */
public final class MemberDetailsProviders {

	public final a_2<AuthService> userProvider;
	public final a_2<MelvarioRepo> clubProvider;
	public final a_2<ErrorHandler> memberProvider;
	public final a_2<ResourceLookup> eventProvider;
	public final a_2<LeagueRepo> tableProvider;
	public final a_2<WalletRepository> balanceProvider;
	public final a_2<UserInfoRepo> playerProvider;
	public final a_2<ConfigHolder> chatProvider;

	/**
	 * Argument order must match the field order, since ViewModelFactoryImpl reads each field by
	 * name.
	 */
	public MemberDetailsProviders(
			a_2<AuthService> userProvider,
			a_2<MelvarioRepo> clubProvider,
			a_2<ErrorHandler> memberProvider,
			a_2<ResourceLookup> eventProvider,
			a_2<LeagueRepo> tableProvider,
			a_2<WalletRepository> balanceProvider,
			a_2<UserInfoRepo> playerProvider,
			a_2<ConfigHolder> chatProvider) {
		this.userProvider = userProvider;
		this.clubProvider = clubProvider;
		this.memberProvider = memberProvider;
		this.eventProvider = eventProvider;
		this.tableProvider = tableProvider;
		this.balanceProvider = balanceProvider;
		this.playerProvider = playerProvider;
		this.chatProvider = chatProvider;
	}
}
