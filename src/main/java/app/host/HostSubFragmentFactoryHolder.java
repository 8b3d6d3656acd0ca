/*
 * Wraps the creator that HostSubFragmentFactory calls, so the way view models are built sits
 * behind one interface.
 */
package app.host;

public final class HostSubFragmentFactoryHolder {
    public final HostSubFragmentCreator creator;

    public HostSubFragmentFactoryHolder(HostSubFragmentCreator creator) {
        this.creator = creator;
    }

    public interface HostSubFragmentCreator {
        HostFragmentViewModel create(boolean showHeader, boolean showFooter);
    }

}
