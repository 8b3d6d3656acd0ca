/*
 * Holds typed references to one inflated layout's views and a view-model slot. The constructor
 * takes views the caller has already located. It hands the component, the root and the count 5 to
 * BindingUtils, then stores each view in a public final field. A concrete subclass implements
 * setViewModel, and instances come from the static inflate method.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.invite.CreateClubViewModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class ClubStatisticsBinding extends BindingUtils {

    public static final int STATE_NONE = 0;

    /**
     * Public and non-final, so it stays null until something assigns it; nothing in this class
     * does.
     */
    public CreateClubViewModel viewModel;

    public final AppCompatImageView imageView;
    public final MaterialButton actionButton;
    public final ShapeableImageView avatarView;
    public final RecyclerView statisticsList;
    public final ErrorAwareTextInputLayout inputLayout;
    public final ErrorAwareEditText inputField;


    public ClubStatisticsBinding(
        DataBindingComponent bindingComponent,
        View root,
        AppCompatImageView imageView,
        MaterialButton actionButton,
        ShapeableImageView avatarView,
        RecyclerView statisticsList,
        ErrorAwareTextInputLayout inputLayout,
        ErrorAwareEditText inputField
    ){
        super(bindingComponent, root, 5);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.statisticsList = statisticsList;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }

    public abstract void setViewModel(CreateClubViewModel vm);

    /** dlg_new_club, the create club sheet. */
    public static ClubStatisticsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this type, which works only
        // when the layout's binding class extends ClubStatisticsBinding; with attachToRoot false
        // the caller adds getRoot() to a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558532, root, attachToRoot);
    }
}
