/*
 * A coroutine body that passes a screen name and an optional converted property map to f on the
 * Analytics client held by a SegmentAnalytics. invoke receives a scope and a completion, builds a
 * fresh instance through create with the same captured values, and runs invokeSuspend on that copy
 * at once. invokeSuspend never suspends: it rethrows a failed result, converts the map through the
 * static SegmentAnalytics.toSegmentProperties if it is present, makes the call and returns Unit.
 */
package analytics;

import com.segment.analytics.Analytics;
import com.segment.analytics.D_2;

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
        c = "io.brivalia.client.analytics.SegmentAnalytics$trackScreen$1",
        f = "SegmentAnalytics.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TrackScreenJob extends SuspendLambda implements Function2 {

    public final SegmentAnalytics segmentAnalytics;
    public final String screenName;
    public final Map<String, Object> properties;

    public TrackScreenJob(SegmentAnalytics segmentAnalytics, String screenName, Map<String, ? extends Object> properties, Continuation<? super TrackScreenJob> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke is called with.
        super(2, (Continuation) continuation);
        this.segmentAnalytics = segmentAnalytics;
        this.screenName = screenName;
        this.properties = (Map<String, Object>) properties;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is not kept; only the captured fields and the new completion carry
        // over.
        TrackScreenJob trackScreenJob = new TrackScreenJob(this.segmentAnalytics, this.screenName, this.properties, (Continuation) completion);
        return (Continuation) trackScreenJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TrackScreenJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before analytics is called.
        ResultKt.throwOnFailure(result);
        Analytics analytics = this.segmentAnalytics.analytics;
        String screenName = this.screenName;
        Map<String, Object> map = this.properties;
        D_2 segmentProperties;
        // A null map is passed on as null; an empty map is still converted.
        if (map != null) {
            segmentProperties = SegmentAnalytics.toSegmentProperties(this.segmentAnalytics, map);
        } else {
            segmentProperties = null;
        }

        analytics.f(screenName, segmentProperties);
        return Unit.INSTANCE;
    }
}
