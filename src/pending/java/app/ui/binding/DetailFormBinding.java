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

/**
 * Abstract binding for the league club detail sheet, made mostly of included label and value rows.
 */
public abstract class DetailFormBinding extends BindingUtils {
  /**
   * Constant kept at zero; nothing else in this class reads it.
   */
  public static final int NONE;
  /**
   * Subclasses read the sheet's content from this model; it stays null until setPresenter is
   * called.
   */
  public LeagueClubDetailDialogViewModel presenter;
  public final TextPairBinding2 addressRow;
  public final AppCompatImageView avatarView;
  public final ConstraintLayout dataLayout;
  public final ConstraintLayout contentLayout;
  public final TextView titleSheet;
  public final MaterialButton headerButton;
  public final TextPairBinding2 mainRow;
  public final MaterialButton navButton;
  public final AppCompatTextView guideView;
  public final TextPairBinding2 notesRow;
  public final AppCompatTextView hintView;
  public final TextPairBinding2 occurrenceRow;
  public final TextPairBinding2 phoneRow;
  public final TextPairBinding2 reservationRow;
  public final MaterialButton previewButton;
  public final AppCompatTextView noticeView;
  public final TextFieldBinding listGroup;
  public final TextPairBinding2 venueRow;
  public final TextPairBinding2 contactRow;

  static {
    NONE = 0;
  }

  public DetailFormBinding(DataBindingComponent _bindingComponent, View _root,
                           TextPairBinding2 addressRow, AppCompatImageView avatarView, ConstraintLayout dataLayout,
                           ConstraintLayout contentLayout, TextView titleSheet, MaterialButton headerButton,
                           TextPairBinding2 mainRow, MaterialButton navButton, AppCompatTextView guideView,
                           TextPairBinding2 notesRow, AppCompatTextView hintView, TextPairBinding2 occurrenceRow,
                           TextPairBinding2 phoneRow, TextPairBinding2 reservationRow, MaterialButton previewButton,
                           AppCompatTextView noticeView, TextFieldBinding listGroup, TextPairBinding2 venueRow,
                           TextPairBinding2 contactRow) {
      // Passes 22 as the base local field count.
      super(_bindingComponent, _root, 22);
      this.addressRow = addressRow;
      this.avatarView = avatarView;
      this.dataLayout = dataLayout;
      this.contentLayout = contentLayout;
      this.titleSheet = titleSheet;
      this.headerButton = headerButton;
      this.mainRow = mainRow;
      this.navButton = navButton;
      this.guideView = guideView;
      this.notesRow = notesRow;
      this.hintView = hintView;
      this.occurrenceRow = occurrenceRow;
      this.phoneRow = phoneRow;
      this.reservationRow = reservationRow;
      this.previewButton = previewButton;
      this.noticeView = noticeView;
      this.listGroup = listGroup;
      this.venueRow = venueRow;
      this.contactRow = contactRow;
  }

  /**
   * Subclasses store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(LeagueClubDetailDialogViewModel presenter);
}
