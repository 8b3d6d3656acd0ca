/*
 * Highlights one of three period choices in a filter banner: the title view stands for the custom
 * and last-week periods, the subtitle for the overall period and the hint for this week. Each
 * setter stores its value, sets one dirty bit, notifies the property and requests a rebind.
 * executeBindings then decodes the pending bits into text, background and text appearance writes.
 * Higher bits set inside executeBindings only record which branch was taken and steer later steps
 * of the same call.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;
import app.repo.PeriodFilter;

public final class PriceTextBinding extends BannerBinding {

    // dirty flags: 0x1 state, 0x2 expanded, 0x4 selected, 0x8 all; higher bits are derived branch flags
    public long dirtyFlags;

    public PriceTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText) {
        super(bindingComponent, root, titleText, subtitleText, hintText);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setState(PeriodFilter State) {
        this.state = State;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled binding sees
            // it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PeriodFilter state = this.state;
        java.lang.Boolean expanded = this.expanded;
        java.lang.Boolean selected = this.selected;
        boolean StateIsThisWeekPeriodBoolean;
        boolean StateIsOverallPeriodBoolean;
        boolean StateIsLastWeekPeriodBoolean;
        boolean JavaLangBooleanFalse;

        // 0xb covers state, expanded and a full invalidation; a change to selected alone skips the
        // period checks and leaves the three booleans false.
        if ((dirtyFlags & 0xbL) != 0L) {
            StateIsThisWeekPeriodBoolean = state instanceof PeriodFilter.ThisWeekPeriod;
            StateIsOverallPeriodBoolean = state instanceof PeriodFilter.OverallPeriod;
            StateIsLastWeekPeriodBoolean = state instanceof PeriodFilter.LastWeekPeriod;
            // safeUnbox turns a null expanded into false.
            JavaLangBooleanFalse = BindingUtils.safeUnbox(expanded);
            if ((dirtyFlags & 0x9L) != 0L) {
                // These bits record the instanceof results, so later steps can test them by mask
                // instead of recomputing them.
                dirtyFlags |= StateIsThisWeekPeriodBoolean ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= StateIsOverallPeriodBoolean ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (StateIsLastWeekPeriodBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            JavaLangBooleanFalse = false;
            StateIsThisWeekPeriodBoolean = false;
            StateIsOverallPeriodBoolean = false;
            StateIsLastWeekPeriodBoolean = false;
        }

        long selectedChanged = dirtyFlags & 0xcL;
        String titleString;
        if (selectedChanged != 0L) {
            // A null selected unboxes to false and picks the else-branch string.
            boolean JavaLangBooleanFalse2 = BindingUtils.safeUnbox(selected);
            if (selectedChanged != 0L) {
                dirtyFlags |= JavaLangBooleanFalse2 ? 0x800L : 0x400L;
            }
            Resources resources;
            int textId;
            if (JavaLangBooleanFalse2) {
                resources = titleView.getResources();
                textId = 2132017515;
            } else {
                resources = titleView.getResources();
                textId = 2132017415;
            }
            titleString = resources.getString(textId);
        } else {
            titleString = null;
        }

        int inactiveBackground = 2131165654;
        int inactiveBackgroundRes;
        // 0x1100 is set when the state is not this week or not overall, and every state meets at
        // least one of those, so a state change always loads the inactive resource; otherwise it
        // stays 0.
        if ((dirtyFlags & 0x1100L) != 0L) {
            inactiveBackgroundRes = 2131165654;
        } else {
            inactiveBackgroundRes = 0;
        }
        boolean StateIsCustomPeriodBoolean;
        // The custom check runs only when the state is not last week, since a last-week state is
        // marked active below anyway.
        if ((dirtyFlags & 0x40L) != 0L) {
            StateIsCustomPeriodBoolean = state instanceof PeriodFilter.CustomPeriod;
        } else {
            StateIsCustomPeriodBoolean = false;
        }
        int activeBackground = 2131166382;
        int activeBackgroundRes;
        // Loaded only when the state is this week or overall, so for a custom, last-week or null
        // state activeBackgroundRes stays 0.
        if ((dirtyFlags & 0x2200L) != 0L) {
            activeBackgroundRes = 2131166382;
        } else {
            activeBackgroundRes = 0;
        }
        // the title chip is active for the custom and the last-week period
        if ((dirtyFlags & 0xbL) != 0L) {
            if (StateIsLastWeekPeriodBoolean) {
                StateIsCustomPeriodBoolean = true;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (StateIsCustomPeriodBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            StateIsCustomPeriodBoolean = false;
        }

        long stateChanged = dirtyFlags & 0x9L;
        int subtitleBackground;
        int hintBackground;
        if (stateChanged != 0L) {
            subtitleBackground = StateIsOverallPeriodBoolean ? activeBackgroundRes : inactiveBackgroundRes;
            hintBackground = StateIsThisWeekPeriodBoolean ? activeBackgroundRes : inactiveBackgroundRes;
        } else {
            subtitleBackground = 0;
            hintBackground = 0;
        }
        // The title uses the constant drawables because 0x20 or 0x10 is always set alongside a
        // state change, and activeBackgroundRes is 0 for the custom and last-week states. Example:
        // state CustomPeriod sets 0x1000, 0x100 and 0x40, so the title gets the activeBackground
        // constant while the subtitle and the hint get the inactive resource.
        int titleBackground = stateChanged != 0L
                ? StateIsCustomPeriodBoolean
                        ? (dirtyFlags & 0x20L) == 0L ? activeBackgroundRes : activeBackground
                        : (dirtyFlags & 0x10L) == 0L ? inactiveBackgroundRes : inactiveBackground
                : 0;
        // Backgrounds are written only for a state change or a full invalidation; an expanded-only
        // change (0x2) updates the text appearances alone.
        if (stateChanged != 0L) {
            ViewExtensions.setBackgroundResource(this.titleView, titleBackground);
            ViewExtensions.setBackgroundResource(this.subtitleView, subtitleBackground);
            ViewExtensions.setBackgroundResource(this.hintView, hintBackground);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleString);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Each view gets its own active flag together with the shared expanded flag.
            ViewExtensions.setTextAppearanceByFlags(this.titleView, StateIsCustomPeriodBoolean, JavaLangBooleanFalse);
            ViewExtensions.setTextAppearanceByFlags(this.subtitleView, StateIsOverallPeriodBoolean, JavaLangBooleanFalse);
            ViewExtensions.setTextAppearanceByFlags(this.hintView, StateIsThisWeekPeriodBoolean, JavaLangBooleanFalse);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the all bit, which every mask in executeBindings includes, so every view
                // is rewritten.
                dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
}
