/*
 * Abstract binding that holds twenty-nine view fields of a table information layout, including
 * three ViewRotator widgets, six Space spacers, two LinearLayout containers and a ViewStubProxy.
 * It also declares fields for two view models, an InsuranceViewModel and a TableViewModel, and
 * subclasses receive these through setPlayer and setSeatModel. The constructor only stores the
 * views it is given, and every view field is final, so the set of views is fixed once the binding
 * is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import insurance.InsuranceViewModel;
import io.brivalia.client.ui.widget.ViewRotator;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.ViewStubProxy;
import app.table.flow.TableViewModel;

public abstract class TableInfoBinding extends BindingUtils {
    /**
     * topRotator, bottomRotator and badgeRotator are the three ViewRotator fields; each is passed
     * in next to the icons and labels of its own group.
     */
    public final ViewRotator topRotator;
    public final Space topSpacer;
    public final AppCompatImageView topIcon;
    public final TextView topLabel;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final TextView centerLabel;
    public final Space centerSpacer;
    public final ViewRotator bottomRotator;
    public final AppCompatImageView bottomIconLeft;
    public final AppCompatImageView bottomIconRight;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final TextView titleLabel;
    public final AppCompatImageView badgeIcon;
    public final ViewRotator badgeRotator;
    /**
     * spacerOne to spacerFour, together with topSpacer and centerSpacer, make six Space fields;
     * they are stored but not otherwise touched here.
     */
    public final Space spacerOne;
    public final Space spacerTwo;
    public final Space spacerThree;
    public final Space spacerFour;
    /**
     * The only view held through a ViewStubProxy rather than a platform widget.
     */
    public final ViewStubProxy avatarView;
    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    public final View overlayView;
    public final TextView nameLabel;
    public final TextView stackLabel;
    public final TextView potLabel;
    public final TextView betLabel;
    public final TextView timerLabel;
    public final TextView statusLabel;
    public final TextView balanceLabel;
    /**
     * Has the same type that setPlayer accepts; nothing in this class assigns it, so it stays null
     * until it is set elsewhere.
     */
    public InsuranceViewModel player;
    /**
     * Has the same type that setSeatModel accepts; the field is named stateModel although the
     * setter uses seat in its name.
     */
    public TableViewModel stateModel;

    /**
     * Takes the InsuranceViewModel for this layout; the implementation is left to subclasses.
     */
    public abstract void setPlayer(InsuranceViewModel insuranceViewModel);

    /**
     * Takes a TableViewModel, the type of stateModel; the implementation is left to subclasses.
     */
    public abstract void setSeatModel(TableViewModel tableViewModel);

    /**
     * Stores each of the twenty-nine arguments after root in the field of the same name, with no
     * null checks.
     */
    public TableInfoBinding(DataBindingComponent bindingComponent, View root, ViewRotator topRotator, Space topSpacer, AppCompatImageView topIcon, TextView topLabel, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView centerLabel, Space centerSpacer, ViewRotator bottomRotator, AppCompatImageView bottomIconLeft, AppCompatImageView bottomIconRight, LinearLayout leftContainer, LinearLayout rightContainer, TextView titleLabel, AppCompatImageView badgeIcon, ViewRotator badgeRotator, Space spacerOne, Space spacerTwo, Space spacerThree, Space spacerFour, ViewStubProxy avatarView, View overlayView, TextView nameLabel, TextView stackLabel, TextView potLabel, TextView betLabel, TextView timerLabel, TextView statusLabel, TextView balanceLabel) {
        // 22 is passed to BindingUtils as its count, as the other bindings here pass 0, 1 or 5.
        super(bindingComponent, root, 22);
        this.topRotator = topRotator;
        this.topSpacer = topSpacer;
        this.topIcon = topIcon;
        this.topLabel = topLabel;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.centerLabel = centerLabel;
        this.centerSpacer = centerSpacer;
        this.bottomRotator = bottomRotator;
        this.bottomIconLeft = bottomIconLeft;
        this.bottomIconRight = bottomIconRight;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleLabel = titleLabel;
        this.badgeIcon = badgeIcon;
        this.badgeRotator = badgeRotator;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
        this.spacerFour = spacerFour;
        this.avatarView = avatarView;
        this.overlayView = overlayView;
        this.nameLabel = nameLabel;
        this.stackLabel = stackLabel;
        this.potLabel = potLabel;
        this.betLabel = betLabel;
        this.timerLabel = timerLabel;
        this.statusLabel = statusLabel;
        this.balanceLabel = balanceLabel;
    }
}
