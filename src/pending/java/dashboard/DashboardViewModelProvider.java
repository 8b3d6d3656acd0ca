package dashboard;

public final class DashboardViewModelProvider {

    /**
     * This creates a dashboard view model bound to one club id.
     */
    public interface Factory {
        DashboardViewModel create(String clubId);
    }

    public final Factory factory;

    public DashboardViewModelProvider(Factory factory) {
        this.factory = factory;
    }
}
