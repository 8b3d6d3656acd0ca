/*
 * Backs a property reference whose get casts the receiver to Timestamp and returns its B field,
 * boxed.
 */
package app.animation.parse

import com.google.firebase.Timestamp
import kotlin.jvm.internal.v_2

/** Provides access to the [Timestamp.nanoseconds] property. */
object TimestampNanosecondsProperty :
    v_2(Timestamp::class.java, "nanoseconds", "getNanoseconds()I") {
  override fun get(receiver: Any?): Any? {
    return (receiver as Timestamp).B
  }
}
