/*
 * Wraps a ViewModelCreator and produces, for each index, a ProviderViewModelFactory whose provider
 * hands creation back to that creator.
 */
package jaldafen;

import app.viewmodel.ProviderViewModelFactory;

import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel;

public final class ViewModelFactoryHolder {
    public interface ViewModelCreator {
        MultitablingTablePreviewViewModel create(int i);
    }


    public final ViewModelCreator creator;


    public ViewModelFactoryHolder(ViewModelCreator creator) {
        this.creator = creator;
    }

    public final ProviderViewModelFactory provideViewModel(int index) {
        // Each call makes a new factory, and the view model itself is built only when the provider
        // is invoked.
        return new ProviderViewModelFactory(new TablePreviewProvider(this, index));
    }
}
