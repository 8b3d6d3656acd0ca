package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.y_2;

import app.melvario.AgentDetailsViewModel;
import kotlinx.coroutines.flow.g0_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.s0_2;
import kotlinx.coroutines.flow.t0_2;

public final class MemberStatisticsPopupBinding extends PanelBindingBase {

  /**
   * Five includes plus the root give six entries. The first two include slots use their own
   * layouts, and the last three share one item layout.
   */
  public static final t1.k_2.d_2 INCLUDED_LAYOUTS = new t1.k_2.d_2(6);

  /**
   * Bits 0x1 to 0x400 follow the change handlers, 0x800 marks a model change and 0x1000 a full
   * rebind.
   */
  public long dirtyFlags;

  static {
    String[] layouts = {"layout_member_popup_statistic_hands", "layout_member_popup_statistic_rake",
        "layout_member_popup_statistic_item", "layout_member_popup_statistic_item",
        "layout_member_popup_statistic_item"};
    INCLUDED_LAYOUTS.a(0, new int[]{1, 2, 3, 4, 5}, new int[]{2131558655, 2131558657, 2131558656, 2131558656, 2131558656}, layouts);
  }

  public MemberStatisticsPopupBinding(@NonNull final t1.e_2 obj, @NonNull final View view, @NonNull final TextInputBinding textInputBinding, @NonNull final AdminStatsBinding adminStatsBinding, @NonNull final AbstractStringToggleBinding abstractStringToggleBinding, @NonNull final TextInputBinding textInputBinding2, @NonNull final TextInputBinding textInputBinding3) {
    super(obj, view, textInputBinding, adminStatsBinding, abstractStringToggleBinding, textInputBinding2, textInputBinding3);
  }

  @Override
  public final boolean C(final int handlerId, final int fieldId, final Object o) {
    boolean changed = false;
    switch (handlerId) {
      case 0: {
        final s0_2 flow = (s0_2) o;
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
        final s0_2 flow = (s0_2) o;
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
        final s0_2 flow = (s0_2) o;
        return this.onChangeModelStats(fieldId);
      }
      case 7: {
        final s0_2 flow = (s0_2) o;
        return this.onChangeModelLabel(fieldId);
      }
      case 8: {
        final TextInputBinding binding = (TextInputBinding) o;
        return this.onChangeItemPanel(fieldId);
      }
      case 9: {
        final g0_2 flow = (g0_2) o;
        return this.onChangeModelLoading(fieldId);
      }
      case 10: {
        final s0_2 flow = (s0_2) o;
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
  public final void I(final y_2 y_2) {
    super.I(y_2);
    this.secondPanel.I(y_2);
    this.thirdPanel.I(y_2);
    this.fifthPanel.I(y_2);
    this.fourthPanel.I(y_2);
    this.firstPanel.I(y_2);
  }

  @Override
  public final void setModel(@Nullable final AgentDetailsViewModel m) {
    this.model = m;
    synchronized (this) {
      this.dirtyFlags |= 0x800L;
    }
    this.k(126);
    this.E();
  }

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
  public final void o() {
    long dirtyFlags;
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
    // 0x1EC9 is the union of the flow bits 0x1, 0x8, 0x40, 0x80, 0x200 and 0x400 with 0x800 and
    // 0x1000. If none of them is set, all values default to null or false.
    if ((0x1EC9L & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x1801L) != 0L) {
        i0_2 hands;
        if (model != null) {
          hands = model.hands;
        } else {
          hands = null;
        }
        // Registers the current flow under id 0. When the model is null this passes null, which
        // ends observation of the previous flow.
        t1.n_2.a(this, 0, hands);
        if (hands != null) {
          handsValue = (String) hands.B.getValue();
        } else {
          handsValue = null;
        }
      } else {
        handsValue = null;
      }
      if ((dirtyFlags & 0x1808L) != 0L) {
        i0_2 rake;
        if (model != null) {
          rake = model.rake;
        } else {
          rake = null;
        }
        t1.n_2.a(this, 3, rake);
        if (rake != null) {
          rakeValue = (String) rake.B.getValue();
        } else {
          rakeValue = null;
        }
      } else {
        rakeValue = null;
      }
      if ((dirtyFlags & 0x1840L) != 0L) {
        i0_2 stats;
        if (model != null) {
          stats = model.stats;
        } else {
          stats = null;
        }
        t1.n_2.a(this, 6, stats);
        if (stats != null) {
          statsValue = (String) stats.B.getValue();
        } else {
          statsValue = null;
        }
      } else {
        statsValue = null;
      }
      if ((dirtyFlags & 0x1880L) != 0L) {
        i0_2 label;
        if (model != null) {
          label = model.label;
        } else {
          label = null;
        }
        t1.n_2.a(this, 7, label);
        if (label != null) {
          labelValue = (String) label.B.getValue();
        } else {
          labelValue = null;
        }
      } else {
        labelValue = null;
      }
      if ((dirtyFlags & 0x1A00L) != 0L) {
        t0_2 loading;
        if (model != null) {
          loading = model.loading;
        } else {
          loading = null;
        }
        t1.n_2.a(this, 9, loading);
        // A null flow or a null value maps through H to false, so the panels treat "unknown" as
        // unchecked.
        loadingValue = t1.k_2.H(loading != null ? (Boolean) loading.getValue() : null);
      } else {
        loadingValue = false;
      }
      if ((dirtyFlags & 0x1C00L) != 0L) {
        i0_2 fourthSubtitle;
        if (model != null) {
          fourthSubtitle = model.fourthSubtitle;
        } else {
          fourthSubtitle = null;
        }
        t1.n_2.a(this, 10, fourthSubtitle);
        if (fourthSubtitle != null) {
          fourthValue = (String) fourthSubtitle.B.getValue();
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
    // Fixed string resources are bound only on a full rebind, because nothing else changes them.
    if ((dirtyFlags & 0x1000L) != 0x0L) {
      BindingHelpers.bindTitle(this.E, 2132018501, this.firstPanel);
      this.secondPanel.setValue(this.E.getResources().getString(2132017375));
      this.thirdPanel.setSubtitle(this.E.getResources().getString(2132017407));
      BindingHelpers.bindTitle(this.E, 2132018504, this.fourthPanel);
      BindingHelpers.bindTitle(this.E, 2132018125, this.fifthPanel);
    }
    if ((dirtyFlags & 0x1808L) != 0x0L) {
      this.firstPanel.setSubtitle(rakeValue);
    }
    // A single loading value drives the checked, visible and enabled state of all five panels.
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
    // Children run their pending bindings in this order on every pass, even when no own bit was
    // set.
    this.secondPanel.p();
    this.thirdPanel.p();
    this.fifthPanel.p();
    this.fourthPanel.p();
    this.firstPanel.p();
  }

  @Override
  public final boolean w() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return this.secondPanel.w() || this.thirdPanel.w() || this.fifthPanel.w() || this.fourthPanel.w() || this.firstPanel.w();
  }

  @Override
  public final void y() {
    synchronized (this) {
      // 4096 is 0x1000, the full-rebind bit that covers the static titles and every flow mask.
      this.dirtyFlags = 4096L;
    }
    this.secondPanel.y();
    this.thirdPanel.y();
    this.fifthPanel.y();
    this.fourthPanel.y();
    this.firstPanel.y();
    this.E();
  }
}
