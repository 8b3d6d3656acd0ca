/*
 * Checks that TopicThrottler reruns the block for a topic whose previous call has already been
 * answered, instead of handing back the earlier result. Each enqueueAndAwait returns the block's
 * own value, so the counter shows one run per call: 1, then 2.
 */
package auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The auth service fetches the signed-in user through a TopicThrottler ("fetchUser"). */
class TopicThrottlerTest {
    @Test
    fun aCallAfterAnAnsweredOneRunsAgain_soANewSignInFetchesItsOwnUser() = runBlocking {
        // The throttler runs on its own Default-dispatcher scope while runBlocking awaits each
        // call in turn.
        val throttler = TopicThrottler(CoroutineScope(Dispatchers.Default), 0)
        var runs = 0
        assertEquals(1, throttler.enqueueAndAwait("fetchUser") { ++runs })
        assertEquals(2, throttler.enqueueAndAwait("fetchUser") { ++runs })
    }
}
