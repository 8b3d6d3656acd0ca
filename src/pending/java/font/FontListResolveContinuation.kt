package font

import kotlinx.coroutines.CoroutineScope

// Coroutine block that loads the adapter's fonts.
internal fun FontListTypefaceAdapter.resolve(): suspend CoroutineScope.() -> Unit = { load() }
