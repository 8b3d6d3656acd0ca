/*
 * Binds a member-details layout, built from three included bindings (header, firstSlot,
 * secondSlot), to a GameMemberDetailsViewModel. setModel and changes in observed StateFlows set
 * bits in dirtyFlags. executeBindings then reads four flows from the model, registers observers on
 * them, pushes their values into the included bindings and runs each child's own pass. Lifecycle
 * owner, invalidation and pending checks are forwarded to all three children, so the whole tree
 * rebinds together.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.ViewDataBindingKtx;
import app.melvario.memberdetails.GameMemberDetailsViewModel;

public final class MemberDetailsBinding2 extends PairSelectorBinding {
   /**
    * Sized for four binding slots: the root plus the three includes set up in the static block.
    */
   public static final BindingUtils.IncludedLayouts includes = new BindingUtils.IncludedLayouts(4);
   public long dirtyFlags;

   public MemberDetailsBinding2(DataBindingComponent component, View view, TextFieldBinding2 header, TextInputBinding firstSlot, TextInputBinding secondSlot) {
      super(component, view, header, firstSlot, secondSlot);
   }

   /**
    * Local field ids match the registration ids used in executeBindings: 2 is the loading flow, 3
    * the first stat, 4 the hands text and 6 the second stat. A change with fieldId 0 sets the
    * matching bit (2 to 4, 3 to 8, 4 to 16, 6 to 64) and returns true, so a rebind follows.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         return this.onChangeSummary(fieldId);
      case 1:
         return this.onChangeTitle(fieldId);
      case 2:
         return this.onChangeRank(fieldId);
      case 3:
         return this.onChangeScore(fieldId);
      case 4:
         return this.onChangeSubtitle(fieldId);
      case 5:
         return this.onChangeHandsCount(fieldId);
      case 6:
         if (fieldId == 0) {
            synchronized(this) { this.dirtyFlags |= 64L; changed = true; }
         }
         return changed;
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The children need the same owner so their own observers start and stop with this layout.
      this.secondSlot.setLifecycleOwner(owner);
      this.firstSlot.setLifecycleOwner(owner);
      this.header.setLifecycleOwner(owner);
   }

   @Override
   public final void setModel(GameMemberDetailsViewModel model) {
      this.model = model;
      // 128 is part of every flow mask (388, 392, 400 and 448), so a new model makes the next pass
      // re-read and re-register all four flows.
      synchronized(this){this.dirtyFlags |= 128L;}
      this.notifyPropertyChanged(126);
      this.requestRebind();
   }

   public final boolean onChangeSummary(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){this.dirtyFlags |= 1L; return true;}
      } else {
         return false;
      }
   }

   public final boolean onChangeHandsCount(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){ this.dirtyFlags |= 32L; return true;}
      } else {
         return false;
      }
   }

   public final boolean onChangeTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){this.dirtyFlags |= 2L; return true;}
      } else {
         return false;
      }
   }

   public final boolean onChangeSubtitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){this.dirtyFlags |= 16L; return true;}
      } else {
         return false;
      }
   }

   public final boolean onChangeRank(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {this.dirtyFlags |= 4L; return true; }
      } else {
         return false;
      }
   }

   public final boolean onChangeScore(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {this.dirtyFlags |= 8L; return true; }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Bits are taken and cleared together under the lock, so a change that arrives during the
      // pass is kept for the next one.
      synchronized(this){dirty = this.dirtyFlags; this.dirtyFlags = 0L;}

      GameMemberDetailsViewModel model = this.model;
      String secondStat = null;
      boolean loading = false;
      String firstStat;
      String handsText;
      // 476 is 256 + 128 + 64 + 16 + 8 + 4, the union of the four flow masks. Without any of these
      // bits, the flow values stay null or false.
      if ((dirty & 476L) != 0L) {
         if ((dirty & 388L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow loadingFlow;
            if (model != null) {
               loadingFlow = model.loadingState;
            } else {
               loadingFlow = null;
            }

            // Registering under id 2 replaces any earlier observer for that id, so after a model
            // switch the old flow no longer triggers rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadingFlow);
            loading = BindingUtils.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
         }

         if ((dirty & 392L) != 0L) {
            kotlinx.coroutines.flow.StateFlow firstFlow;
            if (model != null) {
               firstFlow = model.firstStatText;
            } else {
               firstFlow = null;
            }

            // Example: when firstStatText emits, id 3 reaches onFieldChange and onChangeScore sets
            // 8. The next pass then runs only the 392 branches, which update firstSlot's subtitle.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, firstFlow);
            if (firstFlow != null) {
               firstStat = (String) firstFlow.getValue();
            } else {
               firstStat = null;
            }
         } else {
            firstStat = null;
         }

         if ((dirty & 400L) != 0L) {
            kotlinx.coroutines.flow.StateFlow handsFlow;
            if (model != null) {
               handsFlow = model.handsText;
            } else {
               handsFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, handsFlow);
            if (handsFlow != null) {
               handsText = (String) handsFlow.getValue();
            } else {
               handsText = null;
            }
         } else {
            handsText = null;
         }

         if ((dirty & 448L) != 0L) {
            kotlinx.coroutines.flow.StateFlow secondFlow;
            if (model != null) {
               secondFlow = model.secondStatText;
            } else {
               secondFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, secondFlow);
            if (secondFlow != null) {
               secondStat = (String) secondFlow.getValue();
            }
         }
      } else {
         secondStat = null;
         firstStat = null;
         handsText = null;
         loading = false;
      }

      // The single loading value drives the header's enabled state and the checked state of both
      // slots.
      if ((dirty & 388L) != 0L) {
         this.header.setEnabledState(loading);
         this.firstSlot.setChecked(loading);
         this.secondSlot.setChecked(loading);
      }

      // Only invalidateAll sets 256, so the fixed resource strings are applied once per full
      // invalidate and not on model or flow changes.
      if ((dirty & 256L) != 0L) {
         this.header.setHintText(this.getRoot().getResources().getString(2132017677));
         this.firstSlot.setTitle(this.getRoot().getResources().getString(2132018082));
         this.secondSlot.setTitle(this.getRoot().getResources().getString(2132018546));
      }

      if ((dirty & 400L) != 0L) {
         this.header.setInputText(handsText);
      }

      if ((dirty & 392L) != 0L) {
         this.firstSlot.setSubtitle(firstStat);
      }

      if ((dirty & 448L) != 0L) {
         this.secondSlot.setSubtitle(secondStat);
      }

      // Children run after their inputs were set above, so they bind the new values in this same
      // pass.
      executeBindingsOn(this.secondSlot);
      executeBindingsOn(this.firstSlot);
      executeBindingsOn(this.header);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Own bits are checked first under the lock; the children are asked only when this binding
      // has nothing pending.
      if (this.secondSlot.hasPendingBindings()) {
         return true;
      } else if (this.firstSlot.hasPendingBindings()) {
         return true;
      } else {
         return this.header.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      // 256 is in every mask, so the next pass sets the fixed strings and reads all flows; each
      // child is invalidated as well.
      synchronized(this) { this.dirtyFlags = 256L; }
      this.secondSlot.invalidateAll();
      this.firstSlot.invalidateAll();
      this.header.invalidateAll();
      this.requestRebind();
   }

   static {
      // Index 0 is the root; slots 1 and 2 use the same included layout and slot 3 uses a
      // different one.
      includes.setIncludes(0, new String[]{"layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_details_popup_statistic_hands"}, new int[]{1, 2, 3}, new int[]{2131558656, 2131558656, 2131558651});
   }
}
