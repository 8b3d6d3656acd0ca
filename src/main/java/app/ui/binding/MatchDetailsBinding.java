/*
 * Holds the views of a match details layout: a title, a divider and a footer, two ItemListBinding
 * team sections, a scores layout binding, and time and date labels. It also keeps the PlayerResult
 * being shown. setMatch is left to a subclass, and inflate creates the binding from a fixed layout
 * id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import app.poker.results.PlayerResult;

public abstract class MatchDetailsBinding extends BindingUtils {
  public static final int SPACER_ID = 0;

  public final MaterialTextView title;

  public final View divider;

  public final View footer;

  public final ItemListBinding teamOne;

  public final ItemListBinding teamTwo;

  public final LayoutBindingBase scores;

  public final TextView timeLabel;

  public final TextView dateLabel;

  /**
   * Holds the PlayerResult that a subclass's setMatch receives, and is null until then.
   */
  public PlayerResult viewModel;

  public MatchDetailsBinding(DataBindingComponent component, View root, MaterialTextView title, View divider, View footer, ItemListBinding teamOne, ItemListBinding teamTwo, LayoutBindingBase scores, TextView timeLabel, TextView dateLabel) {
    super(component, root, 3);
    this.title = title;
    this.divider = divider;
    this.footer = footer;
    this.teamOne = teamOne;
    this.teamTwo = teamTwo;
    this.scores = scores;
    this.timeLabel = timeLabel;
    this.dateLabel = dateLabel;
  }

  public abstract void setMatch(PlayerResult match);

  public static MatchDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root is not given
    // the view, and the caller must add it.
    return DataBindingUtil.inflate(inflater, 2131558748, root, attachToRoot);
  }
}
