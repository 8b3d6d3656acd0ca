/*
 * Binds an avatar screen to an AvatarViewModel by observing five of its LiveData values, each
 * under its own local field id and dirty bit. executeBindings turns those values into the avatar
 * image and into the enabled or visible state of the recycler, buttons and two progress bars.
 * Clicks on the icon and two buttons come back through onItemClick with the ids given to their
 * ClickListener, and start avatar selection, reset the pending choice or launch a save. Setters
 * and change callbacks only set bits, and views change in the next executeBindings.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import avatar.AvatarViewModel;
import avatar.SaveAvatarCoroutineKt;
import binding.ClickListener;
import app.poker.ui.ViewExtensions;

public final class ProfileDetailsBinding extends ClubMembersBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sIdsMap = new SparseIntArray();
    /**
     * Dirty bits are 1 busy, 2 name state, 4 isLoading, 8 canSave, 16 controlsDisabled, 32 view
     * model replaced and 64 full invalidation. Masks such as 97 = 1 + 32 + 64 recompute a value
     * when its own LiveData fires, when the view model changes, or on a full invalidation.
     */
    public long mDirtyFlags;
    public final ProgressBar topProgress;
    public final ProgressBar topProgress2;
    public final ClickListener clickListener;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;

    static {
        // mapBindings places the view with this id in slot 9 of the ten-slot array.
        sIdsMap.put(io.brivalia.client.R.id.body, 9);
    }

    public ProfileDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, (BindingUtils.IncludedLayouts) null, sIdsMap));
    }

    private ProfileDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 2, 3, 1, 6, 7 and 4 become the avatar, recycler, icon, and first, second and third
        // buttons in the superclass. Slot 0 is the root layout, and slots 5 and 8 are the two
        // progress bars.
        super(dataBindingComponent, view, (CircleImageView) objArr[2], (RecyclerView) objArr[3], (AppCompatImageView) objArr[1], (MaterialButton) objArr[6], (MaterialButton) objArr[7], (MaterialButton) objArr[4]);
        this.mDirtyFlags = -1L;
        this.mAvatar.setTag(null);
        this.mRecycler.setTag(null);
        this.mIcon.setTag(null);
        this.mButtonFirst.setTag(null);
        this.mButtonSecond.setTag(null);
        this.mButtonThird.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.topProgress = (ProgressBar) objArr[5];
        this.topProgress.setTag(null);
        this.topProgress2 = (ProgressBar) objArr[8];
        this.topProgress2.setTag(null);
        setRootTag(view);
        // The second argument is the id passed back to onItemClick: 3 for the third button, 1 for
        // mboundView1, 2 for the second button.
        this.clickListener = new ClickListener(this, 3);
        // As executeBindings wires them, clickListener (id 3) goes on mButtonSecond,
        // clickListener2 (id 1) on mIcon, and clickListener3 (id 2) on mButtonFirst; onItemClick
        // dispatches on these ids.
        this.clickListener2 = new ClickListener(this, 1);
        this.clickListener3 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Called for local field 0, the busy LiveData. Only field id 0, a whole-value change, marks
     * bit 1; any other id returns false, so no rebind follows.
     */
    public boolean onChangeViewModelField0(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * The same rule applies to local fields 1 to 3: the name state sets bit 2, isLoading sets bit
     * 4 and canSave sets bit 8.
     */
    public boolean onChangeViewModelField1(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public boolean onChangeViewModelField2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public boolean onChangeViewModelField3(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    @Override // ClickListener.ClickHandler
    public void onItemClick(int i) {
        // Id 1 is the icon, 2 the first button and 3 the second button. Any other id, or a null
        // view model, does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    AvatarViewModel vm = this.mViewModel;
                    if (vm != null) {
                        // The save runs in the view model's scope, so it can outlive this binding
                        // and is cancelled when the view model is cleared; the click handler
                        // returns at once.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveAvatarCoroutineKt.saveAvatarCoroutine(vm, continuation));
                        return;
                    }
                    return;
                }
                return;
            }
            AvatarViewModel vm2 = this.mViewModel;
            if (vm2 != null) {
                // Drops pending changes, then resets the selected name state to the saved name.
                vm2.discardPending();
                vm2.getSelectedNameState().setValue(vm2.getSavedName());
                return;
            }
            return;
        }
        AvatarViewModel vm3 = this.mViewModel;
        // Selection starts only while isLoading is not TRUE and the busy state is false; a null
        // loading value counts as not loading. Taps during a load or save therefore do nothing.
        if (vm3 != null && !Boolean.TRUE.equals(vm3.isLoading().getValue()) && !vm3.getBusyState().getValue()) {
            vm3.discardPending();
            vm3.selectAvatar();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        View.OnClickListener onClickListener3;
        boolean zH;
        boolean zH2;
        boolean z;
        boolean loading;
        String uri;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views
            // update set fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AvatarViewModel vm = this.mViewModel;
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                LiveData busy = vm != null ? vm.getBusy() : null;
                // Registering under local id 0 keeps the binding observing the current busy
                // LiveData. When the view model is null, null is registered in its place.
                updateLiveDataRegistration(0, busy);
                // safeUnbox reads a missing view model or missing value as false.
                zH = safeUnbox(busy != null ? (Boolean) busy.getValue() : null);
            } else {
                zH = false;
            }
            if ((j & 98) != 0) {
                LiveData nameState = vm != null ? vm.getNameState() : null;
                updateLiveDataRegistration(1, nameState);
                if (nameState != null) {
                    uri = (String) nameState.getValue();
                } else {
                    uri = null;
                }
            } else {
                uri = null;
            }
            if ((j & 100) != 0) {
                LiveData isLoading = vm != null ? vm.isLoading() : null;
                updateLiveDataRegistration(2, isLoading);
                zH2 = safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            } else {
                zH2 = false;
            }
            if ((j & 104) != 0) {
                LiveData canSave = vm != null ? vm.getCanSave() : null;
                updateLiveDataRegistration(3, canSave);
                z = safeUnbox(canSave != null ? (Boolean) canSave.getValue() : null);
            } else {
                z = false;
            }
            if ((j & 112) != 0) {
                LiveData controlsDisabled = vm != null ? vm.getControlsDisabled() : null;
                updateLiveDataRegistration(4, controlsDisabled);
                // Here loading holds the controlsDisabled value, and that value drives only
                // mButtonSecond.
                loading = safeUnbox(controlsDisabled != null ? (Boolean) controlsDisabled.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            zH = false;
            zH2 = false;
            z = false;
            loading = false;
            uri = null;
        }
        if ((j & 98) != 0) {
            ViewExtensions.loadImage(this.mAvatar, uri, null, null, null, false, null);
        }
        if ((100 & j) != 0) {
            // isLoading both disables the recycler and toggles the second progress bar.
            ViewExtensions.setDisabledWithAlpha(this.mRecycler, zH2);
            ViewExtensions.setVisibleIf(this.topProgress2, zH2);
        }
        // Bit 64 comes only from invalidateAll, so click listeners are attached on the first bind
        // and on full invalidations, not when the view model changes; mButtonThird gets no
        // listener here.
        if ((64 & j) != 0) {
            onClickListener = this.clickListener2;
            this.mIcon.setOnClickListener(onClickListener);
            onClickListener2 = this.clickListener3;
            this.mButtonFirst.setOnClickListener(onClickListener2);
            onClickListener3 = this.clickListener;
            this.mButtonSecond.setOnClickListener(onClickListener3);
        }
        if ((j & 104) != 0) {
            ViewExtensions.setEnabledWithAlpha(this.mButtonFirst, z);
            ViewExtensions.setEnabledWithAlpha(this.mButtonThird, z);
        }
        if ((j & 112) != 0) {
            ViewExtensions.setDisabledWithAlpha(this.mButtonSecond, loading);
        }
        if ((j & 97) != 0) {
            ViewExtensions.setVisibleIf(this.topProgress, zH);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            LiveData liveData = (LiveData) obj;
            return onChangeViewModelField0(i2);
        }
        if (i == 1) {
            LiveData liveData2 = (LiveData) obj;
            return onChangeViewModelField1(i2);
        }
        if (i == 2) {
            LiveData liveData3 = (LiveData) obj;
            return onChangeViewModelField2(i2);
        }
        if (i == 3) {
            LiveData liveData4 = (LiveData) obj;
            return onChangeViewModelField3(i2);
        }
        if (i != 4) {
            return false;
        }
        LiveData liveData5 = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        // Field 4, controlsDisabled, is handled inline with the same rule: only field id 0 sets
        // bit 16.
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setViewModel(AvatarViewModel avatarViewModel) {
        // Bit 32 is in all five LiveData masks, so the next executeBindings re-registers every
        // LiveData against the new view model and refreshes its views.
        this.mViewModel = avatarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }
}
