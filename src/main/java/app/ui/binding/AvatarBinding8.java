/*
 * Abstract binding holder for an avatar layout with a circular image and two image overlays, plus
 * a title and an online flag that concrete subclasses receive through setTitle and setOnline.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding8 extends BindingUtils {

   public static final int NO_ID;

   public final CircleImageView avatarImage;
   public final AppCompatImageView badgeImage;
   public final AppCompatImageView roleImage;

   public String title;
   /**
    * Boxed, so it has three states (null, true, false), and subclass code must handle null.
    */
   public Boolean online;

   public abstract void setTitle(String s);

   public abstract void setOnline(Boolean aBoolean);

   public AvatarBinding8(final DataBindingComponent component, final View view, final CircleImageView avatarImage, final AppCompatImageView badgeImage, final AppCompatImageView roleImage) {
      super(component, view, 0);
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
      this.roleImage = roleImage;
   }

   static {
      NO_ID = 0;
   }

    /**
     * The result is cast to this type, so the layout id must be bound to a subclass of
     * AvatarBinding8.
     */
    public static AvatarBinding8 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558708, parent, attachToParent);
    }
}
