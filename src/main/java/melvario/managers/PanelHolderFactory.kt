package melvario.managers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ValueTextBinding

/**
 * One class serves two jobs chosen by mode: 0 builds a banner holder, any other value configures
 * insets.
 */
class PanelHolderFactory private constructor(val mode: Int) : (Any) -> Any {

    constructor() : this(1)

    /**
     * The adapter argument is only used to pick mode 0; it is not stored.
     */
    constructor(adapter: ItemListAdapter) : this(0)

    override fun invoke(arg: Any): Any {
        when (mode) {
            0 -> {
                val parent = arg as ViewGroup
                val inflater = LayoutInflater.from(parent.context)
                val binding = ValueTextBinding.inflate(inflater, parent, false)
                return ItemListAdapter.BannerViewHolder(binding)
            }
            // The other mode (the insets of `dev.chrisbanes.insetter`, not on the class path) is not handled here: it throws.
            else -> throw IllegalArgumentException("mode $mode")
        }
    }
}
