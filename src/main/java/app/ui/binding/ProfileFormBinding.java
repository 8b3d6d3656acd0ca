/*
 * Holds the views of a form layout: an avatar, a text input built from an error-aware input layout
 * and edit text, several buttons and text views, a fragment container, and four nested bindings.
 * Concrete subclasses receive every view from the constructor and implement setViewModel to attach
 * a UserInfoViewModel, and inflate creates one through DataBindingUtil. Every view field is final
 * and set once; only mViewModel changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.model.UserInfoViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class ProfileFormBinding extends BindingUtils {

  public static final int UNSET;

  /**
   * Written by the subclass's setViewModel and null until that runs.
   */
  public UserInfoViewModel mViewModel;

  public final CircleImageView avatar;

  public final MaterialButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final MaterialButton actionButton;

  /**
   * innerBinding, headerBinding, bottomBinding and loadingBinding are bindings in their own right,
   * so their inner views are reached through them rather than through fields here.
   */
  public final CardFrameBinding innerBinding;

  public final MaterialTextView titleText;

  public final ChoiceBinding headerBinding;

  public final AppCompatImageView iconImage;

  public final TextView subtitleText;

  public final AppCompatImageView closeImage;

  public final ErrorAwareTextInputLayout inputLayout;

  public final ErrorAwareEditText inputField;

  public final TextView errorText;

  public final TextView helperText;

  public final FrameLayout contentFrame;

  public final TextTripletBinding bottomBinding;

  public final FragmentContainerView fragmentContainer;

  public final AppCompatTextView captionText;

  public final TextView counterText;

  public final TextView hintText;

  public final LinearLayout buttonRow;

  public final BaseBinding2 loadingBinding;

  static {
    UNSET = 0;
  }

  public ProfileFormBinding(final DataBindingComponent bindingComponent, final View root,
      final CircleImageView avatar, final MaterialButton primaryButton,
      final AppCompatButton secondaryButton, final MaterialButton actionButton,
      final CardFrameBinding innerBinding, final MaterialTextView titleText,
      final ChoiceBinding headerBinding, final AppCompatImageView iconImage,
      final TextView subtitleText, final AppCompatImageView closeImage,
      final ErrorAwareTextInputLayout inputLayout, final ErrorAwareEditText inputField,
      final TextView errorText, final TextView helperText, final FrameLayout contentFrame,
      final TextTripletBinding bottomBinding, final FragmentContainerView fragmentContainer,
      final AppCompatTextView captionText, final TextView counterText, final TextView hintText,
      final LinearLayout buttonRow, final BaseBinding2 loadingBinding) {
    // Each argument is stored unchanged, with no null checks, so a caller must supply every view
    // the layout has.
    super(bindingComponent, root, 20);
    this.avatar = avatar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionButton = actionButton;
    this.innerBinding = innerBinding;
    this.titleText = titleText;
    this.headerBinding = headerBinding;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.closeImage = closeImage;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.errorText = errorText;
    this.helperText = helperText;
    this.contentFrame = contentFrame;
    this.bottomBinding = bottomBinding;
    this.fragmentContainer = fragmentContainer;
    this.captionText = captionText;
    this.counterText = counterText;
    this.hintText = hintText;
    this.buttonRow = buttonRow;
    this.loadingBinding = loadingBinding;
  }

  /**
   * Left to the concrete binding; this class only declares the field that setViewModel writes.
   */
  public abstract void setViewModel(UserInfoViewModel viewModel);

  public static ProfileFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is the concrete binding for this layout id; attachToRoot decides whether the new
    // views join root immediately or only take their layout parameters from it.
    return DataBindingUtil.inflate(inflater, 2131558550, root, attachToRoot);
  }
}
