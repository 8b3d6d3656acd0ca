/*
 * Keeps a RecyclerView, an image view and a MelvaRioNewAgentMemberViewModel field, leaves setModel
 * to a concrete subclass, and builds itself from a fixed layout id in inflate.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.factory.MelvaRioNewAgentMemberViewModel;

public abstract class RecyclerBinding3 extends BindingUtils {
    public static final int NO_FLAGS = 0;
    public final RecyclerView recyclerView;
    public final AppCompatImageView backButton;
    public MelvaRioNewAgentMemberViewModel model;

    public RecyclerBinding3(DataBindingComponent component, View root, AppCompatImageView backButton, RecyclerView recyclerView) {
        super(component, root, 1);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(MelvaRioNewAgentMemberViewModel model);

    /**
     * With a null parent and attachToRoot false, the view is inflated detached: the root's
     * parent-dependent layout attributes are not applied, and the caller must add the view itself.
     */
    public static RecyclerBinding3 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558496, null, false);
    }
}
