/*
 * Holds a Creator, the callback that builds a MelvaRioChangeAgentViewModel from two strings.
 */
package agent;

public final class ChatFactoryHolder {
    public final Creator creator;

    public interface Creator {
        MelvaRioChangeAgentViewModel create(String str, String str2);
    }

    public ChatFactoryHolder(Creator creator) {
        this.creator = creator;
    }
}
