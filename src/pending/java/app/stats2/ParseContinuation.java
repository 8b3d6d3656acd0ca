/*
 * Saved state for suspending StatsApi.parse. L$0 to L$2 keep the api, the HTTP response and the
 * Moshi adapter across its suspension, and label tracks the step to continue from.
 */
package app.stats2;

import client.http.HttpResponseBase;

import com.squareup.moshi.JsonAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "io.brivalia.client.network.stats.StatsApi", f = "StatsApi.kt", l = 108, m = "parse")
public final class ParseContinuation<T> extends ContinuationImpl {
    public StatsApi L$0;
    public HttpResponseBase L$1;
    public JsonAdapter L$2;
    public int label;
    public Object result;
    public final StatsApi this$0;

    public ParseContinuation(StatsApi statsApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = statsApi;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks the following call as a resume by setting the sign bit. parse gets null arguments
        // and this object, from which it reads the stored result and fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parse(null, null, this);
    }
}
