/*
 * Abstract binding that only holds references: nine AbstractRowBinding children, nine
 * BooleanBindingBase children, nine PlayerSeatBinding2 children (five avatar and four card slots)
 * and the root ConstraintLayout. It declares no variable and no setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TableScreenBinding2 extends BindingUtils {
    /**
     * Every seat and label here is a child binding, not a view, so each keeps its own views and
     * pending state.
     */
    public final AbstractRowBinding actionButton;
    public final AbstractRowBinding foldButton;
    public final AbstractRowBinding checkButton;
    public final AbstractRowBinding raiseButton;
    public final AbstractRowBinding callButton;
    public final AbstractRowBinding allInButton;
    public final AbstractRowBinding betButton;
    public final AbstractRowBinding potButton;
    public final AbstractRowBinding stackButton;
    public final BooleanBindingBase potLabel;
    public final BooleanBindingBase stackLabel;
    public final BooleanBindingBase timerLabel;
    public final BooleanBindingBase nameLabel;
    public final BooleanBindingBase balanceLabel;
    public final BooleanBindingBase statusLabel;
    public final BooleanBindingBase blindLabel;
    public final BooleanBindingBase seatLabel;
    public final BooleanBindingBase pingLabel;
    public final PlayerSeatBinding2 avatarLeft;
    public final PlayerSeatBinding2 avatarRight;
    public final PlayerSeatBinding2 avatarTop;
    public final PlayerSeatBinding2 avatarBottom;
    public final PlayerSeatBinding2 avatarCenter;
    public final PlayerSeatBinding2 cardLeft;
    public final PlayerSeatBinding2 cardRight;
    public final PlayerSeatBinding2 cardTop;
    public final PlayerSeatBinding2 cardBottom;
    public final ConstraintLayout rootLayout;

    public TableScreenBinding2(DataBindingComponent bindingComponent, View root, AbstractRowBinding actionButton, AbstractRowBinding foldButton, AbstractRowBinding checkButton, AbstractRowBinding callButton, AbstractRowBinding raiseButton, AbstractRowBinding allInButton, AbstractRowBinding betButton, AbstractRowBinding potButton, AbstractRowBinding stackButton, BooleanBindingBase potLabel, BooleanBindingBase stackLabel, BooleanBindingBase timerLabel, BooleanBindingBase nameLabel, BooleanBindingBase balanceLabel, BooleanBindingBase statusLabel, BooleanBindingBase blindLabel, BooleanBindingBase seatLabel, BooleanBindingBase pingLabel, PlayerSeatBinding2 avatarLeft, PlayerSeatBinding2 avatarRight, PlayerSeatBinding2 avatarTop, PlayerSeatBinding2 avatarBottom, PlayerSeatBinding2 avatarCenter, PlayerSeatBinding2 cardLeft, PlayerSeatBinding2 cardRight, PlayerSeatBinding2 cardTop, PlayerSeatBinding2 cardBottom, ConstraintLayout rootLayout) {
        // 27 is passed as the local field count, the same number as the child bindings held here.
        super(bindingComponent, root, 27);

        // The parameters list callButton before raiseButton while the fields declare raiseButton
        // first; assignment goes by name, so only the parameter order matters to callers.
        this.actionButton = actionButton;
        this.foldButton = foldButton;
        this.checkButton = checkButton;
        // Call and raise are both AbstractRowBinding, so swapping those two arguments compiles and
        // binds the wrong rows.
        this.callButton = callButton;
        this.raiseButton = raiseButton;
        this.allInButton = allInButton;
        this.betButton = betButton;
        this.potButton = potButton;
        this.stackButton = stackButton;

        // The nine label bindings share one type, so their argument order is the only thing that
        // tells them apart.
        this.potLabel = potLabel;
        this.stackLabel = stackLabel;
        this.timerLabel = timerLabel;
        this.nameLabel = nameLabel;
        this.balanceLabel = balanceLabel;
        this.statusLabel = statusLabel;
        this.blindLabel = blindLabel;
        this.seatLabel = seatLabel;
        this.pingLabel = pingLabel;

        // Avatar and card slots are all PlayerSeatBinding2, so the same care applies to their nine
        // positions.
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.avatarTop = avatarTop;
        this.avatarBottom = avatarBottom;
        this.avatarCenter = avatarCenter;

        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;

        this.rootLayout = rootLayout;
    }
}
