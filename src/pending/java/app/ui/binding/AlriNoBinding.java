/*
 * Binds a MainActivityViewModel presenter to a FrameLayout holding two included bindings. The
 * presenter's four StateFlows (logged-out state, logged-in state, login status and time label) are
 * registered under local fields 0 to 3, and their emissions set bits 0x1, 0x2, 0x4 and 0x8. The
 * included bindings are local fields 4 and 5 with bits 0x10 and 0x20, setPresenter sets 0x40 and
 * invalidateAll sets 0x80. executeBindings tests each flow's bit together with 0xC0, so a new
 * presenter or a full invalidation rereads every flow, while one emission rewrites only the views
 * that depend on it.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.main.activity.MainActivityViewModel;
import app.poker.ui.ViewExtensions;

public final class AlriNoBinding extends FrameContainerBinding
{
    /**
     * Three slots. The static block places both included layouts, at indexes 1 and 2, inside the
     * root at index 0.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES = new BindingUtils.IncludedLayouts(3);
    /**
     * Starts at 0, and no constructor code here calls invalidateAll.
     */
    public long mDirtyFlags;

    public AlriNoBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final FrameLayout frameLayout, final ButtonPairBinding4 buttonPairBinding4, final TextPairBinding6 textPairBinding6) {
        super(dataBindingComponent, view, frameLayout, buttonPairBinding4, textPairBinding6);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Cases 0 to 3 are the StateFlows registered in executeBindings, and cases 4 and 5 are the
        // included bindings. Each case accepts only fieldId 0, and false is returned for any other
        // id or an unknown local field.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                final TextPairBinding6 overlay = (TextPairBinding6) object;
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                final ButtonPairBinding4 content = (ButtonPairBinding4) object;
                // The included content binding maps to bit 0x10 through onChangeMainTitle.
                return this.onChangeMainTitle(fieldId);
            }
            case 3: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                // Local field 3 is the time-label flow, whose bit 0x8 onChangeMainButton sets.
                return this.onChangeMainButton(fieldId);
            }
            case 2: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                // Local field 2 is the login-status flow, bit 0x4.
                return this.onChangeMainSubtitle(fieldId);
            }
            case 1: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                // Local field 1 is the logged-in flow, bit 0x2.
                return this.onChangeMainFlagB(fieldId);
            }
            case 0: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                // Local field 0 is the logged-out flow, bit 0x1.
                return this.onChangeMainFlagA(fieldId);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner as this binding.
        this.contentHolder.setLifecycleOwner(lifecycleOwner);
        this.overlayHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPresenter(@Nullable final MainActivityViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings, so a new presenter rereads all
            // four flows and rewrites every dependent view.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Every onChange helper follows this pattern: fieldId 0 sets one dirty bit and returns true,
     * and any other id leaves the flags alone and returns false.
     */
    public final boolean onChangeMainTitle(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    public final boolean onChangeMainFlagB(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    public final boolean onChangeMainFlagA(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    public final boolean onChangeMainButton(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    public final boolean onChangeMainSubtitle(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MainActivityViewModel presenter = this.presenter;
        boolean loggedInVisible = false;
        boolean loggedOutVisible;
        String timeLabel;
        String loginStatus;
        // 0xCF is the union of the four per-flow masks, so the whole read block is skipped when
        // only 0x10 or 0x20 is set.
        if ((mDirtyFlags & 0xCFL) != 0L) {
            // For example, an emission from the logged-out flow sets 0x1, and 0x1 & 0xC1 is
            // nonzero. Only this branch reads its flow, and later only the overlay root is
            // rewritten.
            if ((mDirtyFlags & 0xC1L) != 0L) {
                kotlinx.coroutines.flow.StateFlow loggedOutState;
                if (presenter != null) {
                    loggedOutState = presenter.loggedOutState;
                }
                else {
                    loggedOutState = null;
                }
                // Registering under local id 0 routes later emissions of this flow to
                // onFieldChange case 0; a null presenter registers null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loggedOutState);
                loggedOutVisible = BindingUtils.safeUnbox(loggedOutState != null ? (Boolean) loggedOutState.getValue() : null);
            } else {
                loggedOutVisible = false;
            }
            if ((mDirtyFlags & 0xC2L) != 0L) {
                kotlinx.coroutines.flow.StateFlow loggedInState;
                if (presenter != null) {
                    loggedInState = presenter.loggedInState;
                }
                else {
                    loggedInState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loggedInState);
                // loggedInVisible keeps its false default when this branch is skipped, and the
                // view it feeds is written only under the same mask.
                loggedInVisible = BindingUtils.safeUnbox(loggedInState != null ? (Boolean) loggedInState.getValue() : null);
            }
            if ((mDirtyFlags & 0xC4L) != 0L) {
                kotlinx.coroutines.flow.StateFlow loginStatusFlow;
                if (presenter != null) {
                    loginStatusFlow = presenter.loginStatusFlow;
                }
                else {
                    loginStatusFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loginStatusFlow);
                if (loginStatusFlow != null) {
                    loginStatus = (String) loginStatusFlow.getValue();
                } else {
                    loginStatus = null;
                }
            } else {
                loginStatus = null;
            }
            if ((mDirtyFlags & 0xC8L) != 0L) {
                kotlinx.coroutines.flow.StateFlow timeLabelFlow;
                if (presenter != null) {
                    timeLabelFlow = presenter.timeLabelFlow;
                }
                else {
                    timeLabelFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, timeLabelFlow);
                if (timeLabelFlow != null) {
                    timeLabel = (String) timeLabelFlow.getValue();
                } else {
                    timeLabel = null;
                }
            } else {
                timeLabel = null;
            }
        } else {
            timeLabel = null;
            loggedOutVisible = false;
            loginStatus = null;
        }
        // Each write below uses the same mask as its read above, so a value is pushed only after
        // it has been freshly read, never as an unread default.
        if ((mDirtyFlags & 0xC4L) != 0L) {
            this.contentHolder.setLoginStatus(loginStatus);
            this.overlayHolder.setLoginStatus(loginStatus);
        }
        if ((mDirtyFlags & 0xC2L) != 0L) {
            // The logged-in flag is passed for the content holder's root, and the logged-out flag
            // below for the overlay's root.
            ViewExtensions.setVisibleIf(this.contentHolder.getRoot(), loggedInVisible);
        }
        if ((mDirtyFlags & 0xC8L) != 0L) {
            this.overlayHolder.setTimeLabel(timeLabel);
        }
        if ((mDirtyFlags & 0xC1L) != 0L) {
            ViewExtensions.setVisibleIf(this.overlayHolder.getRoot(), loggedOutVisible);
        }
        // Both included bindings are asked to execute on every pass, even when none of this
        // binding's bits were set.
        this.contentHolder.executePendingBindings();
        this.overlayHolder.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (this.contentHolder.hasPendingBindings()) {
            return true;
        }
        if (this.overlayHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask, so the next pass rereads all four flows; the included
            // bindings are invalidated too.
            this.mDirtyFlags = 128L;
        }
        this.contentHolder.invalidateAll();
        this.overlayHolder.invalidateAll();
        requestRebind();
    }

    static {
        // Include index 0 puts the two layouts in the root at slots 1 and 2, with the layout ids
        // in the same order.
        AlriNoBinding.INCLUDES.setIncludes(0, new String[] { "layout_tech_works_main", "layout_tech_works_stub" }, new int[] { 1, 2 }, new int[] { 2131558696, 2131558697 });
    }
}
