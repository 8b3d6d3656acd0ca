/*
 * Holds the views of a detail sheet and the view model that subclasses bind into them. It has
 * title and weekly and overall text views, action, stop-loss and suspend buttons, a back image,
 * two content layouts, several TextPairBinding2 rows and one TextFieldBinding. The static inflate
 * builds it from a fixed layout through DataBindingUtil. A subclass then receives the model
 * through setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import league.clubs.LeagueClubDetailDialogViewModel;

public abstract class DetailFormBinding extends BindingUtils {
  /**
   * Assigned 0 in the static block below and read nowhere in this class.
   */
  public static final int NONE;
  /**
   * Subclasses read the sheet's content from this model; it stays null until setViewModel is
   * called.
   */
  public LeagueClubDetailDialogViewModel viewModel;
  /**
   * The TextPairBinding2 and TextFieldBinding fields are nested bindings. Each one carries its own
   * views, separate from this binding's direct widget fields.
   */
  public final TextPairBinding2 vHeader;
  public final AppCompatImageView vBack;
  public final ConstraintLayout clContent;
  public final ConstraintLayout clContainer;
  public final TextView tvTitle;
  public final MaterialButton btnStopLoss;
  public final TextPairBinding2 vFrozen;
  public final MaterialButton btnAction;
  public final AppCompatTextView tvLastWeek;
  public final TextPairBinding2 vUpdated;
  public final AppCompatTextView tvOverall;
  public final TextPairBinding2 vAvailable;
  public final TextPairBinding2 vCredits;
  public final TextPairBinding2 vSettings;
  public final MaterialButton btnSuspend;
  public final AppCompatTextView tvThisWeek;
  public final TextFieldBinding vFilter;
  public final TextPairBinding2 vFuture;
  public final TextPairBinding2 vWithdraw;

  static {
    NONE = 0;
  }

  /** The club-in-league sheet (dlg_club_details, 2131558486). */
  public static DetailFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic return of DataBindingUtil.inflate is cast to DetailFormBinding at this return.
    // If the layout produced a different binding class, the cast would fail with
    // ClassCastException. With attachToRoot true, the new view is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558486, root, attachToRoot);
  }

  /**
   * Arguments are positional. Several share a type, such as the nine TextPairBinding2 rows and
   * three MaterialButtons, so passing them in the wrong order still compiles but wires the wrong
   * view into a field.
   */
  public DetailFormBinding(DataBindingComponent _bindingComponent, View _root,
                           TextPairBinding2 vHeader, AppCompatImageView vBack, ConstraintLayout clContent,
                           ConstraintLayout clContainer, TextView tvTitle, MaterialButton btnStopLoss,
                           TextPairBinding2 vFrozen, MaterialButton btnAction, AppCompatTextView tvLastWeek,
                           TextPairBinding2 vUpdated, AppCompatTextView tvOverall, TextPairBinding2 vAvailable,
                           TextPairBinding2 vCredits, TextPairBinding2 vSettings, MaterialButton btnSuspend,
                           AppCompatTextView tvThisWeek, TextFieldBinding vFilter, TextPairBinding2 vFuture,
                           TextPairBinding2 vWithdraw) {
      // Passes 22 as the count to the base.
      super(_bindingComponent, _root, 22);
      this.vHeader = vHeader;
      this.vBack = vBack;
      this.clContent = clContent;
      this.clContainer = clContainer;
      this.tvTitle = tvTitle;
      this.btnStopLoss = btnStopLoss;
      this.vFrozen = vFrozen;
      this.btnAction = btnAction;
      this.tvLastWeek = tvLastWeek;
      this.vUpdated = vUpdated;
      this.tvOverall = tvOverall;
      this.vAvailable = vAvailable;
      this.vCredits = vCredits;
      this.vSettings = vSettings;
      this.btnSuspend = btnSuspend;
      this.tvThisWeek = tvThisWeek;
      this.vFilter = vFilter;
      this.vFuture = vFuture;
      this.vWithdraw = vWithdraw;
  }

  /**
   * Subclasses implement this to store the model in viewModel and schedule the views to be
   * refreshed from it.
   */
  public abstract void setViewModel(LeagueClubDetailDialogViewModel viewModel);
}
