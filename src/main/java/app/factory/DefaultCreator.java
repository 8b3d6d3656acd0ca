/*
 * Builds each member view model from the two ids, values fetched from the bundle's three providers
 * and its stats mapper factory at call time, and a new list filter behaviour created for every
 * call.
 */
package app.factory;

import app.clubmembers.MemberListFilterBehaviourImpl;
import app.clubmembers.MemberStatsMapper;

public final class DefaultCreator implements ConnectionFactory.Creator {
    public final DependencyBundle dependencies;

    public DefaultCreator(DependencyBundle dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final MelvaRioNewAgentMemberViewModel create(String clubId, String agentId) {
        DependencyBundle startupBundle = this.dependencies;
        return new MelvaRioNewAgentMemberViewModel(
                clubId,
                agentId,
                startupBundle.sessionProvider.get(),
                startupBundle.protocolProvider.get(),
                startupBundle.configProvider.get(),
                (MemberStatsMapper) startupBundle.cryptoProvider.get(),
                new MemberListFilterBehaviourImpl()
        );
    }
}
