/*
 * Holds the factory that ResolveServiceAction uses to build an InvitePlayersViewModel for a given
 * string argument.
 */
package app.invite;

public final class SessionFactoryHolder {
    public final SessionFactory factory;

    public interface SessionFactory {
        InvitePlayersViewModel create(String str);
    }

    public SessionFactoryHolder(SessionFactory sessionFactory) {
        this.factory = sessionFactory;
    }
}
