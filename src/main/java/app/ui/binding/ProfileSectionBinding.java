/*
 * Abstract binding for a profile screen with an avatar, a list, an editable input, several text
 * views, three ShimmerLayouts and four binding-typed fields, all driven by one
 * PersonalDataViewModel. The constructor only stores the 22 views it receives, and subclasses
 * implement setViewModel to push the model into them. inflate builds the concrete binding from a
 * fixed layout with no parent, so the caller attaches the root view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import avatar.PersonalDataViewModel;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ProfileSectionBinding extends BindingUtils {

    public static final int DEFAULT_STATE = 0;

    public final CircleImageView avatarView;
    public final AppCompatImageView iconView;
    public final RecyclerView listView;
    public final AppCompatTextView titleView;
    /**
     * The header, row and extra panels are typed as bindings rather than views; this class holds
     * them but runs none of their bindings.
     */
    public final AbstractBooleanBinding headerPanel;
    /**
     * One of three ShimmerLayout fields, each stored exactly as passed in.
     */
    public final ShimmerLayout loadingShimmer;
    public final AppCompatImageView arrowIcon;
    public final View divider;
    public final ButtonBarBinding4 footerPanel;
    public final View separatorView;
    public final ConstraintLayout containerLayout;
    public final MaterialButton actionButton;
    public final ConstraintLayout secondaryContainer;
    public final AbstractBooleanBinding rowPanel;
    public final ShimmerLayout rowShimmer;
    public final AbstractBooleanBinding extraPanel;
    public final ShimmerLayout extraShimmer;
    public final TextView statusText;
    public final ErrorAwareEditText inputField;
    public final TextView hintText;
    public final AppCompatTextView countText;
    public final AppCompatTextView footerText;
    /**
     * This is the model for subclasses' setViewModel; nothing in this class reads it.
     */
    public PersonalDataViewModel viewModel;

    /**
     * Parameters map one-to-one onto the fields in declaration order. Views of the same type, such
     * as the three ShimmerLayouts, the two ConstraintLayouts or the several text views, can be
     * swapped without a compile error, so callers must keep this order exactly.
     */
    public ProfileSectionBinding(
        DataBindingComponent component,
        View root,
        CircleImageView avatar,
        AppCompatImageView icon,
        RecyclerView list,
        AppCompatTextView title,
        AbstractBooleanBinding header,
        ShimmerLayout shimmer,
        AppCompatImageView arrowIcon,
        View divider,
        ButtonBarBinding4 footerPanel,
        View separatorView,
        ConstraintLayout containerLayout,
        MaterialButton actionButton,
        ConstraintLayout secondaryContainer,
        AbstractBooleanBinding rowPanel,
        ShimmerLayout rowShimmer,
        AbstractBooleanBinding extraPanel,
        ShimmerLayout extraShimmer,
        TextView statusText,
        ErrorAwareEditText inputField,
        TextView hintText,
        AppCompatTextView countText,
        AppCompatTextView footerText
    ) {
        super(component, root, 21);
        this.avatarView = avatar;
        this.iconView = icon;
        this.listView = list;
        this.titleView = title;
        this.headerPanel = header;
        this.loadingShimmer = shimmer;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.footerPanel = footerPanel;
        this.separatorView = separatorView;
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.secondaryContainer = secondaryContainer;
        this.rowPanel = rowPanel;
        this.rowShimmer = rowShimmer;
        this.extraPanel = extraPanel;
        this.extraShimmer = extraShimmer;
        this.statusText = statusText;
        this.inputField = inputField;
        this.hintText = hintText;
        this.countText = countText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(PersonalDataViewModel viewModel);

    /** frag_personal_data, the profile page. */
    public static ProfileSectionBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the root view has no layout parameters until the caller adds it
        // to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558580, null, false);
    }
}
