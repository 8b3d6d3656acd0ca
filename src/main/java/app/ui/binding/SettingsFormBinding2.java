/*
 * Holds the views of a tournament creation form for subclasses to bind. It has text inputs, seek
 * bars, switches, image views, buttons, layouts and two nested interval bindings, plus two
 * bindable values, loading and profile. The single constructor stores every widget in its field.
 * Subclasses implement setLoading and setProfile to record the values and refresh the form.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;
import app.tournament3.CreateTournamentViewModel;

public abstract class SettingsFormBinding2 extends BindingUtils {
  /**
   * Assigned 0 in the static block and not read in this class.
   */
  public static final int NONE;
  /**
   * Boxed, so it can be null as well as true or false. It holds whatever setLoading stores and
   * stays null before that.
   */
  public Boolean loading;
  /**
   * Holds the CreateTournamentViewModel given through setProfile; null until then.
   */
  public CreateTournamentViewModel profile;
  public final AppCompatImageView avatarView;
  public final MaterialButton actionButton;
  /**
   * Many fields share AppCompatEditText, and the constructor assigns them purely by position.
   */
  public final AppCompatEditText cityInput;
  public final ConstraintLayout clearButton;
  public final ErrorAwareEditText validatedInput;
  public final ConstraintLayout nameLayout;
  public final LinearLayout bottomLayout;
  public final AppCompatEditText codeInput;
  public final ErrorAwareTextInputLayout confirmLayout;
  public final AppCompatEditText countryInput;
  public final AppCompatEditText emailInput;
  public final AppCompatEditText nameInput;
  public final AppCompatEditText phoneInput;
  public final AppCompatEditText stateInput;
  public final AppCompatImageView clearIcon;
  public final AppCompatImageView clockIcon;
  public final AppCompatImageView emailView;
  public final AppCompatImageView nameView;
  public final AppCompatEditText zipInput;
  public final AppCompatEditText noteInput;
  public final TextView birthdayView;
  public final AppCompatEditText titleInput;
  public final TextView countryView;
  public final TextView endsAtView;
  /**
   * Five seek bars share one type, so their order at the call site alone decides which field each
   * one lands in.
   */
  public final AppCompatSeekBar brightnessBar;
  public final AppCompatSeekBar contrastBar;
  public final AppCompatSeekBar hueBar;
  public final AppCompatSeekBar saturationBar;
  public final AppCompatSeekBar volumeBar;
  public final TextView genderView;
  public final AppCompatEditText descriptionInput;
  public final TextView privacyView;
  /**
   * The four switches likewise depend only on argument order to reach the right field.
   */
  public final SwitchMaterial blindsSwitch;
  public final SwitchMaterial darkModeSwitch;
  public final SwitchMaterial drinksSwitch;
  public final SwitchMaterial notifySwitch;
  /**
   * These two are nested bindings for included layouts, not plain widgets. Their own views are
   * reached through them.
   */
  public final TournamentIntervalBinding dropdownLayout;
  public final BlindIntervalBinding lockboxLayout;
  public final TextView shareView;
  public final AppCompatEditText commentInput;
  public final TextView statusView;

  static {
    NONE = 0;
  }

  /**
   * Forty-one views are passed positionally, and long runs share a type. Inserting or reordering a
   * parameter silently shifts every later view into the wrong field unless each call site changes
   * to match.
   */
  public SettingsFormBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView avatarView,
      MaterialButton actionButton, AppCompatEditText cityInput, ConstraintLayout clearButton,
      ErrorAwareEditText validatedInput, ConstraintLayout nameLayout, LinearLayout bottomLayout,
      AppCompatEditText codeInput, ErrorAwareTextInputLayout confirmLayout, AppCompatEditText countryInput,
      AppCompatEditText emailInput, AppCompatEditText nameInput, AppCompatEditText phoneInput,
      AppCompatEditText stateInput, AppCompatImageView clearIcon, AppCompatImageView clockIcon,
      AppCompatImageView emailView, AppCompatImageView nameView, AppCompatEditText zipInput,
      AppCompatEditText noteInput, TextView birthdayView, AppCompatEditText titleInput, TextView countryView,
      TextView endsAtView, AppCompatSeekBar brightnessBar, AppCompatSeekBar contrastBar, AppCompatSeekBar hueBar,
      AppCompatSeekBar saturationBar, AppCompatSeekBar volumeBar, TextView genderView,
      AppCompatEditText descriptionInput, TextView privacyView, SwitchMaterial blindsSwitch,
      SwitchMaterial darkModeSwitch, SwitchMaterial drinksSwitch, SwitchMaterial notifySwitch,
      TournamentIntervalBinding dropdownLayout, BlindIntervalBinding lockboxLayout, TextView shareView,
      AppCompatEditText commentInput, TextView statusView) {
    // Passes 9 as the count to the base.
    super(bindingComponent, root, 9);
    this.avatarView = avatarView;
    this.actionButton = actionButton;
    this.cityInput = cityInput;
    this.clearButton = clearButton;
    this.validatedInput = validatedInput;
    this.nameLayout = nameLayout;
    this.bottomLayout = bottomLayout;
    this.codeInput = codeInput;
    this.confirmLayout = confirmLayout;
    this.countryInput = countryInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.stateInput = stateInput;
    this.clearIcon = clearIcon;
    this.clockIcon = clockIcon;
    this.emailView = emailView;
    this.nameView = nameView;
    this.zipInput = zipInput;
    this.noteInput = noteInput;
    this.birthdayView = birthdayView;
    this.titleInput = titleInput;
    this.countryView = countryView;
    this.endsAtView = endsAtView;
    this.brightnessBar = brightnessBar;
    this.contrastBar = contrastBar;
    this.hueBar = hueBar;
    this.saturationBar = saturationBar;
    this.volumeBar = volumeBar;
    this.genderView = genderView;
    this.descriptionInput = descriptionInput;
    this.privacyView = privacyView;
    this.blindsSwitch = blindsSwitch;
    this.darkModeSwitch = darkModeSwitch;
    this.drinksSwitch = drinksSwitch;
    this.notifySwitch = notifySwitch;
    this.dropdownLayout = dropdownLayout;
    this.lockboxLayout = lockboxLayout;
    this.shareView = shareView;
    this.commentInput = commentInput;
    this.statusView = statusView;
  }

  /**
   * Subclasses store the flag in loading and schedule a rebind.
   */
  public abstract void setLoading(Boolean loading);

  /**
   * Subclasses store the model in profile and schedule a rebind.
   */
  public abstract void setProfile(CreateTournamentViewModel profile);
}
