package io.brivalia.client.ui.table.dialog.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.ProfileFormBinding
import di.UserInfoViewModelFactory
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import io.brivalia.client.ui.widget.stickers.StickerWidget
import javax.inject.Inject
import app.model.CopyUserIdClickListener
import app.model.UserInfoDialogArgs
import app.model.UserInfoResultListener
import app.model.UserInfoViewModel
import app.viewmodel.LambdaViewModelFactory

class UserInfoDialog : DialogFragment() {

    @Inject lateinit var viewModelFactory: UserInfoViewModelFactory
    /**
     * The factory supplier reads the injected viewModelFactory lazily, so injection in onCreate
     * must come before first use of viewModel.
     */
    // FragmentFactorySupplier's kind 1, written in place (its other kinds are other parts' screens).
    val viewModel: UserInfoViewModel by viewModels { LambdaViewModelFactory { viewModelFactory.create(args.gameAddress, args.clubId, args.tableId, args.userId) } }
    val args by navArgs<UserInfoDialogArgs>()
    private lateinit var binding: ProfileFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileFormBinding
            .inflate(
                inflater,
                container,
                false
            )
            .apply {
                lifecycleOwner = viewLifecycleOwner
                // The qualified this refers to the dialog's view model, because inside apply a
                // bare name would resolve to the binding's own property.
                setViewModel(this@UserInfoDialog.viewModel)
            }
        binding.hintText.setOnClickListener(CopyUserIdClickListener(this))
        observeViewModel(this, viewModel)

        // The widget is added in onCreateView only when the container holds none, so a restored
        // widget for the same user id is kept.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.commit {
                add(R.id.container, StickerWidget().apply { arguments = bundleOf("userId" to args.userId) })
            }
        }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.AppTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appScope().injectUserInfoDialog(this)

        // This uses the same result key as StickerPickerDialog, so a sticker picked there is
        // delivered to this dialog.
        setFragmentResultListener("DIALOG_STICKER_RESULT_ID", UserInfoResultListener(this))
    }

    companion object {

    }
}
