/*
 * Adapts the lifecycle ViewModelProvider.Factory to the single-argument Factory by taking the club
 * id from the default arguments bundle in the creation extras.
 */
package dashboard;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DashboardViewModelProvider implements ViewModelProvider.Factory {

    public interface Factory {
        DashboardViewModel create(String clubId);
    }

    public final Factory factory;

    public DashboardViewModelProvider(Factory factory) {
        this.factory = factory;
    }

    /** The fragment's view model, for the club its arguments name. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Bundle args = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        // modelClass is not consulted: any request returns a DashboardViewModel, so the unchecked
        // cast holds only when that class is asked for.
        return (T) factory.create(DashboardFragmentArgs.fromBundle(args).getClubId());
    }
}
