/*
 * Zero-argument function that puts off building an agent-details view model. It captures the
 * factory holder, agent id and data, and on invoke passes the id and data to the holder's factory.
 */
package app.melvario;

import io.brivalia.client.ui.clubs.melvario.agents.common.AgentDetailsData;

import kotlin.jvm.functions.Function0;

public final class AgentDetailsThunk implements Function0 {

    public final AgentDetailsFactoryHolder factoryHolder;
    public final String agentId;
    public final AgentDetailsData data;

    public AgentDetailsThunk(AgentDetailsFactoryHolder factoryHolder, String agentId, AgentDetailsData data) {
        this.factoryHolder = factoryHolder;
        this.agentId = agentId;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        AgentDetailsFactoryHolder holder = factoryHolder;
        String agentId = this.agentId;
        AgentDetailsData data = this.data;
        // With AgentDetailsFactoryImpl as the factory, each invoke builds a new view model.
        return holder.factory.create(agentId, data);
    }
}
