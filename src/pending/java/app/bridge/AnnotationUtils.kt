/*
 * Holds stateless extension helpers. Two of them derive a new CallbackHolder from an existing one:
 * they keep its cancel action and either swap in an owner-aware confirm action or attach
 * annotation data that is built lazily. A third reads a two-byte short from a segmented buffered
 * source, first from the head segment and otherwise from a segment obtained for the read. The
 * object also hands out a fresh insertion-ordered map as its container.
 */
package app.bridge

import app.annotations.AnnotationSet
import app.context.AnnotationsInitializer
import app.context.CancelAction
import app.context.ConfirmAction
import app.context.ConfirmActionWithOwner
import app.context.HelperInitializer
import app.declarations.TypeInfo
import app.failures.CloseUtil
import app.io.BufferedSource
import app.owners.OwnerInfo
import app.segments.obtain
import app.segments.recycle
import app.table.flow.CallbackHolder
import com.google.android.gms.internal.measurement.P5_2
import com.google.android.gms.internal.measurement.Q5_2
import com.google.android.gms.measurement.internal.C_2
import java.io.EOFException
import java.util.LinkedHashMap

object AnnotationUtils : AvatarSection, C_2 {
	@JvmStatic
	fun CallbackHolder.withAnnotations(element: TypeInfo, site: OwnerInfo? = null): CallbackHolder = CallbackHolder(
			onCancel as CancelAction,
			if (site != null) ConfirmActionWithOwner(this, element, site, 0) else onConfirm as ConfirmAction,
			lazy(LazyThreadSafetyMode.NONE, HelperInitializer(this, element))
	)

	@JvmStatic
	fun CallbackHolder.addAnnotations(additionalAnnotations: AnnotationSet): CallbackHolder = if (additionalAnnotations.isEmpty()) this else CallbackHolder(
			onCancel as CancelAction,
			onConfirm as ConfirmAction,
			lazy(LazyThreadSafetyMode.NONE, AnnotationsInitializer(this, additionalAnnotations))
	)

	@JvmStatic
	fun BufferedSource.readShort(): Short {
		val head = this.head
		val limit = head.limit
		val position = head.position

		// Fast path: read straight from the head when it holds enough bytes.
		if (limit - position > 2) {
			head.position = position + 2
			return head.memory.getShort(position)
		}

		// A null segment ends the read with the EOF helper before any state is touched.
		val segment = obtain(2) ?: CloseUtil.throwEof(2)
		val state = segment.state
		val readPosition = state.readPosition
		// For example, a segment with writePosition 7 and readPosition 6 holds one byte, so this
		// throws EOFException.
		if (state.writePosition - readPosition < 2) {
			throw EOFException("Not enough bytes to read a short integer of size 2.")
		}
		val value = segment.data.getShort(readPosition)
		segment.consume(2)
		// The segment is recycled only after the value has been read and consumed.
		recycle(segment)
		return value
	}

	/**
	 * Each call returns a new empty LinkedHashMap, which keeps its entries in insertion order.
	 */
	override fun createContainer(): Any = LinkedHashMap<Any, Any>()

	override fun zza(): Any = (P5_2.B.A.A as Q5_2).zza()
}
