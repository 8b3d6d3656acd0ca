package app.ui.binding;

import android.view.View;

import com.gazeborpc.gazebo.tables.poker.Card;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

/**
 * Base binding for a row of five CardBinding2 slots with a title and a show-winner flag; subclasses
 * bind the card list through setCards.
 */
public abstract class CommunityCardsBinding extends BindingUtils {
    public static final int DEFAULT_SLOT = 0;
    public final CardBinding2 firstSlot;
    public final CardBinding2 secondSlot;
    public final CardBinding2 thirdSlot;
    public final CardBinding2 fourthSlot;
    public final CardBinding2 fifthSlot;
    public Boolean showWinner;
    public String titleText;

    public abstract void setCards(List<Card> list);

    public abstract void setShowWinnerState(Boolean bool);

    public abstract void setTitle(String str);

    public CommunityCardsBinding(DataBindingComponent bindingComponent, View root, CardBinding2 firstSlot, CardBinding2 secondSlot, CardBinding2 thirdSlot, CardBinding2 fourthSlot, CardBinding2 fifthSlot) {
        // 5 is passed to BindingUtils as its count, matching the five included card slots.
        super(bindingComponent, root, 5);
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
    }
}
