/*
 * Shows avatar sections in a RecyclerView. Each row has a header whose icon rotates with the
 * expanded state and a nested five-column grid of avatar tiles. Rows are matched by section type
 * and rebound when any field of the data class changes, including the expanded flag or the avatar
 * list. Header taps report the section type through onSectionToggled, and tile taps reach
 * onAvatarClick through the nested AvatarPickerAdapter. The adapter holds no expansion or
 * selection state of its own, so callers change either by submitting a new list.
 */
package avatar

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import io.brivalia.client.ui.personaldata.AvatarSectionType
import app.poker.ui.GridSpacingDecoration
import app.ui.binding.ListBindingBase2

class AvatarSectionAdapter(
    private val requestManager: RequestManager,
    val onSectionToggled: (AvatarSectionType) -> Unit,
    val onAvatarClick: (AvatarItem) -> Unit
) : ListAdapter<AvatarSection, AvatarSectionAdapter.AvatarViewHolder>(DIFF_CALLBACK) {

    public override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val section = getItem(position)
        val binding = holder.binding
        binding.setListModel(section)
        // The icon sits at 180° when expanded and 0° when collapsed. It animates only on a
        // mismatch, so rebinding an unchanged section does nothing, while a recycled holder left
        // at 180° turns back for a collapsed section.
        val targetRotation = if (section.isExpanded) 180f else 0f
        if (binding.iconImage.rotation != targetRotation) {
            ObjectAnimator.ofFloat(
                binding.iconImage, "rotation",
                binding.iconImage.rotation, targetRotation
            ).apply {
                duration = 200L
                start()
            }
        }
        // The listener is set again on every bind, so it captures this position's section rather
        // than one bound to the holder earlier.
        binding.containerLayout.setOnClickListener {
            onSectionToggled(section.type)
        }
        // The nested adapter, grid layout and spacing are created once per holder and kept when
        // the holder is recycled. The decoration-count check stops a second spacing decoration
        // from being added to the same list.
        if (holder.nestedAdapter == null) {
            val nested = AvatarPickerAdapter(onAvatarClick)
            holder.nestedAdapter = nested
            with(binding.listView) {
                adapter = nested
                itemAnimator = null
                layoutManager = GridLayoutManager(context, 5)
                val listView = binding.listView
                if (listView.itemDecorationCount == 0) {
                    val resources = listView.context.resources
                    val spacingPx = resources.getDimensionPixelSize(2131099738)
                    listView.addItemDecoration(GridSpacingDecoration(spacingPx, resources.getDimensionPixelSize(2131099738), 5))
                }
            }
        }
        // This runs on every bind, so a reused holder shows the avatars of the section now at its
        // position.
        holder.nestedAdapter?.submitList(section.avatars)
        // Applies the setListModel binding at once rather than on the next frame, so the row is
        // laid out with current data.
        binding.executePendingBindings()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val binding = ListBindingBase2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AvatarViewHolder(binding)
    }

    inner class AvatarViewHolder(val binding: ListBindingBase2) :
        RecyclerView.ViewHolder(binding.root) {
        var nestedAdapter: AvatarPickerAdapter? = null
    }


	  companion object {

	  	private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AvatarSection>() {

	          public override fun areItemsTheSame(oldItem: AvatarSection, newItem: AvatarSection): Boolean {
	              return oldItem.type == newItem.type
	          }

	          public override fun areContentsTheSame(oldItem: AvatarSection, newItem: AvatarSection): Boolean {
	              return oldItem == newItem
	          }
	      }

	  }
}
