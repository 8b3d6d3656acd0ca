/*
 * Groups the repository providers, error handler provider and mapper factory needed to build an
 * agent-details view model, so each build can draw its own instances from them.
 */
package app.melvario;

import app.clubmembers.MemberStatsMapperFactory;
import app.poker.ui.ErrorHandler;
import app.repo.FilterRepository;
import app.repo.MelvarioRepo;
import app.repo.WalletRepository;

import javax.inject.Provider;

public final class AgentDetailsDependencies {
    public final Provider<MelvarioRepo> agentProvider;
    /**
     * Unlike the other fields this is a factory, not a Provider. Its get result is cast to
     * MemberStatsMapper where it is used.
     */
    public final MemberStatsMapperFactory mapperFactory;
    public final Provider<FilterRepository> filterRepositoryProvider;
    public final Provider<ErrorHandler> pokerProvider;
    public final Provider<WalletRepository> walletProvider;

    /**
     * Parameter order differs from field order: the error handler comes second and the mapper
     * factory third. Callers must follow the parameter order.
     */
    public AgentDetailsDependencies(Provider<MelvarioRepo> agentProvider, Provider<ErrorHandler> pokerProvider, MemberStatsMapperFactory mapperFactory, Provider<FilterRepository> filterRepositoryProvider, Provider<WalletRepository> walletProvider) {
        this.agentProvider = agentProvider;
        this.pokerProvider = pokerProvider;
        this.mapperFactory = mapperFactory;
        this.filterRepositoryProvider = filterRepositoryProvider;
        this.walletProvider = walletProvider;
    }
}
