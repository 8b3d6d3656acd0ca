/*
 * Abstract binding for a list row with an avatar, a logo, three text views and a root
 * ConstraintLayout, bound to a CashierTransactionMember. It observes no local fields, and a
 * concrete subclass supplies setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.cashier2.CashierTransactionMember;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ClubItemBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView avatarImage;

    public final ShapeableImageView logoImage;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    public CashierTransactionMember viewModel;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView infoText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClubItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout) {
        // Passes zero local fields, so this binding reserves no slots for observed values.
        super(dataBindingComponent, view, 0);
        // Arguments map by position, not by type: the three text views become title, subtitle and
        // info text in that order, so swapping them in a subclass would swap the shown texts.
        this.avatarImage = appCompatImageView;
        this.logoImage = shapeableImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.infoText = materialTextView3;
        this.rootLayout = constraintLayout;
    }

    public abstract void setViewModel(CashierTransactionMember cashierTransactionMember);

  public static ClubItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The caller decides attachment; a parent with attachToRoot false still gives the row that
    // parent's layout parameters without adding it.
    return DataBindingUtil.inflate(inflater, 2131558717, root, attachToRoot);
  }
}
