/*
 * Abstract binding for a sheet layout with seven text views, two side buttons, six option buttons,
 * a logo, a Compose host, a root layout and five included bindings. All of these are handed in by
 * the concrete subclass through the constructor. inflate creates the layout through
 * DataBindingUtil without a parent. A MelvaRioMemberDetailsViewModel is supplied through
 * bindViewModel, whose behaviour is defined by the concrete subclass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvario.members.details.MelvaRioMemberDetailsViewModel;

public abstract class GameActionsBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public final CheckableItemBinding2 toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatButton leftButton;
    public final AppCompatImageView logo;
    public final AppCompatButton rightButton;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView caption;
    public final AppCompatTextView footnote;
    public final AppCompatTextView hint;
    public final AppCompatTextView counter;
    public final AppCompatButton optionA;
    public final AppCompatButton optionB;
    public final AppCompatButton optionC;
    public final AppCompatButton optionD;
    public final AppCompatButton optionE;
    public final AppCompatButton optionF;
    public final ComposeView composeHost;
    public final AppCompatTextView errorText;
    public final ConstraintLayout rootLayout;
    public final ProfileCardBinding sheet;
    public final AvatarBindingBase2 chips;
    public final DetailBinding progress;
    public final BannerBinding banner;

    /**
     * Starts null; bindViewModel is the entry point for supplying it.
     */
    @Nullable
    public MelvaRioMemberDetailsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public GameActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable CheckableItemBinding2 toolbarBinding, @Nullable AppCompatTextView title, @Nullable AppCompatButton leftButtonView, @Nullable AppCompatImageView logoView, @Nullable AppCompatButton rightButtonView, @Nullable AppCompatTextView subtitleText, @Nullable AppCompatTextView captionText, @Nullable AppCompatTextView footnoteText, @Nullable AppCompatTextView hintText, @Nullable AppCompatTextView counterText, @Nullable AppCompatButton optionAButton, @Nullable AppCompatButton optionBButton, @Nullable AppCompatButton optionCButton, @Nullable AppCompatButton optionDButton, @Nullable AppCompatButton optionEButton, @Nullable AppCompatButton optionFButton, @Nullable ComposeView composeHost, @Nullable AppCompatTextView errorText, @Nullable ConstraintLayout mainLayout, @Nullable ProfileCardBinding sheetBinding, @Nullable AvatarBindingBase2 chipsBinding, @Nullable DetailBinding progressBinding, @Nullable BannerBinding bannerBinding) {
        // Every view and include reference is stored exactly as passed; none is checked for null
        // here.
        super(bindingComponent, root, 17);
        this.toolbar = toolbarBinding;
        this.titleText = title;
        this.leftButton = leftButtonView;
        this.logo = logoView;
        this.rightButton = rightButtonView;
        this.subtitle = subtitleText;
        this.caption = captionText;
        this.footnote = footnoteText;
        this.hint = hintText;
        this.counter = counterText;
        this.optionA = optionAButton;
        this.optionB = optionBButton;
        this.optionC = optionCButton;
        this.optionD = optionDButton;
        this.optionE = optionEButton;
        this.optionF = optionFButton;
        this.composeHost = composeHost;
        this.errorText = errorText;
        this.rootLayout = mainLayout;
        this.sheet = sheetBinding;
        this.chips = chipsBinding;
        this.progress = progressBinding;
        this.banner = bannerBinding;
    }

    /** The member details sheet's layout (dlg_melvario_members_member), as its dialog inflates it. */
    public static GameActionsBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a binding whose root view is not attached
        // to any view group, so the caller must place it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558495, null, false);
    }

    /**
     * Abstract: the concrete binding decides how the view model reaches the views.
     */
    public abstract void bindViewModel(@Nullable MelvaRioMemberDetailsViewModel viewModel);
}
