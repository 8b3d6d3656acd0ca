/*
 * Base binding for a statistic item layout. It holds the container, the icon, the label and the
 * value views passed in by a concrete subclass, and inflate creates an instance from the layout
 * resource.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class StatisticItemBinding extends BindingUtils {
    public final ConstraintLayout mContainer;
    public final AppCompatImageView mIconView;
    public final TextView mLabel;
    public final TextView mValue;

    public StatisticItemBinding(DataBindingComponent dataBindingComponent, View view,
            AppCompatImageView iconView, ConstraintLayout container, TextView label, TextView value) {
        super(dataBindingComponent, view, 0);
        mIconView = iconView;
        mContainer = container;
        mLabel = label;
        mValue = value;
    }

  public static StatisticItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not yet part of any
    // view hierarchy until the caller adds it.
    return DataBindingUtil.inflate(inflater, 2131558506, null, false);
  }
}
