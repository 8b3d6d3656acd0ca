/*
 * Holds a panel's views as public final fields: a chat input, a group chat list, send, close,
 * proceed and add-chips buttons, an icon, title and status texts, and a chip stack. It also holds
 * a public transaction view model field that subclasses set through the abstract setPresenter.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import cashier.CashierTransactionViewModel;

public abstract class ChatPanelBinding extends BindingUtils {

    public static final int DEFAULT_VISIBILITY = View.VISIBLE;
    /**
     * No code in this class assigns it.
     */
    public CashierTransactionViewModel presenter;
    public final TextInputEditText chatInput;
    public final MaterialTextView title;
    public final AppCompatButton sendButton;
    public final ImageView icon;
    public final AppCompatButton closeButton;
    public final MaterialButton proceedButton;
    public final RecyclerView groupChatList;

    public final MaterialButton addChipsButton;
    public final ChipStack chipStack;
    public final MaterialTextView status;

    public ChatPanelBinding(final DataBindingComponent bindingComponent, final View root,
            final TextInputEditText chatInput, final MaterialTextView title,
            final AppCompatButton sendButton, final ImageView icon,
            final AppCompatButton closeButton, final MaterialButton proceedButton,
            final RecyclerView groupChatList, final MaterialButton addChipsButton, ChipStack chipStack,
                                    final MaterialTextView status) {

        // The base takes a binding count of 10, and then the ten views are stored in parameter
        // order.
        super(bindingComponent, root, 10);

        this.chatInput = chatInput;
        this.title = title;
        this.sendButton = sendButton;
        this.icon = icon;
        this.closeButton = closeButton;
        this.proceedButton = proceedButton;
        this.groupChatList = groupChatList;
        this.addChipsButton = addChipsButton;
        this.chipStack = chipStack;
        this.status = status;
    }

    /**
     * Subclasses implement this to take the view model; the parameter name differs from the
     * field's, but the type is the same.
     */
    public abstract void setPresenter(final CashierTransactionViewModel transactionListViewModel);
}
