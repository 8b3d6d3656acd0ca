/*
 * Specialises ArrayList to hold i_2 elements and marks it as an h. The lookups and removal that
 * take an Object reject any argument that is not an i_2, null included, answering false or -1
 * without scanning.
 */
package Jb;

import java.util.ArrayList;

public final class a_2 extends ArrayList<i_2> implements h {
    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof i_2)) {
            return false;
        }
        return super.contains((i_2) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof i_2)) {
            return -1;
        }
        return super.indexOf((i_2) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof i_2)) {
            return -1;
        }
        return super.lastIndexOf((i_2) o);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof i_2)) {
            return false;
        }
        return super.remove((i_2) o);
    }

    /**
     * i is the initial capacity; a negative value makes ArrayList throw IllegalArgumentException.
     */
    public a_2(int i) {
        super(i);
    }
}
