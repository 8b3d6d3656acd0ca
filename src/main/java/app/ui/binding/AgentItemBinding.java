/*
 * Abstract binding for a club agent list row. It holds the avatar, three checked text views, the
 * name, an icon and the rank text, all assigned once in the constructor. The agent variable is
 * changed through setAgent, which a concrete subclass implements. The static inflate method builds
 * the row from a fixed layout resource through DataBindingUtil, so callers receive the subclass
 * generated for that layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem;

public abstract class AgentItemBinding extends BindingUtils {
    public static final int ITEM_TYPE = 0;
    public final CircleImageView avatar;
    public final AppCompatCheckedTextView selectedBox;
    /**
     * The row's current data. Only setAgent is declared to change it.
     */
    public AgentListItem.ClubAgent agent;
    public final TextView nameText;
    public final AppCompatImageView icon;
    public final AppCompatTextView rankText;
    public final AppCompatCheckedTextView activeBox;
    public final AppCompatCheckedTextView checkBox;

    /**
     * The three AppCompatCheckedTextView arguments are told apart only by position: first
     * selectedBox, second activeBox, last checkBox.
     */
    public AgentItemBinding(DataBindingComponent bindingComponent, View view, CircleImageView circleImageView, AppCompatCheckedTextView appCompatCheckedTextView, AppCompatCheckedTextView appCompatCheckedTextView2, TextView textView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatCheckedTextView appCompatCheckedTextView3) {
        super(bindingComponent, view, 0);
        this.avatar = circleImageView;
        this.selectedBox = appCompatCheckedTextView;
        this.activeBox = appCompatCheckedTextView2;
        this.nameText = textView;
        this.icon = appCompatImageView;
        this.rankText = appCompatTextView;
        this.checkBox = appCompatCheckedTextView3;
    }

    public abstract void setAgent(AgentListItem.ClubAgent clubAgent);

  /**
   * Pass attachToRoot as false when the caller, such as a list adapter, adds the returned root
   * view itself.
   */
  public static AgentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558711, root, attachToRoot);
  }
}
