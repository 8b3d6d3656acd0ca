package app.model

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.melvario.creditchips.FragmentActionCallback
import app.extensions.playLottieSticker
import app.stickers.Sticker
import app.ui.binding.EmoticonItemBinding
import com.airbnb.lottie.LottieDrawable

class StickerPickerAdapter(val listener: FragmentActionCallback) :
    ListAdapter<Sticker, StickerPickerAdapter.StickerViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return StickerViewHolder(
            EmoticonItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    /**
     * Binds one sticker: only "local" URIs get an animation loaded, others keep whatever the view
     * already shows.
     */
    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val item = getItem(position)
        val uri = Uri.parse(item.stickerUri)
        var note: String? = null
        // Local stickers are addressed by host and path
        if (uri.scheme == "local") {
            note = "${uri.host ?: ""}${uri.path}"
        }
        with(holder.binding) {
            // Loading is skipped when no path was derived, but the repeat and click wiring below
            // still run.
            if (!note.isNullOrEmpty()) {
                playLottieSticker(sticker, note)
            }
            // Loop forever so the preview keeps animating while the picker is open.
            sticker.repeatCount = LottieDrawable.INFINITE
            sticker.e()
            // The listener gets the item captured at bind time, not the position, so later list
            // changes don't misroute clicks.
            root.setOnClickListener(StickerClickListener(this@StickerPickerAdapter, item))
        }
    }

    inner class StickerViewHolder(val binding: EmoticonItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Sticker> =
            object : DiffUtil.ItemCallback<Sticker>() {
                // The URI is the identity: two stickers with the same URI count as the same row.
                override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                    return oldItem.stickerUri == newItem.stickerUri
                }

                override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
