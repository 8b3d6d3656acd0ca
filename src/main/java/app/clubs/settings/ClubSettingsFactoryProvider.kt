package app.clubs.settings

import app.clubs.hostsettings.MelvaRioSettingsViewModel
import app.repo.ClubRepo

/**
 * Makes the club settings tab's view model for a club (the tab injects it).
 */
class ClubSettingsFactoryProvider(private val clubsRepo: ClubRepo) {
    internal fun create(clubId: String) = MelvaRioSettingsViewModel(clubId, clubsRepo)
}
