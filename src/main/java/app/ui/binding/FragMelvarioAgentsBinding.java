/*
 * Holds the agents list's RecyclerView and an optional view model for a layout that binds nothing.
 * Each pass only resets the dirty flag. The view model is stored and returned without triggering a
 * rebind. The views are passed into the constructor rather than mapped from the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsViewModel;

/**
 * The agents tab's binding (frag_melvario_agents, case 106): the one list; the view model is
 * held for the layout, which binds nothing from it.
 */
public final class FragMelvarioAgentsBinding extends BindingUtils {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set because the constructor does not call invalidateAll; the first
     * pass clears it.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;
    public MelvaRioAgentsViewModel viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.brivalia.client.R.id.recyclerView, 1);
    }

    public FragMelvarioAgentsBinding(@Nullable DataBindingComponent component, @NonNull View root, RecyclerView recyclerView) {
        super(component, root, 0);
        // The list is taken as given; this class never looks it up by id.
        this.recyclerView = recyclerView;
    }

    public static FragMelvarioAgentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through DataBindingUtil with no parent and without attaching, so the caller
        // places the root.
        return DataBindingUtil.inflate(inflater, 2131558556, null, false);
    }

    public void setViewModel(@Nullable MelvaRioAgentsViewModel viewModel) {
        // The model is only stored: no flag is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    public MelvaRioAgentsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so model changes never reach this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
