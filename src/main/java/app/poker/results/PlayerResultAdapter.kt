/*
 * A RecyclerView list adapter that shows PlayerResult items through data binding.
 * onCreateViewHolder inflates one layout per row and wraps its binding in PlayerResultViewHolder,
 * and onBindViewHolder passes the item at the position to that binding's summary variable. Changes
 * to the list are diffed with the supplied item callback.
 */
package app.poker.results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBinderMapperImpl
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.ui.binding.MelvaRioDetailBinding

public class PlayerResultAdapter(
  diffCallback: DiffUtil.ItemCallback<PlayerResult>
) : ListAdapter<PlayerResult, RecyclerView.ViewHolder>(diffCallback) {
  public companion object {
    public val DIFF_CALLBACK: DiffUtil.ItemCallback<PlayerResult> = object : DiffUtil.ItemCallback<PlayerResult>() {
      // Identity uses full data-class equality, so an item with any changed field is treated as a
      // removal plus an insertion rather than an update.
      override fun areItemsTheSame(oldItem: PlayerResult, newItem: PlayerResult): Boolean = oldItem.equals(newItem)

      // This is only reached for pairs that are already equal, so it returns true in practice.
      override fun areContentsTheSame(oldItem: PlayerResult, newItem: PlayerResult): Boolean = oldItem.equals(newItem)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater: LayoutInflater = LayoutInflater.from(parent.getContext())
    val dataBinderMapperImpl: DataBinderMapperImpl = DataBinderMapperImpl()
    // The layout is referenced by its raw resource id. The result is cast to MelvaRioDetailBinding
    // and throws ClassCastException if the layout maps to another binding.
    val viewBinding: MelvaRioDetailBinding = DataBindingUtil.inflate(
      layoutInflater, 2131558747, parent,
      false
    ) as MelvaRioDetailBinding
    return PlayerResultViewHolder(viewBinding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates PlayerResultViewHolder, whatever
    // the viewType.
    val binder: PlayerResultViewHolder = holder as PlayerResultViewHolder
    val viewModel: PlayerResult = getItem(position)
    // The whole PlayerResult goes to the binding, and the layout's expressions choose the fields
    // they show.
    binder.binding.setSummary(viewModel)
  }

  public class PlayerResultViewHolder public constructor(
    public val binding: MelvaRioDetailBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
