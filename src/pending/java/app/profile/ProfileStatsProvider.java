/*
 * Stateless singleton supplier whose invoke returns the ProfileStats value held by
 * ProfileStats.defaultInstance, cast to ProfileStats.
 */
package app.profile;

import kotlin.jvm.functions.Function0;

import stats.ProfileStats;

public final class ProfileStatsProvider implements Function0<ProfileStats> {

    public static final ProfileStatsProvider instance = new ProfileStatsProvider();

    @Override // kotlin.jvm.functions.Function0
    public final ProfileStats invoke() {
        // Touching ProfileConstants.instance makes sure that class is loaded before the value is
        // read.
        ProfileConstants constants = ProfileConstants.instance;
        return (ProfileStats) ProfileStats.defaultInstance.getValue();
    }
}
