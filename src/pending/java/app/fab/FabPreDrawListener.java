/*
 * Pre-draw listener for the view tree, constructed with a b_2 argument.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.b_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	
	public FabPreDrawListener(b_2 behavior)
	{
		super();
	}
	
	@Override
	public final boolean onPreDraw() 
	{
		throw null;
	}
}
