/*
 * Shows stickers in a RecyclerView, each as a looping Lottie animation, and passes the clicked
 * Sticker to the constructor's listener. ListAdapter diffs each submitted list with DIFF_CALLBACK,
 * which matches items by stickerUri and redraws a matched item when the whole Sticker is unequal.
 */
package app.model

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.playLottieSticker
import app.stickers.Sticker
import app.ui.binding.AbstractLottieBinding
import com.airbnb.lottie.LottieDrawable

class StickerPickerAdapter(val listener: (Any?) -> Any?) :
    ListAdapter<Sticker, StickerPickerAdapter.StickerViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return StickerViewHolder(
            AbstractLottieBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val item = getItem(position)
        val uri = Uri.parse(item.stickerUri)
        var note: String? = null
        // Local stickers are addressed by host and path
        if (uri.scheme == "local") {
            note = "${uri.host ?: ""}${uri.path}"
        }
        with(holder.binding) {
            // Other schemes leave note null, so no sticker is loaded, yet the animation view is
            // still set to loop and started.
            if (!note.isNullOrEmpty()) {
                animation.playLottieSticker(note)
            }
            animation.repeatCount = LottieDrawable.INFINITE
            animation.playAnimation()
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows.
            root.setOnClickListener { listener(item) }
        }
    }

    inner class StickerViewHolder(val binding: AbstractLottieBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Sticker> =
            object : DiffUtil.ItemCallback<Sticker>() {
                override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                    return oldItem.stickerUri == newItem.stickerUri
                }

                override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
