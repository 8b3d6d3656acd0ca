/*
 * Maps UI callbacks to actions on fragments and adapters; each factory returns a handler that
 * casts its untyped argument to the type it expects. The dashboard handler moves a
 * MelvaRioFragment parent's pager according to a StatType, the chat handler prefills a mention and
 * flips the enabled flag, and the agents handler inflates a search row and returns its view
 * holder. Only the agents handler returns something other than Unit.
 */
package dashboard

import agents.SearchTextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.melvario.ui.MelvaRioPage
import app.ui.binding.EditTextBinding
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter2
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment
import io.brivalia.client.ui.widget.compose.StatType

fun interface DashboardEventHandler {
    operator fun invoke(value: Any): Any

    companion object {
        fun fromDashboardFragment(dashboardFragment: DashboardFragment): DashboardEventHandler {
            return DashboardEventHandler {
                // Branches follow the declaration order of StatType
                when ((it as StatType).ordinal) {
                    // Ordinals 0 and 2 take the same action; when the parent is not a
                    // MelvaRioFragment, no branch does anything.
                    0 -> {
                        (dashboardFragment.parentFragment as? MelvaRioFragment)?.scrollToMatchingTab()
                    }

                    1 -> {
                        (dashboardFragment.parentFragment as? MelvaRioFragment)?.let {
                            // The first page holding a LeaguePage is chosen; -1 means there is
                            // none, and the pager then stays put. Passing false jumps without a
                            // scroll animation.
                            val index = it.viewModel.pages.value.pages.indexOfFirst { it.page is MelvaRioPage.LeaguePage }
                            if (index != -1) {
                                it.binding.pager.setCurrentItem(index, false)
                            }
                        }
                    }

                    2 -> {
                        (dashboardFragment.parentFragment as? MelvaRioFragment)?.scrollToMatchingTab()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }

        fun fromChatInputDialogFragment(chatInputDialogFragment: ChatInputDialogFragment): DashboardEventHandler {
            return DashboardEventHandler {
                it as String
                // An argument "team" becomes "@team".
                chatInputDialogFragment.viewModel.selectedMessage.value = "@$it"
                // The flag is toggled rather than set, so two calls in a row restore its earlier
                // value.
                chatInputDialogFragment.viewModel.isEnabled.value = !chatInputDialogFragment.viewModel.isEnabled.value
                Unit
            }
        }

        fun fromAgentsAdapter2(agentsAdapter2: AgentsAdapter2): DashboardEventHandler {
            return DashboardEventHandler {
                // The argument must be the parent ViewGroup; its context supplies the inflater.
                val inflate = EditTextBinding.inflate(
                    LayoutInflater.from((it as ViewGroup).context),
                    it,
                )
                val searchViewHolder = agentsAdapter2.SearchViewHolder(inflate.root)
                // Each new holder gets its own watcher, built around the adapter itself.
                inflate.editText.addTextChangedListener(SearchTextWatcher(agentsAdapter2))
                searchViewHolder
            }
        }
    }
}
