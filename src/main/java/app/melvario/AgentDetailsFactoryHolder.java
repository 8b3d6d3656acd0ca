/*
 * Wraps an agent-details factory so it can be stored and later called with an agent id and its
 * details data.
 */
package app.melvario;

import io.brivalia.client.ui.clubs.melvario.agents.common.AgentDetailsData;

public final class AgentDetailsFactoryHolder {

    public final AgentDetailsFactory factory;

    public AgentDetailsFactoryHolder(AgentDetailsFactory factory) {
        this.factory = factory;
    }

    public interface AgentDetailsFactory {
        AgentDetailsViewModel create(String agentId, AgentDetailsData data);
    }
}
