/*
 * Abstract binding for a screen with a header icon and a RecyclerView, driven by a nullable
 * MelvaRioChangeAgentViewModel set through setViewModel. The static inflate method builds the
 * concrete binding through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import agent.MelvaRioChangeAgentViewModel;

public abstract class AbstractListBinding extends BindingUtils {

    public static final int DEFAULT_FLAG;
    @NonNull
    public final AppCompatImageView headerIcon;
    @NonNull
    public final RecyclerView recyclerList;
    @Nullable
    public MelvaRioChangeAgentViewModel viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractListBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final AppCompatImageView headerIcon, final RecyclerView recyclerList) {
        // Passes 1 to BindingUtils and stores both views exactly as given.
        super(dataBindingComponent, view, 1);
        this.headerIcon = headerIcon;
        this.recyclerList = recyclerList;
    }

    public abstract void setViewModel(@Nullable final MelvaRioChangeAgentViewModel viewModel);

  /**
   * The object DataBindingUtil creates is cast to AbstractListBinding, so the binding registered
   * for this layout must extend this class. When attachToRoot is true, the inflated view is added
   * to root.
   */
  public static AbstractListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558492, root, attachToRoot);
  }
}
