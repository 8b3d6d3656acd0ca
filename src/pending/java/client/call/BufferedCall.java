/*
 * Response implementation that copies the status, version, request and response times and headers
 * from an origin response at construction, and serves its body from a byte array. The origin
 * itself is not stored, so each getter returns the value captured when the object was built.
 */
package client.call;

import Jc.w_2;

import Vb.Q0_2;
import Vb.u_2;

import io.ktor.utils.io.T_2;

import v7.k_2;
import v7.t_2;

public final class BufferedCall extends t7.c_2 {
    public final SavedHttpCall client;
    public final u_2 job;
    public final v7.u_2 status;
    public final t_2 version;
    public final K7.b_2 requestTime;
    public final K7.b_2 responseTime;
    public final k_2 headers;
    public final Ea.g_2 callContext;
    public final io.ktor.utils.io.a_2 content;

    public BufferedCall(SavedHttpCall client, byte[] bytes, t7.c_2 origin) {
        this.client = client;
        this.job = w_2.a();
        this.status = origin.i();
        this.version = origin.j();
        this.requestTime = origin.e();
        this.responseTime = origin.g();
        this.headers = origin.a();
        // The coroutine context is the origin's context with this object's own job added through
        // plus, which is why the job has to be created before this line runs.
        this.callContext = origin.getCoroutineContext().plus(this.job);
        this.content = Q0_2.a(bytes);
    }

    @Override
    public final k_2 a() {
        return this.headers;
    }

    @Override
    public final HttpClientCall b() {
        return this.client;
    }

    @Override
    public final T_2 d() {
        return this.content;
    }

    @Override
    public final K7.b_2 e() {
        return this.requestTime;
    }

    @Override
    public final K7.b_2 g() {
        return this.responseTime;
    }

    @Override
    public final Ea.g_2 getCoroutineContext() {
        return this.callContext;
    }

    @Override
    public final v7.u_2 i() {
        return this.status;
    }

    @Override
    public final t_2 j() {
        return this.version;
    }
}
