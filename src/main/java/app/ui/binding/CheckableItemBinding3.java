/*
 * Abstract binding for a checkable list row that shows an avatar, a check box, a name, a status
 * and a score, together with the ManagerListItem being shown. The concrete subclass supplies
 * setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import melvario.managers.ManagerListItem;

public abstract class CheckableItemBinding3 extends BindingUtils {
   public static final int NONE;
   public final CircleImageView avatar;
   public final AppCompatCheckBox checkBox;
   public final AppCompatTextView nameView;
   public final TextView statusView;
   public final AppCompatTextView scoreView;
   public ManagerListItem item;

   public abstract void setItem(ManagerListItem item);

   public CheckableItemBinding3(DataBindingComponent component, View view, CircleImageView avatar, AppCompatCheckBox checkBox, AppCompatTextView nameView, TextView statusView, AppCompatTextView scoreView) {
      // Zero observable local fields, so changes reach this binding only through setItem.
      super(component, view, 0);
      this.avatar = avatar;
      this.checkBox = checkBox;
      this.nameView = nameView;
      this.statusView = statusView;
      this.scoreView = scoreView;
   }

   static {
      NONE = 0;
   }

   /** Inflates list_item_add_manager (the add-manager rows; their mapper case comes with that sheet). */
   public static CheckableItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // Returns the binding that DataBindingUtil creates for this layout; it is attached to root
      // only when attachToRoot is true.
      return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558704, root, attachToRoot);
   }
}
