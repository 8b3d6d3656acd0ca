/*
 * Holds the single Creator that turns a club id and an agent id into a member view model.
 */
package app.factory;

public final class ConnectionFactory {
    public final Creator creator;

    public interface Creator {
        MelvaRioNewAgentMemberViewModel create(String clubId, String agentId);
    }

    public ConnectionFactory(Creator creator) {
        this.creator = creator;
    }

}
