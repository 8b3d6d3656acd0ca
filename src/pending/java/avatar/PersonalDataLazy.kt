/*
 * Implements a zero-argument provider whose behaviour is picked by kind. Each branch casts target
 * to the type it expects, so a mismatched target throws ClassCastException. Kind 0 returns the
 * fragment's viewModelFactory. Kind 1 adds or removes a ripple node and returns Unit. Kind 2
 * returns the largest width among the target's entries. Every other kind returns whether the
 * holder's state j() is positive.
 */
package avatar

import androidx.compose.material.U_2
import androidx.compose.material.V_2
import androidx.compose.material.d1_2
import androidx.compose.material.f1_2
import androidx.compose.runtime.s1_2
import androidx.compose.ui.node.i_2
import androidx.compose.ui.text.k_2
import androidx.compose.ui.text.n_2
import app.table.flow.ViewModelSupplier
import io.brivalia.client.ui.personaldata.PersonalDataFragment
import ripple.RippleAnimationSpecs
import ripple.RippleEffectNode
import state.IntStateHolder

/**
 * Shared provider body; [kind] selects which computation runs on [target].
 */
internal class PersonalDataLazy(private val kind: Int, private val target: Any) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return (target as PersonalDataFragment).viewModelFactory
            1 -> {
                val node = target as V_2
                // attach a ripple only while a ripple configuration is provided
                if ((i_2.a(node, f1_2.a) as d1_2?) == null) {
                    val ripple = node.U
                    if (ripple != null) {
                        node.w1(ripple)
                    }
                    node.U = null
                } else if (node.U == null) {
                    val color = U_2(node)
                    val rippleAlpha = ViewModelSupplier(1, node)
                    val animationSpec = RippleAnimationSpecs.defaultSpec
                    val ripple = RippleEffectNode(node.Q, node.R, node.S, color, rippleAlpha)
                    node.v1(ripple)
                    node.U = ripple
                }
                return Unit
            }
            2 -> {
                // widest paragraph by its intrinsic width
                val infos = (target as k_2).e
                var widest: Any? = null
                if (!infos.isEmpty()) {
                    widest = infos[0]
                    // The scan replaces the current entry only when a candidate is strictly wider,
                    // so ties keep the earlier entry; for example, widths 3, 5, 5 select the
                    // second entry.
                    var maxWidth = (widest as n_2).a.i.c()
                    val lastIndex = infos.lastIndex
                    // A single-entry list skips the loop and returns that entry's width.
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = infos[index]
                            val width = (candidate as n_2).a.i.c()
                            if (maxWidth.compareTo(width) < 0) {
                                widest = candidate
                                maxWidth = width
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // An empty list leaves widest null, so the result is 0f.
                val widestInfo = widest as n_2?
                return if (widestInfo != null) widestInfo.a.i.c() else 0f
            }
            else -> return ((target as IntStateHolder).intState as s1_2).j() > 0
        }
    }
}
