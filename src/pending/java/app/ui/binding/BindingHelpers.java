/*
 * Two static helpers: one combines a type's hash with an offset and a multiplier, and the other
 * sets a binding's title from a string resource.
 */
package app.ui.binding;

import android.view.View;

import kotlinx.coroutines.repackaged.net.bytebuddy.description.type.TypeDescription;

public final class BindingHelpers implements androidx.compose.foundation.text.selection.e_2 {

    public static int combineHash(TypeDescription description, int offset, int multiplier) {
        // Integer overflow wraps; for example, hash 10, offset 2 and multiplier 31 give 372.
        return (description.hashCode() + offset) * multiplier;
    }

    public static void bindTitle(View view, int titleRes, PopupStatisticHandsBinding binding) {
        binding.setTitle(view.getResources().getString(titleRes));
    }

}
