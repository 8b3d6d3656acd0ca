/*
 * Groups helpers that share no state. createHttpClient builds a client on the Ktor CIO engine
 * package from a builder block. buildStarProjectionType derives a type from a descriptor's type
 * parameters through substituteUpperBounds. requireAttribute guards TypedArray reads.
 * ByteBufferEncoder writes a ByteBuffer to a file and reports success as a Boolean.
 */
package app.encoding

import ab.k_2
import android.content.res.TypedArray
import android.util.Log
import app.http.HttpClientBuilder
import app.http.HttpClientCleanup
import app.http.HttpPrefetchEngine
import bb.U_2
import bb.e_2
import com.google.android.gms.internal.measurement.M5_2
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.measurement.internal.Z_2
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.reflect.jvm.internal.impl.types.D_2
import kotlin.reflect.jvm.internal.impl.types.T_2
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.b0_2
import kotlinx.coroutines.Job

/**
 * The block runs before builder.engineConfig is read, so the engine settings it sets reach the
 * engine config. The !! throws if the client's context holds no Job.
 */
fun createHttpClient(block: HttpClientBuilder.() -> Unit): HttpPrefetchEngine {
    val builder = HttpClientBuilder().apply(block)
    val engineConfig = io.ktor.client.engine.cio.d_2().apply(builder.engineConfig)
    val engine = io.ktor.client.engine.cio.a_2(engineConfig)
    val client = HttpPrefetchEngine(engine, builder)
    // Release the engine once the client's job completes
    client.coroutineContext[Job]!!.invokeOnCompletion(HttpClientCleanup(engine))
    return client
}

/**
 * Substitutes the first upper bound with OUT variance and falls back to builtIns.m() when the
 * result is null. An empty upperBounds list throws NoSuchElementException.
 */
fun substituteUpperBounds(typeParameters: ArrayList<b0_2>, upperBounds: List<D_2>, builtIns: k_2) =
    TypeSubstitutor.e(T_2(typeParameters))
        .j(upperBounds.first(), Variance.OUT_VARIANCE)
        ?: builtIns.m()

fun TypedArray.requireAttribute(attribPath: Int) {
    require(hasValue(attribPath)) { "Attribute not defined in set." }
}

/**
 * For e_2, the type parameters come from k().parameters; for the descriptors-package e_2, they
 * come from typeParameters. Each is mapped through k(). Any other descriptor throws
 * IllegalArgumentException.
 */
fun U_2.buildStarProjectionType(): D_2 {
    return when (val descriptor = f_4()) {
        is e_2 ->
            substituteUpperBounds(
                descriptor
                    .k()
                    .parameters
                    .mapTo(ArrayList(10)) { it.k() },
                upperBounds,
                zb.e_2.e(this),
            )

        is kotlin.reflect.jvm.internal.impl.descriptors.e_2 ->
            substituteUpperBounds(
                descriptor
                    .typeParameters
                    .mapTo(ArrayList(10)) { it.k() },
                upperBounds,
                zb.e_2.e(this),
            )

        else -> throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
    }
}

object ByteBufferEncoder : R2.a_2, com.google.android.gms.measurement.internal.C_2 {

    /**
     * Only IOException is caught: it becomes false and is logged when the tag allows debug output.
     * Data that is not a ByteBuffer throws ClassCastException, and options is unused.
     */
    override fun a(data: Any?, file: File, options: R2.e_2): Boolean {
        return try {
            val byteBuffer = data as ByteBuffer
            l3.a_2.d(byteBuffer, file)
            true
        } catch (exception: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) Log.d(
                "ByteBufferEncoder",
                "Failed to write data",
                exception
            )
            false
        }
    }

    override fun zza(): Any? {
        // Static read; the value is not used
        Z_2.a
        return (M5_2.B.A.A as N5_2).a()
    }
}
