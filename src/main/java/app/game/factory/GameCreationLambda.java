/*
 * Defers the building of a rebuy dialog view model: it captures a GameFactory with an address, a
 * name and a flag. On each invoke it passes those values to the factory's GameCreator.
 */
package app.game.factory;

import kotlin.jvm.functions.Function0;

import io.brivalia.client.entities.AbstractGameAddress;

public final class GameCreationLambda implements Function0 {
    public final GameFactory factory;
    public final AbstractGameAddress address;
    public final String name;
    public final boolean isChip;

    public GameCreationLambda(GameFactory factory, AbstractGameAddress address, String name, boolean isChip) {
        this.factory = factory;
        this.address = address;
        this.name = name;
        this.isChip = isChip;
    }

    @Override
    public final Object invoke() {
        // The creator is read from the factory when invoke runs, not when this lambda is built.
        return factory.provider.create(address, name, isChip);
    }
}
