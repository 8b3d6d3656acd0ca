/*
 * Abstract binding with no view fields; its static inflate creates it from a named layout resource
 * rather than a numeric id.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class EmptyStateBinding5 extends BindingUtils {

   public static final int emptyState;

   /**
    * The parameter shadows the static field of the same name, so super receives the caller's
    * argument, not the field's 0.
    */
   public EmptyStateBinding5(final Object o, final View view, final int emptyState) {
      super(o, view, emptyState);
   }

   static {
      emptyState = 0;
   }

    /** The "your clubs" list (app.soltetia.SearchAdapter) inflates its row through this. */
    public static EmptyStateBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.brivalia.client.R.layout.skeleton_list_items_club, root, attachToRoot);
    }
}
