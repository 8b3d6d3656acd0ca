/*
 * On click, stops the binding's animation and removes its icon from the layout.
 */
package app.table.flow;

import app.ui.binding.TableControlsBinding2;

import android.view.View;

public final class HideOnClickListener implements View.OnClickListener {

    public final TableControlsBinding2 binding;

    public HideOnClickListener(TableControlsBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TableControlsBinding2 binding = this.binding;
        binding.lottieView.cancelAnimation();
        // GONE, unlike INVISIBLE, also gives up the icon's space in the layout.
        binding.iconView.setVisibility(View.GONE);
    }

}
