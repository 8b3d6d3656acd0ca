/*
 * Defers building the view model: each invoke passes the stored owner id and name to the holder's
 * creator and returns its result. Repeated invokes call create again each time.
 */
package agent;

public final class ServiceInvoker implements kotlin.jvm.functions.Function0<Object> {
    public final ChatFactoryHolder factory;
    public final String ownerId;
    public final String name;

    public ServiceInvoker(ChatFactoryHolder chatFactoryHolder, String str, String str2) {
        this.factory = chatFactoryHolder;
        this.ownerId = str;
        this.name = str2;
    }

    @Override
    public final Object invoke() {
        return this.factory.creator.create(this.ownerId, this.name);
    }
}
