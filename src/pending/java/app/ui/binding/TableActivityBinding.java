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

/**
 * Holds the views of the table host screen; included layouts appear as nested bindings such as the
 * three table previews.
 */
public abstract class TableActivityBinding extends BindingUtils {
    /**
     * Always 0, set in the static block.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatImageButton menuButton;
    @NonNull
    public final AppCompatImageButton settingsButton;
    @NonNull
    public final AppCompatImageButton chatButton;
    @NonNull
    public final AppCompatImageButton helpButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final JaldafenPreviewBinding tablePreview;
    @NonNull
    public final Space spacer;
    @NonNull
    public final PlainViewBinding balanceView;
    @NonNull
    public final ButtonBarBinding buttonBar;
    @NonNull
    public final TextValueBinding titleText;
    @NonNull
    public final TextValueBinding subtitleText;
    @NonNull
    public final JaldafenPreviewBinding secondaryTablePreview;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final PanelBinding cardsPanel;
    @NonNull
    public final ListStateBinding listState;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final CounterItemBinding counterItem;
    @NonNull
    public final JaldafenPreviewBinding thirdTablePreview;
    @NonNull
    public final ComposeToastView toastView;
    /**
     * Bound variable read by the concrete subclass; setTableHost assigns it and schedules a
     * rebind.
     */
    public TablesHostViewModel mTableHost;

    static {
        DEFAULT_VALUE = 0;
    }

    public TableActivityBinding(
        final DataBindingComponent _bindingComponent,
        final View _root,
        final AppCompatImageView logoImage,
        final AppCompatImageButton menuButton,
        final AppCompatImageButton settingsButton,
        final AppCompatImageButton chatButton,
        final AppCompatImageButton helpButton,
        final Button actionButton,
        final JaldafenPreviewBinding tablePreview,
        final Space spacer,
        final PlainViewBinding balanceView,
        final ButtonBarBinding buttonBar,
        final TextValueBinding titleText,
        final TextValueBinding subtitleText,
        final JaldafenPreviewBinding secondaryTablePreview,
        final View dividerTop,
        final View dividerMiddle,
        final View dividerBottom,
        final PanelBinding cardsPanel,
        final ListStateBinding listState,
        final ViewPager2 pager,
        final CounterItemBinding counterItem,
        final JaldafenPreviewBinding thirdTablePreview,
        final ComposeToastView toastView
    ) {
        // The third argument is the number of observable local fields this binding tracks; 34
        // here, so onFieldChange ids run from 0 to 33.
        super(_bindingComponent, _root, 34);
        this.logoImage = logoImage;
        this.menuButton = menuButton;
        this.settingsButton = settingsButton;
        this.chatButton = chatButton;
        this.helpButton = helpButton;
        this.actionButton = actionButton;
        this.tablePreview = tablePreview;
        this.spacer = spacer;
        this.balanceView = balanceView;
        this.buttonBar = buttonBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryTablePreview = secondaryTablePreview;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.cardsPanel = cardsPanel;
        this.listState = listState;
        this.pager = pager;
        this.counterItem = counterItem;
        this.thirdTablePreview = thirdTablePreview;
        this.toastView = toastView;
    }

    /**
     * Null is accepted, so the subclass must bind with no view model present.
     */
    public abstract void setTableHost(
        @Nullable TablesHostViewModel tableHost);
}
