/*
 * Abstract binding for a row with an action button, avatar, favorite button, QualityIndicator,
 * seek bar, content Group and name text, plus a RateTableViewModel slot. The constructor stores
 * each view once in a final field. setViewModel is left to a concrete subclass, and the static
 * inflate builds an instance from a fixed layout id.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.brivalia.client.ui.widget.QualityIndicator;
import ui.ratetable.RateTableViewModel;

public abstract class QualityRowBinding extends BindingUtils {

	public static final int NONE = 0;
    /**
     * Not assigned anywhere in this class; concrete setViewModel implementations supply it.
     */
    public RateTableViewModel mViewModel;

    public final AppCompatButton actionButton;

    public final TextView nameText;

    public final AppCompatImageView avatarView;

    public final MaterialButton favoriteButton;

    public final QualityIndicator qualityIndicator;

    public final AppCompatSeekBar volumeBar;

    public final Group contentGroup;

	public abstract void setViewModel(RateTableViewModel viewModel);
	public QualityRowBinding(DataBindingComponent bindingComponent, View view, AppCompatButton actionButtonView, AppCompatImageView avatar, MaterialButton favoriteButtonView, QualityIndicator indicator, AppCompatSeekBar seekBar, Group group, TextView nameView) {
        super(bindingComponent, view, 3);
        // Views arrive in a different order from the field declarations, so callers must follow
        // the parameter list, not the field list.
        this.actionButton = actionButtonView;
        this.avatarView = avatar;
        this.favoriteButton = favoriteButtonView;
        this.qualityIndicator = indicator;
        this.volumeBar = seekBar;
        this.contentGroup = group;
        this.nameText = nameView;
    }

    /** The rate dialog's layout, dlg_rate_table (its binding is {@link QualityControlBinding}). */
    public static QualityRowBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add binding.getRoot()
        // to a container.
        return DataBindingUtil.inflate(inflater, 2131558536, null, false);
    }
}
