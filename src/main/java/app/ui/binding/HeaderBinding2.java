package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/**
 * Base of the game data's locked-player row (list_item_game_data_locked_player): the row binding passes its
 * arguments through, the players' adapter inflates it.
 */
public abstract class HeaderBinding2 extends PlainBindingBase {
    public HeaderBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static HeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, 2131558731, parent, attachToParent);
    }
}
