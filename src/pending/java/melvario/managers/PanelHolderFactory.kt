package melvario.managers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.tables.host.TypeConfigurer
import app.ui.binding.ValueTextBinding
import dev.chrisbanes.insetter.InsetterDsl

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
            else -> {
                // Mode 1 expects an InsetterDsl and returns Unit, since the caller ignores the
                // result.
                val insetter = arg as InsetterDsl
                insetter.type(navigationBars = true, statusBars = true, f = TypeConfigurer())
                return Unit
            }
        }
    }
}
