/*
 * Shows a plain dialog with the name from its navigation arguments and a heading string chosen by
 * the hasSuccess flag, and closes when its icon is tapped. The binding is created in onCreateView,
 * then onViewCreated fills it from the arguments.
 */
package io.brivalia.client.ui.addtable.createtable

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.StatisticItemBinding
import io.brivalia.client.R
import app.createtable.CreateTableRequestDialogArgs

class CreateTableRequestDialog : DialogFragment() {

    /**
     * Read lazily from the fragment's arguments; reading it fails if the fragment was started
     * without arguments.
     */
    private val navArgs: CreateTableRequestDialogArgs by navArgs()

    private lateinit var binding: StatisticItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No view model is bound, so every shown value is set directly in onViewCreated.
        this.binding = StatisticItemBinding.inflate(LayoutInflater.from(requireContext()))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The label always shows the request's name; only the heading differs with hasSuccess.
        when (navArgs.hasSuccess) {
            true -> {
                binding.mLabel.text = navArgs.name
                binding.mValue.text = resources.getString(R.string.buy_in_text)
            }

            false -> {
                binding.mValue.text = resources.getString(R.string.add_on_text)
                binding.mLabel.text = navArgs.name
            }
        }
        // Tapping the icon only closes the dialog; no result is sent back.
        binding.mIconView.setOnClickListener { dismiss() }
    }

    companion object
}
