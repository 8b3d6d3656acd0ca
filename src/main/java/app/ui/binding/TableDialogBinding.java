/*
 * Abstract binding for a table dialog. It holds four included bindings (timer, header, avatar,
 * chips), plain views (container, title, subtitle, layout) and a circular progress shadow. It also
 * exposes five variables (table, listener, player, expanded, helper), which concrete subclasses
 * change through the abstract setters. The constructor assigns every view and included binding to
 * a final field once. The variable fields stay mutable.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ClickListener;
import app.table.flow.HeroSeatViewModel;
import io.brivalia.client.ui.table.TableViewModel;
import io.brivalia.client.ui.table.helper.MarkToShowActionHandler;
import io.brivalia.client.ui.table.tableshost.dialog.CircularProgressShadow;

public abstract class TableDialogBinding extends BindingUtils {

    public final AvatarBinding6 timer;
    public final View container;
    public final TableScreenBinding header;
    public final TextView title;
    public final TextView subtitle;
    public final ConstraintLayout layout;
    public TableViewModel table;
    public final TableSeatBinding2 chips;
    /**
     * The only field of type HeroSeatViewModel, the type that setPresenter takes.
     */
    public HeroSeatViewModel listener;
    public final CircularProgressShadow progressShadow;
    public ClickListener player;
    public final BooleanBindingBase avatar;
    public boolean expanded;
    public MarkToShowActionHandler helper;

    /**
     * Parameter names differ from the fields they fill, for example booleanBindingBase becomes
     * chips and tableDialogAvatarBinding becomes avatar. Use the assignments below, not the names.
     */
    public TableDialogBinding(DataBindingComponent bindingComponent, View view, AvatarBinding6 tableDialogTimerBinding, View view2, TableScreenBinding tableScreenBinding, BooleanBindingBase tableDialogAvatarBinding, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TableSeatBinding2 booleanBindingBase, CircularProgressShadow circularProgressShadow) {
        super(bindingComponent, view, 15);
        this.timer = tableDialogTimerBinding;
        this.container = view2;
        this.header = tableScreenBinding;
        this.avatar = tableDialogAvatarBinding;
        this.title = textView;
        this.subtitle = textView2;
        this.layout = constraintLayout;
        this.chips = booleanBindingBase;
        this.progressShadow = circularProgressShadow;
    }

    public abstract void setPresenter(HeroSeatViewModel tableStateViewModel2);

    public abstract void setExpanded(boolean bl);

    public abstract void setPlayer(ClickListener clickListener);

    public abstract void setHelper(MarkToShowActionHandler markToShowActionHandler);

    public abstract void setTable(TableViewModel tableViewModel);
}
