/*
 * Holds the views of a queue player row: a shaped avatar image, name, status and chip texts, and
 * the root layout. It also keeps the QueuePlayerListItem slot whose setter a subclass provides.
 * inflate creates the row through DataBindingUtil, and the result must be a subclass of this type
 * or the call throws a ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.table.dialog.queue.QueuePlayerListItem;

public abstract class QueuePlayerItemBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;
    public final TextView statusText;
    public final MaterialTextView chipsText;
    public final ConstraintLayout rootLayout;
    public abstract void setPlayerItem(QueuePlayerListItem playerItem);

    public QueuePlayerListItem playerItem;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * nameText and chipsText share the MaterialTextView type and are separated only by statusText,
     * so mixing them up compiles silently and puts the name and chips in each other's views.
     */
    public QueuePlayerItemBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatarImage, MaterialTextView nameText, TextView statusText, MaterialTextView chipsText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.chipsText = chipsText;
        this.rootLayout = rootLayout;
    }

    /** item_queue_player, the layout whose case gives this binding's class. */
    public static QueuePlayerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558601, root, attachToRoot);
    }
}
