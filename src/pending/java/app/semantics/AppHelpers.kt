/*
 * Gathers several static helpers. They pack a float and two flags into one Long, with the float
 * bits high and bit values 1 and 2 low. They also build a US-locale date format from style codes,
 * cache an instant-app check, copy a packet builder's chunk chain into a read packet, and search a
 * semantics tree depth-first for scrollable nodes. The only shared state is the context and result
 * cache used by isInstantApp, guarded by the object's monitor. The object also acts as a task
 * continuation that always yields true.
 */
package app.semantics

import android.content.Context

import app.io.ByteReadPacket
import app.io.ChunkDefaults
import app.io.PacketBuilder
import app.os.ApiLevels
import app.tasks.ResultTask
import app.tasks.ResultTasks
import app.tasks.TaskContinuation
import app.ui.collection.MutableVector
import app.ui.layout.LayoutBounds
import app.ui.scroll.ScrollCandidate
import app.ui.semantics.ScrollAxisRange
import app.ui.semantics.SemanticsActions
import app.ui.semantics.SemanticsNode
import app.ui.semantics.SemanticsNodeChecks
import app.ui.semantics.SemanticsProperties
import app.ui.unit.IntRects
import app.ui.util.ErrorFactory

import com.google.android.gms.internal.measurement.o6
import com.google.android.gms.internal.measurement.p6_2
import com.google.android.gms.internal.measurement.v_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2

import java.text.SimpleDateFormat
import java.util.Locale

object AppHelpers : C_2, TaskContinuation<Void, Boolean> {

    /**
     * Application context that the cached result belongs to; any other context forces a fresh
     * check.
     */
    @JvmField
    var cachedContext: Context? = null

    /**
     * Last computed instant-app result; null means it is not yet computed or is being recomputed.
     */
    @JvmField
    var cachedIsInstantApp: Boolean? = null

    /** Packs two flags into the low word and the raw float bits into the high word. */
    @JvmStatic
    fun packFlags(value: Float, first: Boolean, second: Boolean): Long =
        ((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL or (value.toRawBits().toLong() shl 32)

    /**
     * Joins the date pattern, a space and the time pattern, always in Locale.US; a style outside 0
     * to 3 throws. For example, styles (2, 3) give "MMM d, yyyy h:mm a".
     */
    @JvmStatic
    fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        val builder = StringBuilder()
        val datePattern = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException(v_2.b("Unknown DateFormat style: ", dateStyle))
        }
        val dateBuilder = builder.append(datePattern).append(" ")
        val timePattern = when (timeStyle) {
            // Styles 0 and 1 share the same time pattern.
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException(v_2.b("Unknown DateFormat style: ", timeStyle))
        }
        val pattern = dateBuilder.append(timePattern).toString()
        return SimpleDateFormat(pattern, Locale.US)
    }

    /**
     * Synchronized so the two cache fields are read and written together; a hit needs both a
     * stored result and the very same application context object.
     */
    @JvmStatic
    @Synchronized
    fun isInstantApp(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val cached = cachedContext
        if (cached != null) {
            val cachedResult = cachedIsInstantApp
            if (cachedResult != null && cached === applicationContext) {
                return cachedResult
            }
        }
        // Cleared first, so an exception other than ClassNotFoundException below leaves no stale
        // result behind.
        cachedIsInstantApp = null
        // Newer API levels ask the package manager; older ones take the presence of the
        // instant-apps runtime class as the answer.
        if (ApiLevels.hasInstantAppApi()) {
            cachedIsInstantApp = applicationContext.packageManager.isInstantApp
        } else {
            try {
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                cachedIsInstantApp = true
            } catch (e: ClassNotFoundException) {
                cachedIsInstantApp = false
            }
        }
        // The context is stored only after a result has been set, so the non-null assertion below
        // holds.
        cachedContext = applicationContext
        return cachedIsInstantApp!!
    }

    /** Builds a packet over copies of the builder's chunk chain, sharing its pool. */
    @JvmStatic
    fun PacketBuilder.buildPacket(): ByteReadPacket {
        // A null head is treated like the empty chunk, so both cases return the shared Empty
        // packet.
        var head = state.head
        if (head == null) {
            head = ChunkDefaults.EMPTY
        }
        val packet: ByteReadPacket
        if (head === ChunkDefaults.EMPTY) {
            packet = ByteReadPacket.Empty
        } else {
            // Each chunk in the chain is duplicated and the copies are linked in the same order,
            // leaving the builder's own links untouched; tail always points at the last copy
            // linked.
            val copy = head.duplicate()
            var source = head.nextChunk()
            var tail = copy
            while (source != null) {
                val nextCopy = source.duplicate()
                tail.linkNext(nextCopy)
                source = source.nextChunk()
                tail = nextCopy
            }
            // The new packet starts at the first copy and uses the builder's pool.
            packet = ByteReadPacket(copy, pool)
        }
        return packet
    }

    /**
     * Walks the semantics tree and reports every visible node that can scroll,
     * then walks that node's children one level deeper.
     */
    @JvmStatic
    fun collectScrollCandidates(node: SemanticsNode, depth: Int, onCandidate: (ScrollCandidate) -> Unit) {
        // Explicit stack with initial room for 16 nodes; nodes are popped from the end, so the
        // last child pushed is visited first.
        val stack = MutableVector(arrayOfNulls<SemanticsNode>(16))
        var children = node.getChildren(false, false, false)
        while (true) {
            // Children of the node chosen last are appended here; the inner loop breaks back to
            // this point after choosing a node to descend into.
            stack.addAll(stack.size, children)
            while (true) {
                if (stack.size == 0) {
                    return
                }
                val candidate = stack.removeAt(stack.size - 1)
                // Excluded nodes and nodes marked ScrollExcluded are dropped together with their
                // whole subtree.
                if (SemanticsNodeChecks.isExcluded(candidate)) {
                    continue
                }
                val config = candidate.config
                val properties = config.properties
                if (properties.containsKey(SemanticsProperties.ScrollExcluded)) {
                    continue
                }
                // A node without a coordinator is treated as an error, not skipped.
                val coordinator = candidate.findCoordinator()
                    ?: throw ErrorFactory.create("Expected semantics node to have a coordinator.")
                val bounds = IntRects.toIntRect(LayoutBounds.boundsInWindow(coordinator))
                // Only nodes with positive width and height in the window are considered; a
                // zero-size node and all its descendants are skipped.
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    val scrollAction = config.properties.get(SemanticsActions.ScrollBy) as Function2<*, *, *>?
                    val scrollRange = properties.get(SemanticsProperties.ScrollRange) as ScrollAxisRange?
                    if (scrollAction != null && scrollRange != null && scrollRange.maxValue() > 0.0f) {
                        // A node qualifies only with a ScrollBy action and a scroll range whose
                        // max is above zero. It is reported at depth + 1, so depth 0 gives 1, and
                        // its subtree is searched by recursion at that depth rather than through
                        // this stack.
                        val childDepth = depth + 1
                        onCandidate(ScrollCandidate(candidate, childDepth, bounds, coordinator))
                        collectScrollCandidates(candidate, childDepth, onCandidate)
                        continue
                    }
                    // A visible node that cannot scroll is not reported, but its children are
                    // still searched at the same depth.
                    children = candidate.getChildren(false, false, false)
                    break
                }
            }
        }
    }

    /**
     * Ignores the input and returns an already completed task holding true.
     */
    override fun then(input: Void?): ResultTask<Boolean> = ResultTasks.forResult(true)

    override fun zza(): Any? {
        val flags = Z_2.a
        return (o6.B.A.A as p6_2).zza()
    }
}
