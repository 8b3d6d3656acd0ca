/*
 * Wraps a context in an overlay theme, based on attributes read for a view. It can also layer a
 * theme style on top, taken from the same attributes.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.contextwrapper.ThemedContextWrapper;

public final class ThemeOverlayHelper {

    public static final int[] themeAttrs = {android.R.attr.theme, 2130904345};
    public static final int[] wrapperAttrs = {2130903890};

    // Wraps the context in the overlay theme named by the attributes, unless it already carries that overlay.
    public static Context wrapContext(
        Context context,
        AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes
    ) {
        TypedArray wrapperAttr = context.obtainStyledAttributes(attrs, wrapperAttrs, defStyleAttr, defStyleRes);
        int wrappedResId = wrapperAttr.getResourceId(0, 0);
        // The TypedArray is recycled as soon as the id has been read.
        wrapperAttr.recycle();

        if (wrappedResId != 0) {
            // If the context is already a wrapper with the same theme id, it is returned as is, so
            // repeated calls do not stack wrappers.
            if (!(context instanceof ThemedContextWrapper) || ((ThemedContextWrapper) context).themeResId != wrappedResId) {
                ThemedContextWrapper newContext = new ThemedContextWrapper(context, wrappedResId);
                TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
                int themeResId = a.getResourceId(0, 0);
                int styleResId = a.getResourceId(1, 0);
                a.recycle();
                // The first attribute wins. The second is used only when the first is not set.
                if (themeResId == 0) {
                    themeResId = styleResId;
                }
                if (themeResId != 0) {
                    // Passing true makes the style's values replace any the wrapper theme already
                    // has.
                    newContext.getTheme().applyStyle(themeResId, true);
                }
                return newContext;
            }
        }

        return context;
    }
}
