/*
 * Binds the children of a ViewGroup that come after the first skipCount, through one shared
 * DataBinderMapperImpl.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public final class DataBinderMapper {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static final <T extends TableAnimation> T bindChildren(DataBindingComponent component, ViewGroup viewGroup, int skipCount, int layoutId) {
        int childCount = viewGroup.getChildCount() - skipCount;
        // With one child left, that child is the last one and is bound alone; 3 children with
        // skipCount 2 bind child 2.
        if (childCount == 1) {
            return (T) mapper.b(component, viewGroup.getChildAt(viewGroup.getChildCount() - 1), layoutId);
        }
        // A skipCount above the child count gives a negative size, which throws
        // NegativeArraySizeException.
        View[] viewArr = new View[childCount];
        for (int index = 0; index < viewArr.length; index++) {
            viewArr[index] = viewGroup.getChildAt(index + skipCount);
        }
        return (T) mapper.c(component, viewArr, layoutId);
    }
}
