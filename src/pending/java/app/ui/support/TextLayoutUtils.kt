/*
 * Groups unrelated static helpers. floatAnimationState builds a fresh v.l_2, and copy rebuilds one
 * with a new value. bindValuePadding reads its settings from a builder, records the view's
 * starting padding and margins once in a view tag, and registers listeners. The two binary
 * searches map a character or line index to a paragraph, and getWeight turns the result of
 * getParentData into a number.
 */
package app.ui.support

import android.view.View
import android.view.ViewGroup

object TextLayoutUtils : com.google.android.gms.measurement.internal.C_2 {

    // Bit 2 of the flags selects a zero initial velocity
    @JvmStatic
    fun floatAnimationState(flags: Int, initialVelocity: Float): v.l_2<Float, v.m_2> {
        // Example: flags 3 has the 2 bit set, so velocity is 0, while flags 1 keeps
        // initialVelocity.
        val velocity: Float = if ((flags and 2) != 0) 0.0f else initialVelocity
        return v.l_2(
            v.o0_2.a,
            0.0f,
            v.m_2(velocity),
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false
        )
    }

    @JvmStatic
    fun bindValuePadding(view: View, build: Function1<h7.f_2, Unit>) {
        val builder = h7.f_2()
        // build fills the builder before its settings are read, so values set by the caller reach
        // the state.
        build(builder)
        val config = builder.a
        val duration: Int = config.c
        val views: ArrayList<View> = config.d
        val state = h7.b_2(config.a, config.b, duration, views)
        // The tag keeps the first recorded padding and margins, so later calls reuse them instead
        // of the view's current values.
        val tag: Any? = view.getTag(2131362938)
        var viewPaddingState: h7.i_2? =
            if (tag is h7.i_2) {
                tag
            } else {
                null
            }
        if (viewPaddingState == null) {
            // Remember the initial padding and margins so insets are applied on top of them
            val padding = h7.h(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom
            )
            val layoutParams = view.layoutParams
            viewPaddingState = h7.i_2(
                padding,
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    h7.h(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                } else {
                    h7.h.e
                }
            )
            view.setTag(2131362938, viewPaddingState)
        }
        // Each call's listener receives the tagged record, so repeated calls start from the same
        // stored padding and margins.
        val insetsListener = h7.a_2(state, viewPaddingState)
        m1.J_2.d_2.m(view, insetsListener)
        if (duration != 0) {
            m1.J_2.t(view, h7.d_2(state, view))
        }
        view.addOnAttachStateChangeListener(h7.c_2())
        if (view.isAttachedToWindow) {
            m1.J_2.c_2.c(view)
        }
    }

    @JvmStatic
    fun copy(receiver: v.l_2<Float, v.m_2>, value: Float): v.l_2<Float, v.m_2> {
        // The velocity is rewrapped in a new v.m_2 and the other fields carry over, so only the
        // second argument takes value.
        val velocity: Float = (receiver.C as v.m_2).a
        val lastFrameTimeNanos: Long = receiver.D
        val finishedTimeNanos: Long = receiver.E
        val running: Boolean = receiver.F
        return v.l_2(
            receiver.A,
            value,
            v.m_2(velocity),
            lastFrameTimeNanos,
            finishedTimeNanos,
            running
        )
    }

    // Binary search for the paragraph that contains the character index
    @JvmStatic
    fun findParagraphIndex(index: Int, paragraphs: ArrayList<androidx.compose.ui.text.m_2>): Int {
        // last() throws on an empty list, and an index above the last paragraph's end c is passed
        // with a message to G0.a_2.a.
        val lastEnd: Int = paragraphs.last().c
        if (index > paragraphs.last().c) {
            G0.a_2.a("Index $index should be less or equal than last line's end $lastEnd")
        }
        // On a miss the loop leaves -(startIndex + 1), a negative value that the range check below
        // catches.
        var startIndex: Int = 0
        var endIndex: Int = (paragraphs.size - 1)
        var paragraphIndex: Int
        while (true) {
            if (startIndex > endIndex) {
                paragraphIndex = -(startIndex + 1)
                break
            }
            // ushr 1 halves the sum as unsigned, so a sum past Int.MAX_VALUE still gives the right
            // middle.
            paragraphIndex = (startIndex + endIndex) ushr 1
            val paragraph = paragraphs[paragraphIndex]
            // A paragraph holds index when b <= index < c. Example: with ranges [0,5), [5,12) and
            // [12,20), index 7 finds middle 1 at once, while index 20 ends with startIndex 3 and
            // paragraphIndex -4, which fails the range check.
            val comparison: Int =
                if (paragraph.b > index) {
                    1
                } else if (paragraph.c <= index) {
                    -1
                } else {
                    0
                }
            if (comparison < 0) {
                startIndex = paragraphIndex + 1
                continue
            }
            if (comparison <= 0) {
                break
            }
            endIndex = paragraphIndex - 1
        }
        if (paragraphIndex < 0 || paragraphIndex >= paragraphs.size) {
            G0.a_2.a(
                "Found paragraph index $paragraphIndex should be in range [0, ${paragraphs.size})." +
                    "\nDebug info: index=$index, paragraphs=[" +
                    Q0.b_2.a(paragraphs, null, androidx.compose.ui.text.l_2(), 31) +
                    "]"
            )
        }
        return paragraphIndex
    }

    // Binary search for the paragraph that contains the line index
    @JvmStatic
    fun findLineParagraphIndex(lineIndex: Int, paragraphs: ArrayList<androidx.compose.ui.text.m_2>): Int {
        // This is the same search over line ranges, where a paragraph holds lineIndex when d <=
        // lineIndex < e. An empty list returns -1, and a miss is returned without any check.
        var startIndex: Int = 0
        var endIndex: Int = (paragraphs.size - 1)
        while (startIndex <= endIndex) {
            val middle: Int = (startIndex + endIndex) ushr 1
            val paragraph = paragraphs[middle]
            val comparison: Int =
                if (paragraph.d > lineIndex) {
                    1
                } else if (paragraph.e <= lineIndex) {
                    -1
                } else {
                    0
                }
            if (comparison < 0) {
                startIndex = middle + 1
                continue
            }
            if (comparison <= 0) {
                return middle
            }
            endIndex = middle - 1
        }
        // Example: line ranges [0,3) and [3,8) with lineIndex 9 move startIndex to 2, giving -3.
        return -(startIndex + 1)
    }

    @JvmStatic
    fun getParentData(measurable: androidx.compose.ui.layout.q_2): LayoutWeightData? {
        val parentData: Any? = measurable.K()
        return if (parentData is LayoutWeightData) parentData else null
    }

    @JvmStatic
    fun getWeight(parentData: LayoutWeightData?): Float =
        when (parentData) {
            null ->
                0.0f

            else -> (parentData.weight)
        }

    override fun zza(): Any? {
        return com.google.android.gms.internal.measurement.t5_2.B.get().g()
    }

}
