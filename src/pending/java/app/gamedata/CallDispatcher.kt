/*
 * Tracks calls in three deques (ready async, running async and running sync) under this object's
 * lock, and creates a thread pool on demand. finished removes a sync call and then runs
 * promoteCalls outside the lock. promoteCalls compares the head of the ready queue against a cap
 * of 64 running async calls.
 */
package app.gamedata

import java.util.ArrayDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CallDispatcher {
    // These fields also hold the providers passed to the four-argument constructor.
    private var executorService: Any? = null
    
    private val readyAsyncCalls: Any
    
    private val runningAsyncCalls: Any
    
    private val runningSyncCalls: Any
    
    public constructor() {
        this.readyAsyncCalls = ArrayDeque<Bc.e_2.a_2>()
        this.runningAsyncCalls = ArrayDeque<Bc.e_2.a_2>()
        this.runningSyncCalls = ArrayDeque<Bc.e_2>()
    }
    
    public constructor(executorService: za.a_2<*>, readyAsyncCalls: za.a_2<*>, runningAsyncCalls: za.a_2<*>, runningSyncCalls: za.a_2<*>) {
        this.executorService = executorService
        this.readyAsyncCalls = readyAsyncCalls
        this.runningAsyncCalls = runningAsyncCalls
        this.runningSyncCalls = runningSyncCalls
    }
    
    @Synchronized()
    public fun ensureExecutorService() {
        // The check and the creation are synchronized together, so concurrent callers end up
        // sharing one executor.
        if (this.executorService == null) {
            val unit: TimeUnit = TimeUnit.SECONDS
            val queue: SynchronousQueue<Runnable> = SynchronousQueue<Runnable>()
            val s: String = " Dispatcher" + yc.c_2.f
            val threadFactory: ThreadFactory = yc.b_2(s, false)
            // With no core threads and a SynchronousQueue, each task goes straight to an idle
            // thread or a new one, and a thread that stays idle for 60 seconds exits.
            this.executorService = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
        }
    }
    
    public fun finished(call: Bc.e_2) {
        val calls = this.runningSyncCalls as ArrayDeque<Bc.e_2>
        // The removal and the idle hook run under the lock, and promotion follows once the lock is
        // released. A call that is not in the running sync deque raises AssertionError.
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn\'t in-flight!")
            }
            idleCallback()
        }
        promoteCalls()
    }
    
    public fun promoteCalls() {
        val bytes: ByteArray = yc.c_2.a
        val executableCalls: ArrayList<Bc.e_2.a_2> = ArrayList()
        synchronized(this) {
            val i: Iterator<*> = (this.readyAsyncCalls as ArrayDeque<*>).iterator()
            // Only the head of the ready queue is checked. An empty queue goes straight to the
            // count.
            if (i.hasNext()) {
                val call: Bc.e_2.a_2 = i.next() as Bc.e_2.a_2
                val running: Int = (this.runningAsyncCalls as ArrayDeque<*>).size
                beforePromote()
                if (running < 64) {
                    // Async calls cannot be started here, so this path always fails.
                    throw NullPointerException()
                }
            }
            runningCallsCount()
        }
        if (executableCalls.size > 0) {
            val call: Bc.e_2.a_2 = executableCalls[0]
            ensureExecutorService()
            throw NullPointerException()
        }
    }
    
    @Synchronized()
    public fun runningCallsCount(): Int = (this.runningAsyncCalls as ArrayDeque<*>).size + (this.runningSyncCalls as ArrayDeque<*>).size
    
    @Synchronized()
    public fun idleCallback(): Unit = Unit
    
    @Synchronized()
    public fun beforePromote(): Unit = Unit
}
