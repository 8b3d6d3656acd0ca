package app.transactions;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Wraps the assisted provider so a club id can be supplied when the view model is built.
 * As the fragment's view-model factory, it reads the club id from the fragment's arguments.
 */
public final class TransactionsVmFactory implements ViewModelProvider.Factory {
    public final Provider provider;

    public TransactionsVmFactory(Provider provider) {
        this.provider = provider;
    }
    public interface Provider {
        TransactionsViewModel create(String clubId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Bundle arguments = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        // Through the maker lambda (LambdaTask kind 0: provider.create(clubId)).
        return (T) new LambdaTask(this, 0, TransactionsFragmentArgs.fromBundle(arguments).getClubId()).invoke();
    }
}
