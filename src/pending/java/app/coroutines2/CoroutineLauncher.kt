/*
 * Starts coroutines, blocks a thread on one, switches a coroutine's context, and holds helpers for
 * undelivered-element errors, cancellation causes, array iteration and reading a font's metadata
 * table. launch and asyncWithDefaults merge the scope's context through
 * ContextSupport.newCoroutineContext, pick a lazy or eager job from the start mode, then hand
 * block to that start mode. runBlocking starts a BlockingJob and parks the calling thread, pumping
 * its event loop until the job completes, then returns the final state or throws its failure
 * cause. withContext picks between running in place, running undispatched under new thread
 * context, or dispatching, by comparing old and new contexts.
 */
package app.coroutines2

import app.game.GameMetadata
import checks.ContextCheck
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2
import coroutines.BlockingJob
import coroutines.ContextSupport
import coroutines.DefaultDispatchers
import coroutines.DeferredJob
import coroutines.DispatchedJob
import coroutines.EventLoop
import coroutines.FailedState
import coroutines.JobStates
import coroutines.LazyDeferredJob
import coroutines.LazyStandaloneJob
import coroutines.StandaloneJob
import coroutines.ThreadLocalEventLoop
import coroutines.UndispatchedJob
import coroutines.UndispatchedMarker
import coroutines.UndispatchedStart
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ArrayIterator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.internal.v_2

/**
 * Keeps no fields; every member except zza, which implements C_2, is exposed as a static method.
 */
public object CoroutineLauncher : C_2 {

