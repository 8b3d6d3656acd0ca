/*
 * Abstract binding for a replayer lobby screen. It holds a toolbar binding, four buttons, three
 * image buttons, table info, screen and skeleton bindings, two seat and two row bindings, title
 * and empty texts, a logo, a progress bar and a RecyclerView. All of these are assigned once in
 * the constructor. The only mutable variable is lobby, a ReplayerViewModel, which a concrete
 * subclass changes through setLobby.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import app.replayer.ReplayerViewModel;

public abstract class LobbyBinding extends BindingUtils {
    public static final int MAX_SEATS = 0;
    public final TableBinding toolbar;
    public final AppCompatImageButton backButton;
    public final MaterialButton primaryButton;
    public final AppCompatImageButton menuButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final AppCompatImageButton closeButton;
    public final PlayerSeatBinding2 firstSeat;
    public final AbstractRowBinding firstRow;
    public final ShimmerSkeletonBinding skeleton;
    /**
     * The screen's view model, replaced only through setLobby.
     */
    public ReplayerViewModel lobby;
    public final TableInfoBinding tableInfo;
    public final TextView titleText;
    public final PlayerSeatBinding2 secondSeat;
    public final AbstractRowBinding secondRow;
    public final TableScreenBinding screenBinding;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final TextView emptyText;

    /**
     * Same-typed arguments are told apart by position. The buttons map in order to primary,
     * secondary and tertiary. The image buttons map to back, menu and close. Among the interleaved
     * seat and row bindings, the first seat and first row come before the second of each.
     */
    public LobbyBinding(DataBindingComponent bindingComponent, View view, TableBinding tableBinding, AppCompatImageButton appCompatImageButton, MaterialButton materialButton, AppCompatImageButton appCompatImageButton2, MaterialButton materialButton2, MaterialButton materialButton3, AppCompatImageButton appCompatImageButton3, TableInfoBinding tableInfoBinding, TextView textView, TableScreenBinding tableScreenBinding, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView, ShimmerSkeletonBinding shimmerSkeletonBinding, PlayerSeatBinding2 playerSeatBinding2, AbstractRowBinding abstractRowBinding, PlayerSeatBinding2 playerSeatBinding22, AbstractRowBinding abstractRowBinding2, TextView textView2) {
        super(bindingComponent, view, 20);
        this.toolbar = tableBinding;
        this.backButton = appCompatImageButton;
        this.primaryButton = materialButton;
        this.menuButton = appCompatImageButton2;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.closeButton = appCompatImageButton3;
        this.tableInfo = tableInfoBinding;
        this.titleText = textView;
        this.screenBinding = tableScreenBinding;
        this.logoImage = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
        this.listView = recyclerView;
        this.skeleton = shimmerSkeletonBinding;
        this.firstSeat = playerSeatBinding2;
        this.firstRow = abstractRowBinding;
        this.secondSeat = playerSeatBinding22;
        this.secondRow = abstractRowBinding2;
        this.emptyText = textView2;
    }

    public abstract void setLobby(ReplayerViewModel replayerViewModel);
}
