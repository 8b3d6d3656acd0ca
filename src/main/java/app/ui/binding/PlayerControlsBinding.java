/*
 * Abstract data binding for a layout of nine ImageViews, two MaterialButtons, an
 * AppCompatImageView, a LinearLayout, an AppCompatSeekBar, a FrameLayout and eleven TextViews. It
 * has no layout variables and observes no fields. The constructor stores each view once in a
 * public final field, so callers reach the views directly, for example to attach listeners or read
 * seek bar progress. The static inflate method creates the concrete binding from a layout resource
 * and can attach it to a parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for player controls layout
 */
public abstract class PlayerControlsBinding extends BindingUtils {

  public static final int DEFAULT_FLAGS = 0;
  /**
   * imageOne to imageFive and iconSix to iconNine are all plain ImageViews; only iconView is an
   * AppCompatImageView.
   */
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final MaterialButton playButton;

  public final AppCompatImageView iconView;

  public final MaterialButton nextButton;

  public final LinearLayout controlsLayout;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final ImageView iconEight;

  public final ImageView iconNine;

  public final AppCompatSeekBar seekBar;

  public final FrameLayout progressLayout;

  public final TextView timeCurrent;

  public final TextView timeTotal;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  /**
   * Each argument goes to the field in the same position. imageView to imageView5 fill imageOne to
   * imageFive, and imageView6 to imageView9 fill iconSix to iconNine. textView and textView2 fill
   * timeCurrent and timeTotal, then textView3 to textView11 fill labelOne to labelNine. Parameters
   * of one type are interchangeable to the compiler, so a reordered argument binds the wrong view
   * without any error.
   */
  public PlayerControlsBinding(DataBindingComponent _bindingComponent, View _root, @NonNull ImageView imageView,
                               @NonNull ImageView imageView2, @NonNull ImageView imageView3,
                               @NonNull ImageView imageView4, @NonNull ImageView imageView5,
                               @NonNull MaterialButton materialButton,
                               @NonNull AppCompatImageView appCompatImageView,
                               @NonNull MaterialButton materialButton2,
                               @NonNull LinearLayout linearLayout,
                               @NonNull ImageView imageView6,
                               @NonNull ImageView imageView7,
                               @NonNull ImageView imageView8,
                               @NonNull ImageView imageView9,
                               @NonNull AppCompatSeekBar appCompatSeekBar,
                               @NonNull FrameLayout frameLayout,
                               @NonNull TextView textView,
                               @NonNull TextView textView2,
                               @NonNull TextView textView3,
                               @NonNull TextView textView4,
                               @NonNull TextView textView5,
                               @NonNull TextView textView6,
                               @NonNull TextView textView7,
                               @NonNull TextView textView8,
                               @NonNull TextView textView9,
                               @NonNull TextView textView10,
                               @NonNull TextView textView11) {
    // A local field count of zero means this binding registers no observables of its own.
    super(_bindingComponent, _root, 0);
    this.imageOne = imageView;
    this.imageTwo = imageView2;
    this.imageThree = imageView3;
    this.imageFour = imageView4;
    this.imageFive = imageView5;
    this.playButton = materialButton;
    this.iconView = appCompatImageView;
    this.nextButton = materialButton2;
    this.controlsLayout = linearLayout;
    this.iconSix = imageView6;
    this.iconSeven = imageView7;
    this.iconEight = imageView8;
    this.iconNine = imageView9;
    this.seekBar = appCompatSeekBar;
    this.progressLayout = frameLayout;
    this.timeCurrent = textView;
    this.timeTotal = textView2;
    this.labelOne = textView3;
    this.labelTwo = textView4;
    this.labelThree = textView5;
    this.labelFour = textView6;
    this.labelFive = textView7;
    this.labelSix = textView8;
    this.labelSeven = textView9;
    this.labelEight = textView10;
    this.labelNine = textView11;
  }

    /** dlg_insurance, the layout whose case gives this binding's class. */
    public static PlayerControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attachToRoot are passed through. With a parent, the root's
        // layout parameters come from that parent, and with attachToRoot true the view is also
        // added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558520, root, attachToRoot);
    }
}
