/*
 * Holds the two views of a checkable layout, status and container, for subclasses that bind them.
 * Three constructors accept different widget pairs. Each stores the pair in the same two fields
 * and passes its own count to the base.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The fields use the common supertypes TextView and View, so one field can hold whichever concrete
 * widget a constructor was given.
 */
public abstract class CheckBinding extends BindingUtils {
  public final TextView status;
  public final View container;
  public CheckBinding(DataBindingComponent _bindingComponent, View _root, TextView status, View container) {
      super(_bindingComponent, _root, 0);
      this.status = status;
      this.container = container;
  }

  /**
   * CheckBox is a TextView subclass, so it fits the status field here.
   */
  public CheckBinding(DataBindingComponent _bindingComponent, View _root, CheckBox status, CheckBox container) {
      super(_bindingComponent, _root, 2);
      this.status = status;
      this.container = container;
  }

  /**
   * AppCompatCheckedTextView fits the TextView field and ConstraintLayout fits the View field, so
   * this overload compiles against the same two fields.
   */
  public CheckBinding(DataBindingComponent _bindingComponent, View _root, AppCompatCheckedTextView status,
                      ConstraintLayout container) {
      super(_bindingComponent, _root, 1);
      this.status = status;
      this.container = container;
  }
}
