/*
 * Abstract binding for a screen with an avatar, four text views and a member RecyclerView, bound
 * from a QueueViewModel; subclasses implement bindAdapter, and inflate builds one from a fixed
 * layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends BindingUtils {

    public final static int DEFAULT_TAG = 0;
    public final RecyclerView memberList;
    public final TextView nameText;
    public final AppCompatImageView avatar;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView footerText;
    /**
     * Mutable and public, unlike the final view fields, and left null by the constructor, so it
     * must be assigned before anything reads it.
     */
    public app.queue.QueueViewModel viewModel;

    public ListBindingBase(DataBindingComponent bindingComponent, View rootView, AppCompatImageView avatar, TextView nameText, TextView subtitleText, RecyclerView memberList, TextView footerText, TextView statusText) {
        super(bindingComponent, rootView, 5);

        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.memberList = memberList;
        this.footerText= footerText;
        this.statusText = statusText;
    }

    public abstract void bindAdapter(app.queue.QueueViewModel viewModel);

  public static ListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; the returned binding must be
    // a ListBindingBase, or the implicit cast fails.
    return DataBindingUtil.inflate(inflater, 2131558534, root, attachToRoot);
  }
}
