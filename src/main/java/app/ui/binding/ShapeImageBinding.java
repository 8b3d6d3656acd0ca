/*
 * Abstract binding with a shapeable image, three text views and a UIIncomingMessages value held in
 * avatarModel. The constructor stores the views in order and passes 0 to BindingUtils.
 * setAvatarModel is left to a subclass, and inflate builds the binding from one fixed layout
 * resource through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat.message.UIIncomingMessages;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class ShapeImageBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final ShapeableImageView avatarImage;

    /**
     * Public and non-final, and null until assigned.
     */
    public UIIncomingMessages avatarModel;

    public final TextView messageText;

    public final TextView nameText;

    public final TextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShapeImageBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView,
            TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, 0);
        this.avatarImage = shapeableImageView;
        this.nameText = textView;
        this.messageText = textView2;
        this.timeText = textView3;
    }

    public abstract void setAvatarModel(UIIncomingMessages uIIncomingMessages);

  /**
   * The inflated layout has to yield a ShapeImageBinding subclass, or the cast implied by the
   * generic return type fails.
   */
  public static ShapeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558745, root, attachToRoot);
  }
}
