/*
 * Small adapters for strings, sources and drag events, plus a fresh sorted map as the container.
 */
package app.bridge

import android.view.DragEvent
import app.coroutines.support.TextContent
import app.errors.EventHolder
import app.io.Source
import com.google.android.gms.internal.measurement.G5_2
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.measurement.internal.C_2
import java.util.TreeMap

object EventHelpers : AvatarSection, C_2 {
	@JvmStatic
	fun String.fromString(): TextContent = TextContent(this)

	@JvmStatic
	fun Source.discardExactly(count: Int) {
		// skip may stop short, and the check turns any shortfall into an IllegalStateException
		// that reports both counts.
		val discarded = skip(count.toLong())
		check(discarded == count.toLong()) { "Only $discarded bytes were discarded of $count requested" }
	}

	@JvmStatic
	fun packPosition(holder: EventHolder): Long {
		// A holder whose event is not a DragEvent fails here with ClassCastException.
		val event = holder.event as DragEvent
		// x fills the high 32 bits and y the low 32; the mask stops sign extension, so for y =
		// -1.0f the bits 0xBF800000 stay 0x00000000BF800000 instead of spreading ones over x.
		return (((event.x.toRawBits().toLong()) shl 32)) or (event.y.toRawBits().toLong() and 0xffffffffL)
	}

	/**
	 * TreeMap sorts its keys, so they must be mutually Comparable.
	 */
	override fun createContainer(): Any = TreeMap<Any, Any>()

	override fun zza(): Any = (G5_2.B.A.A as H5_2).a()
}
