/*
 * Builds the client graph on a Robolectric application and checks that it returns an instance of
 * each of three tournament types.
 */
package di

import app.game.factory.GameFactory
import app.tournament2.GameStateModule
import app.tournament2.TournamentSessionModule
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's injector makes the factories the tournament screens' @Inject fields take. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TournamentInjectionTest {
    @Test
    fun theTournamentScreensFactoriesAreMadeByTheGraph() {
        val graph = ClientGraph(RuntimeEnvironment.getApplication())
        // The type's simple name is the failure message, so a failing check names the type the
        // graph could not make.
        for (type in listOf(GameStateModule::class.java, GameFactory::class.java, TournamentSessionModule::class.java)) {
            assertNotNull(type.simpleName, graph.get(type))
        }
    }
}
