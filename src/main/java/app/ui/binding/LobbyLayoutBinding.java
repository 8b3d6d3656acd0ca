/*
 * Final binding with no bound expressions. It hands twenty-six views to PlayerControlsBinding:
 * nine color images with their nine labels, two MaterialButtons, an icon, a seek bar, two counter
 * texts and two containers. Its own state is a single dirty bit. invalidateAll sets that bit and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is set. The static viewIds table is built once at class load and shared by
 * all instances.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class LobbyLayoutBinding extends PlayerControlsBinding  {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public LobbyLayoutBinding(DataBindingComponent bindingComponent, View root,
            ImageView fifthColor, ImageView firstColor,
            ImageView fourthColor, ImageView secondColor,
            ImageView thirdColor, MaterialButton toggleButton,
            AppCompatImageView toggleIcon, MaterialButton nextButton,
            LinearLayout uiControls, ImageView ninthColor,
            ImageView seventhColor, ImageView sixthColor,
            ImageView eightColor, AppCompatSeekBar slider,
            FrameLayout progressLayout, TextView counterCurrent,
            TextView counterTotal, TextView fifthColorLabel,
            TextView firstColorLabel, TextView fourthColorLabel,
            TextView secondColorLabel, TextView thirdColorLabel,
            TextView sixthColorLabel, TextView seventhColorLabel,
            TextView eightColorLabel, TextView ninthColorLabel) {
        // Arguments go up in exactly the mixed order they arrive (fifth, first, fourth, second,
        // third and so on). Most share the ImageView or TextView type, so reordering them here
        // would compile and bind the wrong views.
        super(bindingComponent, root, fifthColor, firstColor, fourthColor, secondColor, thirdColor, toggleButton, toggleIcon, nextButton, uiControls, ninthColor, seventhColor, sixthColor, eightColor, slider, progressLayout, counterCurrent, counterTotal, fifthColorLabel, firstColorLabel, fourthColorLabel, secondColorLabel, thirdColorLabel, sixthColorLabel, seventhColorLabel, eightColorLabel, ninthColorLabel);
    }

    /**
     * Holds only 0 or 0x1 in this class: invalidateAll sets it and executeBindings clears it, both
     * under the instance lock.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int id, Object resource, int localField) {
        // No field is observed, so every change notice is reported as needing no work.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidation
            // from being half applied.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    static {
        // Thirty-seven view ids paired with the values 1 to 37 in order. SparseIntArray.put
        // replaces the value for a repeated key, so the keys must stay distinct for every value to
        // remain in the table.
        viewIds.put(2131363975, 1);
        viewIds.put(2131362222, 2);
        viewIds.put(2131363927, 3);
        viewIds.put(2131362971, 4);
        viewIds.put(2131362147, 5);
        viewIds.put(2131362148, 6);
        viewIds.put(2131362149, 7);
        viewIds.put(2131362150, 8);
        viewIds.put(2131362151, 9);
        viewIds.put(2131363974, 10);
        viewIds.put(2131362990, 11);
        viewIds.put(2131363977, 12);
        viewIds.put(2131362985, 13);
        viewIds.put(2131363935, 14);
        viewIds.put(2131363936, 15);
        viewIds.put(2131362981, 16);
        viewIds.put(2131363010, 17);
        viewIds.put(2131363011, 18);
        viewIds.put(2131363946, 19);
        viewIds.put(2131363947, 20);
        viewIds.put(2131362982, 21);
        viewIds.put(2131363277, 22);
        viewIds.put(2131363278, 23);
        viewIds.put(2131362984, 24);
        viewIds.put(2131363950, 25);
        viewIds.put(2131363949, 26);
        viewIds.put(2131362983, 27);
        viewIds.put(2131362979, 28);
        viewIds.put(2131363945, 29);
        viewIds.put(2131363901, 30);
        viewIds.put(2131363952, 31);
        viewIds.put(2131363567, 32);
        viewIds.put(2131363570, 33);
        viewIds.put(2131363491, 34);
        viewIds.put(2131363938, 35);
        viewIds.put(2131362292, 36);
        viewIds.put(2131362212, 37);
    }
}
