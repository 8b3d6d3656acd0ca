/*
 * Binds the member statistics popup, made of five included panel bindings, to an
 * AgentDetailsViewModel whose StateFlows supply six values: hands, rake, total, winnings and count
 * texts, plus a loading flag. setModel and flow emissions set bits in dirtyFlags. executeBindings
 * takes those bits, re-reads and re-registers only the flows they name, pushes the values into the
 * panels and then flushes all five children. setLifecycleOwner, hasPendingBindings and
 * invalidateAll also reach every child.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.melvario.AgentDetailsViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MemberStatisticsPopupBinding extends PanelBindingBase {

  /**
   * There are six slots: the view at index 0 holds the includes, and indexes 1 to 5 receive the
   * five child bindings.
   */
  public static final BindingUtils.IncludedLayouts INCLUDED_LAYOUTS = new BindingUtils.IncludedLayouts(6);

  /**
   * The bits are 0x1 hands, 0x8 rake, 0x40 total, 0x80 winnings, 0x200 loading and 0x400 count
   * flows. Bits 0x2, 0x4, 0x10, 0x20 and 0x100 mark child binding changes, 0x800 marks a new model
   * and 0x1000 marks invalidateAll. The field is always written and taken under the object lock.
   */
  public long dirtyFlags;

  static {
    // The last three entries name the same layout, so their ids repeat as well.
    String[] layouts = {"layout_member_popup_statistic_hands", "layout_member_popup_statistic_rake",
        "layout_member_popup_statistic_item", "layout_member_popup_statistic_item",
        "layout_member_popup_statistic_item"};
    INCLUDED_LAYOUTS.setIncludes(0, layouts, new int[]{1, 2, 3, 4, 5}, new int[]{2131558655, 2131558657, 2131558656, 2131558656, 2131558656});
  }

  public MemberStatisticsPopupBinding(@NonNull final DataBindingComponent obj, @NonNull final View view, @NonNull final TextInputBinding textInputBinding, @NonNull final AdminStatsBinding adminStatsBinding, @NonNull final AbstractStringToggleBinding abstractStringToggleBinding, @NonNull final TextInputBinding textInputBinding2, @NonNull final TextInputBinding textInputBinding3) {
    super(obj, view, textInputBinding, adminStatsBinding, abstractStringToggleBinding, textInputBinding2, textInputBinding3);
  }

  @Override
  public final boolean onFieldChange(final int handlerId, final Object o, final int fieldId) {
    boolean changed = false;
    switch (handlerId) {
      case 0: {
        final StateFlow flow = (StateFlow) o;
        return this.onChangeHandsCount(fieldId);
      }
      case 1: {
        final AbstractStringToggleBinding binding = (AbstractStringToggleBinding) o;
        return this.onChangeThirdPanel(fieldId);
      }
      case 2: {
        final TextInputBinding binding = (TextInputBinding) o;
        return this.onChangeRakeLabel(fieldId);
      }
      case 3: {
        final StateFlow flow = (StateFlow) o;
        return this.onChangeModelRake(fieldId);
      }
      case 4: {
        final TextInputBinding binding = (TextInputBinding) o;
        return this.onChangeStatsTitle(fieldId);
      }
      case 5: {
        final AdminStatsBinding binding = (AdminStatsBinding) o;
        return this.onChangeSecondPanel(fieldId);
      }
      case 6: {
        final StateFlow flow = (StateFlow) o;
        return this.onChangeModelStats(fieldId);
      }
      case 7: {
        final StateFlow flow = (StateFlow) o;
        return this.onChangeModelLabel(fieldId);
      }
      case 8: {
        final TextInputBinding binding = (TextInputBinding) o;
        return this.onChangeItemPanel(fieldId);
      }
      case 9: {
        final Flow flow = (Flow) o;
        return this.onChangeModelLoading(fieldId);
      }
      case 10: {
        // This case is written inline but follows the same rule as the helpers: a count emission
        // sets 0x400.
        final StateFlow flow = (StateFlow) o;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x400L;
            changed = true;
          }
        }
        return changed;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner LifecycleOwner) {
    super.setLifecycleOwner(LifecycleOwner);
    this.secondPanel.setLifecycleOwner(LifecycleOwner);
    this.thirdPanel.setLifecycleOwner(LifecycleOwner);
    this.fifthPanel.setLifecycleOwner(LifecycleOwner);
    this.fourthPanel.setLifecycleOwner(LifecycleOwner);
    this.firstPanel.setLifecycleOwner(LifecycleOwner);
  }

  @Override
  public final void setModel(@Nullable final AgentDetailsViewModel m) {
    this.model = m;
    synchronized (this) {
      this.dirtyFlags |= 0x800L;
    }
    this.notifyPropertyChanged(126);
    this.requestRebind();
  }

  /**
   * Each onChange helper follows one rule: for field 0 it ORs its own bit into dirtyFlags under
   * the lock and returns true. For any other field it changes nothing and returns false.
   */
  public final boolean onChangeStatsTitle(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSecondPanel(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeThirdPanel(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeRakeLabel(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeItemPanel(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeModelRake(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeModelLabel(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeModelLoading(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeModelStats(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeHandsCount(final int n) {
    if (n == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are taken and cleared under the lock, so a change that arrives during the pass sets
    // a fresh bit for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final AgentDetailsViewModel model = this.model;
    String handsValue;
    String statsValue;
    boolean loadingValue;
    String fourthValue;
    String labelValue;
    String rakeValue;
    // 0x1EC9 is 0x1000, 0x800 and the six flow bits. If only child bits are set, every value stays
    // null or false and no panel setter below runs, since none of their masks include child bits.
    if ((0x1EC9L & dirtyFlags) != 0L) {
      // Each mask is 0x1800 plus one flow bit. For example, when the hands flow emits, dirtyFlags
      // is 0x1, and 0x1 & 0x1801 is nonzero, so id 0 is re-registered and its value read.
      // Meanwhile 0x1 & 0x1808 is zero, so rakeValue stays null and the rake subtitle setter is
      // skipped.
      if ((dirtyFlags & 0x1801L) != 0L) {
        StateFlow hands;
        if (model != null) {
          hands = model.getHandsText();
        } else {
          hands = null;
        }
        // Registering under a fixed id replaces whatever that id observed before, so a new model's
        // flow takes over from the old one. A null flow leaves the id with nothing observed.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hands);
        if (hands != null) {
          handsValue = (String) hands.getValue();
        } else {
          handsValue = null;
        }
      } else {
        handsValue = null;
      }
      if ((dirtyFlags & 0x1808L) != 0L) {
        StateFlow rake;
        if (model != null) {
          rake = model.getRakeText();
        } else {
          rake = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, rake);
        if (rake != null) {
          rakeValue = (String) rake.getValue();
        } else {
          rakeValue = null;
        }
      } else {
        rakeValue = null;
      }
      if ((dirtyFlags & 0x1840L) != 0L) {
        StateFlow stats;
        if (model != null) {
          stats = model.getTotalText();
        } else {
          stats = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, stats);
        if (stats != null) {
          statsValue = (String) stats.getValue();
        } else {
          statsValue = null;
        }
      } else {
        statsValue = null;
      }
      if ((dirtyFlags & 0x1880L) != 0L) {
        StateFlow label;
        if (model != null) {
          label = model.getWinningsText();
        } else {
          label = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, label);
        if (label != null) {
          labelValue = (String) label.getValue();
        } else {
          labelValue = null;
        }
      } else {
        labelValue = null;
      }
      if ((dirtyFlags & 0x1A00L) != 0L) {
        MutableStateFlow loading;
        if (model != null) {
          loading = model.getMembersLoading();
        } else {
          loading = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, loading);
        // safeUnbox turns the Boolean value into the primitive the panel setters take.
        loadingValue = BindingUtils.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
      } else {
        loadingValue = false;
      }
      if ((dirtyFlags & 0x1C00L) != 0L) {
        StateFlow fourthSubtitle;
        if (model != null) {
          fourthSubtitle = model.getCountText();
        } else {
          fourthSubtitle = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, fourthSubtitle);
        if (fourthSubtitle != null) {
          fourthValue = (String) fourthSubtitle.getValue();
        } else {
          fourthValue = null;
        }
      } else {
        fourthValue = null;
      }
    } else {
      labelValue = null;
      statsValue = null;
      fourthValue = null;
      loadingValue = false;
      rakeValue = null;
      handsValue = null;
    }
    // The five resource strings do not depend on the model, so they are set only after
    // invalidateAll.
    if ((dirtyFlags & 0x1000L) != 0x0L) {
      this.firstPanel.setTitle(this.getRoot().getResources().getString(2132018501));
      this.secondPanel.setValue(this.getRoot().getResources().getString(2132017375));
      this.thirdPanel.setSubtitle(this.getRoot().getResources().getString(2132017407));
      this.fourthPanel.setTitle(this.getRoot().getResources().getString(2132018504));
      this.fifthPanel.setTitle(this.getRoot().getResources().getString(2132018125));
    }
    if ((dirtyFlags & 0x1808L) != 0x0L) {
      this.firstPanel.setSubtitle(rakeValue);
    }
    // The single loading value drives a checked, visible or enabled state on all five panels.
    if ((dirtyFlags & 0x1A00L) != 0x0L) {
      this.firstPanel.setChecked(loadingValue);
      this.secondPanel.setVisible(loadingValue);
      this.thirdPanel.setEnabled(loadingValue);
      this.fourthPanel.setChecked(loadingValue);
      this.fifthPanel.setChecked(loadingValue);
    }
    if ((dirtyFlags & 0x1880L) != 0x0L) {
      this.secondPanel.setLabel(labelValue);
    }
    if ((dirtyFlags & 0x1840L) != 0x0L) {
      this.thirdPanel.setTitle(statsValue);
    }
    if ((dirtyFlags & 0x1C00L) != 0x0L) {
      this.fourthPanel.setSubtitle(fourthValue);
    }
    if ((dirtyFlags & 0x1801L) != 0x0L) {
      this.fifthPanel.setSubtitle(handsValue);
    }
    // Children are flushed on every pass, whatever bits were set, which is how child-only changes
    // such as 0x2 or 0x100 reach the screen.
    executeBindingsOn(this.secondPanel);
    executeBindingsOn(this.thirdPanel);
    executeBindingsOn(this.fifthPanel);
    executeBindingsOn(this.fourthPanel);
    executeBindingsOn(this.firstPanel);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // The binding is pending if it has any bit set, or otherwise if any child has pending work;
    // the checks stop at the first true.
    return this.secondPanel.hasPendingBindings() || this.thirdPanel.hasPendingBindings() || this.fifthPanel.hasPendingBindings() || this.fourthPanel.hasPendingBindings() || this.firstPanel.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The bit is assigned, not ORed, because 0x1000 is in every mask, so other bits would add
      // nothing.
      this.dirtyFlags = 4096L;
    }
    this.secondPanel.invalidateAll();
    this.thirdPanel.invalidateAll();
    this.fifthPanel.invalidateAll();
    this.fourthPanel.invalidateAll();
    this.firstPanel.invalidateAll();
    this.requestRebind();
  }
}
