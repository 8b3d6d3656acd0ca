/*
 * Shows one text label titled with the league display id passed in the fragment arguments;
 * newInstance writes the id under the key that onCreateView reads back.
 */
package app.melvario.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TextLabelBinding

class LeagueDisplayFragment : Fragment() {
    companion object {

        fun newInstance(leagueDisplayId: String): LeagueDisplayFragment {
            val fragment = LeagueDisplayFragment()
            val args = Bundle()
            args.putString("league_display_id", leagueDisplayId)
            fragment.arguments = args
            return fragment
        }



    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = TextLabelBinding.inflate(
            inflater,
            container,
            false
        )

        // requireArguments throws when no arguments are set; a missing key yields null, which
        // becomes an empty title.
        val leagueDisplayId = requireArguments().getString("league_display_id")
        binding.title = leagueDisplayId ?: ""
        binding.lifecycleOwner = viewLifecycleOwner



        return binding.root
    }
}
