/*
 * The constructor used sets the mode. The adapter constructor sets kind 0, which inflates
 * InputFormBinding under the ViewGroup argument without attaching it and returns
 * AgentsAdapter.HeaderViewHolder. The no-argument constructor sets kind 1, which returns the
 * negation of K_2.a applied to the argument's i field and 2.
 */
package melvario.agents

import app.ui.binding.InputFormBinding
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter
import androidx.compose.ui.input.pointer.A_2
import androidx.compose.ui.input.pointer.K_2
import android.view.LayoutInflater
import android.view.ViewGroup

// kind 0 creates header view holders, any other kind tests a pointer input change.
internal class SearchHeaderFactory : (Any?) -> Any?
{
    private val kind : Int

    constructor()
    {
        kind = 1
    }

    /**
     * The owner argument is not stored; it only selects kind 0.
     */
    constructor(owner : AgentsAdapter)
    {
        kind = 0
    }

    override fun invoke(p1: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                val parent = p1 as ViewGroup
                val binding : InputFormBinding = InputFormBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return AgentsAdapter.HeaderViewHolder(binding)
            }
            else -> return !K_2.a((p1 as A_2).i, 2)
        }
    }
}
