package app.errors

import java.io.IOException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A call is retried unless its error is one of the excluded types, which go to the caller at once.
 */
class ExceptionFilterTest {
    @Test
    fun excludedErrorsAreNotRetriedOthersAre() {
        val filter = ExceptionFilter(listOf(IllegalStateException::class))
        assertFalse(filter.shouldRetry(IllegalStateException("server said no")))
        assertTrue(filter.shouldRetry(IOException("socket closed")))
    }
}
