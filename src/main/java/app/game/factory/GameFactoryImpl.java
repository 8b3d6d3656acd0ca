/*
 * GameCreator backed by a TableDependencies holder. Each create call constructs a
 * RebuyDialogViewModel from the three given values plus five values taken from the holder's
 * providers.
 */
package app.game.factory;

import io.brivalia.client.entities.AbstractGameAddress;

import app.tournament3.RebuyDialogViewModel;
import app.tournament3.TableDependencies;

public final class GameFactoryImpl implements GameFactory.GameCreator {
    public final TableDependencies dependencies;

    public GameFactoryImpl(TableDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final RebuyDialogViewModel create(AbstractGameAddress address, String name, boolean chipsOnly) {
        // Arguments are positional and must follow the RebuyDialogViewModel constructor order;
        // each provider's get() is called once per create, with nothing cached here.
        return new RebuyDialogViewModel(address,
                name, chipsOnly, dependencies.tableFlow.get(),
                dependencies.userFlow.get(),
                dependencies.stakesFlow.get(),
                dependencies.seatFlow.get(),
                dependencies.settingsFlow.get()
        );
    }
}
