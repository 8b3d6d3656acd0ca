/*
 * Abstract binding for a member list row. It holds an avatar image, a circular photo, a checkbox
 * and several text views for name, stack, chips, bet and status. The row takes a
 * MemberListItem.MemberItem through bindViewModel. inflate creates the row through DataBindingUtil
 * with the given parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import app.club.members.MemberListItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayerInfoBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView avatar;
    public final MaterialTextView nameText;
    public final CircleImageView photo;
    public final MaterialTextView stackText;
    public final AppCompatCheckBox selectedBox;
    public final MaterialTextView chipsText;
    public final AppCompatTextView betText;
    public final TextView statusText;
    /**
     * Starts null until an item is bound.
     */
    @Nullable
    public MemberListItem.MemberItem viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional: avatar, name, photo, stack, checkbox, chips, status, then bet.
     * This differs from the field order, where betText is declared before statusText.
     */
    public PlayerInfoBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, CircleImageView circleImageView, MaterialTextView materialTextView2, AppCompatCheckBox appCompatCheckBox, MaterialTextView materialTextView3, TextView textView, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, 0);
        this.avatar = appCompatImageView;
        this.nameText = materialTextView;
        this.photo = circleImageView;
        this.stackText = materialTextView2;
        this.selectedBox = appCompatCheckBox;
        this.chipsText = materialTextView3;
        this.statusText = textView;
        this.betText = appCompatTextView;
    }

    public abstract void bindViewModel(@Nullable MemberListItem.MemberItem memberItem);

  public static PlayerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558452, root, attachToRoot);
  }
}
