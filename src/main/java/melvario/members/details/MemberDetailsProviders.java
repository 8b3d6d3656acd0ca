/*
 * Bundles the eight javax.inject providers that ViewModelFactoryImpl resolves each time it builds
 * a member-details view model; this class only stores them.
 */
package melvario.members.details;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;
import app.repo.MelvarioRepo;
import app.repo.ConfigHolder;
import app.repo.LeagueRepo;
import app.repo.UserInfoRepo;
import app.repo.WalletRepository;
import auth.AuthService;
import javax.inject.Provider;

public final class MemberDetailsProviders {

	/**
	 * Field names do not match what they provide, for example userProvider supplies AuthService
	 * and memberProvider supplies ErrorHandler; go by the type parameters.
	 */
	public final Provider<AuthService> userProvider;
	public final Provider<MelvarioRepo> clubProvider;
	public final Provider<ErrorHandler> memberProvider;
	public final Provider<ResourceLookup> eventProvider;
	public final Provider<LeagueRepo> tableProvider;
	public final Provider<WalletRepository> balanceProvider;
	public final Provider<UserInfoRepo> playerProvider;
	public final Provider<ConfigHolder> chatProvider;

	/**
	 * This class never calls get; whether each later get() returns a new or shared instance
	 * depends on how that provider is bound.
	 */
	public MemberDetailsProviders(
			Provider<AuthService> userProvider,
			Provider<MelvarioRepo> clubProvider,
			Provider<ErrorHandler> memberProvider,
			Provider<ResourceLookup> eventProvider,
			Provider<LeagueRepo> tableProvider,
			Provider<WalletRepository> balanceProvider,
			Provider<UserInfoRepo> playerProvider,
			Provider<ConfigHolder> chatProvider) {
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
