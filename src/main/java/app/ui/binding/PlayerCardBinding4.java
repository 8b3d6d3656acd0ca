/*
 * Abstract binding base for a club-table player row holding nine views: an avatar, four
 * AppCompatTextViews, a TextView, a root ConstraintLayout, a Guideline and a LinearLayout. The
 * constructor only stores them. The ClubTableStatsPlayerItem in player starts null, and setPlayer
 * is left to a subclass. inflate builds the binding from a fixed layout resource through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.gamedata.ClubTableStatsPlayerItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayerCardBinding4 extends BindingUtils {

    public static final int defaultId = 0;

    public final CircleImageView avatar;
    public final AppCompatTextView balanceText;
    public final LinearLayout contentLayout;
    public final ConstraintLayout layoutRoot;
    public final AppCompatTextView levelText;
    public final Guideline guideline;
    public final AppCompatTextView infoText;
    public final AppCompatTextView nameText;
    public ClubTableStatsPlayerItem player;
    public final TextView statusText;

    public abstract void setPlayer(ClubTableStatsPlayerItem clubTableStatsPlayerItem);

    /**
     * Argument order differs from field order, and several arguments share a type. The first
     * AppCompatTextView becomes nameText, the second levelText, the third infoText, and the one
     * after the TextView becomes balanceText. Reordering arguments silently rebinds views.
     */
    public PlayerCardBinding4(DataBindingComponent dataBindingComponent, View view, CircleImageView circleImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout, Guideline guideline2, TextView textView, AppCompatTextView appCompatTextView4, LinearLayout linearLayout) {
        super(dataBindingComponent, view, 0);
        this.avatar = circleImageView;
        this.nameText = appCompatTextView;
        this.levelText = appCompatTextView2;
        this.infoText = appCompatTextView3;
        this.layoutRoot = constraintLayout;
        this.guideline = guideline2;
        this.statusText = textView;
        this.balanceText = appCompatTextView4;
        this.contentLayout = linearLayout;
    }

    /** The game data sheet's member row (list_item_game_data_member). */
    public static PlayerCardBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate's generic result is cast to PlayerCardBinding4 on return, so a
        // layout that produces another binding class fails here with a ClassCastException. With
        // attachToRoot true, the inflated view is also added to root.
        return DataBindingUtil.inflate(inflater, 2131558732, root, attachToRoot);
    }
}
