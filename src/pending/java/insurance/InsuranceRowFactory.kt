package insurance

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ListItemBinding
import listing.ItemAdapter
import app.poker.model.TableState

/** Aktif elin id'sini çözer; el yoksa null. */
internal val activeHandId: (TableState) -> String? =
    { it.hand?.id }

/** Satır bağlamasını şişirip kökünden view holder üretir. */
internal val createItemHolder: (ViewGroup) -> ItemAdapter.ViewHolder = { parent ->
    val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val view = binding.root
    ItemAdapter.ViewHolder(view)
}
