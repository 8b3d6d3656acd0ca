/*
 * A coroutine body that sends one track call to the Analytics client held by a SegmentAnalytics.
 * invoke receives a scope and a completion, builds a fresh instance through create with the same
 * three captured values, and runs invokeSuspend on that copy at once. invokeSuspend never
 * suspends: it rethrows a failed result, converts the property map if there is one, calls track
 * and returns Unit.
 */
package analytics;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.util.Map;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "io.brivalia.client.analytics.SegmentAnalytics$track$1",
        f = "SegmentAnalytics.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TrackEventJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SegmentAnalytics segmentAnalytics;
    public final String eventName;
    public final Map<String, Object> properties;

    public TrackEventJob(SegmentAnalytics segmentAnalytics, String eventName, Map<String, ? extends Object> properties, Continuation<? super TrackEventJob> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke is called with.
        super(2, (Continuation) continuation);
        this.segmentAnalytics = segmentAnalytics;
        this.eventName = eventName;
        this.properties = (Map<String, Object>) properties;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is not kept; only the captured fields and the new completion carry
        // over to the copy.
        TrackEventJob trackEventJob = new TrackEventJob(this.segmentAnalytics, this.eventName, this.properties, (Continuation) completion);
        return (Continuation) trackEventJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TrackEventJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before anything is tracked.
        ResultKt.throwOnFailure(result);
        Analytics analytics = this.segmentAnalytics.analytics;
        String eventName = this.eventName;
        Map<String, Object> map = this.properties;
        Properties segmentProperties;
        // A null map goes to track as null properties; an empty map still goes through
        // toProperties.
        if (map != null) {
            segmentProperties = this.segmentAnalytics.toProperties(map);
        } else {
            segmentProperties = null;
        }

        analytics.track(eventName, segmentProperties);
        return Unit.INSTANCE;
    }
}
