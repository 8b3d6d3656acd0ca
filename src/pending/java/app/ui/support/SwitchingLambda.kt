/*
 * Runs one of three callbacks chosen by kind, casting receiver and the argument to what that
 * branch needs. Kind 0 hands a placement scope, the receiver and zero coordinates to a0_2.a_2.z.
 * Kind 1 updates the avatar section selection held in the fragment's view model. Any other kind
 * builds a lobby item view holder for a parent. A receiver or argument of another type makes its
 * cast throw.
 */
package app.ui.support

import app.tellaria.LobbyItemAdapter
import app.ui.binding.LobbyItemBinding
import io.brivalia.client.ui.personaldata.AvatarFragment
import io.brivalia.client.ui.personaldata.AvatarSectionType
import android.view.LayoutInflater
import android.view.ViewGroup

class SwitchingLambda(val kind: Int, val receiver: Any?) : (Any?) -> Any {

    @Override
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> (run {
                androidx.compose.ui.layout.a0_2.a_2.z(
                    p1 as androidx.compose.ui.layout.a0_2.a_2,
                    receiver as androidx.compose.ui.layout.a0_2,
                    0,
                    0
                )
                Unit
            })

            1 ->
                (run {
                    val type: AvatarSectionType = p1 as AvatarSectionType
                    val sections = (receiver as AvatarFragment).viewModel.sections
                    val value: Set<AvatarSectionType> = sections.value
                    // otherSections is every entry except SHOW_HIDE, and each update below keeps
                    // SHOW_HIDE in the set only when all of them are present.
                    val otherSections: Set<AvatarSectionType> =
                        AvatarSectionType.entries
                            .filter { it != AvatarSectionType.SHOW_HIDE }
                            .toSet()
                    // SHOW_HIDE toggles every section; otherwise it follows whether all sections are selected
                    val updated: Set<AvatarSectionType> =
                        when (type) {
                            AvatarSectionType.SHOW_HIDE ->
                                if (value.contains(AvatarSectionType.SHOW_HIDE)) {
                                    emptySet()
                                } else {
                                    (value + otherSections) + AvatarSectionType.SHOW_HIDE
                                }

                            else -> {
                                // Example: with A and B as the other entries and a current set of
                                // {A}, tapping B gives {A, B} and then SHOW_HIDE is added, while
                                // tapping A from {A, B, SHOW_HIDE} leaves {B} once SHOW_HIDE is
                                // dropped.
                                val toggled: Set<AvatarSectionType> =
                                    if (value.contains(type)) {
                                        value - type
                                    } else {
                                        value + type
                                    }
                                if (otherSections.all(toggled::contains)) {
                                    toggled + AvatarSectionType.SHOW_HIDE
                                } else {
                                    toggled - AvatarSectionType.SHOW_HIDE
                                }
                            }
                        }

                    sections.value = updated
                    Unit
                })

            else -> ((run {
                val parent: ViewGroup = p1 as ViewGroup
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding: LobbyItemBinding =
                    t1.k_2.x(
                        inflater,
                        2131558702,
                        parent,
                        false,
                        null
                    ) as LobbyItemBinding
                // ViewHolder is created through the adapter instance, so receiver must be a
                // LobbyItemAdapter.
                val adapter: LobbyItemAdapter = receiver as LobbyItemAdapter
                adapter.ViewHolder(binding)
            }))
        }
}
