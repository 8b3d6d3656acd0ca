package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.main.activity.MainActivityViewModel;
import app.poker.ui.ViewExtensions;

/**
 * Binds the main activity view model's login and time flows to two included layouts shown
 * according to login state.
 */
public final class AlriNoBinding extends FrameContainerBinding
{
    public static final t1.k_2.d_2 INCLUDES = new t1.k_2.d_2(3);
    public long mDirtyFlags;

    public AlriNoBinding(@Nullable final t1.e_2 dataBindingComponent, @NonNull final View view, final FrameLayout frameLayout, final ButtonPairBinding4 buttonPairBinding4, final TextPairBinding6 textPairBinding6) {
        super(dataBindingComponent, view, frameLayout, buttonPairBinding4, textPairBinding6);
    }

    @Override
    public final boolean C(final int localFieldId, final int fieldId, final Object object) {
        // Local field ids 0 to 3 are the four flows registered in o(); 4 and 5 are the included
        // bindings.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                final TextPairBinding6 overlay = (TextPairBinding6) object;
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 0x20 marks the overlay binding; o() reads no mask that holds it.
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                final ButtonPairBinding4 content = (ButtonPairBinding4) object;
                return this.onChangeMainTitle(fieldId);
            }
            case 3: {
                final kotlinx.coroutines.flow.s0_2 flow = (kotlinx.coroutines.flow.s0_2) object;
                return this.onChangeMainButton(fieldId);
            }
            case 2: {
                final kotlinx.coroutines.flow.s0_2 flow = (kotlinx.coroutines.flow.s0_2) object;
                return this.onChangeMainSubtitle(fieldId);
            }
            case 1: {
                final kotlinx.coroutines.flow.s0_2 flow = (kotlinx.coroutines.flow.s0_2) object;
                return this.onChangeMainFlagB(fieldId);
            }
            case 0: {
                final kotlinx.coroutines.flow.s0_2 flow = (kotlinx.coroutines.flow.s0_2) object;
                return this.onChangeMainFlagA(fieldId);
            }
        }
    }

    @Override
    public final void I(final androidx.lifecycle.y_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        this.contentHolder.I(lifecycleOwner);
        this.overlayHolder.I(lifecycleOwner);
    }

    @Override
    public final void setPresenter(@Nullable final MainActivityViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x40 marks the presenter; every mask in o() holds it, so a new presenter rereads
            // all flows.
            this.mDirtyFlags |= 0x40L;
        }
        this.k(126);
        E();
    }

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
    public final void o() {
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
        // 0xCF joins the four flow bits 1, 2, 4 and 8 with presenter bit 0x40 and initial bit
        // 0x80.
        if ((mDirtyFlags & 0xCFL) != 0L) {
            if ((mDirtyFlags & 0xC1L) != 0L) {
                kotlinx.coroutines.flow.i0_2 loggedOutState;
                if (presenter != null) {
                    loggedOutState = presenter.loggedOutState;
                }
                else {
                    loggedOutState = null;
                }
                // Registers the flow under local id 0 so its emissions reach C() and set bit 1.
                t1.n_2.a(this, 0, loggedOutState);
                // A null state or null value reads as false.
                loggedOutVisible = t1.k_2.H(loggedOutState != null ? (Boolean) loggedOutState.B.getValue() : null);
            } else {
                loggedOutVisible = false;
            }
            if ((mDirtyFlags & 0xC2L) != 0L) {
                kotlinx.coroutines.flow.i0_2 loggedInState;
                if (presenter != null) {
                    loggedInState = presenter.loggedInState;
                }
                else {
                    loggedInState = null;
                }
                t1.n_2.a(this, 1, loggedInState);
                // loggedInVisible stays false from its declaration when this branch is skipped.
                loggedInVisible = t1.k_2.H(loggedInState != null ? (Boolean) loggedInState.B.getValue() : null);
            }
            if ((mDirtyFlags & 0xC4L) != 0L) {
                kotlinx.coroutines.flow.i0_2 loginStatusFlow;
                if (presenter != null) {
                    loginStatusFlow = presenter.loginStatusFlow;
                }
                else {
                    loginStatusFlow = null;
                }
                t1.n_2.a(this, 2, loginStatusFlow);
                if (loginStatusFlow != null) {
                    loginStatus = (String) loginStatusFlow.B.getValue();
                } else {
                    loginStatus = null;
                }
            } else {
                loginStatus = null;
            }
            if ((mDirtyFlags & 0xC8L) != 0L) {
                kotlinx.coroutines.flow.i0_2 timeLabelFlow;
                if (presenter != null) {
                    timeLabelFlow = presenter.timeLabelFlow;
                }
                else {
                    timeLabelFlow = null;
                }
                t1.n_2.a(this, 3, timeLabelFlow);
                if (timeLabelFlow != null) {
                    timeLabel = (String) timeLabelFlow.B.getValue();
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
        // The login status goes to both included layouts.
        if ((mDirtyFlags & 0xC4L) != 0L) {
            this.contentHolder.setLoginStatus(loginStatus);
            this.overlayHolder.setLoginStatus(loginStatus);
        }
        if ((mDirtyFlags & 0xC2L) != 0L) {
            // The content layout follows the logged-in state and the overlay follows the
            // logged-out state.
            ViewExtensions.setVisibleIf(this.contentHolder.E, loggedInVisible);
        }
        if ((mDirtyFlags & 0xC8L) != 0L) {
            this.overlayHolder.setTimeLabel(timeLabel);
        }
        if ((mDirtyFlags & 0xC1L) != 0L) {
            ViewExtensions.setVisibleIf(this.overlayHolder.E, loggedOutVisible);
        }
        // Included bindings run their pending work after the parent has pushed new values into
        // them.
        this.contentHolder.p();
        this.overlayHolder.p();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentHolder.w()) {
            return true;
        }
        if (this.overlayHolder.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Bit 0x80 forces a full first bind; the included bindings are reset too.
            this.mDirtyFlags = 128L;
        }
        this.contentHolder.y();
        this.overlayHolder.y();
        E();
    }

    static {
        // Registers the two included layouts at slots 1 and 2 of the root.
        AlriNoBinding.INCLUDES.a(0, new int[] { 1, 2 }, new int[] { 2131558696, 2131558697 }, new String[] { "layout_tech_works_main", "layout_tech_works_stub" });
    }
}
