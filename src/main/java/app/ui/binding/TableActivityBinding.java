/*
 * Abstract binding for a tables host screen driven by a TablesHostViewModel. It covers a
 * ViewPager2 of tables, header buttons, three multitabling preview includes, several overlays and
 * notifications with their backdrops, and a toast view. The constructor stores every view and
 * include as a final field and passes the count 34 to BindingUtils. A concrete subclass implements
 * setTableHost, and callers get an instance from inflate. Includes such as tableMenu or
 * handHistory are bindings in their own right, so their contents are reached through those
 * objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

import io.brivalia.client.ui.table.tableshost.TablesHostViewModel;
import io.brivalia.client.ui.widget.compose.ComposeToastView;

public abstract class TableActivityBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatImageView areaBackgroundImage;
    @NonNull
    public final AppCompatImageButton handHistoryButton;
    @NonNull
    public final AppCompatImageButton menuButton;
    @NonNull
    public final AppCompatImageButton reportProblemButton;
    @NonNull
    public final AppCompatImageButton tablesButton;
    @NonNull
    public final Button statusButton;
    @NonNull
    public final MultitablingPreviewBinding firstTableCards;
    @NonNull
    public final Space spacer;
    @NonNull
    public final PlainViewBinding networkErrorOverlay;
    @NonNull
    public final ButtonBarBinding tableMenu;
    @NonNull
    public final TextValueBinding rebuyNotification;
    @NonNull
    public final TextValueBinding rebuyWaitingNotification;
    @NonNull
    public final MultitablingPreviewBinding secondTableCards;
    @NonNull
    public final View handHistoryBackdrop;
    @NonNull
    public final View menuBackdrop;
    @NonNull
    public final View resultBackdrop;
    @NonNull
    public final PanelBinding handHistory;
    @NonNull
    public final ListStateBinding tableResult;
    @NonNull
    public final ViewPager2 tablesPager;
    @NonNull
    public final CounterItemBinding alriNoBanner;
    @NonNull
    public final MultitablingPreviewBinding thirdTableCards;
    @NonNull
    public final ComposeToastView toast;
    /**
     * The constructor does not set this; the model is handed over through setTableHost.
     */
    public TablesHostViewModel mTableHost;

    static {
        DEFAULT_VALUE = 0;
    }

    public TableActivityBinding(
        final DataBindingComponent _bindingComponent,
        final View _root,
        final AppCompatImageView areaBackgroundImage,
        final AppCompatImageButton handHistoryButton,
        final AppCompatImageButton menuButton,
        final AppCompatImageButton reportProblemButton,
        final AppCompatImageButton tablesButton,
        final Button statusButton,
        final MultitablingPreviewBinding firstTableCards,
        final Space spacer,
        final PlainViewBinding networkErrorOverlay,
        final ButtonBarBinding tableMenu,
        final TextValueBinding rebuyNotification,
        final TextValueBinding rebuyWaitingNotification,
        final MultitablingPreviewBinding secondTableCards,
        final View handHistoryBackdrop,
        final View menuBackdrop,
        final View resultBackdrop,
        final PanelBinding handHistory,
        final ListStateBinding tableResult,
        final ViewPager2 tablesPager,
        final CounterItemBinding alriNoBanner,
        final MultitablingPreviewBinding thirdTableCards,
        final ComposeToastView toast
    ) {
        super(_bindingComponent, _root, 34);
        // Fields are assigned in parameter order, so callers must pass the views in exactly this
        // sequence. Many share a type: three MultitablingPreviewBinding, two TextValueBinding,
        // four AppCompatImageButton and several plain Views. Swapping two of them would still
        // compile.
        this.areaBackgroundImage = areaBackgroundImage;
        this.handHistoryButton = handHistoryButton;
        this.menuButton = menuButton;
        this.reportProblemButton = reportProblemButton;
        this.tablesButton = tablesButton;
        this.statusButton = statusButton;
        this.firstTableCards = firstTableCards;
        this.spacer = spacer;
        this.networkErrorOverlay = networkErrorOverlay;
        this.tableMenu = tableMenu;
        this.rebuyNotification = rebuyNotification;
        this.rebuyWaitingNotification = rebuyWaitingNotification;
        this.secondTableCards = secondTableCards;
        this.handHistoryBackdrop = handHistoryBackdrop;
        this.menuBackdrop = menuBackdrop;
        this.resultBackdrop = resultBackdrop;
        this.handHistory = handHistory;
        this.tableResult = tableResult;
        this.tablesPager = tablesPager;
        this.alriNoBanner = alriNoBanner;
        this.thirdTableCards = thirdTableCards;
        this.toast = toast;
    }

    public abstract void setTableHost(
        @Nullable TablesHostViewModel tableHost);

    /** Inflates frag_tables_host, whose mapper case builds the concrete TableHostOverlaysBinding. */
    public static TableActivityBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and attachToRoot false give a detached root that the caller must attach,
        // for example as its content view. The int is a layout resource id, and DataBindingUtil's
        // generic return is cast to this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558589, null, false);
    }
}
