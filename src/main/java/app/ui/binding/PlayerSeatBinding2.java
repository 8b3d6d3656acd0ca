/*
 * Abstract binding for a player seat view. It holds the avatar, flag image, name text, timer
 * shadow and Lottie timer animation, together with two included bindings, seatInfo and
 * balanceInfo. Subclasses supply setViewModel for the nullable SeatViewModel and onBindingUpdate,
 * while isActive has no setter here. The constructor passes 18 to BindingUtils and stores each
 * argument in its matching field.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.lobby2.SeatViewModel;
import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import io.brivalia.client.ui.table.tableshost.dialog.CircularProgressShadow;

public abstract class PlayerSeatBinding2 extends BindingUtils {

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AutoResizeTextBinding balanceInfo;
    @NonNull
    public final CircularProgressShadow timerShadow;
    @NonNull
    public final LottieAnimationView timerAnimation;
    @NonNull
    public final GridBinding2 seatInfo;
    @Nullable
    public Boolean isActive;
    @Nullable
    public SeatViewModel viewModel;

    /**
     * seatInfo is the second argument although it is declared later among the fields. Argument
     * order, not field order, decides which view lands in which field, so callers must follow this
     * signature.
     */
    public PlayerSeatBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final CircleImageView avatarImage, final GridBinding2 seatInfo, final AppCompatImageView flagImage, final TextView nameText, final AutoResizeTextBinding balanceInfo, final CircularProgressShadow timerShadow, final LottieAnimationView timerAnimation) {
        super(dataBindingComponent, view, 18);
        this.avatarImage = avatarImage;
        this.seatInfo = seatInfo;
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.balanceInfo = balanceInfo;
        this.timerShadow = timerShadow;
        this.timerAnimation = timerAnimation;
    }

    public abstract void onBindingUpdate();

    public abstract void setViewModel(@Nullable final SeatViewModel viewModel);

}
