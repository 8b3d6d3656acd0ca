/*
 * Dispatches one callback shape by index. Index 0 ends the rating flow on back press for a
 * left-table dialog, and index 1 passes a search query string to the members fragment's view
 * model. Any other index inflates a switch-label row and wraps it in the adapter's ViewHolder.
 * target must be the type the chosen branch casts to.
 */
package ui.ratetable

import app.melvario.MemberListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SwitchLabelBinding
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.rate.RateTableDialogFragment
import io.brivalia.client.ui.rate.TableRatingReason

class RateTableLambda(val index: Int, val target: Any) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        when (index) {
            0 -> {
                // Back press: leaving the table finishes the rating flow
                val viewModel = (target as RateTableDialogFragment).viewModel
                if (viewModel.reason == TableRatingReason.LEFT_TABLE) {
                    viewModel.finishRating()
                }
                return Unit
            }
            1 -> {
                val query = p0 as String
                (target as MelvaRioMembersFragment).viewModel.searchQuery.k(null, query)
                return Unit
            }
            else -> {
                val parent = p0 as ViewGroup
                val inflater = LayoutInflater.from(parent.context)
                // Passing false leaves attaching the row to the caller, and parent only supplies
                // layout parameters.
                val binding = SwitchLabelBinding.inflate(inflater, parent, false)
                return (target as MemberListAdapter).ViewHolder(binding)
            }
        }
    }

}