    /**
     * Starts a deferred coroutine. Bit 1 of [defaults] replaces the context with the
     * empty one, bit 2 replaces the start mode with [CoroutineStart.DEFAULT].
     */
    @JvmStatic
    public fun <T> asyncWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> T,
        defaults: Int
    ): DeferredJob<T> {
        // Bit flags: defaults = 3 replaces both context and start, defaults = 0 keeps the caller's
        // values, and higher bits are ignored.
        var actualContext = context
        var actualStart = start
        if ((defaults and 1) != 0) {
            actualContext = EmptyCoroutineContext
        }
        if ((defaults and 2) != 0) {
            actualStart = CoroutineStart.DEFAULT
        }
        // The job is built on the combination of the scope's context and the chosen one, not on
        // the chosen one alone.
        val newContext = ContextSupport.newCoroutineContext(scope, actualContext)
        // A lazy start needs a job that keeps block so it can run later; any other start mode gets
        // an eager job.
        val coroutine: DeferredJob<T> = if (actualStart.isLazy) {
            LazyDeferredJob(newContext, block)
        } else {
            DeferredJob(newContext, true, true)
        }
        // The job is both the receiver and the completion of block; with a lazy start this call
        // does not run block yet.
        actualStart.invoke(block, coroutine, coroutine)
        return coroutine
    }

    /**
     * Runs the handler for an undelivered element; a failure is either wrapped in a new
     * exception or added as suppressed to the given one.
     */
    @JvmStatic
    public fun <E> callUndeliveredElementHandler(
        handler: (E) -> Unit,
        element: E,
        undeliveredException: UndeliveredElementException?
    ): UndeliveredElementException? {
        // The handler's failure is folded into the running exception so that several undelivered
        // elements can be reported through one throwable.
        try {
            handler.invoke(element)
        } catch (e: Throwable) {
            // A new exception is made when none exists yet, or when the existing one already has
            // this throwable as its cause, so the same throwable is not attached twice.
            if (undeliveredException == null || undeliveredException.cause === e) {
                return UndeliveredElementException("Exception in undelivered element handler for $element", e)
            }
            undeliveredException.addSuppressed(e)
        }
        // When the handler succeeds the argument comes back unchanged, including null.
        return undeliveredException
    }

    @JvmStatic
    public fun <T> arrayIterator(array: Array<T>): ArrayIterator<T> {
        return ArrayIterator(array)
    }

    @JvmStatic
    public fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit
    ): StandaloneJob {
        // Same context merge and lazy/eager split as asyncWithDefaults, but the job carries no
        // result value.
        val newContext = ContextSupport.newCoroutineContext(scope, context)
        val coroutine: StandaloneJob = if (start.isLazy) {
            LazyStandaloneJob(newContext, block)
        } else {
            StandaloneJob(newContext, true, true)
        }
        start.invoke(block, coroutine, coroutine)
        return coroutine
    }

    /**
     * Same as [launch]; bit 1 of [defaults] selects the empty context, bit 2 the default start.
     */
    @JvmStatic
    public fun launchWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): StandaloneJob {
        // Example: defaults = 2 keeps the given context and forces CoroutineStart.DEFAULT.
        return launch(
            scope,
            if ((defaults and 1) != 0) EmptyCoroutineContext else context,
            if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start,
            block
        )
    }

    /**
     * Reads the metadata table from a font file.
     */
    @JvmStatic
    @Throws(IOException::class)
    public fun readMetadata(buffer: MappedByteBuffer): GameMetadata {
        // The duplicate shares the bytes but has its own position and byte order, so the caller's
        // buffer is left where it was.
        val duplicate: ByteBuffer = buffer.duplicate()
        // The table directory is read big-endian; the order switches to little-endian only once an
        // entry's data is reached.
        duplicate.order(ByteOrder.BIG_ENDIAN)
        (duplicate as Buffer).position(duplicate.position() + 4)
        // After skipping 4 bytes the count is read as unsigned 16 bits, so 0xFFFF gives 65535
        // rather than -1.
        val tableCount = duplicate.getShort().toInt() and 0xffff
        // A count above 100 throws at once instead of walking the directory.
        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        (duplicate as Buffer).position(duplicate.position() + 6)
        var entryIndex = 0
        var tableIndex = 0
        var metaOffset: Long
        // Each directory record is 16 bytes: tag, 4 skipped bytes, offset, 4 skipped bytes; the
        // loop stops on the tagged record or sets -1 as the not-found marker after tableCount
        // records.
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L
                break
            }
            val tag = duplicate.getInt()
            (duplicate as Buffer).position(duplicate.position() + 4)
            // Offsets are unsigned 32 bits; the mask keeps 0x80000000 as 2147483648 instead of a
            // negative long.
            metaOffset = duplicate.getInt().toLong() and 0xffffffffL
            (duplicate as Buffer).position(duplicate.position() + 4)
            // 'meta' table tag
            if (1835365473 == tag) {
                break
            }
            tableIndex++
        }
        // With no matching record this block is skipped and the IOException at the end is thrown.
        if (metaOffset != -1L) {
            // The offset is absolute, so the move is relative to the current position and may go
            // backward.
            val skip = (metaOffset - duplicate.position()).toInt()
            (duplicate as Buffer).position(duplicate.position() + skip)
            (duplicate as Buffer).position(duplicate.position() + 12)
            // The entry count is unsigned 32 bits; each entry is 12 bytes: tag, data offset, and a
            // third int that is read and dropped.
            val entryCount = duplicate.getInt().toLong() and 0xffffffffL
            while (entryIndex < entryCount) {
                val tag = duplicate.getInt()
                val dataOffset = duplicate.getInt().toLong() and 0xffffffffL
                duplicate.getInt()
                // only the 'Emji' and 'emji' entries are read
                if (1164798569 != tag && 1701669481 != tag) {
                    // The three reads have already moved past a skipped entry, so only the counter
                    // advances.
                    entryIndex++
                    continue
                }
                (duplicate as Buffer).position((dataOffset + metaOffset).toInt())
                // Entry offsets are relative to the table start: a table at 1000 with an entry
                // offset of 40 is read from 1040.
                val metadata = GameMetadata()
                // This little-endian order stays on the buffer handed to the metadata object.
                duplicate.order(ByteOrder.LITTLE_ENDIAN)
                // The absolute getInt reads the root offset without moving the position; the root
                // table starts that many bytes further on.
                val rootOffset = duplicate.getInt(duplicate.position())
                val tablePosition = duplicate.position() + rootOffset
                metadata.buffer = duplicate
                metadata.position = tablePosition
                // The int stored at the table start is subtracted to find its vtable: a table at
                // 1100 holding 8 gives a vtable at 1092, whose first short is stored as the vtable
                // size.
                metadata.vtableStart = tablePosition - duplicate.getInt(tablePosition)
                metadata.vtableSize = metadata.buffer.getShort(metadata.vtableStart).toInt()
                // Only the first matching entry is returned; later entries are not read.
                return metadata
            }
        }
        // Reached with no matching table, or when none of its entries match, which includes an
        // entry count of 0.
        throw IOException("Cannot read metadata.")
    }

    /**
     * Runs [block] on the current thread and blocks until it completes.
     */
    @JvmStatic
    public fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Any? {
        var actualContext = context
        val thread = Thread.currentThread()
        val key = ContinuationInterceptor.Key
        val interceptor = actualContext.get(key)
        val eventLoop: EventLoop?
        if (interceptor == null) {
            // With no interceptor in the context, the thread's loop from ThreadLocalEventLoop is
            // added to the context and becomes the dispatcher.
            eventLoop = ThreadLocalEventLoop.eventLoop()
            actualContext = actualContext.plus(eventLoop)
            val defaultDispatcher = DefaultDispatchers.DEFAULT
            if (actualContext !== defaultDispatcher && actualContext.get(key) == null) {
                actualContext = actualContext.plus(defaultDispatcher)
            }
        } else {
            if (interceptor is EventLoop) {
                val ignoredLoop: EventLoop = interceptor
            }
            // With a caller-supplied interceptor, the loop is whatever
            // ThreadLocalEventLoop.current holds, possibly null; it is pumped below but not put
            // into the context.
            eventLoop = ThreadLocalEventLoop.current.get()
            val defaultDispatcher = DefaultDispatchers.DEFAULT
            if (actualContext !== defaultDispatcher && actualContext.get(key) == null) {
                actualContext = actualContext.plus(defaultDispatcher)
            }
        }
        // The job keeps the calling thread and the loop for the wait below.
        val coroutine = BlockingJob<T>(actualContext, thread, eventLoop)
        // Starts block at once, so it may already be complete before the wait loop runs.
        CoroutineStart.DEFAULT.invoke(block, coroutine, coroutine)
        val loop = coroutine.eventLoop
        // The use count is raised for the whole wait and lowered in the finally, even when
        // interrupted or failing.
        if (loop != null) {
            loop.incrementUseCount(false)
        }
        try {
            while (true) {
                // Thread.interrupted clears the flag; the job is cancelled with the same
                // InterruptedException that is then thrown.
                if (Thread.interrupted()) {
                    val interrupted = InterruptedException()
                    coroutine.cancelCoroutine(interrupted)
                    throw interrupted
                }
                // The loop's result is used as the park time; without a loop the thread parks
                // until it is unparked.
                val parkNanos = if (loop == null) Long.MAX_VALUE else loop.processNextEvent()
                // Completion is checked after pumping and before parking, so a job finished by the
                // last event does not cause another park.
                if (coroutine.isCompleted()) {
                    break
                }
                // An unpark, an interrupt or the timeout ends the park and sends the loop round
                // again.
                LockSupport.parkNanos(coroutine, parkNanos)
            }
        } finally {
            if (loop != null) {
                loop.decrementUseCount(false)
            }
        }
        // A FailedState has its cause thrown; any other unboxed state is returned as the result,
        // hence the Any? return type.
        val state = JobStates.unbox(coroutine.getState())
        val failed: FailedState? = if (state is FailedState) state else null
        if (failed != null) {
            throw failed.cause
        }
        return state
    }

    @JvmStatic
    public fun <T> runBlockingDefault(block: suspend CoroutineScope.() -> T): Any? {
        // The empty context has no interceptor, so runBlocking takes the branch that installs the
        // thread's event loop.
        return runBlocking(EmptyCoroutineContext, block)
    }

    /**
     * Walks down the chain of cancellation causes and returns the first one that is not a
     * cancellation; falls back to [exception] on a self-referencing or empty chain.
     */
    @JvmStatic
    public fun unwrapCancellation(exception: Throwable): Throwable {
        var current: Throwable? = exception
        // Example: a CancellationException caused by an IOException yields the IOException, while
        // one with no cause ends the loop on null and yields exception itself.
        while (current is CancellationException) {
            if (current == current.cause) {
                return exception
            }
            current = current.cause
        }
        return current ?: exception
    }

    /**
     * Runs [block] in the context of [continuation] combined with [context].
     */
    @JvmStatic
    public fun <T> withContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T,
        continuation: Continuation<T>
    ): Any? {
        val oldContext = continuation.context
        // Elements of context replace same-key elements of the caller's context.
        val newContext = oldContext.plus(context)
        ContextCheck.ensureActive(newContext)
        var result: Any?
        if (newContext === oldContext) {
            // The merged context equals the caller's, so block runs on the caller's continuation
            // without any switch.
            val coroutine = v_2(continuation, newContext)
            result = UndispatchedStart.startOrReturn(coroutine, coroutine, block)
        } else {
            val key = ContinuationInterceptor.Key
            // Same interceptor but other elements differ: block starts on this thread without
            // dispatching, with only the thread context switched.
            if (newContext.get(key) == oldContext.get(key)) {
                val marker = UndispatchedMarker.INSTANCE
                // The marker element is added only when missing, so an already marked context is
                // used as is.
                val coroutine = UndispatchedJob(
                    continuation,
                    if (newContext.get(marker) == null) newContext.plus(marker) else newContext
                )
                // The finally restores the previous thread-local values even when block throws
                // during its start.
                val oldValue = updateThreadContext(newContext, null)
                try {
                    result = UndispatchedStart.startOrReturn(coroutine, coroutine, block)
                } finally {
                    restoreThreadContext(newContext, oldValue)
                }
            } else {
                // A different interceptor means block is created unintercepted, wrapped by the new
                // context's interceptor and resumed through it, so it runs on that dispatcher.
                val coroutine = DispatchedJob(continuation, newContext)
                try {
                    block.createCoroutineUnintercepted(coroutine, coroutine).intercepted()
                        .resumeCancellableWith(Result.success(Unit), null)
                } catch (e: Throwable) {
                    // A throw while creating or resuming block is handed to the job as a failure
                    // instead of escaping to the caller.
                    coroutine.resumeWith(Result.failure(e))
                }
                result = coroutine.getResult()
            }
        }
        return result
    }

    public override fun zza(): Any? {
        Z_2.a
        return t5_2.B.get().w().toInt()
    }
}
