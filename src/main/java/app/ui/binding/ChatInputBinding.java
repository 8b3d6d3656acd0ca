/*
 * Abstract binding that holds the views of one inflated layout: a close image, four period
 * options, an action list, a date range label and its layout, and a search edit text, plus a
 * LeagueClubsDialogViewModel that subclasses apply through setViewModel. The static inflate method
 * is the entry point; it returns whichever concrete subclass DataBindingUtil maps to the layout
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.widget.AutoResizeTextView;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import league.clubs.LeagueClubsDialogViewModel;

public abstract class ChatInputBinding extends BindingUtils {
    public static final int DEFAULT_ID = 0;

    public final AutoResizeTextView customPeriodOption;
    public final AppCompatImageView closeImage;
    public final AutoResizeTextView todayOption;
    public final AutoResizeTextView yesterdayOption;
    public final AutoResizeTextView lastWeekOption;

    public final RecyclerView actionList;
    public final AppCompatTextView dateRangeLabel;

    public final ConstraintLayout dateRangeLayout;
    public final ErrorAwareEditText searchEditText;


    public LeagueClubsDialogViewModel viewModel;
    public abstract void setViewModel(LeagueClubsDialogViewModel viewModel);

    public static ChatInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated under the given parent; attachToRoot decides whether the new view
        // is added to that parent or only takes its layout parameters.
        return DataBindingUtil.inflate(inflater, 2131558700, root, attachToRoot);
    }

    public ChatInputBinding(final DataBindingComponent bindingComponent,
                               final View root,
                               AppCompatImageView avatarView,
                               AutoResizeTextView nameView,
                               AutoResizeTextView stackView,
                               AutoResizeTextView timerView,
                               AutoResizeTextView balanceView,
                               RecyclerView actionList,
                               AppCompatTextView titleView,
                               ConstraintLayout rootLayout,
                               ErrorAwareEditText inputField) {
        // Two local fields are reserved for the observable values the concrete binding tracks.
        super(bindingComponent, root, 2);

        // Arguments are stored by position, not by their names: the image goes to closeImage and
        // the next four text views go to todayOption, yesterdayOption, lastWeekOption and
        // customPeriodOption, so callers must pass them in that order.
        this.closeImage = avatarView;
        this.todayOption = nameView;
        this.yesterdayOption = stackView;
        this.lastWeekOption = timerView;
        this.customPeriodOption = balanceView;

        this.actionList = actionList;
        this.dateRangeLabel = titleView;

        this.dateRangeLayout = rootLayout;
        this.searchEditText = inputField;
    }
}
