/*
 * Concrete binding that writes two strings from a DevToolsLoggingViewModel. titleView gets a
 * "Level=…, Size=…" line built from the filtered-logs and log-count LiveData, and subtitleView
 * gets a "Query=…" line from the query LiveData. All pending state lives in one dirtyFlags
 * bitmask: 0x1, 0x2 and 0x4 mark changes in LiveData slots 0, 1 and 2, 0x8 marks a new view model
 * and 0x10 a full invalidate. setViewModel, invalidateAll and onFieldChange only set bits and
 * request a rebind. executeBindings later takes and clears the mask and refreshes just the views
 * whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.devtools.logging.DevToolsLoggingViewModel;
import io.brivalia.client.devtools.log.LogEntity;

public final class LogEntryBinding5 extends ListScreenBinding {

   /**
    * Static table filled once at class load, pairing two view ids with slots 3 and 4.
    */
   public static final SparseIntArray sparseIntArray;
   /**
    * Read and written only inside synchronized (this) blocks, so setters on one thread and
    * executeBindings on another never lose a bit.
    */
   public long dirtyFlags;



   /**
    * Copies and clears the mask under the lock before doing any work. A change that arrives
    * mid-pass sets fresh bits and causes another pass instead of being wiped.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      final DevToolsLoggingViewModel viewModel = this.viewModel;
      String subtitle = null;
      String title;
      // 0x1F covers every bit; when none is set, both strings stay null and no view is touched.
      if ((dirtyFlags & 0x1FL) != 0L) {
         String levelAndSize;
         // 0x1B is bits 0x1, 0x2, 0x8 and 0x10, the inputs of the title. For example, if only the
         // log count emits, the mask is 0x2: the title is rebuilt, while 0x2 & 0x1C is 0, so
         // subtitleView is left alone.
         if ((dirtyFlags & 0x1BL) != 0L) {
            LiveData filteredLogs;
            LiveData logCount;
            if (viewModel != null) {
               filteredLogs = viewModel.getFilteredLogs();
               logCount = viewModel.getLogCount();
            }
            else {
               filteredLogs = null;
               logCount = null;
            }
            // Registers each LiveData under the slot number that onFieldChange later receives,
            // which ties a LiveData emission back to its dirty bit.
            updateLiveDataRegistration(0, filteredLogs);
            updateLiveDataRegistration(1, logCount);
            final LogEntity.Level level = filteredLogs != null ? (LogEntity.Level)filteredLogs.getValue() : null;
            final Integer size = logCount != null ? (Integer)logCount.getValue() : null;
            // String concatenation turns missing values into text: with no view model this yields
            // "Level=null, Size=null".
            levelAndSize = "Level=" + level + ", Size=" + size;
         }
         else {
            levelAndSize = null;
         }
         // 0x1C is bits 0x4, 0x8 and 0x10, the inputs of the subtitle.
         if ((dirtyFlags & 0x1CL) != 0L) {
            LiveData filteredByQuery;
            if (viewModel != null) {
               filteredByQuery = viewModel.getFilteredByQuery();
            }
            else {
               filteredByQuery = null;
            }
            updateLiveDataRegistration(2, filteredByQuery);
            if (filteredByQuery != null) {
               subtitle = (String)filteredByQuery.getValue();
            }
            // Runs even when the LiveData or its value is absent, giving "Query=null".
            subtitle = "Query=" + subtitle;
         }
         title = levelAndSize;
      }
      else {
         title = null;
      }
      // Uses the same masks as above, so a view is written only when one of its own inputs
      // changed.
      if ((dirtyFlags & 0x1BL) != 0x0L) {
         TextViewBindingAdapter.setText(titleView, title);
      }
      if ((dirtyFlags & 0x1CL) != 0x0L) {
         TextViewBindingAdapter.setText(subtitleView, subtitle);
      }
   }

   @Override
   public final void setViewModel(final DevToolsLoggingViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // 0x8 lies in both 0x1B and 0x1C, so a new view model makes the next pass re-register all
         // three LiveData sources and rewrite both views.
         this.dirtyFlags |= 0x8L;
      }
      this.notifyPropertyChanged(126);
      super.requestRebind();
   }


   /**
    * Assigns rather than ORs, dropping other pending bits. Nothing is lost, because 0x10 is in
    * both masks and forces a full rebuild.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }
      requestRebind();
   }

   /**
    * True whenever any dirty bit is set, including before the first executeBindings.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   public LogEntryBinding5(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView, final ConstraintLayout constraintLayout, final TextView textView, final TextView textView2, final Toolbar toolbar) {
      super(dataBindingComponent, view, recyclerView, constraintLayout, textView, textView2, toolbar);
   }

   /**
    * n is the registration slot used in executeBindings and n2 the changed field id. Only field id
    * 0 is accepted, and returning true asks the base class to schedule a rebind.
    */
   @Override
   public final boolean onFieldChange(final int n, final Object o, final int n2) {
      boolean b = false;
      switch (n) {
         default:
            return false;
         // Slot 2 is the query LiveData; its bit 0x4 only affects the subtitle.
         case 2: {
            final LiveData lobbyTableViewModel = (LiveData)o;
            if (n2 != 0) {
               return false;
            }
            synchronized (this) {
               this.dirtyFlags |= 0x4L;
               return true;
            }
         }
         case 1: {
            final LiveData lobbyTableViewModel2 = (LiveData)o;
            b = this.onChangeViewModelQuery(n2);
            return b;
         }
         case 0: {
            final LiveData lobbyTableViewModel3 = (LiveData)o;
            b = this.onChangeViewModelState(n2);
            return b;
         }
      }
   }

   /**
    * Handles slot 0, the filtered-logs LiveData; bit 0x1 only affects the title.
    */
   public final boolean onChangeViewModelState(final int n) {
      if (n != 0) {
         return false;
      }
      synchronized (this) {
         this.dirtyFlags |= 0x1;
         return true;
      }
   }

   /**
    * Handles slot 1, the log-count LiveData; bit 0x2 only affects the title.
    */
   public final boolean onChangeViewModelQuery(final int n) {
      if (n != 0) {
         return false;
      }
      synchronized (this) {
         this.dirtyFlags |= 0x2;
         return true;
      }
   }

   static {
      (sparseIntArray = new SparseIntArray()).put(2131363823, 3);
      sparseIntArray.put(2131363044, 4);
   }
}
