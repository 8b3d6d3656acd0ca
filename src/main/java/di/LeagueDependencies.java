package di;

import javax.inject.Provider;

/**
 * The create-or-join league dialog's view-model dependencies (LeagueFactoryImpl reads
 * the league repository from {@code first} and the resources from {@code second}).
 */
public final class LeagueDependencies {
    public final Provider first;
    public final Provider second;

    public LeagueDependencies(Provider first, Provider second) {
        this.first = first;
        this.second = second;
    }
}
