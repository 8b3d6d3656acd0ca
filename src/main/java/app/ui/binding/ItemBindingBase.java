/*
 * Abstract binding for a list item with a title, an icon and a subtitle, which subclasses fill
 * from a TransactionResult through bindItem; the static inflate method builds one from a fixed
 * layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import app.cashier2.TransactionResult;

public abstract class ItemBindingBase extends BindingUtils {

    public final static int DEFAULT_TAG = 0;

    public final MaterialTextView titleText;
    public final AppCompatImageView iconImage;
    public final TextView subtitleText;

    public TransactionResult item;

    public ItemBindingBase(DataBindingComponent bindingComponent, View rootView, MaterialTextView titleText, AppCompatImageView iconImage, TextView subtitleText) {
        super(bindingComponent, rootView, 0);

        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses decide how the given result reaches the three views.
     */
    public abstract void bindItem(TransactionResult group);

    public static ItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its return type, so the binding created for this layout
        // must be an ItemBindingBase, or the implicit cast fails.
        return DataBindingUtil.inflate(inflater, 2131558482, root, attachToRoot);
    }
}
