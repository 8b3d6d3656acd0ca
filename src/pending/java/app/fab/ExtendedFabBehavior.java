/*
 * Subclass of b_2 that adds no members of its own.
 */
package app.fab;

import com.google.android.material.floatingactionbutton.b_2;

public final class ExtendedFabBehavior extends b_2 {
}
