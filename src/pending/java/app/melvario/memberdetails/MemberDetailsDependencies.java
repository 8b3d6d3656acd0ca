package app.melvario.memberdetails;

import za.a_2;

import app.repo.MelvarioRepo;
import app.repo.ConfigHolder;
import app.repo.UserInfoRepo;
import app.repo.WalletRepository;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

import auth.AuthService;

/**
 * Holds the provider for each dependency and creates none of them; field names do not match their
 * types, so go by the type parameter.
 */
public final class MemberDetailsDependencies {
    public final a_2<MelvarioRepo> clubsProvider;
    public final a_2<ErrorHandler> tablesProvider;
    public final a_2<AuthService> walletProvider;
    public final a_2<ResourceLookup> messagesProvider;
    public final a_2<UserInfoRepo> balanceProvider;
    public final a_2<WalletRepository> settingsProvider;
    public final a_2<ConfigHolder> friendsProvider;

    /**
     * Parameters are stored in the same order as they are passed; swapping two arguments of the
     * same type still compiles.
     */
    public MemberDetailsDependencies(
    final a_2<MelvarioRepo> clubsProvider, final a_2<ErrorHandler> tablesProvider,
            final a_2<AuthService> walletProvider, final a_2<ResourceLookup> messagesProvider,
            final a_2<UserInfoRepo> balanceProvider, final a_2<WalletRepository> settingsProvider,
                    final a_2<ConfigHolder> friendsProvider) {
        this.clubsProvider = clubsProvider;
        this.tablesProvider = tablesProvider;
        this.walletProvider = walletProvider;
        this.messagesProvider = messagesProvider;
        this.balanceProvider = balanceProvider;
        this.settingsProvider = settingsProvider;
        this.friendsProvider = friendsProvider;
    }
}
