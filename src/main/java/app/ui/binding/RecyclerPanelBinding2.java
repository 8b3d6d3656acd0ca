/*
 * Abstract binding for a panel with a text input, three RecyclerViews and three image buttons,
 * tied to a ChatInputViewModel through setViewModel. Two static inflate overloads create it from
 * one fixed layout id, using either the default binding component or one the caller supplies.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatInputViewModel;

public abstract class RecyclerPanelBinding2 extends BindingUtils {

    public ChatInputViewModel viewModel;

	public static final int NONE = 0;
    public final ImageButton closeButton;

    public final EditText searchInput;

    public final RecyclerView listOne;

    public final RecyclerView listTwo;

    public final RecyclerView listThree;

    public final ImageButton sendButton;

    public final ImageButton attachButton;

	public abstract void setViewModel(ChatInputViewModel viewModel);
	public RecyclerPanelBinding2(DataBindingComponent bindingComponent, View view, ImageButton rootButton, EditText inputField, RecyclerView rvOne, RecyclerView rvTwo, RecyclerView rvThree, ImageButton btnOne, ImageButton btnTwo) {
        super(bindingComponent, view, 3);
        // rootButton, btnOne and btnTwo land in closeButton, sendButton and attachButton, so the
        // argument position decides which view each field gets.
        this.closeButton = rootButton;
        this.searchInput = inputField;
        this.listOne = rvOne;
        this.listTwo = rvTwo;
        this.listThree = rvThree;
        this.sendButton = btnOne;
        this.attachButton = btnTwo;
    }

  public static RecyclerPanelBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so the layout's binding must be of this type or the
    // implicit cast throws ClassCastException.
    return DataBindingUtil.inflate(inflater, 2131558484, root, attachToRoot);
  }

  public static RecyclerPanelBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The component is cast before use: null passes the cast, and any other type throws
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, 2131558484, root, attachToRoot, (DataBindingComponent) component);
  }
}
