package app.game.factory;

import io.brivalia.client.entities.AbstractGameAddress;

import app.tournament3.RebuyDialogViewModel;

public final class GameFactory {
    public final GameCreator provider;

    public GameFactory(GameCreator creator) {
        this.provider = creator;
    }

    /**
     * Creates a RebuyDialogViewModel for one game address; GameFactory only stores this creator so
     * lambdas can reach it.
     */
    public interface GameCreator {
        RebuyDialogViewModel create(AbstractGameAddress address, String name, boolean isChip);
    }
}
