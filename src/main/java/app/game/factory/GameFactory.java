/*
 * Produces ViewModelProvider.Factory instances for the rebuy dialog. create reads the fragment
 * arguments and wraps them in a GameCreationLambda inside a ProviderViewModelFactory. When that
 * lambda runs, it calls the stored GameCreator to build the RebuyDialogViewModel.
 */
package app.game.factory;

import io.brivalia.client.entities.AbstractGameAddress;

import app.tournament3.RebuyDialogViewModel;
import app.tournament3.ReBuyDialogFragmentArgs;
import app.viewmodel.ProviderViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

public final class GameFactory {
    public final GameCreator provider;

    public GameFactory(GameCreator creator) {
        this.provider = creator;
    }

    /**
     * GameFactoryImpl implements this and supplies the remaining dependencies.
     */
    public interface GameCreator {
        RebuyDialogViewModel create(AbstractGameAddress address, String name, boolean isChip);
    }

    /**
     * The rebuy dialog's view-model factory; the club id goes in as the name and isManually as the
     * flag.
     */
    @SuppressWarnings("unchecked")
    public final ViewModelProvider.Factory create(ReBuyDialogFragmentArgs args) {
        // The three argument values are read here, when the factory is made, but no view model is
        // built until the lambda's invoke runs.
        return new ProviderViewModelFactory<RebuyDialogViewModel>((kotlin.jvm.functions.Function0<RebuyDialogViewModel>) new GameCreationLambda(this, args.getGameAddress(), args.getClubId(), args.isManually()));
    }
}
