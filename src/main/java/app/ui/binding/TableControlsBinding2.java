/*
 * Abstract binding for a large layout: it holds plain views, buttons, checkboxes, progress bars,
 * labels and many child bindings, plus three variables (a Boolean, a TableFragment and a
 * TableViewModel) and the abstract setTableFragment, setTableState and invalidateControls for
 * subclasses to implement. Instances come from inflate, which lets DataBindingUtil pick the
 * concrete class by layout id. Every view reference is final and fixed at construction, so only
 * the three variables can change over the binding's life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import io.brivalia.client.ui.table.TableFragment;
import io.brivalia.client.ui.table.TableViewModel;
import io.brivalia.client.ui.widget.BetSlider;
import io.brivalia.client.ui.widget.ProgressMaterialButton;

public abstract class TableControlsBinding2 extends BindingUtils {
    public static final int DEFAULT_FLAG = 0;
    /**
     * callbacks, potView, chipRail, emoteSheet, chatPanel, seatPanel, statusRow, timerRing,
     * infoPanel, handStrip, the two badges with their icons and bubbleView are child bindings
     * rather than views; each keeps its own views and pending state.
     */
    public final CardGridBinding callbacks;
    public final BetSlider betSlider;
    /**
     * divider, dividerTop and dividerBottom are held as plain View references with no more
     * specific type.
     */
    public final View divider;

    public final TableBinding potView;
    /**
     * The Lottie view plays Lottie animations, and the Compose view further down hosts Compose
     * content inside this view tree.
     */
    public final LottieAnimationView lottieView;
    public final AppCompatImageView iconView;

    /**
     * Fold, check, call, raise, rebuy and add-on use ProgressMaterialButton, while all-in, sit,
     * stand-up, leave, invite and dealer are plain MaterialButton instances.
     */
    public final ProgressMaterialButton foldButton;
    public final ProgressMaterialButton checkButton;
    public final AppCompatImageButton menuButton;

    public final ProgressMaterialButton callButton;
    public final ProgressMaterialButton raiseButton;
    public final MaterialButton allInButton;

    public final MaterialButton sitButton;
    public final ProgressMaterialButton rebuyButton;
    public final MaterialButton standUpButton;

    public final ProgressMaterialButton addOnButton;
    public final MaterialButton leaveButton;
    public final MaterialButton inviteButton;
    public final MaterialButton dealerButton;

    /**
     * chipsText and stackText are AppCompatTextView, unlike the later labels, which are plain
     * TextView.
     */
    public final AppCompatTextView chipsText;
    public final AppCompatTextView stackText;
    public final MaterialCheckBox autoMuckCheck;

    public final MaterialCheckBox autoRebuyCheck;
    public final TableInfoBinding chipRail;
    public final ComposeView composeView;

    public final ActionButtonsBinding emoteSheet;
    public final BetControlsBinding2 chatPanel;
    public final TableDialogBinding seatPanel;
    public final ItemBinding statusRow;

    public final ConstraintLayout rootLayout;
    public final TextView timerText;
    public final BaseBinding6 timerRing;
    public final ProgressBar loadingBar;

    public final ProgressBar turnBar;
    public final View dividerTop;
    public final View dividerBottom;
    public final ShimmerSkeletonBinding infoPanel;

    public final EmptyBindingBase handStrip;
    /**
     * potBadge and sidePotBadge share the PlayerSeatBinding2 type, and potBadgeIcon and
     * sidePotIcon share AbstractRowBinding, so their constructor positions must not be swapped.
     */
    public final PlayerSeatBinding2 potBadge;
    public final AbstractRowBinding potBadgeIcon;
    public final PlayerSeatBinding2 sidePotBadge;

    public final AbstractRowBinding sidePotIcon;
    public final NineSlotBinding bubbleView;
    public final LinearLayout actionBar;
    public final ConstraintLayout infoLayout;

    /**
     * The ten TextView labels from betLabel to statusLabel are plain views with no binding of
     * their own.
     */
    public final TextView betLabel;
    public final TextView rakeLabel;
    public final TextView blindValueLabel;
    public final TextView stackValueLabel;

    public final TextView handLabel;
    public final TextView rankLabel;
    public final TextView timeLabel;
    public final TextView countLabel;

    public final TextView infoLabel;
    public final TextView statusLabel;

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean showPanel;
    public TableFragment tableFragment;
    public TableViewModel table;

    public abstract void setTableFragment(TableFragment table);
    public abstract void setTableState(TableViewModel table);
    public abstract void invalidateControls();

    public TableControlsBinding2(DataBindingComponent bindingComponent, View root, CardGridBinding callbacks, BetSlider betSlider, View divider, TableBinding potView, LottieAnimationView lottieView, AppCompatImageView iconView, ProgressMaterialButton foldButton, ProgressMaterialButton checkButton, AppCompatImageButton menuButton, ProgressMaterialButton callButton, ProgressMaterialButton raiseButton, MaterialButton allInButton, MaterialButton sitButton, ProgressMaterialButton rebuyButton, MaterialButton standUpButton, ProgressMaterialButton addOnButton, MaterialButton leaveButton, MaterialButton inviteButton, MaterialButton dealerButton, AppCompatTextView chipsText, AppCompatTextView stackText, MaterialCheckBox autoMuckCheck, MaterialCheckBox autoRebuyCheck, TableInfoBinding chipRail, ComposeView composeView, ActionButtonsBinding emoteSheet, BetControlsBinding2 chatPanel, TableDialogBinding seatPanel, ItemBinding statusRow, ConstraintLayout rootLayout, TextView timerText, BaseBinding6 timerRing, ProgressBar loadingBar, ProgressBar turnBar, View dividerTop, View dividerBottom, ShimmerSkeletonBinding infoPanel, EmptyBindingBase handStrip, PlayerSeatBinding2 potBadge, AbstractRowBinding potBadgeIcon, PlayerSeatBinding2 sidePotBadge, AbstractRowBinding sidePotIcon, NineSlotBinding bubbleView, LinearLayout actionBar, ConstraintLayout infoLayout, TextView betLabel, TextView rakeLabel, TextView blindValueLabel, TextView stackValueLabel, TextView handLabel, TextView rankLabel, TextView timeLabel, TextView countLabel, TextView infoLabel, TextView statusLabel) {
        // 63 local fields are reserved for observables the concrete subclass tracks.
        super(bindingComponent, root, 63);

        // Each of the 55 arguments after root is stored in the field of the same name; a caller
        // that swaps two arguments of the same type, such as two ProgressMaterialButton values,
        // still compiles but wires the wrong view.
        this.callbacks = callbacks;
        this.betSlider = betSlider;
        this.divider = divider;

        this.potView = potView;
        this.lottieView = lottieView;
        this.iconView = iconView;

        this.foldButton = foldButton;
        this.checkButton = checkButton;
        this.menuButton = menuButton;

        this.callButton = callButton;
        this.raiseButton = raiseButton;
        this.allInButton = allInButton;

        this.sitButton = sitButton;
        this.rebuyButton = rebuyButton;
        this.standUpButton = standUpButton;

        this.addOnButton = addOnButton;
        this.leaveButton = leaveButton;
        this.inviteButton = inviteButton;
        this.dealerButton = dealerButton;

        this.chipsText = chipsText;
        this.stackText = stackText;
        this.autoMuckCheck = autoMuckCheck;
        this.autoRebuyCheck = autoRebuyCheck;

        this.chipRail = chipRail;
        this.composeView = composeView;

        this.emoteSheet = emoteSheet;
        this.chatPanel = chatPanel;
        this.seatPanel = seatPanel;
        this.statusRow = statusRow;

        this.rootLayout = rootLayout;
        this.timerText = timerText;
        this.timerRing = timerRing;
        this.loadingBar = loadingBar;

        this.turnBar = turnBar;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.infoPanel = infoPanel;

        this.handStrip = handStrip;
        this.potBadge = potBadge;
        this.potBadgeIcon = potBadgeIcon;
        this.sidePotBadge = sidePotBadge;

        this.sidePotIcon = sidePotIcon;
        this.bubbleView = bubbleView;
        this.actionBar = actionBar;
        this.infoLayout = infoLayout;

        this.betLabel = betLabel;
        this.rakeLabel = rakeLabel;
        this.blindValueLabel = blindValueLabel;
        this.stackValueLabel = stackValueLabel;

        this.handLabel = handLabel;
        this.rankLabel = rankLabel;
        this.timeLabel = timeLabel;
        this.countLabel = countLabel;

        this.infoLabel = infoLabel;
        this.statusLabel = statusLabel;
    }

    /** Inflates layout frag_table (2131558588) and binds it through the mapper (FragTableBinding). */
    public static TableControlsBinding2 inflate(LayoutInflater inflater) {
        // The root is created without a parent, so the caller attaches it to its container; the
        // returned object is the concrete subclass registered for this layout.
        return DataBindingUtil.inflate(inflater, 2131558588, null, false);
    }
}
