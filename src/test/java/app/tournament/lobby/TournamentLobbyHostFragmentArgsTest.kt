/*
 * Checks TournamentLobbyHostFragmentArgs.fromBundle. A TournamentGameAddress put in a Bundle
 * survives a real Parcel round trip, and initTab and isEmbedded default to GENERAL and false when
 * absent. An IllegalArgumentException is thrown when the address is missing or when initTab is
 * present but null.
 */
package app.tournament.lobby

import android.os.Bundle
import android.os.Parcel
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TournamentLobbyHostFragmentArgsTest {

    @Test
    fun addressSurvivesParcelAndOptionalArgumentsTakeDefaults() {
        val sent = Bundle().apply { putParcelable("tournamentAddress", TournamentGameAddress("t-1", "club-9")) }
        val parcel = Parcel.obtain()
        // Writing to a Parcel and rewinding to position 0 before reading forces the address
        // through actual parceling instead of handing back the same object.
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Bundle.CREATOR.createFromParcel(parcel)

        val args = TournamentLobbyHostFragmentArgs.fromBundle(received)

        assertEquals(TournamentGameAddress("t-1", "club-9"), args.tournamentAddress)
        assertEquals(Tabs.GENERAL, args.initTab)
        assertEquals(false, args.isEmbedded)
    }

    @Test
    fun missingOrNullRequiredArgumentsAreRefused() {
        assertThrows(IllegalArgumentException::class.java) {
            TournamentLobbyHostFragmentArgs.fromBundle(Bundle())
        }
        val nullTab = Bundle().apply {
            putParcelable("tournamentAddress", TournamentGameAddress("t-1", null))
            // The key is present with a null value, which differs from being absent and is refused
            // rather than defaulted.
            putSerializable("initTab", null)
        }
        assertThrows(IllegalArgumentException::class.java) {
            TournamentLobbyHostFragmentArgs.fromBundle(nullTab)
        }
    }
}
