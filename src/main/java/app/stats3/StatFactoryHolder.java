/*
 * Wrapper holding a StatFactory, the single-method interface that creates a
 * GameDataDialogViewModel from a name, category, flag and StatType.
 */
package app.stats3;

import app.gamedata.GameDataDialogViewModel;

import io.brivalia.client.ui.widget.compose.StatType;

public final class StatFactoryHolder {
    public final StatFactoryHolder.StatFactory factory;

    public StatFactoryHolder(StatFactoryHolder.StatFactory factory) {
        this.factory = factory;
    }

    public interface StatFactory {
        GameDataDialogViewModel create(String name, String category, boolean flag, StatType statType);
    }
}
