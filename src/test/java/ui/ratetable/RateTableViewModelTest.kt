package ui.ratetable

import app.ratings.TableRatingsService
import app.registry.RpcClient
import app.repo.ServiceHolder
import io.brivalia.client.ui.rate.TableRatingReason
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rating a table on leaving it: the rating goes to the ratings service, then the dialog navigates away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RateTableViewModelTest {
    private class RatingsServer : RpcClient {
        val calls = mutableListOf<List<*>>()

        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
            calls += rpcParams
            @Suppress("UNCHECKED_CAST")
            return Unit as R
        }

        override fun generateId(tag: String?): String = "key-$tag"

        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> = emptyFlow()
    }

    @Test
    fun ratingIsSentForTheTableAndLeavingNavigatesAway() {
        val server = RatingsServer()
        val holder = ServiceHolder().apply { client = TableRatingsService(server, "TableRatings") }
        val viewModel = RateTableViewModel(holder, { throw it }, "t-9", null, "club-1", TableRatingReason.LEFT_TABLE)

        viewModel.rating = 0.8
        viewModel.onRateClicked()
        viewModel.finishRating()

        assertEquals(
            listOf(listOf("TableRatings", "Gazebo.TableRatings.Service", "rateTable", listOf("key-rateTable", "t-9", 0.8))),
            server.calls,
        )
        assertTrue(viewModel.navigateAway.value!!.content)
    }
}
