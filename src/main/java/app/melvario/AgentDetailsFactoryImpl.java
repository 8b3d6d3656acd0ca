/*
 * Builds agent-details view models from a stored dependency bundle. Each create call passes its
 * own arguments along with dependencies pulled fresh for that call.
 */
package app.melvario;

import app.clubmembers.MemberStatsMapper;

import io.brivalia.client.ui.clubs.melvario.agents.common.AgentDetailsData;

public final class AgentDetailsFactoryImpl implements AgentDetailsFactoryHolder.AgentDetailsFactory {

    public final AgentDetailsDependencies dependencies;

    public AgentDetailsFactoryImpl(AgentDetailsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final AgentDetailsViewModel create(String agentId, AgentDetailsData data) {
        // Every call takes each dependency from its provider again, in the constructor's order:
        // id, data, repository, error handler, mapper, filter repository, wallet.
        return new AgentDetailsViewModel(
            agentId,
            data,
            dependencies.agentProvider.get(),
            dependencies.pokerProvider.get(),
            (MemberStatsMapper) dependencies.mapperFactory.get(),
            dependencies.filterRepositoryProvider.get(),
            dependencies.walletProvider.get());
    }
}
